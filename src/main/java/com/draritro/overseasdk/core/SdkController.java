/*
 * Runs the SDK session for a host game: initialize posts to the init endpoint, applies the
 * returned settings, then opens the account/password dialog or posts a device login. Every
 * successful login path ends in onLoginSuccess, which sets initialized, reports to the host
 * callback, uploads the Firebase push token, syncs topics, and shows the notice, floating button
 * and privacy prompts. Failures go through notifyFailure, which clears the shared flags and either
 * reopens the password dialog or shows a diagnose dialog. The loginInProgress flag keeps init and
 * login requests from overlapping, and initialized gates most public calls. accountReceiver holds
 * the single local broadcast receiver for the confirmation and account-change screens. charge
 * creates a server order, then hands off to the delegate's billing or to a web page, and most
 * other public methods forward to SdkDelegate.
 */
package com.draritro.overseasdk.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cn.draritro.networknat.NetWorkNatPluginSDK;
import cn.draritro.vision.Avenger;
import cn.draritro.vision.AvengerConfig;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draritro.overseasdk.CommonOverSdkManger;
import com.draritro.overseasdk.R;
import com.draritro.overseasdk.activity.ThirdLoginFilterActivity;
import com.draritro.overseasdk.activity.WebViewPageActivity;
import com.draritro.overseasdk.api.CommonSdkCallBack;
import com.draritro.overseasdk.api.LoginInfoCallBack;
import com.draritro.overseasdk.api.OnResultListener;
import com.draritro.overseasdk.api.PurchaseListCallBack;
import com.draritro.overseasdk.api.SdkDelegate;
import com.draritro.overseasdk.api.ChargeRequestHolder;
import com.draritro.overseasdk.billing.GoogleBillingManager;
import com.draritro.overseasdk.config.ProductConfig;
import com.draritro.overseasdk.config.SdkInitData;
import com.draritro.overseasdk.constant.Constant;
import com.draritro.overseasdk.constant.ServerFlag;
import com.draritro.overseasdk.constant.StandardEventInfo;
import com.draritro.overseasdk.entry.CommonSdkChargeInfo;
import com.draritro.overseasdk.entry.CommonSdkInitInfo;
import com.draritro.overseasdk.entry.CommonSdkRoleInfo;
import com.draritro.overseasdk.entry.CommonSdkShareInfo;
import com.draritro.overseasdk.entry.CommonUserInfo;
import com.draritro.overseasdk.utils.AppUtils;
import com.draritro.overseasdk.utils.DialogManager;
import com.draritro.overseasdk.utils.Logger;
import com.draritro.overseasdk.utils.PreferenceUtils;
import com.draritro.overseasdk.utils.SdkDataManager;
import com.draritro.overseasdk.utils.TipUtils;
import com.draritro.overseasdk.utils.ToastUtils;
import com.draritro.overseasdk.view.CommonAlertDialog;
import com.draritro.overseasdk.web.ResultCallback;
import com.draritro.overseasdk.web.ServerConfig;
import com.draritro.overseasdk.web.ServerRequestHelper;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每个接口调用之前必须先初始化,
 * 即必须调用初始化接口
 */
public class SdkController {

    /**
     * Log tag, also used by the subscribe and unsubscribe completion listeners in this package.
     */
    static final String TAG = "OverseaSDK";

    /**
     * Host callback stored by initialize; it receives init, login, account change, bind and charge
     * results. It is null until initialize runs, and every use here checks for null first.
     */
    private CommonSdkCallBack callBack;

    /**
     * Activity used by the asynchronous steps (dialogs, login success, push token upload). Both
     * initialize and showFloatingButton set it, so those steps act on whichever activity was
     * passed last.
     */
    private Activity currentActivity;

    /**
     * Set true only in onLoginSuccess, and set false by initialize and notifyFailure. Gated entry
     * points therefore stay refused until a login has succeeded, not merely until the init request
     * returns.
     */
    private Boolean initialized = false;

    /**
     * One alert dialog shared by the diagnose and privacy prompts. Each show call resets its
     * listener, texts and icon, so the later call's settings replace the earlier ones.
     */
    private CommonAlertDialog dialog;

    /**
     * Optional observer that receives the endpoint URL, the request params, and the decoded data
     * or raw response of the init, login and order requests.
     */
    private OnResultListener resultListener;

    /**
     * Shared by init, device login and password login to reject overlapping requests. It is set
     * when a request is posted and cleared by that request's callbacks, by onLoginSuccess and by
     * notifyFailure.
     */
    private boolean loginInProgress = false;

    /**
     * charge ignores new calls while this is set; any order response clears it.
     */
    private boolean paymentInProgress = false;

    /**
     * At most one receiver exists at a time. It is non-null only while registered:
     * onLoginBroadcast unregisters it and nulls it after handling any of its actions.
     */
    private BroadcastReceiver accountReceiver;

    //上次发起支付的时间
    private long lastChargeTimestamp = 0;

    /**
     * initialize casts this field back to OverseaSdkImpl to hand over the result listener, so the
     * field must hold that class.
     */
    private SdkDelegate delegate = new OverseaSdkImpl();


    /**
     * 自动登录流程
     *
     * @param activity 上下文
     */
    private void loginAccount(final Activity activity) {
        // Device login params: the base params, plus the cached user id (or the string "0" when no
        // user or an empty id is cached), plus user_entry_type 1.
        JSONObject baseParams = SdkDataManager.getInstance().buildBaseParams(activity);
        // A failed put only prints a stack trace; the request is still posted with whatever params
        // were already set.
        try {
            //上传用户信息
            CommonUserInfo userInfo = SdkDataManager.getInstance().getUserInfo(activity);
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_id())) {
                baseParams.put("user_id", userInfo.getUser_id());
            } else {
                baseParams.put("user_id", "0");
            }
            baseParams.put("user_entry_type", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //登陆校验
        ServerRequestHelper.postString(activity, "/?ct=user&ac=login", baseParams, new ResultCallback() {

            @Override
            public void onSuccess(final JSONObject response) {
                // Cleared at the top of every server response so that a later init or login is not
                // blocked, whatever branch follows.
                loginInProgress = false;
                Logger.info(TAG, "login result: " + response.toString());
                String message = response.optString("msg");
                // A response without a code is treated as RESPONSE_CODE_FAIL.
                int errorCode = response.optInt("code", Constant.RESPONSE_CODE_FAIL);
                if (errorCode == Constant.RESPONSE_CODE_SUCCESS) {
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                    // The response is cached before onLoginSuccess because that method reads the
                    // user back through getUserInfo and dereferences it.
                    SdkDataManager.getInstance().cacheLoginInfo(activity, response);
                    if (resultListener != null) {
                        // On success the listener receives the decoded data object rather than the
                        // raw response.
                        String result = SdkInitData.decodeData(response.optJSONObject("data"));
                        resultListener.showResult(ServerConfig.getBaseUrl() + "/?ct=user&ac=login", baseParams, result);
                    }
                    onLoginSuccess();
                } else if (errorCode == 2019) {
                    //等待确认
                    waitForLoginResult(activity);
                } else {
                    Logger.info(TAG, "登录失败");
                    // notifyFailure also clears initialized, so gated calls stay refused after a
                    // failed login.
                    notifyFailure(message);
                    if (resultListener != null) {
                        resultListener.showResult(ServerConfig.getBaseUrl() + "/?ct=user&ac=login",
                                baseParams, response.toString());
                    }
                }
            }

            @Override
            public void onError(Exception error) {
                loginInProgress = false;
                Logger.info(TAG, "登录账号失败: " + (TextUtils.isEmpty(error.getMessage()) ?
                        error.toString() : error.getMessage()));
                // Uses the exception message, or toString when the message is empty.
                notifyFailure(TextUtils.isEmpty(error.getMessage()) ? error.toString() : error.getMessage());
                if (resultListener != null) {
                    resultListener.showResult(ServerConfig.getBaseUrl() + "/?ct=user&ac=login", baseParams, error.getMessage());
                }
            }

        });
        // Set after the post call; the callbacks above clear it when the response arrives.
        loginInProgress = true;
    }

    /**
     * The confirmation screen reports back with a local broadcast of "action_login_check" and an
     * int "code" extra. A receiver still held, such as one left by an account change that ended
     * without a result, is registered again with this filter alone.
     */
    private void waitForLoginResult(final Activity activity) {
        //打开三方登陆验证通道
        Intent intent = new Intent(activity, ThirdLoginFilterActivity.class);
        // The intent action and the filter below use the same string, which onLoginBroadcast
        // matches to finish or fail the login.
        intent.setAction("action_login_check");
        activity.startActivity(intent);
        IntentFilter filter = new IntentFilter("action_login_check");
        if (accountReceiver == null) {
            accountReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onLoginBroadcast(context, intent);
                }
            };
        } else {
            // Unregistering first keeps the same receiver from being registered twice with the
            // manager.
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(accountReceiver);
        }
        LocalBroadcastManager.getInstance(activity).registerReceiver(accountReceiver, filter);
    }

    /**
     * 显示帐密登录界面
     *
     * @param activity 上下文
     */
    private void autoLogin(final Activity activity) {
        DialogManager.getInstance().showLogin(activity, new DialogManager.LoginListener() {
            @Override
            public void onLogin(String account, String password) {
                // Submits made while a login request is still pending are dropped, so repeated
                // taps do not post parallel password logins.
                if (loginInProgress) {
                    Logger.debug(TAG, "有登录进程尚未完成");
                    return;
                }
                passwordLogin(activity, account, password);
            }
        });
    }

    public void openHelpCenter(Activity activity) {
        if (delegate != null) {
            delegate.openHelpCenter(activity);
        }
    }

    public void openUserCenter(Activity activity) {
        // Like the other gated entry points, this refuses with a toast until onLoginSuccess has
        // set initialized.
        if (!initialized) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.kkk_common_init_failure));
            return;
        }
        delegate.showAccountCenter(activity);
    }

    /**
     * 显示浮标
     */
    public void showFloatingButton(Activity activity) {
        if (!initialized) {
            // Before login the button is shown; setFloatingVisible passes initialized (false here)
            // to the delegate as the flow-enabled flag.
            setFloatingVisible(activity, true);
        } else {
            // A stored user choice wins. TBD defers to the server buoy switch from the init data,
            // OPEN forces the button visible, and any other value hides it.
            int flowButtonStatus = (int) PreferenceUtils.getValue(activity, "flowButtonStatus", Constant.FLOW_BUTTON_STATUS_TBD);
            if (flowButtonStatus == Constant.FLOW_BUTTON_STATUS_TBD) {
                setFloatingVisible(activity, SdkInitData.getInstance().isBuoySwitch());
            } else if (flowButtonStatus == Constant.FLOW_BUTTON_STATUS_OPEN) {
                setFloatingVisible(activity, true);
            } else {
                setFloatingVisible(activity, false);
            }
        }
        // Billing is set up on every call, and this activity becomes currentActivity for later
        // asynchronous steps.
        delegate.initBilling(activity);
        currentActivity = activity;
    }


    /**
     * Parses the decoded push-token response into ProductConfig. Each topic in items is
     * unsubscribed and each topic in bindings is subscribed, every one as its own pool task.
     */
    private void syncFirebaseTopics(String resultString) {
        ProductConfig pushEntity = null;
        try {
            // A parse error is only logged and leaves pushEntity null, so the method returns
            // without touching any topic.
            pushEntity = new Gson().fromJson(resultString, new TypeToken<ProductConfig>() {
            }.getType());
        } catch (Exception e) {
            Logger.error(TAG, "firebase subscribe, parse error " + e.getMessage());
        }
        if (pushEntity == null) {
            Logger.error(TAG, "pushEntity is null");
            return;
        }
        Logger.info(TAG, "subscribe FireBase: " + pushEntity.toString());
        // When the config is not enabled, existing subscriptions are left as they are.
        if (!pushEntity.isEnabled()) {
            Logger.info(TAG, "订阅未改变,不需要处理");
            return;
        }
        List<String> bindingList = pushEntity.getBindings();
        List<String> itemList = pushEntity.getItems();
        int unSubCount = itemList.size();
        int subCount = bindingList.size();
        // A new five-thread pool is made per call. Each task only starts a Firebase request and
        // returns, and completion is logged later by a listener.
        ExecutorService executorService = Executors.newFixedThreadPool(5);
        for (int i = 0; i < unSubCount; i++) {
            String key = itemList.get(i);
            Logger.info(TAG, key + " 需要取消订阅");
            TopicUnsubscriber unsubscriber = new TopicUnsubscriber(this, key);
            executorService.submit(unsubscriber);
        }
        // Subscribes are queued after the unsubscribes, but the pool runs them concurrently, so no
        // completion order between the two lists is guaranteed.
        for (int i = 0; i < subCount; i++) {
            String key = bindingList.get(i);
            TopicSubscriber subscriber = new TopicSubscriber(this, key);
            executorService.submit(subscriber);
        }
        // shutdown lets the queued tasks finish and then frees the threads; it does not wait for
        // them.
        executorService.shutdown();
    }

    /**
     * Fetches the Firebase instance id and uploads its token. If the task fails, an empty token is
     * uploaded with the error message in error_log instead.
     */
    private void fetchFirebaseToken() {
        // Kept only to log how long the token request took.
        final long requestTime = System.currentTimeMillis();
        OnCompleteListener<InstanceIdResult> tokenListener = new OnCompleteListener<InstanceIdResult>() {
            @Override
            public void onComplete(@NonNull Task<InstanceIdResult> task) {
                try {
                    // getResult throws when the task failed, which routes to the catch below and
                    // its empty-token upload.
                    InstanceIdResult instanceIdResult = task.getResult();
                    if (instanceIdResult != null) {
                        String pushToken = instanceIdResult.getToken();
                        Logger.info(TAG, "Firebase Token:" + pushToken + "\n" +
                                "耗时: " + (System.currentTimeMillis() - requestTime));
                        uploadPushToken(pushToken, "");
                    }
                } catch (Exception e) {
                    Logger.error(TAG, "获取FireBaseToken失败 :" + e.getMessage());
                    uploadPushToken("", e.getMessage());
                }

            }
        };
        try {
            // If starting the request throws, the error is only logged and no token upload
            // happens.
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(tokenListener);
        } catch (Exception e) {
            Logger.error(TAG, "Firebase初始化错误: " + e.toString());
        }
    }

    private void requestInitialization(final Activity activity, final CommonSdkInitInfo initInfo,
                                       CommonSdkCallBack initCallBack) {
        // Set before posting so that initialize rejects re-entry until the init response arrives.
        loginInProgress = true;
        final JSONObject baseParams = SdkDataManager.getInstance().buildBaseParams(activity);
        // A toast flags any server flag other than SERVER_PUBLISH.
        if (ServerConfig.getServerFlag() != ServerFlag.SERVER_PUBLISH) {
            Toast.makeText(activity, "当前正在使用测试环境", Toast.LENGTH_SHORT).show();
        }
        //拉取补充参数
        ServerRequestHelper.postString(activity, "/?ct=init", baseParams, new ResultCallback() {
            @Override
            public void onSuccess(final JSONObject response) {
                // Cleared on every response so the login started below can pass its own guard.
                loginInProgress = false;
                Logger.debug(TAG, "initialize result: " + response);
                JSONObject result = response.optJSONObject("data");
                String message = response.optString("msg");
                int errorCode = response.optInt("code", Constant.RESPONSE_CODE_FAIL);
                if (errorCode == Constant.RESPONSE_CODE_SUCCESS) {
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                    // decodedData (the decoded data object) is reused for buoy_switch and the
                    // listener, while parseInitData receives the whole response.
                    String decodedData = SdkInitData.decodeData(result);
                    SdkInitData.getInstance().parseInitData(response);
                    Logger.info(TAG, "initialize result decode: " + SdkInitData.getInstance().toString());
                    // The NAT switch is persisted and applied to the plugin. A missing plugin or
                    // an exception leaves init continuing.
                    PreferenceUtils.putValue(activity, "enable_networkNat",
                            SdkInitData.getInstance().isNetworkNat());
                    try {
                        NetWorkNatPluginSDK natPluginSDK = (NetWorkNatPluginSDK) Avenger.getInstance().
                                obtainPlugin(AvengerConfig.AvengerSubPlugin.NetWorkNat);
                        boolean canWork = SdkInitData.getInstance().isNetworkNat();
                        if (natPluginSDK != null) {
                            natPluginSDK.setCanWork(canWork);
                            if (canWork) {
                                natPluginSDK.startHeartBeat();
                            }
                        }
                    } catch (Exception e) {
                        Logger.error("初始化获取网络分析模块异常:" + e.getMessage());
                    }
                    // The delegate is initialized before either login path starts.
                    delegate.init(activity, initInfo, initCallBack);

                    // The init data picks the login path: password login opens the account dialog,
                    // otherwise a device login is posted at once.
                    boolean isPasswordLogin = SdkInitData.getInstance().isPasswdLogin();
                    if (isPasswordLogin) {

                        try { //是否隐藏悬浮按钮
                            JSONObject json = new JSONObject(decodedData);
                            // A buoy_switch of 0 hides the floating button before the login dialog
                            // opens; a missing key keeps the current state and a parse error is
                            // ignored.
                            if (json.has("buoy_switch")) {
                                int buoyFlag = json.optInt("buoy_switch", 0);
                                if (buoyFlag == 0) {
                                    setFloatingVisible(currentActivity, false);
                                }
                            }
                        } catch (Exception e) {

                        }

                        autoLogin(activity);
                    } else {
                        // loginInProgress was cleared at the top of this callback, so this check
                        // only stops the login if another request began in between; that early
                        // return also skips the listener below.
                        if (loginInProgress) {
                            Logger.debug(TAG, "有登录进程尚未完成");
                            return;
                        }
                        loginAccount(activity);
                    }
                    if (resultListener != null) {
                        resultListener.showResult(ServerConfig.getBaseUrl() + "/?ct=init", baseParams, decodedData);
                    }
                } else {
                    Logger.info(TAG, "初始化失败");
                    notifyFailure(message);
                    if (resultListener != null) {
                        resultListener.showResult(ServerConfig.getBaseUrl() + "/?ct=init",
                                baseParams, response.toString());
                    }
                }
            }

            @Override
            public void onError(Exception error) {
                loginInProgress = false;
                Logger.info(TAG, "初始化失败: " + error.toString());
                String message = TextUtils.isEmpty(error.getMessage()) ? error.toString() : error.getMessage();
                notifyFailure(message);
                if (resultListener != null) {
                    resultListener.showResult(ServerConfig.getBaseUrl() + "/?ct=init", baseParams, message);
                }
            }

        });
    }

    public void setResultListener(OnResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * 初始化SDK,成功后进入登录流程
     *
     * @param activity     上下文
     * @param initCallBack 初始化结果回调
     */
    public void initialize(final Activity activity, final CommonSdkInitInfo initInfo, CommonSdkCallBack initCallBack) {
        Logger.debug(TAG, "initializing...");
        // Uses the same flag as the login flow, so initialize is ignored while an init or login
        // request is pending.
        if (loginInProgress) {
            Logger.debug(TAG, "有初始化进程尚未完成");
            return;
        }
        currentActivity = activity;
        callBack = initCallBack;
        // The host callback is also registered with the LoginInfoCallBack singleton.
        LoginInfoCallBack.getInstance().setCallBack(initCallBack);
        ((OverseaSdkImpl) delegate).setResultListener(resultListener);
        // Reset so gated calls stay refused until this round's login succeeds.
        initialized = false;
        //请求初始化接口
        requestInitialization(activity, initInfo, initCallBack);
    }

    /**
     * Same result handling as loginAccount. On success, the request params, without the account
     * and password, are also passed to updateFloatingButton.
     */
    private void passwordLogin(Activity activity, String account, String password) {
        JSONObject baseParams = SdkDataManager.getInstance().buildBaseParams(activity);
        try {
            // Account and password are removed only on success, before the params go to
            // updateFloatingButton; on failure the listener receives params that still contain
            // them.
            baseParams.put("username", account);
            baseParams.put("passwd", password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //密码登陆校验
        ServerRequestHelper.postString(activity, "/?ct=user&ac=password_login",
                baseParams, new ResultCallback() {

                    @Override
                    public void onSuccess(final JSONObject response) {
                        loginInProgress = false;
                        Logger.info(TAG, "login result: " + response.toString());
                        String message = response.optString("msg");
                        int errorCode = response.optInt("code", Constant.RESPONSE_CODE_FAIL);
                        if (errorCode == Constant.RESPONSE_CODE_SUCCESS) {
                            if (!TextUtils.isEmpty(message)) {
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            }
                            SdkDataManager.getInstance().cacheLoginInfo(activity, response);
                            if (resultListener != null) {
                                String result = SdkInitData.decodeData(response.optJSONObject("data"));
                                resultListener.showResult(ServerConfig.getBaseUrl() + "/?ct=user&ac=password_login",
                                        baseParams, result);
                            }
                            onLoginSuccess();
                            baseParams.remove("username");
                            baseParams.remove("passwd");
                            // Runs after onLoginSuccess, so the delegate is called with
                            // initialized already true.
                            SdkController.this.updateFloatingButton(currentActivity, baseParams);
                        } else if (errorCode == 2019) {
                            //等待确认
                            waitForLoginResult(activity);
                        } else {
                            Logger.info(TAG, "帐密登录失败");
                            notifyFailure(message);
                            if (resultListener != null) {
                                resultListener.showResult(ServerConfig.getBaseUrl() + "/?ct=user&ac=password_login",
                                        baseParams, response.toString());
                            }
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        loginInProgress = false;
                        Logger.info(TAG, "帐密登录账号失败: " + (TextUtils.isEmpty(error.getMessage()) ?
                                error.toString() : error.getMessage()));
                        notifyFailure(TextUtils.isEmpty(error.getMessage()) ? error.toString() : error.getMessage());
                        if (resultListener != null) {
                            resultListener.showResult(ServerConfig.getBaseUrl() + "/?ct=user&ac=password_login", baseParams, error.getMessage());
                        }
                    }

                });
        loginInProgress = true;
    }

    /**
     * 弹出一个诊断对话框,提供网络诊断的按钮
     */
    private void showDiagnoseDialog(String msg) {
        if (dialog == null) {
            dialog = new CommonAlertDialog(currentActivity);
        }
        // In this dialog the cancel button is the diagnose action: it starts network diagnosis and
        // dismisses, while confirm only dismisses.
        dialog.setActionListener(new CommonAlertDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                CommonOverSdkManger.getInstance().diagnoseNetwork(currentActivity);
                dialog.dismiss();
            }
        });
        dialog.setCancelVisible(true);
        dialog.setConfirmText(currentActivity.getString(R.string.kkk_common_dialog_ok));
        dialog.setCancelText(currentActivity.getString(R.string.kkk_diagnose_title));
        dialog.setMessageText(msg);
        dialog.setIconResource(R.drawable.kkk_common_ic_warning);
        dialog.setCancelBackground(R.drawable.selector_kkk_common_btn_yellow_corner);
        dialog.setIconVisible(true);
        Window window = dialog.getWindow();
        // Navigation counts as enabled unless a stored enableNavigation value of false exists.
        boolean isEnableNav = true;
        Object navigationSetting = PreferenceUtils.getStoredValue(currentActivity, "enableNavigation");
        if (navigationSetting != null) {
            isEnableNav = (boolean) navigationSetting;
        }
        // The window is made non-focusable only while it is shown, so that showing the dialog does
        // not bring back the hidden navigation bar. Focus is restored right after the bar is
        // hidden again.
        if (window != null && !isEnableNav) {
            //显示前设置FLAG_NOT_FOCUSABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        dialog.show();
        if (window != null && !isEnableNav) {
            //显示dialog后，隐藏底部导航栏
            AppUtils.hideNavigationBar(window.getDecorView());
            //关闭FLAG_NOT_FOCUSABLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    public void onDestroy(Activity activity) {
        delegate.onDestroy(activity);
    }

    public void enterGame(Activity activity, CommonSdkRoleInfo roleInfo) {
        if (!initialized) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.kkk_common_init_failure));
            return;
        }
        delegate.roleLogin(activity, roleInfo);
    }

    public void hideFloatingView(Activity activity) {
        if (!initialized) {
            // Hides the button whatever the init state.
            setFloatingVisible(activity, false);
        } else {
            setFloatingVisible(activity, false);
        }

    }

    public void onConfigurationChanged(Configuration newConfig) {

    }


    private void onLoginBroadcast(final Context context, Intent intent) {
        String action = intent.getAction();
        // A broadcast without a code extra is treated as RESPONSE_CODE_FAIL.
        int resultCode = intent.getIntExtra("code", Constant.RESPONSE_CODE_FAIL);
        Logger.info("收到通知: code: " + resultCode + "\taction: " + action);
        String errorMessage;
        // Confirmation result: success completes the login, and failure goes through notifyFailure
        // with the msg extra or an empty string. Any other code does nothing but still unregisters
        // the receiver.
        if ("action_login_check".equals(action)) {

            errorMessage = "";
            if (resultCode == Constant.RESPONSE_CODE_SUCCESS) {
                onLoginSuccess();
            } else if (resultCode == Constant.RESPONSE_CODE_FAIL) {
                if (intent.getExtras() != null && intent.getExtras().containsKey("msg")) {
                    errorMessage = intent.getExtras().getString("msg");
                }
                notifyFailure(errorMessage);
            }
            //移除消息通知
            if (accountReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(accountReceiver);
                accountReceiver = null;
            }
        } else if ("action_login_change".equals(action) || "action_sdk_change".equals(action)) {
            // Account change and SDK change share this handling. Success reports the callback info
            // of the user now cached; failure toasts a non-empty msg and reports it with
            // RESPONSE_CODE_FAIL.
            if (resultCode == Constant.RESPONSE_CODE_SUCCESS) {
                if (callBack != null) {
                    CommonUserInfo userInfo = SdkDataManager.getInstance().getUserInfo(currentActivity);
                    callBack.changeAccountFinish(userInfo.getCallbackInfo(), Constant.RESPONSE_CODE_SUCCESS);
                }
            } else if (resultCode == Constant.RESPONSE_CODE_FAIL) {
                errorMessage = "";
                if (intent.getExtras() != null && intent.getExtras().containsKey("msg")) {
                    errorMessage = intent.getExtras().getString("msg");
                    if (!TextUtils.isEmpty(errorMessage)) {
                        final String toastText = errorMessage;
                        // The toast is posted to the main looper so it is created on the main
                        // thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, toastText, Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
                if (callBack != null) {
                    callBack.changeAccountFinish(errorMessage, Constant.RESPONSE_CODE_FAIL);
                }
            }
            //移除消息通知
            if (accountReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(accountReceiver);
                accountReceiver = null;
            }
        } else if ("action_account_bind".equals(action)) {
            // Binding uses the same success and failure handling as account change but reports
            // through bindAccountFinish.
            if (resultCode == Constant.RESPONSE_CODE_SUCCESS) {
                if (callBack != null) {
                    CommonUserInfo userInfo = SdkDataManager.getInstance().getUserInfo(currentActivity);
                    callBack.bindAccountFinish(userInfo.getCallbackInfo(), Constant.RESPONSE_CODE_SUCCESS);
                }
            } else if (resultCode == Constant.RESPONSE_CODE_FAIL) {
                errorMessage = "";
                if (intent.getExtras() != null && intent.getExtras().containsKey("msg")) {
                    errorMessage = intent.getExtras().getString("msg");
                    if (!TextUtils.isEmpty(errorMessage)) {
                        final String toastText = errorMessage;
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, toastText, Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
                if (callBack != null) {
                    callBack.bindAccountFinish(errorMessage, Constant.RESPONSE_CODE_FAIL);
                }
            }
            //移除消息通知
            if (accountReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(accountReceiver);
                accountReceiver = null;
            }
        }
    }

    private void onLoginSuccess() {

        // From here the gated entry points accept calls.
        loginInProgress = false;
        initialized = true;
        CommonUserInfo userInfo = SdkDataManager.getInstance().getUserInfo(currentActivity);
        if (callBack != null) {
            // Init success is reported only here, together with login success; before login the
            // host only ever sees onInitFinish for failures.
            callBack.onInitFinish("", Constant.RESPONSE_CODE_SUCCESS);
            callBack.onLoginFinish(userInfo.getCallbackInfo(), Constant.RESPONSE_CODE_SUCCESS);
        }
        //检查是否有未读客服信息
        int unReadCount = userInfo.getHave_faq_reply();
        CommonOverSdkManger.getInstance().addUnReadCount(unReadCount);
        //firebase 设备注册
        fetchFirebaseToken();
        //是否显示公告信息
        if (SdkInitData.getInstance().getNotice() != null) {
            DialogManager.getInstance().showNotice(currentActivity);
        }
        //是否显示悬浮按钮
        int flowButtonStatus = (int) PreferenceUtils.getValue(currentActivity, "flowButtonStatus", Constant.FLOW_BUTTON_STATUS_TBD);
        if (flowButtonStatus == Constant.FLOW_BUTTON_STATUS_TBD) {

            boolean isOpen = SdkInitData.getInstance().isBuoySwitch();

            setFloatingVisible(currentActivity, isOpen);


        } else if (flowButtonStatus == Constant.FLOW_BUTTON_STATUS_OPEN) {
            setFloatingVisible(currentActivity, true);
        } else {
            setFloatingVisible(currentActivity, false);
        }
        //是否弹出隐私政策
        String privacyPrompt = SdkInitData.getInstance().getOmPrompt();
        if (!TextUtils.isEmpty(privacyPrompt)) {
            try {
                JSONObject object = new JSONObject(privacyPrompt);
                String content = object.optString("content");
                String title = object.optString("title");
                boolean showPolicy = true;
                Object storedShowPrivacy = PreferenceUtils.getStoredValue(currentActivity, "showPrivacy");
                if (storedShowPrivacy != null) {
                    showPolicy = (boolean) storedShowPrivacy;
                }
                if (showPolicy) {
                    showPrivacyDialog(title, content);
                    Logger.info(TAG, "显示隐私弹框");
                }
            } catch (JSONException e) {
                Logger.error(TAG, "解析公告错误: " + e.getMessage());
            }
        }
    }

    private void showPrivacyDialog(String title, String content) {
        if (dialog == null) {
            dialog = new CommonAlertDialog(currentActivity);
        }
        //设置监听
        dialog.setActionListener(new CommonAlertDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });

        // Only the confirm button is visible, and both handlers simply dismiss the dialog.
        dialog.setCancelVisible(false);
        dialog.setTitleText(title);
        //设置文本
        dialog.setConfirmText(currentActivity.getString(R.string.kkk_common_dialog_ok));
        dialog.setMessageText(content);
        dialog.setIconVisible(false);
        Window window = dialog.getWindow();
        boolean isEnableNav = true;
        Object navigationSetting = PreferenceUtils.getStoredValue(currentActivity, "enableNavigation");
        if (navigationSetting != null) {
            isEnableNav = (boolean) navigationSetting;
        }
        if (window != null && !isEnableNav) {
            //显示前设置FLAG_NOT_FOCUSABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        dialog.show();
        if (window != null && !isEnableNav) {
            //显示dialog后，隐藏底部导航栏
            AppUtils.hideNavigationBar(window.getDecorView());
            //关闭FLAG_NOT_FOCUSABLE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        // Stored after showing so the next onLoginSuccess skips the prompt.
        PreferenceUtils.putValue(currentActivity, "showPrivacy", false);
    }

    private void reportError(String errorMessage) {
        Logger.debug(TAG, "**** TrivialDrive Error: " + errorMessage);
        // Errors are shown through DialogManager's loading dialog; callers join the generic
        // message and the detail with a <br> tag.
        DialogManager.getInstance().showLoading(currentActivity, errorMessage, true, false);
    }

    public void createRoleInfo(Activity activity, CommonSdkRoleInfo roleInfo) {
        if (!initialized) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.kkk_common_init_failure));
            return;
        }
        delegate.createRole(activity, roleInfo);
    }


    public void onStartGame(Activity activity) {
        if (!initialized) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.kkk_common_init_failure));
            return;
        }
        delegate.onStartGame(activity);
    }

    /**
     * 上传PushToken到服务器
     */
    private void uploadPushToken(String pushToken, String errorLog) {
        // Report params carry both the token and the error log. A successful upload has its
        // decoded data passed to syncFirebaseTopics, and failures are only logged.
        JSONObject baseParams = SdkDataManager.getInstance().buildReportParams(currentActivity);
        try {
            baseParams.put("push_token", pushToken);
            baseParams.put("error_log", errorLog);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServerRequestHelper.postString(currentActivity, "/?ct=push&ac=token", baseParams, new ResultCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                Logger.info(TAG, "保存pushToken完成: " + response);
                int errorCode = response.optInt("code", Constant.RESPONSE_CODE_FAIL);
                if (errorCode == Constant.RESPONSE_CODE_SUCCESS) {
                    String result = SdkInitData.decodeData(response.optJSONObject("data"));
                    Logger.info(TAG, "保存PushToken结果: " + result);
                    syncFirebaseTopics(result);
                }
            }

            @Override
            public void onError(Exception error) {
                Logger.error(TAG, "保存pushToken失败: " + error.toString());
            }

        });
    }

    /**
     * Synchronized on the controller. It clears both flags so that a retry can start.
     */
    private synchronized void notifyFailure(final String message) {
        Logger.info(TAG, "callBackFail");
        loginInProgress = false;
        initialized = false;
        // In password-login mode the message is shown as a tip and the login dialog reopens, and
        // onInitFinish is not called. Otherwise the diagnose dialog is posted to the main thread
        // and the host gets onInitFinish with the failure.
        if (SdkInitData.getInstance().isPasswdLogin()) {
            TipUtils.showTip(currentActivity, message);
            autoLogin(currentActivity);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showDiagnoseDialog(message);
                }
            });
            if (callBack != null) {
                callBack.onInitFinish(message, Constant.RESPONSE_CODE_FAIL);
            }
        }
    }


    /**
     * 根据商品ID,商品名称,支付价格,游戏透传参数来下单支付
     */
    public void charge(final Activity activity, final CommonSdkChargeInfo chargeInfo) {

        // Throttle in whole seconds. With lastChargeTimestamp at 100, calls at 101 to 103 return
        // silently and a call at 104 proceeds. The timestamp is updated before the
        // paymentInProgress and init checks, so a refused call still restarts the window.
        long now = System.currentTimeMillis() / 1000;
        if (now - lastChargeTimestamp <= 3) { //三秒内不允许重复订单
            return;
        }
        lastChargeTimestamp = now;
        Logger.info(TAG, "charging...");
        if (paymentInProgress) {
            Logger.info(TAG, "有支付尚未完成,忽略当前请求...");
            return;
        }

        String errorMessage;
        //检测谷歌服务状态
        int gmsVersion = GoogleBillingManager.getInstance().getGmsVersionCode(activity);
        boolean billingReady = GoogleBillingManager.getInstance().isBillingReady();
        boolean isPlayServiceAvailable = GoogleBillingManager.getInstance().isGooglePlayAvailable(activity);
        errorMessage = GoogleBillingManager.getInstance().getErrorMessage();
        boolean isInAppVrSupported = GoogleBillingManager.getInstance().isInAppVrSupported();

        Logger.info(TAG, "recharge: version \t" +
                "version:" + gmsVersion + "\t" +
                "isReady: " + billingReady + "\t" +
                "enabled:" + isPlayServiceAvailable + "\t" +
                "errorMsg:" + errorMessage + "\t" +
                "isFeatureSupported: " + isInAppVrSupported
        );
        JSONObject billingStatus = new JSONObject();
        try {
            billingStatus.put("enabled", isPlayServiceAvailable);
            billingStatus.put("isReady", billingReady);
            billingStatus.put("version", gmsVersion);
            billingStatus.put("errorMsg", errorMessage);
            billingStatus.put("isFeatureSupported", isInAppVrSupported);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Checked after the billing probe; before login the call is refused with a toast.
        if (!initialized) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.kkk_common_init_failure));
            return;
        }
        //拉取订单
        DialogManager.getInstance().showLoading(activity,
                activity.getResources().getString(R.string.kkk_common_charge_get_info), false, false);
        JSONObject baseParams = SdkDataManager.getInstance().buildBaseParams(activity);
        try {
            // The user id comes from the stored login_uid preference, turned into a string, or
            // empty if absent.
            Object storedUserId = PreferenceUtils.getStoredValue(activity, "login_uid");
            storedUserId = storedUserId == null ? "" : storedUserId.toString();
            baseParams.put("user_id", AppUtils.emptyIfNull((String) storedUserId));
            baseParams.put("server_id", chargeInfo.getServerId());
            baseParams.put("server_name", chargeInfo.getServerName());
            baseParams.put("role_id", chargeInfo.getRoleId());
            baseParams.put("role_name", chargeInfo.getRoleName());
            baseParams.put("role_level", chargeInfo.getRoleLevel());
            baseParams.put("amount", chargeInfo.getAmount());
            baseParams.put("amount_type", chargeInfo.getAmountType());
            baseParams.put("pay_type", chargeInfo.getPayType());
            baseParams.put("cp_product_id", chargeInfo.getProductId());
            baseParams.put("product_name", chargeInfo.getProductName());
            baseParams.put("notify_url", chargeInfo.getCallbackURL());
            baseParams.put("callback_info", chargeInfo.getCallBackInfo());
            baseParams.put("play_service_status", billingStatus.toString());
            // Orders go to the pay base URL rather than the regular base URL.
            ServerRequestHelper.postRequest(activity, ServerConfig.getBasePayUrl(), "/?ct=pay&ac=order",
                    baseParams, new ResultCallback() {
                        @Override
                        public void onSuccess(JSONObject response) {
                            paymentInProgress = false;

                            try {
                                DialogManager.getInstance().dismissLoading();
                                String message = response.optString("msg");
                                Logger.info(TAG, "充值下单结果: " + response.toString());
                                int errorCode = response.optInt("code", Constant.RESPONSE_CODE_FAIL);
                                if (errorCode == Constant.RESPONSE_CODE_SUCCESS) {
                                    if (!TextUtils.isEmpty(message)) {
                                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                                    }
                                    String result = SdkInitData.decodeData(response.optJSONObject("data"));
                                    Logger.info(TAG, "create order decode: " + result);
                                    // The decoded data must contain order_id. A coco value of 1,
                                    // or no coco at all, uses the delegate's billing; any other
                                    // value opens the returned url in a web page.
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.has("order_id")) {
                                        //是否是谷歌支付
                                        if (jsonObject.optInt("coco", 1) == 1) {
                                            //调用谷歌支付
                                            ChargeRequestHolder.getInstance().orderId = jsonObject.optString("order_id");
                                            // Order id and charge info are kept in the
                                            // ChargeRequestHolder singleton. The product id is
                                            // replaced with the server's before delegate.pay runs.
                                            ChargeRequestHolder.getInstance().chargeInfo = chargeInfo;
                                            chargeInfo.setProductId(jsonObject.optString("product_id"));
                                            delegate.pay(currentActivity, chargeInfo);
                                            if (resultListener != null) {
                                                resultListener.showResult(ServerConfig.getBasePayUrl() + "/?ct=pay&ac=order",
                                                        baseParams, result);
                                            }
                                        } else {
                                            //跳转到web页面去支付
                                            String payUrl = jsonObject.optString("url");
                                            Logger.info("支付地址:" + payUrl);
                                            // An empty url is handled as a failed order.
                                            if (TextUtils.isEmpty(payUrl)) {
                                                String originMessage = activity.getString(R.string.kkk_common_create_order_fail);
                                                String errorInfo = originMessage + "<br/>Empty  url";
                                                reportError(errorInfo);
                                                if (callBack != null) {
                                                    callBack.onChargeFinish("", Constant.RESPONSE_CODE_FAIL);
                                                }
                                            } else {
                                                Intent intent = new Intent(activity, WebViewPageActivity.class);
                                                intent.putExtra("url", payUrl);
                                                // The web page receives canBack set to false.
                                                intent.putExtra("canBack", false);
                                                activity.startActivity(intent);
                                            }
                                        }
                                    } else {
                                        //数据错误
                                        String originMessage = activity.getString(R.string.kkk_common_create_order_fail);
                                        // Data without order_id is reported as a failed order,
                                        // using the server message.
                                        String errorInfo = originMessage + "<br/>" + message;
                                        reportError(errorInfo);
                                        if (callBack != null) {
                                            callBack.onChargeFinish("", Constant.RESPONSE_CODE_FAIL);
                                        }
                                    }
                                } else {
                                    String originMessage = activity.getString(R.string.kkk_common_create_order_fail);
                                    String errorInfo = originMessage + "<br/>" + message;
                                    reportError(errorInfo);
                                    if (callBack != null) {
                                        callBack.onChargeFinish("", Constant.RESPONSE_CODE_FAIL);
                                    }
                                    if (resultListener != null) {
                                        resultListener.showResult(ServerConfig.getBasePayUrl() + "/?ct=pay&ac=order", baseParams, response.toString());
                                    }
                                }
                            } catch (Exception e) {
                                // An exception while handling the response, such as decoded data
                                // that is not JSON, is only printed, and no onChargeFinish is sent
                                // in that case.
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Exception error) {
                            paymentInProgress = false;
                            Logger.info(TAG, "充值下单失败: " + error.toString());
                            String originMessage = activity.getString(R.string.kkk_common_create_order_fail);
                            String errorInfo;
                            errorInfo = TextUtils.isEmpty(error.getMessage()) ? error.toString() : error.getMessage();
                            reportError(originMessage + "<br>" + errorInfo);
                            if (callBack != null) {
                                callBack.onChargeFinish("", Constant.RESPONSE_CODE_FAIL);
                            }
                        }

                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set after posting; both order callbacks clear it.
        paymentInProgress = true;
    }


    public void onNewIntent(Intent intent) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only logs; no result is processed here.
        Logger.info(TAG, "onActivityResult " + requestCode + "\t" + "resultCode:" + resultCode + "\tdata: " + data);
    }


    public void onWindowFocusChange() {

    }


    public void onStart(Activity activity) {


    }

    public void onStop(Activity activity) {

    }

    public void onRestart(Activity activity) {

    }

    public void showExitView(Activity activity, CommonSdkCallBack exitCallBack) {
        if (delegate != null) {
            delegate.showExitDialog(activity, exitCallBack);
        }
    }

    /**
     * 设置浮标是否显示
     */
    public void setFloatingVisible(Activity activity, boolean visible) {
        // The delegate gets the initialized state through setFlowEnabled and the visibility through
        // setFloatingVisible. The red point is refreshed even without a delegate.
        if (delegate != null) {
            delegate.setFlowEnabled(initialized);
            delegate.setFloatingVisible(activity, visible);
        }
        CommonOverSdkManger.getInstance().updateFloatingViewRedPoint();
    }


    /**
     * 自定义事件统计
     */
    public void trackCustomEvent(Activity activity, int eventType, String eventName, Bundle extraData) {
        // Logged before the init check, so refused events still appear in the log.
        Logger.debug(TAG, "自定义事件" + ":" + eventName + "\t: " + (extraData == null ? "" : extraData.toString()));
        if (!initialized) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.kkk_common_init_failure));
            return;
        }
        delegate.trackCustomEvent(activity, eventType, eventName, extraData);
    }


    /**
     * Adjust自定义事件统计
     */
    public void trackAdjustEvent(Activity activity, String eventKey, Bundle extraData) {
        Logger.debug(TAG, "Adjust event" + ":" + eventKey + "\t: " + (extraData == null ? "" : extraData.toString()));
        // Not gated on initialized, unlike the custom and standard event calls.
        delegate.trackEvent(activity, eventKey, extraData);
    }

    /**
     * Adjust充值事件统计上报
     */
    public void trackRevenueEvent(Activity activity, String eventKey, double price, String currency, Bundle extraData) {
        // Locale.US fixes the price format to a dot and two decimals, for example 4.99, on any
        // device locale.
        Logger.debug(TAG, String.format(Locale.US, "Adjust revenue event: %1$s\t price: %2$.2f\tcurrency: %3$s\tbundle:%4$s ",
                eventKey,
                price,
                currency,
                extraData == null ? "" : extraData.toString()
        ));
        delegate.trackPurchase(activity, eventKey, price, currency, extraData);
    }


    /**
     * 标准事件上报
     */
    public void trackStandardEvent(Activity activity, int eventType, int eventId, StandardEventInfo extraData) {
        Logger.debug(TAG, "标准" + ":" + eventId + "\t: " + (extraData == null ? "" : extraData.toString()));
        if (!initialized) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.kkk_common_init_failure));
            return;
        }
        delegate.trackStandardEvent(activity, eventType, eventId, extraData);
    }

    public void share(Activity activity, CommonSdkShareInfo shareInfo) {
        if (!initialized) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.kkk_common_init_failure));
            return;
        }
        delegate.share(activity, shareInfo);
    }


    public void changeLanguage(Activity activity, String language) {
        // Forwarded without the init check.
        delegate.changeLanguage(activity, language);
    }

    public void updateFloatingButton(Activity activity, JSONObject params) {
        // Forwarded without the init check; passwordLogin calls it after a successful login.
        delegate.updateFloatingButton(activity, params);
    }

    public void updateRoleInfo(Activity activity, CommonSdkRoleInfo roleInfo) {
        if (!initialized) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.kkk_common_init_failure));
            return;
        }
        delegate.updateRole(activity, roleInfo);
    }

    public void setRedDotVisible(boolean visible) {
        if (delegate != null) {
            delegate.setRedDotVisible(visible);
        }
    }


    /**
     * 打开切换账号页面并注册账号变化广播
     */
    public void registerAccountChangeReceiver(Activity activity) {
        // Opens the filter activity with action_login_change and listens for bind, SDK change and
        // login change results.
        if (!initialized) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.kkk_common_init_failure));
            return;
        }
        //打开三方登陆验证通道
        Intent intent = new Intent(activity, ThirdLoginFilterActivity.class);
        intent.setAction("action_login_change");
        activity.startActivity(intent);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_account_bind");
        filter.addAction("action_sdk_change");
        filter.addAction("action_login_change");
        // An existing receiver is still registered, so it is reused as is and keeps its previous
        // filter; after waitForLoginResult that filter holds only action_login_check.
        if (accountReceiver == null) {
            accountReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onLoginBroadcast(context, intent);
                }
            };
            LocalBroadcastManager.getInstance(activity).registerReceiver(accountReceiver, filter);
        }
    }

    /**
     * 查询商品信息
     */
    public void queryPurchases(Activity activity, PurchaseListCallBack callBack) {
        if (!initialized) {
            ToastUtils.showToast(activity, activity.getResources().getString(R.string.kkk_common_init_failure));
            return;
        }
        // isFastClick debounces taps, and a fast repeat is dropped without any callback.
        if (!AppUtils.isFastClick()) {
            GoogleBillingManager.getInstance().querySkuDetails(activity, callBack);
        }
    }
}
