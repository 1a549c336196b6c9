/*
 * Builds a modal alert dialog with a title, a message, a warning icon and confirm and cancel
 * buttons. The constructor first switches the context's resources to the language saved in
 * preferences. It then inflates the layout, sizes the window from the screen size and orientation,
 * and wires both buttons to onClick. Setters change the texts, icon and cancel button afterwards,
 * and button taps are forwarded to the DialogActionListener set by the caller.
 */
package com.draritro.overseasdk.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.draritro.overseasdk.R;
import com.draritro.overseasdk.utils.AppUtils;
import com.draritro.overseasdk.utils.PreferenceUtils;

import java.util.Locale;

public class CommonAlertDialog extends Dialog implements View.OnClickListener {
    private Button confirmButton, cancelButton;
    private DialogActionListener listener;
    private ImageView iconView;
    private HtmlUrlTextView messageView;
    private TextView titleView;

    public CommonAlertDialog(@NonNull Context context) {
        super(context, R.style.KKKTheme_Dialog);
        // Only touches outside are ignored; the back key can still cancel the dialog, since
        // cancelable is left at its default.
        setCanceledOnTouchOutside(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //放在setContentView()之前
        applyLocale(context);
        View dialogView = getLayoutInflater().inflate(R.layout.kkk_common_custom_alert_dialog, null);
        messageView = dialogView.findViewById(R.id.tv_dialog_message);
        titleView = dialogView.findViewById(R.id.tv_dialog_title);
        confirmButton = dialogView.findViewById(R.id.btn_dialog_confirm);
        cancelButton = dialogView.findViewById(R.id.btn_dialog_cancel);
        iconView = dialogView.findViewById(R.id.iv_warn);
        setContentView(dialogView);
        //根据机型比例动态设置宽高
        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(context);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        int width, height;
        int orientation = context.getResources().getConfiguration().orientation;
        // In landscape the height is 80% of the screen height and the width is 1.2 times that, so
        // a screen 1080 px tall gives 1036 by 864. In portrait the width is 90% of the screen
        // width and the height is 0.8 times that, so a screen 1080 px wide gives 972 by 777.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            height = (int) (screenHeight * 0.8);
            width = (int) (height * 1.2);
        } else {
            width = (int) (screenWidth * 0.9);
            height = (int) (width * 0.8);
        }
        Window window = getWindow();
        if (window != null) {
            window.setLayout(width, height);
        }
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public void setMessageText(String msg) {
        if (messageView != null)
            messageView.setText(AppUtils.emptyIfNull(msg));
    }

    public void setCancelText(String msg) {
        if (cancelButton != null)
            cancelButton.setText(msg);
    }

    public void setConfirmText(String msg) {
        if (confirmButton != null)
            confirmButton.setText(msg);
    }

    public void setTitleText(String msg) {
        if (titleView != null)
            titleView.setText(AppUtils.emptyIfNull(msg));
    }

    @Override
    public void onClick(View v) {
        // Taps are only forwarded; the dialog is not dismissed here, so closing it is left to the
        // listener or caller. With no listener set, a tap does nothing.
        int id = v.getId();
        if (id == R.id.btn_dialog_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
        } else if (id == R.id.btn_dialog_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    private void applyLocale(Context context) {
        // The saved "language" value is read as either a language or language_region. When it is
        // missing or empty, the default locale's string form is used instead.
        Object value = PreferenceUtils.getStoredValue(context, "language");
        String languageCode = value == null ? "" : value.toString();
        String regionCode = "";
        if (TextUtils.isEmpty(languageCode)) {
            languageCode = Locale.getDefault().toString();
        }
        // Only the first two parts are used, so "en_US" gives language en and region CN-free code
        // US.
        if (languageCode.contains("_")) {
            String[] codes = languageCode.split("_");
            languageCode = codes[0];
            regionCode = codes[1];
        }
        Locale settingsLocale = new Locale(languageCode, regionCode);
        Configuration configuration = context.getResources().getConfiguration();
        // Before API 17 the public locale field is set directly, because setLocale exists only
        // from API 17.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.locale = settingsLocale;
        } else {
            configuration.setLocale(settingsLocale);
        }
        // This updates the passed context's Resources, so strings loaded through it afterwards,
        // including this dialog's layout, use the chosen locale.
        context.getResources().updateConfiguration(configuration, null);
    }

    public void setCancelBackground(int resId) {
        if (cancelButton != null)
            cancelButton.setBackgroundResource(resId);
    }

    public void setIconVisible(boolean visible) {
        if (iconView != null)
            iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCancelVisible(boolean visible) {
        cancelButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setIconResource(int resId) {
        if (iconView != null) {
            iconView.setImageResource(resId);
        }
    }

    public void setActionListener(DialogActionListener listener) {
        this.listener = listener;
    }

    public interface DialogActionListener {
        void onConfirm();

        void onCancel();
    }
}
