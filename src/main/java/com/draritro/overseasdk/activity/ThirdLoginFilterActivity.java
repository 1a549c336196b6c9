/*
 * Forwards to ThirdLoginActivity according to the incoming intent action, stopping first to warn
 * unbound users who want to switch. For "action_login_change" or "action_sdk_change", a user whose
 * stored info has a bind uid goes straight through with the same action. Anyone else sees a switch
 * warning: going back closes this screen, while continuing replaces it with a bind prompt that
 * forwards with "action_account_bind" or "action_sdk_change". Every other action is forwarded
 * unchanged at once, and this activity finishes after each forward.
 */
package com.draritro.overseasdk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.draritro.overseasdk.R;
import com.draritro.overseasdk.entry.CommonUserInfo;
import com.draritro.overseasdk.utils.AppUtils;
import com.draritro.overseasdk.utils.Logger;
import com.draritro.overseasdk.utils.PreferenceUtils;
import com.draritro.overseasdk.utils.SdkDataManager;
import com.draritro.overseasdk.view.CommonAlertDialog;

/**
 * 第三方登录过滤页
 */

public class ThirdLoginFilterActivity extends KKKBaseTransparentActivity {

    private String logTag = "3KSDK";

    /**
     * Created on first use and shared by both prompts; showBindDialog reconfigures this same
     * instance, replacing its listener, texts and key handler.
     */
    private CommonAlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAction();
    }

    private void checkAction() {
        String action = getIntent().getAction();
        Logger.debug(logTag, "switch action: " + action);
        if (TextUtils.isEmpty(action)) {
            // An intent without an action makes onCreate throw before anything is shown.
            throw new IllegalArgumentException("action不能为空,请通过intent传值");
        }
        boolean loginChange = "action_login_change".equals(action);
        boolean sdkChange = "action_sdk_change".equals(action);
        CommonUserInfo userInfo = SdkDataManager.getInstance().getUserInfo(this);
        // No stored user info, or an empty bind uid, counts as unbound.
        boolean isBind = userInfo != null && !TextUtils.isEmpty(userInfo.getBind_uid());
        if (loginChange || sdkChange) {
//            没有绑定UID弹出切换提示框, 有UID直接拉起切换账号
            if (!isBind) {
                showSwitchDialog();
            } else {
                // Bound users skip both prompts and keep the original action.
                Intent intent = new Intent(this, ThirdLoginActivity.class);
                intent.setAction(action);
                startActivity(intent);
                // Finishing right after startActivity removes this filter screen from the back
                // stack.
                finish();
            }
        } else {
//            其他action直接跳转到登录页
            Intent intent = new Intent(this, ThirdLoginActivity.class);
            intent.setAction(action);
            startActivity(intent);
            finish();
        }
    }

    /**
     *      切换提示框
     */
    private void showSwitchDialog() {
        if (dialog == null) {
            dialog = new CommonAlertDialog(this);
        }

        // Confirm is labelled as going back and closes everything. Cancel is labelled as
        // continuing and turns the same dialog into the bind prompt without dismissing it first.
        dialog.setActionListener(new CommonAlertDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                finish();
            }

            @Override
            public void onCancel() {
                showBindDialog();
            }
        });
        dialog.setCancelVisible(true);
        dialog.setConfirmText(getString(R.string.kkk_common_back));
        dialog.setCancelText(getString(R.string.kkk_common_continue));
        dialog.setIconResource(R.drawable.kkk_common_ic_warning);
        dialog.setMessageText(getString(R.string.kkk_common_account_setting_switch_tip));
        // Back dismisses the dialog and finishes; returning false leaves the key event unconsumed.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    finish();
                }
                return false;
            }
        });

        Window window = dialog.getWindow();
        // When navigation is disabled, FLAG_NOT_FOCUSABLE is held only while show() runs. The bar
        // is then hidden on the dialog's own decor view, and the flag is cleared so the dialog can
        // take input again.
        Object enableNavigationObj = PreferenceUtils.getStoredValue(this, "enableNavigation");
        boolean enableNavigation = enableNavigationObj == null || (boolean) enableNavigationObj;
        if (window != null && !enableNavigation) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        dialog.show();
        if (window != null && !enableNavigation) {
            AppUtils.hideNavigationBar(window.getDecorView());
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    private void showBindDialog() {
        if (dialog == null) {
            dialog = new CommonAlertDialog(this);
        }

        // Confirm requests account binding; cancel forwards "action_sdk_change" even when the
        // original action was "action_login_change".
        dialog.setActionListener(new CommonAlertDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(ThirdLoginFilterActivity.this, ThirdLoginActivity.class);
                intent.setAction("action_account_bind");
                startActivity(intent);
                if (dialog != null) {
                    dialog.dismiss();
                }
                finish();
            }

            @Override
            public void onCancel() {
                Intent intent = new Intent(ThirdLoginFilterActivity.this, ThirdLoginActivity.class);
                intent.setAction("action_sdk_change");
                startActivity(intent);
                if (dialog != null) {
                    dialog.dismiss();
                }
                finish();
            }
        });
        dialog.setCancelVisible(true);
        dialog.setConfirmText(getString(R.string.kkk_common_account_setting_bind_account));
        dialog.setCancelText(getString(R.string.kkk_common_account_switch_account));
        dialog.setIconResource(R.drawable.kkk_common_ic_warning);
        dialog.setMessageText(getString(R.string.kkk_common_account_setting_bind_tip));
        // Same back handling as the switch prompt: dismiss, then finish.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    finish();
                }
                return false;
            }
        });

        Window window = dialog.getWindow();
        Object enableNavigationObj = PreferenceUtils.getStoredValue(this, "enableNavigation");
        boolean enableNavigation = enableNavigationObj == null || (boolean) enableNavigationObj;
        // A missing preference counts as enabled, which skips both flag steps around show().
        if (window != null && !enableNavigation) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        dialog.show();
        if (window != null && !enableNavigation) {
            AppUtils.hideNavigationBar(window.getDecorView());
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
