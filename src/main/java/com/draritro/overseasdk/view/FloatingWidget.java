/*
 * Shows a draggable floating button in a separate application window on top of an activity, and
 * lets the user drag it onto a bottom popup to close it. initFloatView works out the button's
 * place, size and screen metrics, then attaches it. onTouch handles each gesture: a press brings
 * the button back to full size and stops the pending auto-hide, moves of 10 px or more drag the
 * window and show the close popup, and a release either counts as a click, closes the button, or
 * only dismisses the popup. Five seconds after a release, autoHideTask shrinks the button, docks
 * it at the nearer side edge and stores its position. layoutParams, dockedRight, attached and
 * closedByUser are shared by these paths, and savePosition stores the position and detaches the
 * window.
 */
package com.draritro.overseasdk.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.draritro.overseasdk.CommonOverSdkManger;
import com.draritro.overseasdk.R;
import com.draritro.overseasdk.constant.Constant;
import com.draritro.overseasdk.utils.Logger;
import com.draritro.overseasdk.utils.PreferenceUtils;

import java.lang.reflect.Method;

public class FloatingWidget extends FrameLayout implements View.OnTouchListener {
  private WindowManager windowManager;
  private WindowManager.LayoutParams layoutParams;
  private View floatView;
  /**
   * Static, so the first non-null array passed to any constructor is kept for every later
   * instance.
   */
  private static int[] initialPosition;

  /**
   * True when the button was placed or docked at the right edge; a rotation then moves it to the
   * new right edge.
   */
  private boolean dockedRight = false;

  /**
   * Set once a move passes the 10 px threshold; ACTION_UP uses it to tell a tap from a drop.
   */
  private boolean dragged       = false;

  private Activity activity;

  private String   logTag            = "3KSDK";
  /**
   * Result of the latest hit test against the close popup, read on ACTION_UP.
   */
  private boolean  inCloseArea;
  private TextView closeText;
  private boolean  popupShowing;
  private PopupWindow closePopup;
  /**
   * Set only after addView succeeds and cleared on removal, so snapToEdge never updates a window
   * that was not added.
   */
  private boolean  attached;
  private int      statusBarHeight   = 0;
  private int      navigationBarHeight = 0;
  private boolean  navigationBarShown;
  /**
   * Once the user drops the button on the close popup, restoreFloatView and savePosition skip
   * their work, so the reset position written then is kept.
   */
  private boolean  closedByUser = false;

  private int  screenWidth;
  private int  screenHeight;
  private int  downRawX;
  private int  downRawY;
  /**
   * Set to the press time, then moved to the time of the first real drag move; ACTION_UP measures
   * the tap length from it.
   */
  private long downTime;

  private final static int ANIMATION_EXPAND = 0;
  private final static int ANIMATION_SHRINK = 1;

  /**
   * EXPAND after fadeIn and SHRINK after a dock animation ends; snapToEdge does nothing while
   * SHRINK, so the button docks once per expansion.
   */
  private int animationState;

  /**
   * Touches reach floatView, not this FrameLayout, so the listener is kept here and called from
   * onTouch.
   */
  private View.OnClickListener clickListener;

  public FloatingWidget(Activity activity,int[] initialPosition){
      super(activity);
      this.activity = activity;
      if(FloatingWidget.initialPosition==null) {
        FloatingWidget.initialPosition = initialPosition;
      }
      initFloatView();

  }

  /**
   * Stores the listener without registering it on this view.
   */
  @Override public void setOnClickListener(@Nullable View.OnClickListener listener) {
    clickListener = listener;
  }
  /**
   * Bound to the looper of the thread that builds the widget; it runs autoHideTask.
   */
  private Handler handler = new Handler();

  /**
   * Runs when the button has been idle for the delay set in scheduleAutoHide.
   */
  private Runnable autoHideTask = new Runnable() {
    @Override
    public void run() {
      if(floatView==null){
        return;
      }
      snapToEdge(floatView, 500);
      dismissPopup();
    }
  };

  /**
   * Uses the real display size (system bars included) on API 17+, and the status and navigation
   * bar heights from system dimens, which stay 0 if missing. Example with a 1080x1920 portrait
   * screen and no stored or initial position: x = 980, y = 960, and the button is 108 px square.
   */
  private void initFloatView(){
    windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

    DisplayMetrics metrics = new DisplayMetrics();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      windowManager.getDefaultDisplay().getRealMetrics(metrics);
    } else {
      windowManager.getDefaultDisplay().getMetrics(metrics);
    }

    screenWidth  = metrics.widthPixels;
    screenHeight = metrics.heightPixels;

    int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      statusBarHeight = this.getResources().getDimensionPixelSize(resourceId);
    }
    resourceId = this.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
    if (resourceId > 0) {
      navigationBarHeight = this.getResources().getDimensionPixelSize(resourceId);
    }

    navigationBarShown = hasNavigationBar(activity);

    layoutParams = new WindowManager.LayoutParams();
    // An application window type, so no overlay permission is needed; FLAG_NOT_FOCUSABLE leaves
    // key input with the activity.
    layoutParams.type = WindowManager.LayoutParams.LAST_APPLICATION_WINDOW;
    layoutParams.format = PixelFormat.RGBA_8888;
    layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    // Makes x and y offsets from the top-left corner of the screen.
    layoutParams.gravity = Gravity.START | Gravity.TOP;
    Object storedX = PreferenceUtils.getStoredValue(activity, "floating_x");
    Object storedY = PreferenceUtils.getStoredValue(activity, "floating_y");
    // No stored position counts as -1, so a first start takes the initial position below.
    int x = storedX == null ? -1 : (Integer) storedX;
    int y = storedY == null ? -1 : (Integer) storedY;
    //判断在默认范围内直接使用上次保存的坐标
    if( x<0 || y<0 ){
      if(FloatingWidget.initialPosition!=null && FloatingWidget.initialPosition.length==2){
        // A first element of 0 means the left edge; any other value places the button 100 px from
        // the right edge and marks it docked right.
        if(FloatingWidget.initialPosition[0] == 0){
          layoutParams.x = 0;
        } else {
          layoutParams.x = screenWidth - 100;
          dockedRight = true;
        }
        // A second element of 0 means the top; any other value is used as y in pixels.
        if(FloatingWidget.initialPosition[1] == 0){
          layoutParams.y = 0;
        } else {
          layoutParams.y = FloatingWidget.initialPosition[1];
        }
      } else {
        layoutParams.x = screenWidth - 100;
        layoutParams.y = screenHeight / 2;
      }
    } else {
      layoutParams.x = x;
      layoutParams.y = y;
    }
    // The side is a tenth of the screen height in landscape and of the width in portrait.
    if(activity.getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE) {
      layoutParams.height = layoutParams.width = (int)(screenHeight*0.1);
    } else {
      layoutParams.height = layoutParams.width = (int)(screenWidth*0.1);
    }

    // Inflated only once; floatView, not this FrameLayout, is the view added to the window.
    if(floatView==null) {
      floatView = LayoutInflater.from(activity).inflate(R.layout.kkk_layout_floating_view, null);
      FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      floatView.setLayoutParams(layout);
      floatView.setFocusable(true);
      floatView.setClickable(true);
      floatView.setOnTouchListener(this);
    }
    try {
      // Attaches only while the activity is still alive and the view is not already added; a
      // failure is only logged.
      if (activity != null && !activity.isFinishing()) {
        if (!attached) {
          windowManager.addView(floatView, layoutParams);
          attached = true;
        }
      }
    } catch (Exception e) {
      Logger.error(logTag, "浮标显示异常: " + e.toString());
    }

  }

  /**
   * Removes synchronously. attached is cleared only if the removal does not throw.
   */
  private void removeFloatView(){
    try {
      if (windowManager != null && floatView != null) {
        windowManager.removeViewImmediate(floatView);
        attached = false;
      }
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  /**
   * A duration of 0 makes the button full size and fully opaque at once, and the pending auto-hide
   * is stopped.
   */
  private void showAndCancelAutoHide() {
    fadeIn(floatView, 0);
    handler.removeCallbacks(autoHideTask);
  }

  /**
   * 旋转屏幕更新浮标坐标
   */
  @Override
  protected void onConfigurationChanged(Configuration newConfig) {
    // Unlike initFloatView, this reads the display metrics without the system bars. x and y are
    // kept unless the button is docked right. Example: docked right in a 1080 px wide portrait,
    // then rotated to a 1920 px wide landscape, gives x = 1920.
    super.onConfigurationChanged(newConfig);

    Logger.info(logTag, "onConfigurationChanged");
    Display defaultDisplay = windowManager.getDefaultDisplay();
    DisplayMetrics      displayMetrics = new DisplayMetrics();
    defaultDisplay.getMetrics(displayMetrics);
    screenWidth  = displayMetrics.widthPixels;
    screenHeight = displayMetrics.heightPixels;

    int x = layoutParams.x;
    int y = layoutParams.y;

    switch (newConfig.orientation) {
      case Configuration.ORIENTATION_LANDSCAPE:
        if(dockedRight){
          layoutParams.x = screenWidth;
          layoutParams.y = y;
        } else {
          layoutParams.x = x;
          layoutParams.y = y;
        }
        break;

      case Configuration.ORIENTATION_PORTRAIT:
        if(dockedRight){
          layoutParams.x = screenWidth;
          layoutParams.y = y;
        } else {
          layoutParams.x = x;
          layoutParams.y = y;
        }
        break;

      default:
        break;
    }
    windowManager.updateViewLayout(floatView, layoutParams);

  }

  /**
   * Screen position and size of the close popup's content, measured during a drag and used for the
   * drop hit test.
   */
  private int[] popupLocation = new int[2];
  private int   closeHeight;
  private int   closeWidth;

  private View  popupContentView;
  /**
   * Every branch returns false so floatView's own handling still runs; because floatView is
   * clickable it takes the press and keeps getting the MOVE and UP events that pass through here.
   */
  @Override
  public boolean onTouch(View v, MotionEvent event) {

    int action = event.getAction();

    long pressDuration;
    switch(action) {
      case MotionEvent.ACTION_DOWN:
        downTime = event.getDownTime();
        showAndCancelAutoHide();
        downRawX = (int) event.getRawX();
        downRawY = (int) event.getRawY();
        dragged  = false;
        return false;
      case MotionEvent.ACTION_MOVE:
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        // A move counts as a drag only when it goes 10 px or more from the press on some axis; for
        // example, 6 px across and 8 px down is ignored.
        int dx = Math.abs(downRawX - x);
        int dy = Math.abs(downRawY - y);

        if (dx < 10 && dy < 10) {
          break;
        }

        dragged  = true;
        downTime = event.getEventTime();
        // The popup is measured only once it exists. Its size is cached on the first non-zero
        // read, so a move before it is laid out leaves the target area empty.
        if(closePopup!=null){
          popupContentView = closePopup.getContentView();
          if(popupContentView!=null){
            popupLocation    = new int[2];
            popupContentView.getLocationOnScreen(popupLocation);
            if(closeHeight==0&&closeWidth==0) {
              closeHeight  = popupContentView.getHeight();
              closeWidth   = popupContentView.getWidth();
            }
          }
        }

        // The popup is shown once per drag; dismissPopup clears popupShowing again.
        if(!popupShowing) {
          showClosePopup(activity);
        }

        // The button is centred on the finger horizontally, with its bottom edge at the finger.
        // Example: finger y 300 and height 108 give top 192, clamped to at least the status bar
        // height and, with a navigation bar, to at most the screen height minus the bar minus the
        // button.
        int heightBoundary = screenHeight - this.navigationBarHeight;
        layoutParams.x = x - floatView.getWidth() / 2;
        int top        = y - floatView.getHeight();
        if (top < statusBarHeight) {
          layoutParams.y = statusBarHeight;
        }
        else if (navigationBarShown && top + floatView.getHeight() > heightBoundary) {
          layoutParams.y = heightBoundary - floatView.getHeight();
        }
        else {
          layoutParams.y = top;
        }
        // Update the layout with new X & Y coordinate
        windowManager.updateViewLayout(floatView, layoutParams);

        // Hit test with strict bounds against the popup rectangle measured on this move. Inside,
        // the popup becomes fully opaque and the text shows the release prompt.
        if(x > popupLocation[0] && y > popupLocation[1] && x<(popupLocation[0]+closeWidth) && y<(popupLocation[1]+closeHeight) ){
          if(popupContentView!=null) {
            popupContentView.setAlpha(1f);
          }
          if(closeText!=null) {
            closeText.setText(activity.getString(R.string.kkk_float_release_close));
          }
          inCloseArea = true;
        } else {
          inCloseArea = false;
          if(popupContentView!=null) {
            popupContentView.setAlpha(0.7f);
          }
          if(closeText!=null) {
            closeText.setText(activity.getString(R.string.kkk_float_drag_close));
          }
        }
        return false;

      case MotionEvent.ACTION_UP:
        // Every release restarts the auto-hide countdown, including a release after a tap.
        scheduleAutoHide();
        // A release without a drag within 1000 ms of the press is a click: the listener runs and
        // the manager's unread state is cleared.
        if(!dragged){
          pressDuration = event.getEventTime()-downTime;
          if(pressDuration<=1000){

            if(clickListener !=null){
              clickListener.onClick(this);
            }

            CommonOverSdkManger.getInstance().clearUnRead();

          }
          break;
        }
        windowManager.updateViewLayout(floatView, layoutParams);
        if(inCloseArea){

          closedByUser = true;
          // The auto-hide scheduled above would dock the button and store that position.
          handler.removeCallbacks(autoHideTask);

          hideFloatView();

          dismissPopup();

          // Stores a fixed reset position and the closed status for the next start.
          PreferenceUtils.putValue(activity, "floating_x", 0);
          PreferenceUtils.putValue(activity, "floating_y", 200);
          PreferenceUtils.putValue(activity, "flowButtonStatus", Constant.FLOW_BUTTON_STATUS_CLOSE);
        } else {
          dismissPopup();
        }
        break;
      default:
        break;
    }
    return false;
  }

  private void scheduleAutoHide() {
        // Removing first keeps a single pending task, so the 5 s always count from the latest
        // call.
        handler.removeCallbacks(autoHideTask);
        handler.postDelayed(autoHideTask, 5000);
  }

  public void hideFloatView(){
    // GONE hides the button but leaves its window attached.
    floatView.setVisibility(View.GONE);
  }

  public void dismissPopup(){
    if(closePopup!=null){
      closePopup.dismiss();
      popupShowing = false;
    }
  }

  public void restoreFloatView(){
    // Has no effect after the user closed the button by dropping it on the popup.
    if(!closedByUser) {
      if (floatView != null) {
        floatView.setVisibility(View.VISIBLE);
      }
      scheduleAutoHide();
    }
  }

  private void fadeIn(View view, int duration) {
    // Always animates from half size and half alpha, so a button that is already expanded still
    // shows the effect.
    animationState = ANIMATION_EXPAND;
    PropertyValuesHolder alpha  = PropertyValuesHolder.ofFloat("alpha", 0.5f, 1f);
    PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f);
    PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f);
    ObjectAnimator.ofPropertyValuesHolder(view, alpha, scaleX, scaleY).setDuration(duration).start();
  }

  public static boolean hasNavigationBar(Context context) {
    // Starts from the framework's config_showNavigationBar flag. The qemu.hw.mainkeys system
    // property, read through reflection, then overrides it: "1" means no bar and "0" means a bar.
    // Any reflection failure keeps the flag value.
    Resources res = context.getResources();
    int resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android");
    boolean hasNavigationBar = false;
    if (resourceId > 0) {
      hasNavigationBar = res.getBoolean(resourceId);
    }
    try {
      Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
      Method getMethod = systemPropertiesClass.getMethod("get", String.class);
      String navBarOverride = (String) getMethod.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
      if ("1".equals(navBarOverride)) {
        hasNavigationBar = false;
      } else if ("0".equals(navBarOverride)) {
        hasNavigationBar = true;
      }
    } catch (Exception e) {
    }
    return hasNavigationBar;
  }

  public void savePosition(){
    try {
    // After a user close the position is not stored, so the reset values written on that drop
    // stay. The window is removed in every case.
    if(layoutParams!=null&& !closedByUser) {
      PreferenceUtils.putValue(activity, "floating_x", layoutParams.x);
      PreferenceUtils.putValue(activity, "floating_y", layoutParams.y);
    }
    removeFloatView();
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  private void snapToEdge(final View view, final int duration) {


    // Skipped when the button is already shrunk; fadeIn sets the state back to EXPAND.
    if(animationState == ANIMATION_SHRINK){
      return;
    }

    dismissPopup();

    PropertyValuesHolder alpha  = PropertyValuesHolder.ofFloat("alpha", 1f, 0.5f);
    PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.5f);
    PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.5f);

    ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, alpha, scaleX, scaleY);
    objectAnimator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {

      }

      @Override
      public void onAnimationEnd(Animator animation) {
        animationState = ANIMATION_SHRINK;
        if (floatView == null) {
          return;
        }
        // Docks to the nearer side. Example with a 1080 px width: x 600 becomes 1090 (docked
        // right), and x 300 becomes -20 (docked left). The result is then stored.
        if (layoutParams.x >= (screenWidth / 2)) {
          layoutParams.x = screenWidth + 10;
          dockedRight = true;
        } else if (layoutParams.x < (screenWidth / 2)) {
          layoutParams.x = -20;
          dockedRight = false;
        }
        try {
          if(attached) {
            windowManager.updateViewLayout(floatView, layoutParams);
          }
        } catch (Exception e) {
          Logger.error("缩小浮标,更新错误" + e.getMessage());
        }
        PreferenceUtils.putValue(activity, "floating_x", layoutParams.x);
        PreferenceUtils.putValue(activity, "floating_y", layoutParams.y);
      }

      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });

    objectAnimator.setDuration(duration).start();

  }


  /**
   * Rounds to the nearest pixel: 48 dp at density 3.0 gives 144.5, stored as 144.
   */
  private int dp2px(Context context, float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

  public void showClosePopup(Activity activity){
    // Builds a new popup on each call: 80% of the screen width, 200 px high and focusable, placed
    // at the bottom centre 48 dp above the bottom edge.
    popupShowing = true;
    View view = LayoutInflater.from(activity).inflate(R.layout.kkk_layout_flow_close, null, false);
    closeText = view.findViewById(R.id.tv_close_flow);
    closePopup = new PopupWindow(view, (int)(screenWidth * 0.8), 200, true);
    closePopup.setTouchable(true);
    closePopup.setBackgroundDrawable(new ColorDrawable());
    closePopup.showAtLocation(getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dp2px(activity, 48));
  }

  /**
   * Does nothing before floatView has been inflated.
   */
  public void setRedDotVisible(boolean visible){
    if( floatView != null ) {
      ImageView dot = floatView.findViewById(R.id.iv_red_dot);
      dot.setVisibility(visible?VISIBLE:GONE);
      invalidate();
    }
  }

}
