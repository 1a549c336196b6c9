/*
 * A title-less tips dialog whose language comes from a stored preference. It is sized from the
 * screen, shows HTML content and has optional action and cancel buttons. The constructor applies
 * the language before inflating the layout, so its strings resolve in that locale. It then sizes
 * the window, hides the button rows the caller did not ask for and wires the clicks. The action
 * button closes the dialog and then calls the action callback. The back key reports through the
 * cancel callback when one is set.
 */
package com.draritro.overseasdk.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.draritro.overseasdk.R;
import com.draritro.overseasdk.utils.Logger;
import com.draritro.overseasdk.utils.PreferenceUtils;

import java.util.Locale;

public class TipDialog extends Dialog {
  private CancelCallback cancelCallback;
  private ActionCallback actionCallback;
  private TextView contentText;

  /**
   * Both flags are unboxed, so null throws. Without an action the action row is hidden; with one
   * the title and its line are hidden. Without cancel the cancel button and its divider are
   * hidden.
   */
  public TipDialog(Context context, Boolean hasAction, Boolean hasCancel) {
    super(context, R.style.KKKDialog);
    setCanceledOnTouchOutside(false);
    this.requestWindowFeature(
        Window.FEATURE_NO_TITLE);
    // Must run before setContentView so the inflated layout uses the chosen locale.
    applyLanguage(context);
    setContentView(LayoutInflater.from(context).inflate(R.layout.kkk_common_tips, null));
    if (getWindow() != null) {
      getWindow().setWindowAnimations(R.style.KKKDialogAnim);
      int width = 0, height = 0;
      WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      DisplayMetrics displayMetrics = new DisplayMetrics();
      if (windowManager != null) {
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
      }
      int screenWidth = displayMetrics.widthPixels;
      int screenHeight = displayMetrics.heightPixels;

      // Example: a landscape 1920x1080 screen gives height 648 and width 777; a portrait 1080x1920
      // screen gives width 756 and height 680.
      if (context.getResources().getConfiguration().orientation
          == Configuration.ORIENTATION_LANDSCAPE) {//以高为基准设置，按比例缩放
        height = (int) (screenHeight * 0.6);
        width = (int) (height * 1.2);
      } else {  //以宽为基准设置，按比例缩放
        width = (int) (screenWidth * 0.7);
        height = (int) (width * 0.9);
      }
      Logger.info("3KSDK", "tip dialog width: " + width + "\theight: " + height);

      getWindow().setLayout(width, height);
    }
    contentText = findViewById(R.id.kkk_dialog_content);

    if (!hasAction) {
      findViewById(R.id.kkk_dialog_action_rl).setVisibility(View.GONE);
    } else {
      findViewById(R.id.tv_tipdialog_title).setVisibility(View.GONE);
      findViewById(R.id.kkk_dialog_title_line).setVisibility(View.GONE);
    }
    if (!hasCancel) {
      findViewById(R.id.kkk_dialog_action_cancle).setVisibility(View.GONE);
      findViewById(R.id.kkk_dialog_action_vline).setVisibility(View.GONE);
    }

    findViewById(R.id.kkk_dialog_action).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The dialog is closed before the callback runs.
        if (isShowing()) cancel();
        if (actionCallback != null) actionCallback.onAction();
      }
    });
    findViewById(R.id.kkk_dialog_action_cancle).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (isShowing()) cancel();
      }
    });
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // With a cancel callback set, back closes the dialog and reports it; otherwise the default key
    // handling applies.
    if (keyCode == KeyEvent.KEYCODE_BACK && cancelCallback != null) {
      if (isShowing()) cancel();
      cancelCallback.onCancel();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  public void setContent(String content) {
    // Content is parsed as HTML; null or empty leaves the current text.
    if (!TextUtils.isEmpty(content)) contentText.setText(Html.fromHtml(content));
  }

  public void setActionCallback(ActionCallback callback) {
    this.actionCallback = callback;
  }

  private void applyLanguage(Context context) {
    // Uses the stored "language" value, falling back to the default locale's string form. A value
    // such as "zh_CN" becomes language "zh" and country "CN". Parts after a second underscore are
    // dropped. The change is applied to the context's Resources configuration.
    Object storedLang = PreferenceUtils.getStoredValue(context, "language");
    String lang = storedLang == null ? "" : storedLang.toString();
    String country = "";
    if (TextUtils.isEmpty(lang)) {
      lang = Locale.getDefault().toString();
    }
    if (lang.contains("_")) {
      String[] langArr = lang.split("_");
      lang = langArr[0];
      country = langArr[1];
    }
    Locale locale = new Locale(lang, country);
    Configuration conf = context.getResources().getConfiguration();
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      conf.locale = locale;
    } else {
      conf.setLocale(locale);
    }
    context.getResources().updateConfiguration(conf, null);
  }

  /**
   * Called when back closes the dialog.
   */
  public interface CancelCallback {
    void onCancel();
  }

  /**
   * Called after the action button closes the dialog.
   */
  public interface ActionCallback {
    void onAction();
  }
}
