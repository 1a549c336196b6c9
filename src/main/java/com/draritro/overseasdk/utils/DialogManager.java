/*
 * Shows loading, notice and login dialogs on a given Activity through one shared instance. The
 * instance keeps the current loading and notice dialogs, so each new one first closes the previous
 * one; the login dialog exists only within its call. Each dialog reads the "enableNavigation" flag
 * from PreferenceUtils to decide whether to hide the navigation bar. The login dialog also applies
 * the stored "language" first, and notice links and the notice button open WebViewPageActivity
 * with a url and a title.
 */
package com.draritro.overseasdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.draritro.overseasdk.R;
import com.draritro.overseasdk.activity.WebViewPageActivity;
import com.draritro.overseasdk.config.NoticeEntry;
import com.draritro.overseasdk.config.SdkInitData;
import com.draritro.overseasdk.view.TipDialog;
import com.draritro.overseasdk.view.ViewDialog;

import java.util.Locale;

public class DialogManager {
    /**
     * The notice dialog currently tracked. dismissNotice, the close icon, the action button and
     * UrlClickableSpan all act on whatever dialog this field holds at that moment.
     */
    private ViewDialog noticeDialog;
    /**
     * Replaced on every showLoading call; dismissLoading closes only this latest one.
     */
    private TipDialog loadingDialog;
    private static DialogManager instance;

    /**
     * Creates the single instance lazily. It is synchronized so that concurrent first calls cannot
     * create two instances, because the dialog fields are shared state.
     */
    public static synchronized DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * 关闭loading
     */
    public void dismissLoading() {
        // Does nothing when no loading dialog exists or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示加载提示框
     *
     * @param context         context
     * @param msg             提示内容
     * @param touchable       是否可触摸
     * @param cancelOnTouchOutside 触摸外部是否取消弹窗
     */
    public void showLoading(final Activity context, String msg, boolean touchable, Boolean cancelOnTouchOutside) {
        // Dialogs are never shown on a finishing Activity; the call only logs and returns.
        if (context.isFinishing()) {
            Logger.error("activity " + context + " 已关闭,无法显示窗口");
            return;
        }
        // The previous loading dialog is closed before the field is overwritten; otherwise it
        // would stay on screen with no reference left to close it.
        dismissLoading();
        loadingDialog = new TipDialog(context, touchable, cancelOnTouchOutside);
        loadingDialog.dismiss();
        loadingDialog.setContent(msg);
        Window window = loadingDialog.getWindow();
        //判断是否禁用底部虚拟按键
        Object navigationSetting = PreferenceUtils.getStoredValue(context, "enableNavigation");
        boolean enableNavigation = true;
        // An absent setting means the navigation bar stays enabled. A stored value is read as a
        // Boolean.
        if (navigationSetting != null) enableNavigation = (boolean) navigationSetting;
        // The window is made non-focusable before show and made focusable again only after the
        // navigation bar is hidden, so the window does not take focus while it appears. showNotice
        // and showLogin repeat this order.
        if (window != null && !enableNavigation) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        loadingDialog.show();
        if (window != null && !enableNavigation) {
            AppUtils.hideNavigationBar(window.getDecorView());//隐藏虚拟按键
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);//恢复窗口可获取焦点
        }
    }

    /**
     * 根据语言环境变量加载相应配置
     */
    private void applyLanguage(Activity context) {
        // A stored value such as "en_US" splits into language "en" and country "US". A value
        // without an underscore, e.g. "en", keeps an empty country, and an empty value falls back
        // to the device locale's string.
        Object language = PreferenceUtils.getStoredValue(context, "language");
        String lang = language == null ? "" : language.toString();
        if (TextUtils.isEmpty(lang)) lang = Locale.getDefault().toString();
        String country = "";
        if (lang.contains("_")) {//语言和国家
            String[] array = lang.split("_");
            country = array[1];
            lang = array[0];
        }
        Locale locale = new Locale(lang, country);
        Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.locale = locale;
        } else {
            configuration.setLocale(locale);
        }
        // updateConfiguration changes the Activity's resources in place, so strings and layouts
        // loaded afterwards use this locale.
        context.getResources().updateConfiguration(configuration, null);
    }

    /**
     * 显示加载提示框
     *
     * @param context         context
     * @param msg             提示内容
     * @param touchable       是否可触摸
     * @param cancelOnTouchOutside 触摸外部是否取消弹窗
     * @param actionCallback  操作回调
     */
    public void showLoadingWithCallback(final Activity context, String msg, boolean touchable, Boolean cancelOnTouchOutside, TipDialog.ActionCallback actionCallback) {
        // Follows the same replacement order as showLoading, with the callback attached before
        // show. This variant does not apply the navigation-bar setting.
        if (context.isFinishing()) {
            Logger.error("activity " + context + " 已关闭,无法显示窗口");
            return;
        }
        dismissLoading();
        loadingDialog = new TipDialog(context, touchable, cancelOnTouchOutside);
        loadingDialog.dismiss();
        loadingDialog.setContent(msg);
        loadingDialog.setActionCallback(actionCallback);
        loadingDialog.show();
    }

    /**
     * Builds the notice from the SdkInitData notice entry and shows it. It then sizes the dialog
     * to the screen and wires up its close icon, HTML content and action button.
     */
    public void showNotice(final Activity activity) {
        if (activity.isFinishing()) {
            Logger.error("activity " + activity + " 已关闭,无法显示窗口");
            return;
        }
        View noticeView = activity.getLayoutInflater().inflate(R.layout.kkk_common_notice, null);
        // The texts and buttons below go to this new view, so it gets its own dialog.
        dismissNotice();
        noticeDialog = new ViewDialog(activity, noticeView);
        // If getting the window or showing the dialog fails, the method returns before sizing the
        // dialog or filling in the view.
        try {
            Window window = noticeDialog.getWindow();
            //判断是否禁用底部虚拟按键
            Object navigationSetting = PreferenceUtils.getStoredValue(activity, "enableNavigation");
            boolean enableNavigation = true;
            if (navigationSetting != null) enableNavigation = (boolean) navigationSetting;
            if (window != null && !enableNavigation) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
            noticeDialog.show();
            if (window != null && !enableNavigation) {
                AppUtils.hideNavigationBar(window.getDecorView());//隐藏虚拟按键
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);//恢复窗口可获取焦点
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        int windowWidth = 0;
        int windowHeight = 0;
        Configuration configuration = activity.getResources().getConfiguration();
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(outMetrics);
        }

        int screenWidth = 0;
        int screenHeight = 0;

        //设置弹出框的大小
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait, the width is 80% of the screen width and the height 90% of that, e.g. a
            // screen 1080 px wide gives 864 by 777.
            screenWidth = outMetrics.widthPixels;
            windowWidth = (int) (0.8 * screenWidth);
            windowHeight = (int) (0.9 * windowWidth);
        } else {
            // In landscape, the height is 70% of the screen height and the width 130% of that,
            // e.g. a screen 1080 px high gives 756 high by 982 wide.
            screenHeight = outMetrics.heightPixels;
            windowHeight = (int) (0.7 * screenHeight);
            windowWidth = (int) (1.3 * windowHeight);
        }

        Window window = noticeDialog.getWindow();
        if (window != null) {
            window.setLayout(windowWidth, windowHeight);
        }
        noticeDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
        // Its title is shown in the dialog and is also passed with the content links and the
        // action button to the web page.
        final NoticeEntry notice = SdkInitData.getInstance().getNotice();
        ((TextView) (noticeView.findViewById(R.id.kkk_notice_title))).setText(notice.getTitle());

        final TextView btnNoticeAction = (TextView) noticeView.findViewById(R.id.btn_notice_action);
        btnNoticeAction.setText(notice.getBtnText());

        ImageView ivClose = (ImageView) noticeView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noticeDialog != null && noticeDialog.isShowing()) {
                    noticeDialog.dismiss();
                }
            }
        });
        TextView contentTV = ((TextView) (noticeView.findViewById(R.id.kkk_notice_content)));
        //解析HTML标签
        contentTV.setText(Html.fromHtml(notice.getContent()));
        // Runs after setText because it rewrites the link spans that Html.fromHtml put into the
        // view's text.
        linkifyUrls(activity, contentTV, notice.getTitle());
        btnNoticeAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty url the button only closes the notice; otherwise it also opens the
                // url in WebViewPageActivity.
                if (!TextUtils.isEmpty(notice.getUrl())) {
                    Intent intent = new Intent(activity, WebViewPageActivity.class);
                    intent.putExtra("url", notice.getUrl());
                    intent.putExtra("title", notice.getTitle());
                    activity.startActivity(intent);
                }
                noticeDialog.dismiss();
            }
        });
    }

    public void dismissNotice() {
        if (noticeDialog != null && noticeDialog.isShowing()) {
            noticeDialog.dismiss();
        }
    }

    /**
     * 为文本中的url添加跳转链接
     *
     * @param textView 内容控件
     */
    private void linkifyUrls(Context context, TextView textView, String title) {
        // The movement method lets taps on spans reach their click handlers. It is set before the
        // early returns, so plain text gets it too.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        // Text without spans cannot hold links, so nothing is rewritten.
        if (!(text instanceof Spannable)) {
            return;
        }

        int end = text.length();
        Spannable spanText = (Spannable) textView.getText();
        URLSpan[] urlSpans = spanText.getSpans(0, end, URLSpan.class);
        if (urlSpans.length == 0) {
            return;
        }
        // Replace the spans of http(s) links with spans that open them in the in-app web page.
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        for (URLSpan urlSpan : urlSpans) {
            String url = urlSpan.getURL();
            if (url.indexOf("http://") == 0 || url.indexOf("https://") == 0) {
                ssb.removeSpan(urlSpan);
                UrlClickableSpan clickableSpan = new UrlClickableSpan(context, url, title);
                // Start and end come from the original text, whose offsets match the copy. The
                // original span is removed from the copy first, so only the new span handles the
                // tap.
                ssb.setSpan(clickableSpan, spanText.getSpanStart(urlSpan), spanText.getSpanEnd(urlSpan), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(ssb);
    }

    /**
     * Opens its url in WebViewPageActivity with the same "url" and "title" extras as the notice
     * button, then closes the notice.
     */
    private class UrlClickableSpan extends ClickableSpan {
        private String url;
        private String title;
        private Context context;

        private UrlClickableSpan(Context context, String url, String title) {
            this.context = context;
            this.url = url;
            this.title = title;
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, WebViewPageActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            context.startActivity(intent);
            dismissNotice();
        }
    }

    /**
     * Shows a login form that the back key and outside touches cannot dismiss. It closes only
     * after valid input reaches a non-null listener.
     */
    public void showLogin(final Activity activity, final LoginListener listener) {
        // The language is applied before inflating, so the layout's strings and the toasts use the
        // stored locale.
        applyLanguage(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.kkk_login, null);
        // The dialog is local to this call, so dismissNotice and dismissLoading never close it.
        final ViewDialog loginDialog = new ViewDialog(activity, view);
        try {
            Window window = loginDialog.getWindow();
            //判断是否禁用底部虚拟按键
            Object navigationSetting = PreferenceUtils.getStoredValue(activity, "enableNavigation");
            boolean enableNavigation = true;
            if (navigationSetting != null) enableNavigation = (boolean) navigationSetting;
            if (window != null && !enableNavigation) {
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
            loginDialog.show();
            if (window != null && !enableNavigation) {
                AppUtils.hideNavigationBar(window.getDecorView());//隐藏虚拟按键
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);//恢复窗口可获取焦点
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        int windowWidth = 0;
        int windowHeight = 0;
        Configuration configuration = activity.getResources().getConfiguration();
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(outMetrics);
        }

        int screenWidth = 0;
        int screenHeight = 0;

        //设置弹出框的大小
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // In portrait, the width is 80% of the screen width and the height 80% of that, e.g.
            // 1080 gives 864 by 691. In landscape, the height is 70% of the screen height and the
            // width 120% of that, e.g. 1080 gives 756 high by 907 wide.
            screenWidth = outMetrics.widthPixels;
            windowWidth = (int) (0.8 * screenWidth);
            windowHeight = (int) (0.8 * windowWidth);
        } else {
            screenHeight = outMetrics.heightPixels;
            windowHeight = (int) (0.7 * screenHeight);
            windowWidth = (int) (1.2 * windowHeight);
        }
        Window window = loginDialog.getWindow();
        if (window != null) {
            window.setLayout(windowWidth, windowHeight);
        }
        loginDialog.setCanceledOnTouchOutside(false);

        final Button btnLogin = (Button) view.findViewById(R.id.btn_login);
        final EditText etPassword = (EditText) view.findViewById(R.id.et_login_password);
        final EditText etAccount = (EditText) view.findViewById(R.id.et_login_account);
        loginDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Every back-key event is consumed, which keeps the dialog open, since canceling
                // on an outside touch is also turned off.
                if (keyCode == KeyEvent.KEYCODE_BACK) return true;
                else return false;
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String account = etAccount.getText().toString();
                String password = etPassword.getText().toString();
                // Both fields need at least 6 characters, e.g. a 5-character account fails. The
                // account is checked first, so only the first failing field gets focus and a
                // toast.
                if (TextUtils.isEmpty(account) || account.length() < 6) {
                    etAccount.requestFocus();
                    ToastUtils.showToast(activity, activity.getString(R.string.kkk_login_short_account));
                } else if (TextUtils.isEmpty(password) || password.length() < 6) {
                    etPassword.requestFocus();
                    ToastUtils.showToast(activity, activity.getString(R.string.kkk_login_short_password));
                } else {
                    // The dialog closes only after the listener has the credentials; with a null
                    // listener, a valid press does nothing.
                    if (listener != null) {
                        listener.onLogin(account, password);
                        loginDialog.dismiss();
                    }
                }
            }
        });

    }

    /**
     * Receives the account and password exactly as typed, after both have passed the length check.
     */
    public interface LoginListener {
        void onLogin(String account, String password);
    }
}
