/*
 * Offers one process-wide entry point that games call for SDK setup, lifecycle forwarding, event
 * tracking, payments, permissions and Google Play Games features, and hands most of the work to a
 * single SdkController. Setup runs in two stages: initApplication starts the third-party trackers
 * and reads the network-check switch, then initCommonSdk starts the ad id and device identity
 * chain that ends in controller.initialize. The current activity, the signed-in Google account and
 * the last permission request are kept in fields, so later lifecycle calls and activity results
 * can resume earlier work. The unread count and the cached interface info are changed from other
 * threads, and reach the UI or preferences through a main-thread handler or a timer.
 */
package com.draritro.overseasdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import cn.draritro.networknat.NetWorkNatPluginSDK;
import cn.draritro.vision.Avenger;
import cn.draritro.vision.AvengerConfig;
import cn.draritro.wakanda.Wakanda;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.draritro.overseasdk.activity.DiagnoseNetworkActivity;
import com.draritro.overseasdk.activity.GoogleGameSignInActivity;
import com.draritro.overseasdk.api.CommonSdkCallBack;
import com.draritro.overseasdk.api.OnResultListener;
import com.draritro.overseasdk.api.PermissionCallback;
import com.draritro.overseasdk.api.PurchaseListCallBack;
import com.draritro.overseasdk.constant.Constant;
import com.draritro.overseasdk.constant.StandardEventInfo;
import com.draritro.overseasdk.core.SdkController;
import com.draritro.overseasdk.entry.CommonSdkChargeInfo;
import com.draritro.overseasdk.entry.CommonSdkInitInfo;
import com.draritro.overseasdk.entry.CommonSdkRoleInfo;
import com.draritro.overseasdk.entry.CommonSdkShareInfo;
import com.draritro.overseasdk.entry.CommonUserInfo;
import com.draritro.overseasdk.netreport.ApiLogEntity;
import com.draritro.overseasdk.netreport.NetReporter;
import com.draritro.overseasdk.netreport.NetworkProbe;
import com.draritro.overseasdk.utils.AppInitHelper;
import com.draritro.overseasdk.utils.AppMetaUtils;
import com.draritro.overseasdk.utils.AppUtils;
import com.draritro.overseasdk.utils.DeviceIdentity;
import com.draritro.overseasdk.utils.DeviceInfoUtils;
import com.draritro.overseasdk.utils.Logger;
import com.draritro.overseasdk.utils.PermissionUtil;
import com.draritro.overseasdk.utils.PreferenceUtils;
import com.draritro.overseasdk.utils.SdkDataManager;
import com.draritro.overseasdk.web.ServerConfig;
import com.draritro.overseasdk.web.ServerRequestHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.vk.sdk.VKSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Lazily created singleton; every public method reads or changes the fields of the one instance
 * returned by getInstance.
 */
public class CommonOverSdkManger{
    private static CommonOverSdkManger instance;
    private CommonOverSdkManger(){}
    /**
     * Set by connectPlayGame or setEnablePlayGame, and cleared when the explicit sign-in screen
     * comes back cancelled; while it is true, each onResume retries a silent sign-in.
     */
    private boolean playGameEnabled = false;
    /**
     * These three fields hold the last permission request, so that doCheckPermissions can repeat
     * it when a result with request code 1202 comes back.
     */
    private String[] permissions;
    private PermissionCallback permissionCallback;
    private CommonSdkCallBack callBack;
    String logTag = "3KSDK";//logcat标签
    private boolean permissionFlag = true;
    private Timer refreshTimer;
    private TimerTask refreshTask;
    /**
     * Set by onResume and checkPermissions; silentSignIn, its completion listener and
     * onRequestPermissionsResult use it because they get no activity passed in.
     */
    private Activity currentActivity;//当前最近的Activity
    /**
     * Null until a silent sign-in succeeds. Every Play Games call below checks it first, and its
     * first change from null is what sets the popup view.
     */
    private GoogleSignInAccount googleAccount;//google登录相关
    /**
     * Stays 0 until onGameInitStart runs; onGameInitFinish measures from this value.
     */
    private long gameInitStartTime;
    private boolean debugEnabled=false;//调试模式(对外可设置)
    private List<String> pingDomains=new ArrayList<>(); //网络检测的域名列表
    private NetWorkNatPluginSDK networkNatPlugin;//网络检测插件
    private int unReadCount = 0;//记录未读数
    private boolean networkNatEnabled = false;//网络检测开关
    private boolean pendingShowAchievements = false;//如果登录Play Games时调用了show achievements的情况

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public synchronized static CommonOverSdkManger getInstance() {
        if (instance == null) {
            instance = new CommonOverSdkManger();
        }
        return instance;
    }

    //初始化SDK
    public void initCommonSdk(final Activity context,@NonNull CommonSdkInitInfo initInfo,@NonNull CommonSdkCallBack callBack) {
        // A result of -1 leaves ServerConfig untouched; any other value overrides the server
        // selection before any request below is sent.
        int serverFlag = AppMetaUtils.getDomain(context);
        if (serverFlag != -1) {
            Logger.error("zhijin", "ServerConfig.setServerFlag");
            ServerConfig.setServerFlag(serverFlag);
        }
        this.callBack = callBack;
        final long startTime = System.currentTimeMillis();
        // The SdkController is not initialized here. The chain continues through AdIdInitCallback
        // and then DeviceIdCallback, and only that last step calls controller.initialize, so the
        // CommonSdkCallBack fires only after the ad id and device identity are both loaded.
        SdkDataManager.getInstance().fetchAdvertisingId(context, new AdIdInitCallback(this, startTime, context, initInfo, callBack));
        // The orientation is stored right away, whether or not the asynchronous chain started
        // above has finished.
        PreferenceUtils.putValue(context, "screen_orientation", initInfo.isLandScape());

        //启动网络检测
        if(networkNatEnabled){
            NetworkProbe.getInstance().start(context);
        }

        ServerRequestHelper.postGetInterface(context,"", "",null,null);
        // Restarts the five-minute timer that blanks KEY_INTERFACE_INFO; see
        // startInterfaceCacheTimer.
        startInterfaceCacheTimer(context);

        AppInitHelper.init(context.getApplication());

        // initApplication also calls initSystem, there with the Application instead of this
        // activity.
        Avenger.getInstance().initSystem(context);
    }

    /**
     * Releases the SDK controller, the network probe, the NAT plugin and the cache timer. If
     * controller is null, none of them are released.
     */
    public void doRelease(Activity context) {
        Logger.debug(logTag,"********* release 3k manager *******");
        if(controller == null){
            return;
        }
        controller.onDestroy(context);
        NetworkProbe.getInstance().stop();
        if(networkNatPlugin != null){
            networkNatPlugin.onDestroy();
        }
        stopInterfaceCacheTimer();
    }

    // 初始化第三方SDK及网络检测插件（在application初始化方法中调用）
    public void initApplication(Application application) {
        try{
            // VK is optional: when its classes are absent the call throws NoClassDefFoundError,
            // which is caught and only logged.
            VKSdk.initialize(application);
        }
        catch (NoClassDefFoundError e){
            Logger.debug(logTag, "未集成VK依赖");
        }
        CrashReport.initCrashReport(application);

        String appToken = AppMetaUtils.getAdjustAppId(application);
        // Without an Adjust token Adjust is never created, and the lifecycle callbacks below are
        // not registered either.
        if (TextUtils.isEmpty(appToken)){
            Log.e(logTag, "Adjust app id is empty");
        }
        else {
            try{
                AdjustConfig config = new AdjustConfig(application, appToken, "production");
                config.setLogLevel(LogLevel.VERBOSE);
                // With storage permission, the device identity is added to Adjust sessions once it
                // loads; without that permission, the Adjust start is delayed by 10 seconds
                // instead.
                if (AppUtils.hasStoragePermission(application)) {
                    DeviceIdentity.loadIdentity(application, new DeviceIdentity.IdentityCallback() {
                        @Override
                        public void onIdentityReady(String uuid) {
                            Logger.debug(logTag, "get identity before init: " + uuid);
                            Adjust.addSessionCallbackParameter("device", uuid);
                        }
                    });
                } else {
                    config.setDelayStart(10.0);
                }
                Adjust.onCreate(config);
                // Adjust needs onResume and onPause for every activity; AdjustLifecycleCallbacks
                // forwards them so the game does not have to.
                application.registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
            }
            catch (NoClassDefFoundError e){
                Logger.debug(logTag, "未集成Adjust依赖");
            }
        }

        Avenger.getInstance().initSystem(application);
        // The plugin reference is kept so that doRelease can destroy it later.
        networkNatPlugin = (NetWorkNatPluginSDK) (Avenger.getInstance().obtainPlugin(AvengerConfig.AvengerSubPlugin.NetWorkNat));
        // The stored value is made into a string before parsing, so a missing value becomes "null"
        // and parses to false; only a stored "true" (any case) turns the check on.
        networkNatEnabled = Boolean.parseBoolean(""+ PreferenceUtils.getStoredValue(application,"enable_networkNat"));
        if(!networkNatEnabled){
            Logger.debug(logTag,"网络检测模块已禁用");
        }
        if(networkNatPlugin != null){
            // When the plugin is absent, only the flag is kept, and initCommonSdk still reads it
            // for the probe.
            networkNatPlugin.setCanWork(networkNatEnabled);
        }
        NetReporter.reportGameLaunch(application);

        //更新心跳状态
        SdkDataManager.getInstance().refreshHeartBeat(application);
    }

    /** 上报自定义事件
     * @param activity
     * @param eventName 事件名称
     * @param param 事件参数
     */
    public void logEvent(Activity activity, String eventName, Bundle param){
        // Forwards with event type 0; the four-argument overload lets the caller choose the type.
        if(controller != null){
            controller.trackCustomEvent(activity,0,eventName,param);
        }
    }

    /** 上报指定类型的自定义事件
     * @param activity
     * @param eventType 事件类型
     * @param eventName 事件名称
     * @param param 事件参数
     */
    public void logEvent(Activity activity, int eventType, String eventName, Bundle param){
        if(controller != null){
            controller.trackCustomEvent(activity,eventType,eventName,param);
        }
    }

    /** 上报adjust自定义事件，需先在adjust平台创建事件对应的token
     * @param activity
     * @param eventToken adjust平台的事件token
     * @param param 事件参数
     */
    public void logAdjustEvent(Activity activity,String eventToken,Bundle param){
        if(controller != null){
            controller.trackAdjustEvent(activity,eventToken,param);
        }
    }

    /** 上报Revenue事件
     * @param activity
     * @param eventToken adjust平台申请的收入事件token
     * @param amount 收入金额
     * @param currency 币种
     * @param param 事件参数
     */
    public void logAdjustRevenue(Activity activity,String eventToken,double amount,String currency,Bundle param){
        if(controller != null){
            controller.trackRevenueEvent(activity,eventToken,amount,currency,param);
        }
    }

    /** 上报标准事件
     * @param activity
     * @param eventType 事件类型
     * @param eventId 事件ID
     * @param eventInfo 事件参数封装对象
     */
    public void logStandardEvent(Activity activity,int eventType,int eventId, StandardEventInfo eventInfo){
        if(controller != null){
            controller.trackStandardEvent(activity,eventType,eventId,eventInfo);
        }
    }

    /** 上报标准事件（事件类型为0）
     * @param activity
     * @param eventId 事件ID
     * @param eventInfo 事件参数封装对象
     */
    public void logStandardEvent(Activity activity,int eventId,StandardEventInfo eventInfo){
        if(controller != null){
            controller.trackStandardEvent(activity,0,eventId,eventInfo);
        }
    }

    public void loadSucceed(Activity context) {
        if(controller != null){
            controller.onStartGame(context);
        }
    }
    /**
     * 显示帐号中心
     */
    public void showPersonView(Activity activity) {
        controller.openUserCenter(activity);
    }
    /**
     * 显示帮助中心
     */
    public void showHelpCenter(Activity activity){
        controller.openHelpCenter(activity);
    }
    /**
     * 切换账号
     */
    public void changeAccount(Activity context) {
        if(controller != null){
            controller.registerAccountChangeReceiver(context);
        }
    }

    public void changeLanguage(Activity activity, String language) {
        controller.changeLanguage(activity,language);
    }

    public void showExitView(Activity activity,final CommonSdkCallBack callBack) {
        controller.showExitView(activity,callBack);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug(logTag,"onActivityResult");
        // The controller sees every result first, including the two request codes handled below.
        controller.onActivityResult(requestCode,resultCode,data);
        // 1202 is the request code doCheckPermissions gives PermissionUtil, so coming back from
        // that flow repeats the stored check with the same permissions, flag and callback. 1203 is
        // the sign-in screen started by silentSignIn; a cancel there turns off Play Games, so
        // onResume stops reopening it.
        if(requestCode == 1202){
            doCheckPermissions(currentActivity);
        }else if(requestCode == 1203 && resultCode == Activity.RESULT_CANCELED){
            Logger.error(logTag,"login failed");
            playGameEnabled = false;
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        controller.onConfigurationChanged(newConfig);
    }

    public void onPause(Activity context) {
        Logger.debug(logTag,"同步onPause状态");
        // A null activity is rejected before the controller is touched.
        if(context == null){
            throw new IllegalArgumentException("activity参数不能为空");
        }
        controller.hideFloatingView(context);
    }

    public void onResume(Activity context) {
        Logger.debug(logTag,"同步onResume状态");
        if(context==null){
            throw new IllegalArgumentException("activity参数不能为空");
        }
        // Remembered so that permission results and Play Games sign-in, which arrive without an
        // activity, have one to use.
        this.currentActivity = context;
        controller.showFloatingButton(context);
        if(playGameEnabled){
            silentSignIn();//每次激活时，都检查是否需要静默登录google游戏平台
        }
    }

    public void onRestart(Activity context) {
        controller.onRestart(context);
    }

    public void onStart(Activity context) {
        controller.onStart(context);
    }

    public void onStop(Activity context){
        controller.onStop(context);
    }

    public void onNewIntent(Intent newIntent){
        controller.onNewIntent(newIntent);
    }

    public void onWindowFocusChange(){
        controller.onWindowFocusChange();
    }

    private void doCheckPermissions(Activity context){
        Logger.debug(logTag,"doCheckPermissions: "+Arrays.toString(permissions));
        PermissionUtil.setPermissionCallback(permissionCallback);
        // Reads the fields saved by checkPermissions, so it runs correctly only after one of those
        // calls. The callback is installed first so the results reach it.
        boolean hasPermission = PermissionUtil.checkPermissions(context, 1202, true, permissionFlag,
                permissions);
        Logger.debug(logTag,"doCheckPermissions hasPermission: "+hasPermission);
    }
    public void checkPermissions(Activity context, String[] permissions, PermissionCallback permissionCallback){
        if(context == null){
            throw new IllegalArgumentException("context不能为空");
        }
        this.currentActivity = context;
        // The three-argument form always passes permissionFlag as true.
        checkPermissions(context,permissions,true,permissionCallback);
    }

    public void checkPermissions(Activity context, String[] permissions, boolean permissionFlag, PermissionCallback permissionCallback){
        // Saved before checking, so that a return with code 1202 in onActivityResult can rerun the
        // same request.
        this.permissions = permissions;
        this.permissionCallback = permissionCallback;
        this.permissionFlag = permissionFlag;
        // 6.0才用动态权限  
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            doCheckPermissions(context);
        } else {
            // Before API 23 the callback is told the permissions are granted at once, with no
            // check and no dialog.
            permissionCallback.onPermissionGranted();
        }
    }
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Results are routed with currentActivity, the activity last set by onResume or
        // checkPermissions.
        PermissionUtil.onRequestPermissionResult(currentActivity,requestCode, permissions, grantResults);
    }

    /** 游戏初始化开始记录
     * @param context
     */
    public void onGameInitStart(Activity context){
        // The start time is kept only in memory, so onGameInitFinish must run later in the same
        // process.
        gameInitStartTime = System.currentTimeMillis();
        ApiLogEntity log =new ApiLogEntity();
        log.setPn("intl_sdk_game_init_start");
        NetReporter.reportCustomEvent(context,log);
    }

    /** 游戏初始化完成记录
     * @param context
     */
    public void onGameInitFinish(Activity context){
        long end = System.currentTimeMillis();
        // spent is the wall-clock gap. For example, a start of 10000 and an end of 12500 report
        // "2500". With no prior onGameInitStart the start is 0, an error is logged, and the report
        // still goes out with the full current time in milliseconds.
        long spent = end - gameInitStartTime;
        if(gameInitStartTime == 0){
            Logger.error("3KSDK","未调用onGameInitStart()");
        }
        //上报
        ApiLogEntity log =new ApiLogEntity();
        log.setPn("intl_sdk_game_init_finish");
        log.setGameInitSpent(spent+"");
        NetReporter.reportCustomEvent(context,log);
    }

    /** 游戏登录成功记录
     * @param context
     */
    public void onGameLoginSuccess(Activity context){
        //上报
        ApiLogEntity log =new ApiLogEntity();
        log.setPn("intl_sdk_game_login_ok");
        NetReporter.reportCustomEvent(context,log);
    }

    /**
     * 获取当前用户id
     * @return 无用户时返回空字符串
     */
    public String getCurrentUserId(Activity activity) {
        // The result is "" when there is no stored user or the stored id is empty, never null.
        CommonUserInfo userInfo = SdkDataManager.getInstance().getUserInfo(activity);
        String currentId = "";
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_id())) {
            currentId = userInfo.getUser_id();
        }
        if (TextUtils.isEmpty(currentId)) {
            currentId = "";
        }
        return currentId;
    }

    public void share(Activity context, CommonSdkShareInfo shareInfo) {
        if(shareInfo == null){
            // The failure goes to the callback stored by initCommonSdk. Before init that callback
            // is null, and the method just returns.
            if (callBack!=null) {
                callBack.onShareFinish("share info can\'t be null",Constant.RESPONSE_CODE_FAIL);
            }
            return;
        }
        controller.share(context,shareInfo);
    }

    public void getPurchaseList(Activity context, PurchaseListCallBack callBack) {
        controller.queryPurchases(context,callBack);
    }
    public void setEnableNavigationBar(Activity context,boolean flag){
        PreferenceUtils.putValue(context,"enableNavigation",flag);
    }

    /**
     * 充值
     * @param chargeInfo 支付信息
     */
    public void charge(Activity context, @NonNull CommonSdkChargeInfo chargeInfo) {
        // Null is checked explicitly because the @NonNull annotation is not enforced at runtime.
        if(chargeInfo == null){
            throw new NullPointerException("charge info can not be null");
        }
        // Calls that AppUtils.isFastClick reports as a fast click are dropped with no callback.
        if (!AppUtils.isFastClick()) {
            controller.charge(context,chargeInfo);
        }
    }

    public void roleAdd(Activity context, CommonSdkRoleInfo roleInfo) {
        controller.createRoleInfo(context,roleInfo);
    }

    public void roleLogin(Activity context, CommonSdkRoleInfo roleInfo) {
        controller.enterGame(context,roleInfo);
    }

    public void roleUpgrade(Activity context, CommonSdkRoleInfo roleInfo) {
        controller.updateRoleInfo(context,roleInfo);
    }

    public String getKKKPlatformId(Context context) {
        // Concatenating with "" turns the metadata value into a String, whatever type the getter
        // returns.
        return "" + AppMetaUtils.getPlatformId(context);
    }

    public String getKKKGameId(Context context) {
        return "" + AppMetaUtils.getGameId(context);
    }

    public String getKKKChannelId(Context context) {
        return "" + AppMetaUtils.getChannelId(context);
    }
    public String getCurrentVersionName() {
        return DeviceInfoUtils.getVersionName();
    }
    private void setFlowButtonVisible(Activity context, boolean visible) {
        if(controller != null){
            controller.setFloatingVisible(context,visible);
        }
    }

    public void hideNavigation(@NonNull View view){
        if(view != null){
            AppUtils.hideNavigationBar(view);
        }
    }

    public boolean getFlowButtonStatus(Activity context) {
        // With no stored value the default TBD applies, so the floating button counts as enabled
        // until setFlowButtonStatus(false) stores CLOSE.
        int flowButtonStatus = (Integer) PreferenceUtils.getValue(context,"flowButtonStatus",Constant.FLOW_BUTTON_STATUS_TBD);

        if ( flowButtonStatus == Constant.FLOW_BUTTON_STATUS_TBD || flowButtonStatus == Constant.FLOW_BUTTON_STATUS_OPEN) {
            return true;

        } else {
            return false;
        }
    }

    public void setFlowButtonStatus(Activity context, boolean enable) {
        // The choice is persisted and also applied at once to the floating view.
        if (enable) {
            PreferenceUtils.putValue(context,"flowButtonStatus",Constant.FLOW_BUTTON_STATUS_OPEN);
            setFlowButtonVisible(context,true);
        }
        else {
            PreferenceUtils.putValue(context,"flowButtonStatus",Constant.FLOW_BUTTON_STATUS_CLOSE);
            setFlowButtonVisible(context,false);
        }
    }

    private void silentSignIn(){
        Logger.debug(logTag, "silentSignIn");
        //判断是否已经登录游戏了
        Activity context = currentActivity;
        if(context == null){
            return;
        }

        GoogleSignInClient signInClient = GoogleSignIn.getClient(
                context,
                GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        Task<GoogleSignInAccount> task = signInClient.silentSignIn();

        task.addOnCompleteListener(new OnCompleteListener<GoogleSignInAccount>() {
            @Override
            public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                // The listener reads currentActivity when it fires, which may be a newer activity
                // than the one that started the sign-in.
                if (task.isSuccessful()) {
                    // the signed in account, and you can use it to make Google Play
                    // games REST API calls
                    GoogleSignInAccount signedInAccount = task.getResult();
                    Logger.debug(logTag, "signInSilently success "+signedInAccount+"\tlastSignIn: "+googleAccount);
                    // A successful task with no account changes nothing, including the pending
                    // achievements flag.
                    if(signedInAccount == null) return;
                    if(googleAccount == null) { //第一次登录完成，设置好弹窗位置
                        // Popups are attached to the content view of the current activity only on
                        // the first success; later sign-ins keep that setting.
                        Games.getGamesClient(currentActivity, signedInAccount)
                                .setViewForPopups(currentActivity.getWindow().getDecorView().findViewById(android.R.id.content));
                    }
                    googleAccount = signedInAccount;

                    if(pendingShowAchievements){
                        showGoogleAchievements(currentActivity);
                    }
                    pendingShowAchievements = false;

                } else {
                    // Player will need to sign-in explicitly using via UI
                    Logger.error(logTag, "signInSilently fail");
                    // Falls back to the explicit sign-in screen. Its result comes back through
                    // onActivityResult with code 1203, where a cancel turns playGameEnabled off so
                    // this does not repeat on every resume.
                    Intent intent = new Intent(currentActivity, GoogleGameSignInActivity.class);
                    currentActivity.startActivityForResult(intent,1203);
                }
            }
        });
    }

    public void showGoogleAchievements(Activity context){
        if(googleAccount != null){
            // The achievements screen opens only once the intent is delivered, with request code
            // 1205; onActivityResult passes that code only to the controller.
            Games.getAchievementsClient(context, googleAccount)
                    .getAchievementsIntent()
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            context.startActivityForResult(intent, 1205);
                        }
                    });
        }else{
            Logger.debug(logTag,"尚未登录play games,无法显示成就");
            // The request is remembered and then shown by silentSignIn once sign-in succeeds.
            pendingShowAchievements = true;
            connectPlayGame();
        }
    }

    /** 登录Google 游戏平台账号
     */
    public void connectPlayGame(){
        // silentSignIn runs before playGameEnabled is set. If no activity has been recorded,
        // nothing happens now, but the flag makes the next onResume try again.
        silentSignIn();
        setEnablePlayGame(true);
    }

    public void unlockGoogleAchievement(Activity context, String achievementId){
        if(googleAccount != null){
            // After the unlock is sent, popups are placed at the top centre of this activity's
            // content view, where Play Games notifications then appear.
            Games.getAchievementsClient(context,googleAccount).unlock(achievementId);
            Logger.debug(logTag,"unlock achievement: "+achievementId);

            GamesClient client = Games.getGamesClient(context,googleAccount);
            client.setViewForPopups(context.getWindow().getDecorView().findViewById(android.R.id.content));
            client.setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        }else{
            Logger.error(logTag,"尚未登录play games [@unlockGoogleAchievement],请先调用connectPlayGame()");
        }
    }

    public void incrementGoogleAchievement(Activity context, String achievementId, int step){
        if(googleAccount != null){
            // step goes to the increment call unchanged; the popup placement below matches
            // unlockGoogleAchievement.
            Games.getAchievementsClient(context,googleAccount).increment(achievementId,step);
            Logger.debug(logTag,"increment achievement: "+achievementId);

            GamesClient client = Games.getGamesClient(context,googleAccount);
            client.setViewForPopups(context.getWindow().getDecorView().findViewById(android.R.id.content));
            client.setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        }else{
            Logger.error(logTag,"尚未登录play games [@incrementGoogleAchievement],请先调用connectPlayGame()");
        }
    }

    /** 设置是否启用play game登录
     * @param value
     */
    public void setEnablePlayGame(boolean value){
        playGameEnabled = value;
    }

    public void setTestListener(OnResultListener listener){
        // Ignored unless setDebug(true) was called first.
        if(debugEnabled){
            controller.setResultListener(listener);
        }
    }

    public void setDebug(boolean enable){
        debugEnabled = enable;
        Logger.setDebug(enable,null);
        if(enable){
            // Wakanda logging follows the same switch as Logger.
            Wakanda.getInstance().openLog();
        }else{
            Wakanda.getInstance().closeLog();
        }
    }

    // 定时清空缓存的接口信息
    public void startInterfaceCacheTimer(final Activity context) {
        // Any previous timer and task are cancelled first, so repeated initCommonSdk calls leave
        // exactly one timer running.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                Logger.debug(logTag, "zhijin " + "KEY_INTERFACE_INFO");
                // Runs on the Timer's own background thread, and writes an empty string rather
                // than removing the key.
                PreferenceUtils.putValue(context,"KEY_INTERFACE_INFO","");
            }
        };
        refreshTimer = new Timer();
        // The activity captured by the task is the one from the last initCommonSdk, and it stays
        // referenced until stopInterfaceCacheTimer cancels the task.
        refreshTimer.schedule(refreshTask, 5*60*1000, 5*60*1000);// 5分钟后启动任务，每5分钟执行一次
    }


    public void stopInterfaceCacheTimer() {
        // Both fields end up null, so repeated calls do nothing and startInterfaceCacheTimer can
        // run again afterwards.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
    }

    /** 提交分数到google游戏平台
     * @param context
     * @param leaderboardId 排行榜id
     * @param score 分数
     */
    public void submitGoogleScore(Activity context, String leaderboardId,long score){
        if(googleAccount != null){
            // The score is sent as given; the popup placement below matches the achievement calls.
            Games.getLeaderboardsClient(context,googleAccount).submitScore(leaderboardId,score);
            Logger.debug(logTag,"submit score: "+leaderboardId);

            GamesClient client = Games.getGamesClient(context,googleAccount);
            client.setViewForPopups(context.getWindow().getDecorView().findViewById(android.R.id.content));
            client.setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        }else{
            Logger.error(logTag,"尚未登录play games [@submitGoogleScore],请先调用connectPlayGame()");
        }
    }


    /** 增加事件的进度
     * @param context
     * @param eventId 事件id
     * @param step 增加的数量
     */
    public void incrementGoogleEvent(Activity context, String eventId, int step){
        if(googleAccount != null){
            Games.getEventsClient(context,googleAccount).increment(eventId,step);
            Logger.debug(logTag,"increment event: "+eventId);

            GamesClient client = Games.getGamesClient(context,googleAccount);
            client.setViewForPopups(context.getWindow().getDecorView().findViewById(android.R.id.content));
            client.setGravityForPopups(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        }else{
            Logger.error(logTag,"尚未登录play games [@incrementGoogleEvent],请先调用connectPlayGame()");
        }
    }

    /** 设置网络检测的ping域名列表
     * @param domainList 不可以为空
     */
    public void setPingDomain(List<String> domainList){
        // Null is rejected, but an empty list is accepted and clears the domains.
        if(domainList == null){
            throw new IllegalArgumentException("ping domains can not be null");
        }
        // The internal list is refilled in place, so a list returned earlier by getPingDomain sees
        // the new domains; the probe receives the caller's own list.
        pingDomains.clear();
        pingDomains.addAll(domainList);
        NetworkProbe.getInstance().setDomains(domainList);
    }

    /** 获取domain列表
     * @return
     */
    public List<String> getPingDomain(){
        // Returns the internal list itself, not a copy.
        return pingDomains;
    }

    /** 调起网络诊断界面
     * @param activity
     */
    public void diagnoseNetwork(Activity activity){
        Intent intent = new Intent(activity,DiagnoseNetworkActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Registered only when Adjust was created in initApplication; only the resume and pause hooks
     * do any work.
     */
    private class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks{

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    public void addUnReadCount(int count){
        // count may be negative; the red dot depends only on whether the total stays above zero.
        unReadCount += count;
        updateFloatingViewRedPoint();
    }

    public void clearUnRead(){
        unReadCount = 0;
        updateFloatingViewRedPoint();
    }

    public void updateFloatingViewRedPoint(){
        if(controller != null){
            // Posted to the main thread so these methods can be called from any thread. The
            // runnable reads unReadCount when it runs, so several quick updates all show the
            // latest total.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    controller.setRedDotVisible(unReadCount > 0);
                }
            });
        }
    }

    public void updateFlowButton(Activity activity, JSONObject flexibleInfo){
        controller.updateFloatingButton(activity,flexibleInfo);
    }

    /**
     * Created along with the singleton; DeviceIdCallback reaches it through the manager and calls
     * initialize on this same object at the end of the init chain.
     */
    SdkController controller = new SdkController();
}
