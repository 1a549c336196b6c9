/*
 * Shows a list of third-party sign-in options (Facebook, Google, LINE, VK, plus an optional
 * new-game entry), then, depending on the intent action, either switches to or logs into the
 * chosen account, or binds it to the current user. onCreate reads the action into mode flags, sets
 * the title and tip, and builds the option list. A tap starts a provider sign-in activity for a
 * result. onActivityResult hands the returned JSON to a bind method that fills request params, and
 * submitAccount sends them to the bind or switch endpoint. Outcomes go out as a local broadcast
 * carrying the same action and a code of 0 or -1. After a successful login or switch, a fresh
 * Firebase token is uploaded and the server's reply drives topic subscribe and unsubscribe calls.
 */
package com.draritro.overseasdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draritro.overseasdk.CommonOverSdkManger;
import com.draritro.overseasdk.R;
import com.draritro.overseasdk.adapter.AccountAdapter;
import com.draritro.overseasdk.config.KeyValueCount;
import com.draritro.overseasdk.config.ProductConfig;
import com.draritro.overseasdk.config.SdkInitData;
import com.draritro.overseasdk.entry.CommonUserInfo;
import com.draritro.overseasdk.facebook.FacebookSignInActivity;
import com.draritro.overseasdk.utils.AppUtils;
import com.draritro.overseasdk.utils.AssetConfigReader;
import com.draritro.overseasdk.utils.DialogManager;
import com.draritro.overseasdk.utils.Logger;
import com.draritro.overseasdk.utils.PreferenceUtils;
import com.draritro.overseasdk.utils.SdkDataManager;
import com.draritro.overseasdk.utils.ToastUtils;
import com.draritro.overseasdk.view.CommonAlertDialog;
import com.draritro.overseasdk.view.LineDividerDecoration;
import com.draritro.overseasdk.web.ResultCallback;
import com.draritro.overseasdk.web.ServerRequestHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 第三方账号登录、切换与绑定
 */
public class ThirdLoginActivity extends KKKBaseActivity implements AccountAdapter.AccountItemListener {
    private Toolbar toolbar;
    /**
     * Tag passed to every Logger call in this activity, so all its output can be filtered
     * together.
     */
    private String logTag = "3KSDK";

    private RecyclerView recyclerView;
    /**
     * readIntent sets at most one of these four flags, since each compares the action with a
     * different literal; an action that matches none leaves all of them false.
     */
    private boolean loginCheck = false;
    private boolean loginChange = false;
    private boolean accountBind = false;
    private boolean sdkChange = false;

    /**
     * Shared busy flag for switchAccount, bindAccount and loginNewAccount: each returns early
     * while it is true, and each of their callbacks clears it.
     */
    private boolean requesting = false;
    private TextView titleView;
    /**
     * Created on the first warning and reused for later ones; its listener and texts are reset on
     * each showWarningDialog call.
     */
    private CommonAlertDialog dialog;
    /**
     * Also set as the action of every result broadcast, so a receiver can tell which flow produced
     * the result.
     */
    private String action;

    /**
     * Must run before initViews and loadLoginOptions, because both read the mode flags set here;
     * an intent with no action throws from onCreate and the activity never shows.
     */
    private void readIntent() {
        action = getIntent().getAction();
        Logger.debug(logTag, "switch action: " + action);
        if (TextUtils.isEmpty(action)) {
            throw new IllegalArgumentException("action不能为空,请通过intent传值");
        }
        // Comparing from the literal side keeps these checks null-safe.
        loginCheck = "action_login_check".equals(action);
        loginChange = "action_login_change".equals(action);
        accountBind = "action_account_bind".equals(action);
        sdkChange = "action_sdk_change".equals(action);
    }

    /**
     * Toolbar title and tip text depend on the mode: check mode shows the login title, change and
     * sdk-change modes share the switch title, and any other mode gets the bind title.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        setupActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toolbar navigation closes the activity without sending any result broadcast.
                ThirdLoginActivity.this.finish();
            }
        });
        titleView = toolbar.findViewById(R.id.tv_title);
        // Titles are set only when a support action bar exists; the tip text below is set either
        // way.
        if (getSupportActionBar() != null) {
            if (loginCheck) {
                titleView.setText(getString(R.string.kkk_common_login_account));
                // Check mode hides the up arrow; with onKeyDown swallowing Back, the user must
                // complete a login.
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            } else if (loginChange || sdkChange) {
                titleView.setText(getString(R.string.kkk_common_switch_account_title));
            } else {
                titleView.setText(getString(R.string.kkk_common_bind_account_title));
            }
        }
        recyclerView = findViewById(R.id.rv_account);
        TextView tipView = findViewById(R.id.tv_account_tip);
        if (accountBind) {
            tipView.setText(getString(R.string.kkk_common_bind_account_tip));
        } else {
            tipView.setText(getString(R.string.kkk_common_switch_account_tip));
        }
        // In bind mode the tip is hidden once the stored user already has a non-empty bind_uid,
        // and shown otherwise.
        if (accountBind) {
            CommonUserInfo userInfo = SdkDataManager.getInstance().getUserInfo(this);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getBind_uid())) {
                tipView.setVisibility(View.GONE);
            } else {
                tipView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Asynchronously fetches the Firebase instance token and reports it through uploadPushToken. A
     * failed fetch still reports, with an empty token and the exception message. Called after a
     * successful switch, guest login or password login. startTime is used only to log the elapsed
     * milliseconds.
     */
    private void refreshFirebaseToken() {
        final long startTime = System.currentTimeMillis();
        Logger.info(logTag, "账号切换成功,重新订阅firebase");
        OnCompleteListener<InstanceIdResult> onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                try {
                    // getResult throws when the task failed, which sends control to the catch
                    // branch and its error upload.
                    InstanceIdResult instanceIdResult = task.getResult();
                    // A null result skips the upload entirely, so nothing reaches the server in
                    // that case.
                    if (instanceIdResult != null) {
                        String refreshedToken = instanceIdResult.getToken();
                        Logger.info(logTag, "switch Firebase Token:" + refreshedToken + "\n耗时: " + (System.currentTimeMillis() - startTime));
                        // 上报至服务器
                        uploadPushToken(refreshedToken, "");
                    }
                } catch (Exception e) {
                    Logger.error(logTag, "switch 获取FireBaseToken失败 :" + e.getMessage());
                    uploadPushToken("", e.getMessage());
                }
            }
        };
        // Catches synchronous failures, for example Firebase not being initialized; in that case
        // no upload happens at all.
        try {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(onCompleteListener);
        } catch (Exception e) {
            Logger.error(logTag, "Firebase初始化错误: " + e.toString());
        }
    }

    /**
     * Builds the adapter rows. Check and change modes take the login types from an asset config,
     * filtered against the four supported names. Every other mode, including sdk change, uses
     * SdkInitData's bind config. Each type becomes a row with a lowercase key, a bind or login
     * label and a logo.
     */
    private void loadLoginOptions() {
        List<String> loginType;
        if (loginCheck || loginChange) {
            // 读取登录方式配置
            String loginTypeConfig = AssetConfigReader.readLoginConfig(this);
            Logger.info(logTag, "读取到的登录方式配置: " + loginTypeConfig);

            String[] supportLoginTypes = new String[]{
                    "facebook",
                    "google",
                    "line",
                    "vk"
            };
            // No config means every supported type is offered, in the order of the array above.
            if (TextUtils.isEmpty(loginTypeConfig)) {
                loginType = Arrays.asList(supportLoginTypes);
            } else {
                loginType = new ArrayList<>();
                try {
                    // Example: a config of ["Google","wechat","line"] keeps "Google" and "line",
                    // in config order and with config casing; the row matching below ignores case,
                    // so "Google" still produces the google row.
                    JSONArray loginTypes = new JSONArray(loginTypeConfig);
                    for (int i = 0; i < loginTypes.length(); i++) {
                        String configType = loginTypes.getString(i);
                        // Each config entry is checked against every supported name, so an entry
                        // repeated in the config produces a repeated row.
                        for (String supportType : supportLoginTypes) {
                            if (supportType.equalsIgnoreCase(configType)) {
                                loginType.add(configType);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Malformed JSON keeps only the entries added before the failure, which can
                    // leave the list empty.
                    Logger.error(logTag, "读取登录配置错误:" + e.getMessage());
                }
            }
        } else {
            // 绑定账号
            loginType = SdkInitData.getInstance().getBindCfg();
        }
        List<KeyValueCount> dataSet = new ArrayList<>();
        // A null bind config yields no provider rows; the new-game row may still be added below.
        if (loginType != null) {
            for (int i = 0; i < loginType.size(); i++) {
                String type = loginType.get(i);
                // Unrecognised types fall through every branch and get no row; the lowercase key
                // set here is what onItemClick matches on.
                if ("facebook".equalsIgnoreCase(type)) {
                    if (accountBind) {
                        dataSet.add(new KeyValueCount("facebook", getString(R.string.kkk_common_facebook_bind), R.drawable.kkk_common_logo_facebook));
                    } else {
                        dataSet.add(new KeyValueCount("facebook", getString(R.string.kkk_common_facebook_login), R.drawable.kkk_common_logo_facebook));
                    }
                } else if ("google".equalsIgnoreCase(type)) {
                    if (accountBind) {
                        dataSet.add(new KeyValueCount("google", getString(R.string.kkk_common_google_bind), R.drawable.kkk_common_logo_google));
                    } else {
                        dataSet.add(new KeyValueCount("google", getString(R.string.kkk_common_google_login), R.drawable.kkk_common_logo_google));
                    }
                } else if ("line".equalsIgnoreCase(type)) {
                    if (accountBind) {
                        dataSet.add(new KeyValueCount("line", getString(R.string.kkk_common_line_bind), R.drawable.kkk_common_logo_line));
                    } else {
                        dataSet.add(new KeyValueCount("line", getString(R.string.kkk_common_line_login), R.drawable.kkk_common_logo_line));
                    }
                } else if ("vk".equalsIgnoreCase(type)) {
                    if (accountBind) {
                        dataSet.add(new KeyValueCount("vk", getString(R.string.kkk_common_vk_bind), R.drawable.kkk_common_logo_vk));
                    } else {
                        dataSet.add(new KeyValueCount("vk", getString(R.string.kkk_common_vk_login), R.drawable.kkk_common_logo_vk));
                    }
                }
            }
        }

        // The new-game row is always last, and only appears outside bind mode when SdkInitData
        // allows starting a game.
        if (SdkInitData.getInstance().isStartGame() && !accountBind) {
            dataSet.add(new KeyValueCount("new_game", getString(R.string.kkk_common_start_new_game), R.drawable.kkk_common_logo_new_game));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Adds a divider decoration each time it runs, so this method is meant to be called once,
        // from onCreate.
        recyclerView.addItemDecoration(new LineDividerDecoration(this));
        AccountAdapter adapter = new AccountAdapter(this, dataSet);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only a RESULT_OK reply with a "data" string extra is acted on. Request codes 1 to 4 match
     * the start methods: for example, Facebook returns code 2 and goes to bindFacebook. Cancelled
     * or incomplete replies go to super; no request is sent and the list stays open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null && data.getExtras().containsKey("data")) {
            String userInfoJsonString = data.getStringExtra("data");
            if (requestCode == 3) {
                bindGoogle(userInfoJsonString);
            } else if (requestCode == 2) {
                // facebook 登录成功, 提交服务器绑定
                bindFacebook(userInfoJsonString);
            } else if (requestCode == 1) {
                // line登录回调,发起绑定请求
                bindLine(userInfoJsonString);
            } else if (requestCode == 4) {
                // vk登录回调,发起绑定请求
                bindVk(userInfoJsonString);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before initViews looks up views, and the flags
        // must be read before either view setup step.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_login);

        readIntent();
        initViews();
        loadLoginOptions();
    }

    @Override
    public void onItemClick(KeyValueCount item) {
        String key = item.getKey();
        if ("line".equalsIgnoreCase(key)) {
            // Line 登录
            startLineSignIn();
        } else if ("google".equalsIgnoreCase(key)) {
            // google 登录
            startGoogleSignIn();
        } else if ("facebook".equalsIgnoreCase(key)) {
            // facebook 登录
            startFacebookSignIn();
        } else if ("vk".equalsIgnoreCase(key)) {
            // VK 登录
            startVkSignIn();
        } else if ("new_game".equalsIgnoreCase(key)) {
            // 开始新的游戏账号
            if (SdkInitData.getInstance().isPasswdLogin()) {
                // 密码登录
                promptPasswordLogin();
            } else {
                // 游客登录
                loginAsGuest();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only check mode consumes Back; every other key and mode uses the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (loginCheck) {
                // 登录检测时, 不允许返回,强制登录
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void startLineSignIn() {
        Intent intent = new Intent(this, LineSignInActivity.class);
        // Request code 1 must stay in step with the LINE branch in onActivityResult; codes 2, 3
        // and 4 follow the same pairing for Facebook, Google and VK.
        startActivityForResult(intent, 1);
    }

    /**
     * Guest login sends user_id "0" and user_entry_type 2 on top of the base params; if adding
     * them throws, the error is only printed and no request goes out.
     */
    private void loginAsGuest() {
        JSONObject params = SdkDataManager.getInstance().buildBaseParams(this);
        try {
            params.put("user_id", "0");
            params.put("user_entry_type", 2);
            loginNewAccount(params);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void promptPasswordLogin() {
        //弹窗提示用户输入账号密码
        DialogManager.getInstance().showLogin(this, new DialogManager.LoginListener() {
            @Override
            public void onLogin(String username, String password) {
                JSONObject params = SdkDataManager.getInstance().buildBaseParams(ThirdLoginActivity.this);
                try {
                    params.put("username", username);
                    params.put("passwd", password);
                    passwordLogin(params);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    private void startVkSignIn() {
        Intent intent = new Intent(this, VKSignInActivity.class);
        startActivityForResult(intent, 4);
    }

    private void startGoogleSignIn() {
        Intent intent = new Intent(this, GoogleSignInActivity.class);
        startActivityForResult(intent, 3);
    }

    /**
     * Reads LINE's userId and displayName; the other bind methods read id plus name or
     * displayName. The current account comes from the stored login_uid preference. A parse error
     * is only printed, and the params are still submitted with whatever fields were added before
     * it.
     */
    private void bindLine(String userInfoJsonString) {
        // 发起绑定请求
        JSONObject params = SdkDataManager.getInstance().buildBaseParams(this);
        // 提交line userId至服务器进行绑定
        try {
            JSONObject jsonObject = new JSONObject(userInfoJsonString);
            params.put("bind_uid", jsonObject.optString("userId"));
            params.put("bind_type", "Line");
            params.put("bind_user", jsonObject.optString("displayName"));
            params.put("user_id", PreferenceUtils.getStoredValue(this, "login_uid"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        submitAccount(params);
    }

    /**
     * Both buttons only dismiss the dialog, so the activity stays open and the user can pick
     * another option after a failed switch.
     */
    private void showWarningDialog(String message) {
        // 显示警告对话框
        if (dialog == null) {
            dialog = new CommonAlertDialog(this);
        }
        dialog.setActionListener(new CommonAlertDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancel() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setCancelVisible(true);
        dialog.setConfirmText(getString(R.string.kkk_common_dialog_ok));
        dialog.setCancelText(getString(R.string.kkk_common_continue));
        dialog.setIconResource(R.drawable.kkk_common_ic_warning);
        dialog.setMessageText(AppUtils.emptyIfNull(message));
        dialog.setCancelBackground(R.drawable.selector_kkk_common_btn_yellow_corner);
        Window window = dialog.getWindow();
        // 隐藏导航栏时, 避免弹出对话框使导航栏显示
        Object enableNavigationObj = PreferenceUtils.getStoredValue(this, "enableNavigation");
        // A missing preference counts as navigation enabled; a stored value is cast straight to
        // boolean.
        boolean enableNavigation = enableNavigationObj != null ? (boolean) enableNavigationObj : true;
        if (window != null && !enableNavigation) {
            // The not-focusable flag must be in place while show() runs. It is cleared only after
            // the navigation bar is hidden again, so the dialog can take input afterwards.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        dialog.show();
        if (window != null && !enableNavigation) {
            AppUtils.hideNavigationBar(window.getDecorView());
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * Parses the decoded push-token reply into a ProductConfig and, when it is enabled,
     * unsubscribes the topics from getItems and subscribes those from getBindings. If parsing
     * fails or yields null, nothing is done. The work runs on a pool of five threads; each task
     * only starts an asynchronous Firebase call and logs its outcome.
     */
    private void syncPushSubscription(String data) {
        // 订阅
        ProductConfig pushEntity = null;
        try {
            Gson gson = new Gson();
            pushEntity = gson.fromJson(data, new TypeToken<ProductConfig>() {
            }.getType());
        } catch (Exception ex) {
            Logger.error(logTag, "firebase subscribe, parse error " + ex.getMessage());
        }
        if (pushEntity == null) {
            Logger.error(logTag, "pushEntity is null");
            return;
        }

        Logger.info(logTag, "subscribe FireBase: " + pushEntity.toString());
        if (!pushEntity.isEnabled()) {
            // 未改变订阅, 不处理;
            Logger.info(logTag, "订阅未改变,不需要处理");
            return;
        }
        List<String> subscribeTopics = pushEntity.getBindings();
        List<String> unsubscribeTopics = pushEntity.getItems();
        int unsubscribeCount = unsubscribeTopics.size();
        int subscribeCount = subscribeTopics.size();
        ExecutorService executorService = Executors.newFixedThreadPool(5);
        // Unsubscribe tasks are queued before subscribe tasks, but with five threads they can run
        // together, so completion order is not fixed.
        for (int i = 0; i < unsubscribeCount; i++) {
            final String topic = unsubscribeTopics.get(i);
            Logger.info(logTag, topic + " 需要取消订阅");
            executorService.submit(new Runnable() {
                @Override
                public void run() {
                    OnCompleteListener<Void> onCompleteListener = new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            boolean isSuccess = task.isSuccessful();
                            Logger.info(logTag, "退订完成   is success ? " + isSuccess + "\t" + topic);
                        }
                    };
                    FirebaseMessaging.getInstance()
                            .unsubscribeFromTopic(topic)
                            .addOnCompleteListener(onCompleteListener);
                }
            });
        }
        // 再订阅

        for (int i = 0; i < subscribeCount; i++) {
            final String topic = subscribeTopics.get(i);
            executorService.submit(new Runnable() {
                @Override
                public void run() {
                    OnCompleteListener<Void> onCompleteListener = new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            boolean isSuccess = task.isSuccessful();
                            Logger.info(logTag, "订阅完成  is success ? " + isSuccess + "\t" + topic);
                        }
                    };
                    FirebaseMessaging.getInstance()
                            .subscribeToTopic(topic)
                            .addOnCompleteListener(onCompleteListener);
                }
            });
        }
        // shutdown lets the already queued tasks finish while refusing new ones, so the pool ends
        // once all topic calls have been issued.
        executorService.shutdown();
    }

    /**
     * Google's reply supplies id and displayName, submitted with bind_type "Google"; optString
     * gives an empty string for a missing field, so the request is still sent.
     */
    private void bindGoogle(String userInfoJsonString) {
        // 用户通过google登录成功，提交用户id至服务器
        JSONObject params = SdkDataManager.getInstance().buildBaseParams(this);
        try {
            JSONObject googleSignInAccount = new JSONObject(userInfoJsonString);
            params.put("bind_uid", googleSignInAccount.optString("id"));
            params.put("bind_type", "Google");
            params.put("user_id", PreferenceUtils.getStoredValue(this, "login_uid"));
            params.put("bind_user", googleSignInAccount.optString("displayName"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        submitAccount(params);
    }

    private void startFacebookSignIn() {
        Intent intent = new Intent(this, FacebookSignInActivity.class);
        startActivityForResult(intent, 2);
    }

    /**
     * Facebook's reply supplies id and name, submitted with bind_type "Facebook" against the
     * stored login_uid.
     */
    private void bindFacebook(String userInfoJsonString) {
        // 用户通过Facebook登录成功，提交用户id至服务器
        JSONObject params = SdkDataManager.getInstance().buildBaseParams(this);
        try {
            JSONObject facebookSignInAccount = new JSONObject(userInfoJsonString);
            params.put("bind_uid", facebookSignInAccount.optString("id"));
            params.put("bind_type", "Facebook");
            params.put("bind_user", facebookSignInAccount.optString("name"));
            params.put("user_id", PreferenceUtils.getStoredValue(this, "login_uid"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        submitAccount(params);
    }

    /**
     * VK's reply supplies id and name, submitted with bind_type "VK"; submitAccount decides
     * between bind and switch.
     */
    private void bindVk(String userInfoJsonString) {
        // 用户通过VK登录成功，提交用户id至服务器
        JSONObject params = SdkDataManager.getInstance().buildBaseParams(this);
        try {
            JSONObject vkSignInAccount = new JSONObject(userInfoJsonString);
            params.put("bind_uid", vkSignInAccount.optString("id"));
            params.put("bind_type", "VK");
            params.put("bind_user", vkSignInAccount.optString("name"));
            params.put("user_id", PreferenceUtils.getStoredValue(this, "login_uid"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        submitAccount(params);
    }

    /**
     * Posts to the user change endpoint. A non-zero code in check or change mode shows a warning
     * and keeps the list open; in other modes it broadcasts -1 with the message and finishes. Code
     * 0 caches the login, refreshes the push token, broadcasts 0 and finishes. A transport error
     * only clears the flag and logs, so no broadcast is sent.
     */
    private void switchAccount(JSONObject params) {
        if (requesting) {
            Logger.info("忽略当前登录, 有操作尚未完成...");
            return;
        }
        ServerRequestHelper.postString(this, "/?ct=user&ac=change", params, new ResultCallback() {
            @Override
            public void onSuccess(JSONObject res) {
                requesting = false;
                String message = res.optString("msg");
                // A reply without a code counts as -1, so it takes the failure path.
                int code = res.optInt("code", -1);
                // 切换账号失败
                if (code != 0) {
                    Logger.info(logTag, "switch account fail: " + res.toString());
                    // 如果pre登录是在登录检测或者登录切换,需要判断是对话框提示
                    if (loginCheck || loginChange) {
                        showWarningDialog(message);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("msg", message);
                        intent.setAction(action);
                        intent.putExtra("code", -1);
                        LocalBroadcastManager.getInstance(ThirdLoginActivity.this)
                                .sendBroadcast(intent);
                        finish();
                    }
                    return;
                }
                // The decoded data is used only for logging; caching works from the raw response.
                String data = SdkInitData.decodeData(res.optJSONObject("data"));
                Logger.info(logTag, "切换账号结果: " + data);
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(ThirdLoginActivity.this, message, Toast.LENGTH_SHORT).show();
                }
                // 缓存用户信息
                SdkDataManager.getInstance().cacheLoginInfo(ThirdLoginActivity.this, res);
                // 切换成功,更新服务器推送信息,重新订阅
                refreshFirebaseToken();
                Intent intent = new Intent();
                intent.setAction(action);
                intent.putExtra("code", 0);
                LocalBroadcastManager.getInstance(ThirdLoginActivity.this).sendBroadcast(intent);
                finish();
            }

            @Override
            public void onError(Exception exception) {
                requesting = false;
                Logger.error(logTag, "切换账号失败: " + exception.toString());
            }
        });
        // Set once the request has been issued; every callback resets it, so a new tap is accepted
        // after any reply.
        requesting = true;
    }

    /**
     * Posts to the bind endpoint. Unlike switchAccount, every outcome ends the activity: a
     * non-zero code or a transport error broadcasts -1, with the server message or the exception
     * text, and success broadcasts 0. No push-token refresh follows a bind.
     */
    private void bindAccount(JSONObject params) {
        if (requesting) {
            Logger.info("忽略当前登录, 有操作尚未完成...");
            return;
        }
        ServerRequestHelper.postString(this, "/?ct=user&ac=bind", params, new ResultCallback() {
            @Override
            public void onSuccess(JSONObject res) {
                requesting = false;
                Logger.info(logTag, "绑定账号成功: " + res.toString());
                String message = res.optString("msg");
                int code = res.optInt("code", -1);
                // 绑定账号失败
                if (code != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("msg", message);
                    intent.setAction(action);
                    intent.putExtra("code", -1);
                    LocalBroadcastManager.getInstance(ThirdLoginActivity.this)
                            .sendBroadcast(intent);
                    finish();
                    return;
                }
                // 缓存用户信息
                SdkDataManager.getInstance().cacheLoginInfo(ThirdLoginActivity.this, res);
                String data = SdkInitData.decodeData(res.optJSONObject("data"));
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(ThirdLoginActivity.this, message, Toast.LENGTH_SHORT).show();
                }
                Logger.info(logTag, "绑定账号成功解密: " + data);
                Intent intent = new Intent();
                intent.setAction(action);
                intent.putExtra("code", 0);
                LocalBroadcastManager.getInstance(ThirdLoginActivity.this).sendBroadcast(intent);
                finish();
            }

            @Override
            public void onError(Exception exception) {
                requesting = false;
                Logger.error(logTag, "切换账号失败: " + exception.toString());
                Intent intent = new Intent();
                // An exception with an empty message falls back to its toString, so the broadcast
                // msg is never left blank.
                String error = TextUtils.isEmpty(exception.getMessage()) ? exception.toString() : exception.getMessage();
                intent.putExtra("msg", error);
                intent.setAction(action);
                intent.putExtra("code", -1);
                LocalBroadcastManager.getInstance(ThirdLoginActivity.this).sendBroadcast(intent);
                finish();
            }
        });
        requesting = true;
    }

    /**
     * The only router for provider results: bind mode goes to the bind endpoint, and every other
     * mode to the change endpoint.
     */
    private void submitAccount(JSONObject params) {
        if (accountBind) {
            // 绑定账号
            bindAccount(params);
        } else {
            // 切换账号
            switchAccount(params);
        }
    }

    /**
     * Used by the guest path. Failure broadcasts -1 with the server message and finishes. Success
     * caches the login, refreshes the push token, broadcasts 0 and finishes. A transport error
     * only clears the flag and leaves the activity open.
     */
    private void loginNewAccount(JSONObject params) {
        if (requesting) {
            Logger.info("忽略当前登录, 有操作尚未完成...");
            return;
        }
        ServerRequestHelper.postString(this, "/?ct=user&ac=login", params, new ResultCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                Logger.info(logTag, "登录新账号结果: " + response.toString());
                requesting = false;
                int code = response.optInt("code", -1);
                if (code != 0) {
                    // 登录失败
                    Intent intent = new Intent();
                    intent.putExtra("msg", response.optString("msg"));
                    intent.setAction(action);
                    intent.putExtra("code", -1);
                    LocalBroadcastManager.getInstance(ThirdLoginActivity.this).sendBroadcast(intent);
                    finish();
                    return;
                }
                String data = SdkInitData.decodeData(response.optJSONObject("data"));
                // 缓存用户登录信息
                SdkDataManager.getInstance().cacheLoginInfo(ThirdLoginActivity.this, response);
                Logger.info(logTag, "登录新账号成功: " + data);
                refreshFirebaseToken();
                Intent intent = new Intent();
                intent.setAction(action);
                intent.putExtra("code", 0);
                LocalBroadcastManager.getInstance(ThirdLoginActivity.this).sendBroadcast(intent);
                finish();
            }

            @Override
            public void onError(Exception exception) {
                requesting = false;
                Logger.error(logTag, "登录新账号失败: " + exception.toString());
            }
        });
        requesting = true;
    }

    /**
     * 上传pushtoken至server进行后面的消息推送
     */
    private void uploadPushToken(String token, String errorMsg) {
        // The report params come from buildReportParams rather than the base params used for
        // account calls; an empty token with an error_log is still posted.
        JSONObject params = SdkDataManager.getInstance().buildReportParams(this);
        try {
            params.put("push_token", token);
            params.put("error_log", errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerRequestHelper.postString(this, "/?ct=push&ac=token", params, new ResultCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                Logger.info(logTag, "保存pushToken完成: " + response);
                int code = response.optInt("code", -1);
                // Only code 0 leads to topic syncing; any other reply or transport error leaves
                // subscriptions unchanged.
                if (code == 0) {
                    // 解密并同步topic订阅
                    JSONObject data = response.optJSONObject("data");
                    String dataDecode = SdkInitData.decodeData(data);
                    Logger.info(logTag, "保存PushToken结果: " + dataDecode);
                    syncPushSubscription(dataDecode);
                }
            }

            @Override
            public void onError(Exception exception) {
                Logger.error(logTag, "保存pushToken失败: " + exception.toString());
            }
        });
    }

    /**
     * Password login ignores the requesting flag. A non-zero code shows the server message as a
     * toast and keeps the activity open so the user can try again. Success passes the response to
     * CommonOverSdkManger.updateFlowButton before caching it, refreshing the token, broadcasting 0
     * and finishing. A transport error is only logged.
     */
    private void passwordLogin(JSONObject params) {
        ServerRequestHelper.postString(this, "/?ct=user&ac=password_login", params, new ResultCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                Logger.info(logTag, "登录新账号结果: " + response.toString());
                int code = response.optInt("code", -1);
                if (code != 0) {
                    // 登录失败, 提示错误信息
                    String error = response.optString("msg");
                    ToastUtils.showToast(ThirdLoginActivity.this, error);
                } else {
                    CommonOverSdkManger.getInstance().updateFlowButton(ThirdLoginActivity.this, response);
                    String data = SdkInitData.decodeData(response.optJSONObject("data"));
                    // 缓存用户登录信息
                    SdkDataManager.getInstance().cacheLoginInfo(ThirdLoginActivity.this, response);
                    Logger.info(logTag, "登录新账号成功: " + data);
                    refreshFirebaseToken();
                    Intent intent = new Intent();
                    intent.setAction(action);
                    intent.putExtra("code", 0);
                    LocalBroadcastManager.getInstance(ThirdLoginActivity.this).sendBroadcast(intent);
                    finish();
                }
            }

            @Override
            public void onError(Exception exception) {
                Logger.error(logTag, "登录新账号失败: " + exception.toString());
            }
        });
    }
}
