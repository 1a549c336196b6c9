/*
 * Shows the signed-in account's uid, bind status, server name and role name, and offers buttons to
 * switch account, switch server, bind, unbind and copy the uid. Switching and binding open
 * ThirdLoginFilterActivity, and the result comes back as a local broadcast handled by
 * onAccountBroadcast. That handler reloads state, reports to the game callback and finishes on
 * success, or shows an error dialog and reports -1. Unbinding posts to the server and redraws on
 * success. loadAccountInfo must run before initViews, because initViews reads userInfo, roleInfo
 * and accountBound. One CommonAlertDialog instance is reused for every dialog, so each show
 * rewires its listener, texts and icon.
 */
package com.draritro.overseasdk.activity;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.draritro.overseasdk.R;
import com.draritro.overseasdk.api.CommonSdkCallBack;
import com.draritro.overseasdk.api.LoginInfoCallBack;
import com.draritro.overseasdk.config.SdkInitData;
import com.draritro.overseasdk.entry.CommonSdkRoleInfo;
import com.draritro.overseasdk.entry.CommonUserInfo;
import com.draritro.overseasdk.utils.AppUtils;
import com.draritro.overseasdk.utils.Logger;
import com.draritro.overseasdk.utils.PreferenceUtils;
import com.draritro.overseasdk.utils.SdkDataManager;
import com.draritro.overseasdk.view.CommonAlertDialog;
import com.draritro.overseasdk.web.ResultCallback;
import com.draritro.overseasdk.web.ServerRequestHelper;

import org.json.JSONObject;

public class AccountSettingActivity extends KKKBaseActivity implements View.OnClickListener {
    /**
     * Tag passed to every Logger.debug and Logger.error call in this class.
     */
    private String logTag = AccountSettingActivity.class.getSimpleName();
    private Toolbar toolbar;
    private CommonUserInfo userInfo;
    private CommonSdkRoleInfo roleInfo;
    private BroadcastReceiver accountReceiver;

    private Button switchAccountButton;
    private Button switchServerButton;
    private Button unbindButton;
    private Button bindAccountButton;
    private Button copyButton;
    private TextView uidText;
    /**
     * Set by loadAccountInfo from a non-empty bind_uid; initViews picks the bound or unbound
     * layout from it.
     */
    private boolean accountBound;
    /**
     * Shared by showUnbindDialog, showUnbindResult and showBindError; each of them overwrites the
     * listener, message and icon before showing it.
     */
    private CommonAlertDialog unbindDialog;
    /**
     * Cleared just before the unbind request is posted and set back in the success, error and
     * exception paths; while false, confirming the dialog does not post a second request.
     */
    private boolean unbindEnabled = true;

    /**
     * Uses the same action string the receiver listens for, so the login screen's answer arrives
     * in onAccountBroadcast as a change-account result.
     */
    private void openSwitchAccount(){
        Intent intent = new Intent(this, ThirdLoginFilterActivity.class);
        intent.setAction("action_sdk_change");
        startActivity(intent);
    }

    private void switchServer() {
        // Without a registered game callback the tap only closes this screen.
        CommonSdkCallBack callBack = LoginInfoCallBack.getInstance().getCallBack();
        if (callBack != null) {
            callBack.switchServer();
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Runs before the id dispatch, so every button ignores taps that AppUtils reports as
        // within 1000 ms of the previous one.
        if(AppUtils.isFastClickWithin(1000L)) return;
        if (id == R.id.btn_switch_account) {
            openSwitchAccount();
        } else if (id == R.id.btn_switch_server) {
            switchServer();
        } else if (id == R.id.btn_unbind) {
            showUnbindDialog();
        } else if (id == R.id.btn_bind_account) {
            openBindAccount();
        } else if (id == R.id.btn_copy) {
            copyUid();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kkk_activity_account_setting);

        // Must precede initViews, which dereferences userInfo and roleInfo and branches on
        // accountBound.
        loadAccountInfo();
        initViews();

        IntentFilter filter = new IntentFilter();
        filter.addAction("action_sdk_change");
        filter.addAction("action_account_bind");
        // Registered through LocalBroadcastManager, so only broadcasts sent in-process through
        // that manager reach it; onDestroy unregisters and clears it.
        if (accountReceiver == null) {
            accountReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onAccountBroadcast(context, intent);
                }
            };
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(accountReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering here stops a finished activity from reloading views or calling the game
        // callback on a late broadcast.
        if (accountReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(accountReceiver);
            accountReceiver = null;
        }
    }

    private void copyUid() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies the text shown on screen, which initViews filled from userInfo's user id.
        String uid = uidText.getText().toString();
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("data", AppUtils.emptyIfNull(uid));
            clipboard.setPrimaryClip(clip);
            // The success toast appears only when the clipboard service was obtained and the clip
            // was set.
            Toast.makeText(AccountSettingActivity.this, getString(R.string.kkk_common_success), Toast.LENGTH_SHORT).show();
        }
    }

    private void loadAccountInfo() {
        // The launcher must put a role parcel under "data"; initViews reads the server and role
        // names from it.
        roleInfo = getIntent().getParcelableExtra("data");
        Logger.debug(logTag, "roleInfo:" + roleInfo);
        userInfo = SdkDataManager.getInstance().getUserInfo(this);

        // Example: bind_uid null or "" gives accountBound false and the unbound layout; any other
        // value gives the bound layout.
        accountBound = !TextUtils.isEmpty(userInfo.getBind_uid());
    }

    private void initViews() {

        toolbar = findViewById(R.id.layout_toolbar);
        setupActionBar(toolbar);
        TextView titleText = toolbar.findViewById(R.id.tv_title);
        titleText.setText(R.string.kkk_common_account_setting_title);

        uidText = findViewById(R.id.tv_uid);
        uidText.setText(AppUtils.emptyIfNull(userInfo.getUser_id()));

        switchAccountButton = findViewById(R.id.btn_switch_account);
        switchServerButton = findViewById(R.id.btn_switch_server);
        unbindButton = findViewById(R.id.btn_unbind);
        bindAccountButton = findViewById(R.id.btn_bind_account);
        copyButton = findViewById(R.id.btn_copy);
        // INVISIBLE rather than GONE keeps the copy button's space in the layout when there is no
        // user id.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_id())) {
            copyButton.setVisibility(View.VISIBLE);
        } else {
            copyButton.setVisibility(View.INVISIBLE);
        }

        TextView bindStatusText = findViewById(R.id.tv_account_status);

        // Unbound: red status text, bind button shown and highlighted yellow, other buttons grey.
        // Bound: the bound user name in green, unbind shown, bind button removed, and switch
        // buttons yellow.
        if (!accountBound) {
            bindStatusText.setText(getString(R.string.kkk_common_account_setting_status_unbound));
            bindStatusText.setTextColor(getResources().getColor(R.color.color_kkk_common_text_red));
            unbindButton.setVisibility(View.INVISIBLE);
            bindAccountButton.setVisibility(View.VISIBLE);

            bindAccountButton.setBackgroundResource(R.drawable.selector_kkk_common_btn_yellow_corner);
            switchServerButton.setBackgroundResource(R.drawable.selector_kkk_common_btn_grey_corner);
            switchAccountButton.setBackgroundResource(R.drawable.selector_kkk_common_btn_grey_corner);
        } else {
            String user = userInfo.getBind_user();
            bindStatusText.setText(user);
            bindStatusText.setTextColor(getResources().getColor(R.color.color_kkk_common_text_green));
            unbindButton.setVisibility(View.VISIBLE);
            bindAccountButton.setVisibility(View.GONE);
            switchServerButton.setBackgroundResource(R.drawable.selector_kkk_common_btn_yellow_corner);
            switchAccountButton.setBackgroundResource(R.drawable.selector_kkk_common_btn_yellow_corner);
        }

        TextView serverText = findViewById(R.id.tv_server_name);
        TextView roleNameText = findViewById(R.id.tv_role_name);

        serverText.setText(AppUtils.emptyIfNull(roleInfo.getServer_name()));
        roleNameText.setText(AppUtils.emptyIfNull(roleInfo.getRole_name()));

        // initViews runs again after broadcasts and a successful unbind; setOnClickListener
        // replaces the previous listener, so repeated calls do not stack handlers.
        bindListeners();
    }

    private void bindListeners() {
        switchAccountButton.setOnClickListener(this);
        switchServerButton.setOnClickListener(this);
        unbindButton.setOnClickListener(this);
        bindAccountButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showUnbindDialog() {
        if (unbindDialog == null) {
            unbindDialog = new CommonAlertDialog(this);
        }
        // The listener is reset on each show because the result and error dialogs replace it on
        // the same instance.
        unbindDialog.setActionListener(new CommonAlertDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                if (unbindDialog != null) {
                    unbindDialog.dismiss();
                }
                // A confirm while a request is still pending only dismisses the dialog.
                if (unbindEnabled) {
                    unbindAccount(userInfo);
                }
            }

            @Override
            public void onCancel() {
                if (unbindDialog != null) {
                    unbindDialog.dismiss();
                }
            }
        });
        unbindDialog.setCancelVisible(true);
        unbindDialog.setConfirmText(getString(R.string.kkk_common_dialog_ok));
        unbindDialog.setCancelText(getString(R.string.kkk_common_dialog_cancel));
        unbindDialog.setIconResource(R.drawable.kkk_common_ic_warning);
        unbindDialog.setMessageText(getString(R.string.kkk_common_account_setting_unbind_tip));
        Window window = unbindDialog.getWindow();
        // A missing preference means the navigation bar is allowed; a stored value must be a
        // Boolean for the cast below.
        Object enableNavigationObj = PreferenceUtils.getStoredValue(this, "enableNavigation");
        boolean enableNavigation = enableNavigationObj == null ? true : (boolean) enableNavigationObj;
        // When navigation is disabled, the window is made non-focusable before show, the bar is
        // hidden on its decor view, and the flag is cleared afterwards so the dialog can take
        // input again; the same sequence is repeated in the other two dialog methods.
        if (window != null && !enableNavigation) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        unbindDialog.show();
        if (window != null && !enableNavigation) {
            AppUtils.hideNavigationBar(window.getDecorView());
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    private void openBindAccount() {
        Intent intent = new Intent(AccountSettingActivity.this, ThirdLoginFilterActivity.class);
        intent.setAction("action_account_bind");
        startActivity(intent);

        // Closes a dialog that may still be open when leaving for the bind flow.
        if(unbindDialog != null){
            unbindDialog.cancel();
        }
     }

    private void onAccountBroadcast(Context context, Intent data) {
        String action = data.getAction();
        // A broadcast without a "code" extra reads as -1 and takes the failure branch.
        int code = data.getIntExtra("code", -1);
        CommonSdkCallBack callback = LoginInfoCallBack.getInstance().getCallBack();
        Logger.log("收到通知: code: " + code + "\t" + "action: "+ action);
        // On success the state is rebuilt from SdkDataManager, the game callback receives
        // userInfo's callback info with status 0, and the screen closes; any action other than the
        // bind action is reported as a change of account.
        if (code == 0) {

            loadAccountInfo();
            initViews();
            Logger.debug(logTag, "new account info: " + userInfo.toString());
            Logger.debug(logTag, "callback new account info : " + callback);

            if ("action_account_bind".equals(action)) {
                if (callback != null) {
                    String jsonCallBack = userInfo.getCallbackInfo();
                    callback.bindAccountFinish(jsonCallBack, 0);
                }
                finish();
            } else {
                if (callback != null) {
                    String jsonCallBack = userInfo.getCallbackInfo();
                    callback.changeAccountFinish(jsonCallBack, 0);
                }
                finish();
            }
        } else {
            // A failure broadcast without a "msg" extra shows nothing and leaves the game callback
            // uncalled.
            if (data.getExtras() != null && data.getExtras().containsKey("msg")) {
                String message = data.getStringExtra("msg");
                showBindError(message);

                if ("action_account_bind".equals(action)) {
                    if (callback != null) {
                        callback.bindAccountFinish(message, -1);
                    }
                } else {
                    if (callback != null) {
                        callback.changeAccountFinish(message, -1);
                    }
                }
            }
        }
    }

    private void unbindAccount(CommonUserInfo userInfo) {
        // The request body starts from SdkDataManager's base parameters, and the user id and bind
        // fields are added to it; null bind fields are sent as empty strings.
        final JSONObject params = SdkDataManager.getInstance().buildBaseParams(this);
        try {
            params.put("user_id", userInfo.getUser_id());
            params.put("bind_uid", AppUtils.emptyIfNull(userInfo.getBind_uid()));
            params.put("bind_type", AppUtils.emptyIfNull(userInfo.getBind_type()));
            // Cleared only after the parameters are built; if put throws, the catch below restores
            // it and nothing is sent.
            unbindEnabled = false;
            ServerRequestHelper.postString(this, "/?ct=user&ac=unbind", params, new ResultCallback() {

                @Override
                public void onSuccess(JSONObject result) {
                    unbindEnabled = true;
                    Logger.debug(logTag, "账号解绑成功: " + result.toString());
                    // A response without "code" reads as -1, so the dialog shows the failure text
                    // plus the server's msg.
                    int code = result.optInt("code", -1);
                    String msg = result.optString("msg");
                    showUnbindResult(code == 0, msg);
                    if (code == 0) {
                        JSONObject data = result.optJSONObject("data");
                        // The decoded data is only logged; the raw response is what gets cached.
                        String decodeData = SdkInitData.decodeData(data);
                        Logger.debug(logTag, "账号解绑 解密结果: " + decodeData);
                        // The response is cached first, so the following loadAccountInfo reads
                        // user info back from SdkDataManager and initViews redraws the screen.
                        SdkDataManager.getInstance().cacheLoginInfo(AccountSettingActivity.this, result);
                        loadAccountInfo();
                        initViews();
                    }
                }

                @Override
                public void onError(Exception e) {
                    unbindEnabled = true;
                    // Falls back to the exception's toString when it has no message, so the
                    // failure dialog never shows a blank reason.
                    String error = TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage();
                    Logger.error(logTag, "账号解绑失败: " + error);
                    showUnbindResult(false, error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            unbindEnabled = true;
        }
    }

    /**
     * Both buttons only dismiss this dialog; the outcome is already applied by the caller.
     */
    private void showUnbindResult(boolean success, String info) {
        if (unbindDialog == null) {
            unbindDialog = new CommonAlertDialog(this);
        }
        unbindDialog.setActionListener(new CommonAlertDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                unbindDialog.dismiss();
            }

            @Override
            public void onCancel() {
                unbindDialog.dismiss();
            }
        });
        unbindDialog.setConfirmText(getString(R.string.kkk_common_dialog_ok));
        unbindDialog.setCancelText(getString(R.string.kkk_common_dialog_cancel));
        unbindDialog.setCancelVisible(true);
        if (success) {
            unbindDialog.setMessageText(getString(R.string.kkk_common_account_setting_unbind_success));
            unbindDialog.setIconResource(R.drawable.kkk_common_ic_warning_green);
        } else {
            // Example: info "timeout" shows the failure text, a line break, then "timeout".
            unbindDialog.setMessageText(getString(R.string.kkk_common_account_setting_unbind_failed) + "\n" + info);
            unbindDialog.setIconResource(R.drawable.kkk_common_ic_warning);
        }
        Window window = unbindDialog.getWindow();
        Object enableNavigationObj = PreferenceUtils.getStoredValue(this, "enableNavigation");
        boolean enableNavigation = enableNavigationObj == null ? true : (boolean) enableNavigationObj;
        if (window != null && !enableNavigation) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        unbindDialog.show();
        if (window != null && !enableNavigation) {
            AppUtils.hideNavigationBar(window.getDecorView());
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * Error dialog with a single OK button, since the cancel button is hidden.
     */
    private void showBindError(String info) {
        if (unbindDialog == null) {
            unbindDialog = new CommonAlertDialog(this);
        }
        unbindDialog.setActionListener(new CommonAlertDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                unbindDialog.dismiss();
            }

            @Override
            public void onCancel() {
                unbindDialog.dismiss();
            }
        });
        unbindDialog.setConfirmText(getString(R.string.kkk_common_dialog_ok));
        unbindDialog.setCancelVisible(false);
        // Example: info null, "" or "NULL" shows the generic bind-failed text; "expired" is shown
        // as it is.
        String text = TextUtils.isEmpty(info) || info.equalsIgnoreCase("null") ? getString(R.string.kkk_common_account_setting_bind_failed) : info;
        unbindDialog.setMessageText(text);
        unbindDialog.setIconResource(R.drawable.kkk_common_ic_warning);

        Window window = unbindDialog.getWindow();

        Object enableNavigationObj = PreferenceUtils.getStoredValue(this, "enableNavigation");
        boolean enableNavigation = enableNavigationObj == null ? true : (boolean) enableNavigationObj;
        if (window != null && !enableNavigation) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        unbindDialog.show();
        if (window != null && !enableNavigation) {
            AppUtils.hideNavigationBar(window.getDecorView());
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
