/*
 * Hosts the Unity game activity and connects it to a common overseas SDK (login, accounts,
 * payment, role and event reporting) and a rewarded-video ad SDK. Startup is gated on the
 * external-storage write permission. The common SDK is initialized only after that permission is
 * granted. The ad SDK is initialized after the explanation dialog is confirmed, or right away when
 * the permission is already held. Public methods that take a comma-separated string split it by
 * position and pass the fields to the SDK, and results go back to Unity through UnitySendMessage
 * on the QSdk object.
 */
package com.garvalio.jianghu.tc;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.draritro.overseasdk.CommonOverSdkManger;
import com.draritro.overseasdk.api.CommonSdkCallBack;
import com.draritro.overseasdk.api.PermissionCallback;
import com.draritro.overseasdk.constant.StandardEventInfo;
import com.draritro.overseasdk.entry.CommonSdkChargeInfo;
import com.draritro.overseasdk.entry.CommonSdkInitInfo;
import com.draritro.overseasdk.entry.CommonSdkRoleInfo;
import com.draritro.overseasdk.web.ServerConfig;
import com.peldetro.sdk.OpenUpRewardVideoAd;
import com.peldetro.sdk.OpenUpSDK;
import com.peldetro.sdk.wrapper.video.OpenUpRewardVideoAdListener;
import com.peldetro.sdk.wrapper.video.OpenUpRewardVideoLoadCallback;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends com.unity3d.player.UnityPlayerActivity {

    private Activity mActivity = null;
    /**
     * Callback handed to initCommonSdk and reused by StartQuitGame for the exit view; it stays
     * null until initSdk runs, which happens only after the storage permission is granted.
     */
    private CommonSdkCallBack listener;
    /**
     * Rewarded-video instance; null until initAdSdk runs, which is why StartShowAds checks for
     * null before asking isReady.
     */
    private OpenUpRewardVideoAd mVideoAd;
    /**
     * Shared login state sent to Unity. It starts empty, so InitSdk called before any login
     * reports an empty string. It is overwritten by onLoginFinish, changeAccountFinish and
     * LoginCall.
     */
    private String uuid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;

        // 如果没有权限，提示用户权限的用法
        if (!hasExternalPermission(this)) {
            // 创建提示框
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getString(R.string.tip));
            builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The dialog is neither cancellable nor closed by tapping outside, so this
                    // button is the only way forward; it starts both the permission request and
                    // the ad setup.
                    permissionCheck();
                    initAdSdk();
                }
            });
            // 创建提示框
            AlertDialog dialog = builder.show();
            // 设置点击空白处不能取消对话框
            dialog.setCanceledOnTouchOutside(false);
            // 设置不可取消对话框
            dialog.setCancelable(false);
        } else {
            // Permission already held: checkPermissions still runs, because its granted callback
            // is what calls initSdk.
            permissionCheck();
            initAdSdk();
        }
    }

    /**
     * Configures the common SDK (server flag, debug logging off, navigation bar, zh_tw language,
     * landscape) before initCommonSdk. It is called only from onPermissionGranted, so nothing
     * below exists until the storage permission is granted.
     */
    private void initSdk()
    {
        //正式/测试模式
        ServerConfig.setServerFlag(2);
        //打印log开关
        CommonOverSdkManger.getInstance().setDebug(false);
        CommonOverSdkManger.getInstance().setEnableNavigationBar(this, true);
        CommonOverSdkManger.getInstance().changeLanguage(this, "zh_tw");
        CommonSdkInitInfo info = new CommonSdkInitInfo();
        //横屏，竖屏
        info.setLandScape(true);
        listener = new CommonSdkCallBack() {
            @Override
            public void onLoginFinish(String result, int code) {
                System.out.println("loginOnFinish-----------------------state:" + code + ",result:" + result);
                // The result must be a JSON object with a user_id string. If it is not JSON or the
                // key is missing, the JSONException is only logged and uuid keeps its previous
                // value.
                try {
                    JSONObject resObj = new JSONObject(result);
                    uuid = resObj.getString("user_id");
                    Log.d("jianghu", "uuid: " + uuid);
                } catch (JSONException e) {
                    Log.d("jianghu",e.toString());
                }
            }
            @Override
            public void switchServer() {
                Log.d("jianghu", "switchServer");
                // After a server switch, Unity is told to log in again with type 1, using the id
                // LoginCall reads from the SDK rather than one parsed from a callback.
                LoginCall("1");
            }
            @Override
            public void onInitFinish(String result, int code) {
                System.out.println("initOnFinish-----------------------state:" + code + ",result:" + result);
            }
            @Override
            public void onChargeFinish(String result, int code) {
                System.out.println("chargeOnFinish-----------------------state:" + code + ",result:" + result);
            }
            @Override
            public void onExitViewFinish(String result, int code) {
                // Only code 0 closes the activity; any other code leaves the game running.
                if (code == 0) {
                    finish();
                }
            }
            @Override
            public void onSpecialFinish(String result, int code) {
                System.out.println("SpecialOnFinish-----------------------result:" + result);
            }
            @Override
            public void onChangeLanguageFinish(String result, int code)
            {
                Log.d("jianghu", "语言切换成功");
            }
            @Override
            public void bindAccountFinish(String result,int code) {
                Log.d("jianghu", "bindAccountFinish: result: "+result+"\tcode: "+code);

            }
            @Override
            public void onShareFinish(String result, int code) {
                Log.d("jianghu", "onShareFinish: result: "+result+"\tcode: "+code);

            }
            @Override
            public void changeAccountFinish(String result, int code) {
                System.out.println("changeAccountFinish-----------------------state:" + code + ",result:" + result);
                // Parses user_id the same way as onLoginFinish, but LoginCall below then replaces
                // uuid with getCurrentUserId, so Unity receives the SDK's id, not this parsed one.
                try {
                    JSONObject resObj = new JSONObject(result);
                    uuid = resObj.getString("user_id");
                } catch (JSONException e) {
                    Log.d("jianghu",e.toString());
                }
                // Runs even when parsing failed, since LoginCall refreshes uuid from the SDK on
                // its own.
                LoginCall("1");
            }
        };


        // Passing the listener here routes every SDK result handled above back into this activity.
        CommonOverSdkManger.getInstance().initCommonSdk(MainActivity.this,info, listener);

    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE and returns true when it is granted; onCreate uses it to
     * decide whether the explanation dialog comes first.
     */
    public boolean hasExternalPermission(Context context) {
        int result = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        //说明：该方法“一次只能判断一个权限是否为开启状态”，如果需要判断多个权限，需要重复调用该接口判断每一个权限
        return result == PackageManager.PERMISSION_GRANTED;
    }

    // Requesting permission
    private void permissionCheck() {
        // checkPermissions reports through the callback below: a grant leads to initSdk, and a
        // denial shows the explanation again.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        CommonOverSdkManger.getInstance().checkPermissions(MainActivity.this, permissions, new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                Log.i("jianghu", "onPermissionGranted");
                initSdk();
            }

            @Override
            public void onPermissionDenied() {
                Log.i("jianghu", "onPermissionDenied");
                // 创建提示框
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setMessage(getString(R.string.tip));
                builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Re-requesting from this dialog repeats until the user grants the
                        // permission; until then initSdk never runs and listener stays null.
                        permissionCheck();
                    }
                });
                // 创建提示框
                AlertDialog dialog = builder.show();
                // 设置点击空白处不能取消对话框
                dialog.setCanceledOnTouchOutside(false);
                // 设置不可取消对话框
                dialog.setCancelable(false);
            }
        });
    }

    /**
     * Initializes the ad SDK and preloads one rewarded video. The load result is only logged, so
     * StartShowAds checks isReady at show time instead of relying on these callbacks.
     */
    private void initAdSdk() {
        //初始化广告sdk
        OpenUpSDK.init(this, "OPENUP_APP_KEY");
        OpenUpSDK.setIsChild(false);
        OpenUpSDK.setDebuggable(false);

        mVideoAd = OpenUpRewardVideoAd.getInstance(this);

        mVideoAd.load(new OpenUpRewardVideoLoadCallback() {
            @Override
            public void onLoadSuccessed() {
                Log.i("jianghu", "激励视频加载成功，可以展示");
            }

            @Override
            public void onLoadFailed() {
                Log.i("jianghu", "激励视频加载失败，请等待加载成功");
            }
        });

        // Only the reward callback acts, by sending LookAdsBack with "1" to Unity; click, display,
        // close and no-reward events do nothing.
        mVideoAd.setUpVideoAdListener(new OpenUpRewardVideoAdListener() {

            @Override
            public void onVideoAdClicked() {
            }

            @Override
            public void onVideoAdDontReward(String message) {
            }

            @Override
            public void onVideoAdDisplayed() {
            }

            @Override
            public void onVideoAdClosed() {
            }

            @Override
            public void onVideoAdReward() {
                // Need to issue reward
                //调用unity,传参
                UnityPlayer.UnitySendMessage("QSdk", "LookAdsBack", "1");
            }
        });
    }

    public void Login(int userId) {
    }

    /**
     * Reports the current uuid to Unity as AutoLoginResult; if no login callback or LoginCall has
     * run yet, the empty initial value is sent.
     */
    public void InitSdk() {
        Log.i("jianghu", "InitSdk");
        //自动登录回调
        UnityPlayer.UnitySendMessage("QSdk", "AutoLoginResult", uuid);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
    }
    
    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Resume and pause are passed to both SDKs; stop, restart, destroy, activity results and
        // permission results go only to the common SDK.
        CommonOverSdkManger.getInstance().onResume(this);
        OpenUpSDK.onApplicationResume();
    }
  
    @Override
    protected void onStop()
    {
        super.onStop();
        CommonOverSdkManger.getInstance().onStop(this);
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        CommonOverSdkManger.getInstance().onPause(this);
        OpenUpSDK.onApplicationPause();
    }
    
    @Override
    protected void onRestart()
    {
        super.onRestart();
        CommonOverSdkManger.getInstance().onRestart(this);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The common SDK receives every activity result, whatever the request code.
        CommonOverSdkManger.getInstance().onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Releases the common SDK for this activity after the superclass teardown.
        CommonOverSdkManger.getInstance().doRelease(this);
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // The common SDK receives every permission result, whatever the request code.
        CommonOverSdkManger.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    /**
     * Dispatches on the first comma field: "0" custom, "1" standard, "2" purchase; any other type
     * does nothing. For example, "1,2,abc" calls TrackStandardEvent("2", "abc"). Types 0 and 1
     * need three fields and type 2 needs two, or indexing throws ArrayIndexOutOfBoundsException.
     * String.split drops trailing empty fields, so "0,name," also throws.
     */
    public void TrackEvent(String value) {
        Log.i("jianghu", "TrackEvent: "+value);
        String[] args = value.split(",");
        // 0:自定义 1:标准 2:付费
        String type = args[0];
        switch (type) {
            case "0":
                TrackCustomEvent(args[1], args[2]);
                break;
            case "1":
                TrackStandardEvent(args[1], args[2]);
                break;
            case "2":
                TrackPurchase(args[1]);
                break;
        }
    }

    /**
     * Sends two reports, both with empty Bundles: the adToken goes to logAdjustEvent and the event
     * name goes to logEvent.
     */
    public void TrackCustomEvent(String eventName, String adToken) {
        Log.i("jianghu", "TrackCustomEvent: "+eventName+", " +adToken);
        // 上报adjust事件
        CommonOverSdkManger.getInstance().logAdjustEvent(this, adToken, new Bundle());
        // 上报自定义事件
        CommonOverSdkManger.getInstance().logEvent(this, eventName, new Bundle());
    }

    public void TrackStandardEvent(String eventId, String adToken)
    {
        Log.i("jianghu", "TrackStandardEvent: "+eventId+", " +adToken);
        // 上报adjust事件
        CommonOverSdkManger.getInstance().logAdjustEvent(this, adToken, new Bundle());
        // eventId must parse as an integer, or NumberFormatException is thrown after the
        // logAdjustEvent report has already gone out. Id 8 and ids outside 1–13 send no standard
        // event; 8 is sent by TrackPurchase instead. Each case fills fixed values (mostly empty
        // strings, USD, zero price).
        switch (Integer.parseInt(eventId)) {
            case 1:
                // 通关其他事件事件
                StandardEventInfo achieveLevelInfo  = new StandardEventInfo();
                achieveLevelInfo.setLevel("");
                achieveLevelInfo.setScore("");
                CommonOverSdkManger.getInstance().logStandardEvent(this, 1, achieveLevelInfo);
                break;
            case 2:
                // 完成注册事件
                StandardEventInfo completeRegistrationInfo  = new StandardEventInfo();
                completeRegistrationInfo.setSuccess(true);
                CommonOverSdkManger.getInstance().logStandardEvent(this, 2, completeRegistrationInfo);
                break;
            case 3:
                // 完成教程事件
                StandardEventInfo completedTutorialInfo  = new StandardEventInfo();
                completedTutorialInfo.setContent("");
                completedTutorialInfo.setContent_id("");
                completedTutorialInfo.setContent_type("");
                completedTutorialInfo.setCurrency("USD");
                completedTutorialInfo.setPrice(0.0);
                completedTutorialInfo.setQuantity(1);
                CommonOverSdkManger.getInstance().logStandardEvent(this, 3, completedTutorialInfo);
                break;
            case 4:
                // 加入购车
                StandardEventInfo addToCartInfo  = new StandardEventInfo();
                addToCartInfo.setContent("");
                addToCartInfo.setContent_id("");
                addToCartInfo.setContent_type("");
                addToCartInfo.setCurrency("USD");
                addToCartInfo.setPrice(0.0);
                addToCartInfo.setQuantity(1);
                CommonOverSdkManger.getInstance().logStandardEvent(this, 4, addToCartInfo);
                break;
            case 5:
                // 注册
                StandardEventInfo registrationInfo  = new StandardEventInfo();
                registrationInfo.setRegistration_method("");
                CommonOverSdkManger.getInstance().logStandardEvent(this, 5, registrationInfo);
                break;
            case 6:
                // 加入心愿单
                StandardEventInfo addToWishlistInfo  = new StandardEventInfo();
                addToWishlistInfo.setContent("");
                addToWishlistInfo.setContent_id("");
                addToWishlistInfo.setSuccess(true);
                CommonOverSdkManger.getInstance().logStandardEvent(this, 6, addToWishlistInfo);
                break;
            case 7:
                // 加入支付
                StandardEventInfo addPaymentInfo  = new StandardEventInfo();
                addPaymentInfo.setContent("");
                addPaymentInfo.setContent_id("");
                addPaymentInfo.setContent_type("");
                // Unlike the other cases, the payment-info event always reports a fixed price of
                // 10.0 USD, quantity 1.
                addPaymentInfo.setPrice(10.0);
                addPaymentInfo.setCurrency("USD");
                addPaymentInfo.setQuantity(1);
                addPaymentInfo.setPaymentInfoAvailable(true);
                CommonOverSdkManger.getInstance().logStandardEvent(this, 7, addPaymentInfo);
                break;
            case 9:
                // 已分享
                StandardEventInfo sharedInfo  = new StandardEventInfo();
                sharedInfo.setContent("");
                sharedInfo.setContent_id("");
                sharedInfo.setContent_type("");
                sharedInfo.setRate_value("");
                sharedInfo.setMax_rate_value(0);
                CommonOverSdkManger.getInstance().logStandardEvent(this, 9, sharedInfo);
                break;
            case 10:
                // 搜索
                StandardEventInfo searchInfo  = new StandardEventInfo();
                searchInfo.setContent("");
                searchInfo.setContent_id("");
                searchInfo.setContent_type("");
                searchInfo.setSearch_string("");
                searchInfo.setSuccess(true);
                CommonOverSdkManger.getInstance().logStandardEvent(this, 10, searchInfo);
                break;
            case 11:
                // 消费总额
                StandardEventInfo spent = new StandardEventInfo();
                spent.setContent("");
                spent.setContent_id("");
                spent.setContent_type("");
                // The spent total is always reported as 0.0, whatever the player has spent.
                spent.setSpentTotal(0.0);
                CommonOverSdkManger.getInstance().logStandardEvent(this, 11, spent);
                break;
            case 12:
                // 已浏览
                StandardEventInfo viewedInfo  = new StandardEventInfo();
                viewedInfo.setDesc("");
                CommonOverSdkManger.getInstance().logStandardEvent(this, 12, viewedInfo);
                break;
            case 13:
                // 购买
                StandardEventInfo purchaseInfo  = new StandardEventInfo();
                purchaseInfo.setContent("");
                purchaseInfo.setContent_id("");
                purchaseInfo.setContent_type("");
                purchaseInfo.setCurrency("USD");
                purchaseInfo.setPrice(0.0);
                CommonOverSdkManger.getInstance().logStandardEvent(this, 13, purchaseInfo);
                break;
        }
    }

    /**
     * value must parse as a double, for example "4.99". That price goes both to logAdjustRevenue
     * in USD and into standard event 8 with quantity 1. A non-numeric value throws
     * NumberFormatException before anything is reported.
     */
    public void TrackPurchase(String value) {
        double price = Double.parseDouble(value);
        // 上报adjust事件
        CommonOverSdkManger.getInstance().logAdjustRevenue(this, "ADJUST_EVENT_TOKEN",  price, "USD", new Bundle());

        StandardEventInfo purchaseInfo  = new StandardEventInfo();
        purchaseInfo.setContent("");
        purchaseInfo.setContent_id("");
        purchaseInfo.setContent_type("");
        purchaseInfo.setOrder_id("");
        purchaseInfo.setQuantity(1);
        purchaseInfo.setCurrency("USD");
        purchaseInfo.setPrice(price);
        CommonOverSdkManger.getInstance().logStandardEvent(this, 8, purchaseInfo);
    }

    // start show ads 广告标识由这边定
    public void StartShowAds(String adId) {
        Log.i("jianghu", "播放广告:" + adId);
        // If the ad SDK is not initialized or no video is loaded, Unity gets LookAdsError at once.
        // Otherwise adId is passed to show unchanged, and the reward arrives later through
        // onVideoAdReward.
        if (mVideoAd != null && mVideoAd.isReady()) {
            mVideoAd.show(adId);
        } else {
            UnityPlayer.UnitySendMessage("QSdk", "LookAdsError", "");
        }
    }

    // 看广告成功
    public void ShowAdsSus(String value) {
        //unity传参
        UnityPlayer.UnitySendMessage("QSdk", "LookAdsBack", "1");
    }

    /**
     * Needs at least five comma fields, or indexing throws ArrayIndexOutOfBoundsException. Fields
     * are read by position (type, server id, server name, user name, user level), and the role
     * level is always reported as 1.
     */
    public void MaskHero(String value) {
        String[] args = value.split(",");
        Log.i("jianghu", "maskhero: "+value);
        // Type "0" reports the role through roleAdd; any other type, including an empty one, goes
        // through roleLogin.
        String type = args[0];
        String serverId = args[1];
        String serverName = args[2];
        String userName = args[3];
        String userLevel = args[4];

        String money = args[4];

        // 初始化角色信息
        CommonSdkRoleInfo info = new CommonSdkRoleInfo();
        info.setRoleId(userName);
        info.setBalance(money);
        info.setRole_level(1);
        info.setServer_id(serverId);
        info.setRole_name(userLevel);
        info.setServer_name(serverName);

        // 上报角色信息
        if (type.equals("0")) {
            CommonOverSdkManger.getInstance().roleAdd(this, info);
        } else {
            CommonOverSdkManger.getInstance().roleLogin(this, info);
        }

        // loadSucceed is called after either role report, so each call to this method signals it
        // once.
        CommonOverSdkManger.getInstance().loadSucceed(this);
    }

    /**
     * Needs seven comma fields in this order: server id, server name, user name, user level, goods
     * count, item id, order id. Fewer fields throw ArrayIndexOutOfBoundsException, and a goods
     * count that is not an integer throws NumberFormatException before charge is called.
     */
    public void Pay(String value) {
        Log.i("jianghu", value);
        String[] args = value.split(",");
        String serverId = args[0];
        String serverName = args[1];
        String userName = args[2];
        String userLevel = args[3];
        String goodsCount = args[4];
        String itemId = args[5];
        String orderId = args[6];
        // 初始化充值信息
        CommonSdkChargeInfo info = new CommonSdkChargeInfo();
        // Goods count becomes the integer charge amount, while the item id is used both as product
        // id and product name.
        info.setAmount(Integer.parseInt(goodsCount));
        // 回调参数
        info.setCallBackInfo(orderId);
        info.setCallbackURL("http://recharge.example:3598/rechargeTW");
        info.setProductId(itemId);
        info.setProductName(itemId);
        info.setRoleId(userName);
        info.setRoleLevel(1);
        info.setRoleName(userLevel);
        // Pay type and currency are the same for every charge; only the fields parsed above vary.
        info.setPayType("Google");
        info.setAmountType("USD");
        info.setServerId(serverId);
        info.setServerName(serverName);
        CommonOverSdkManger.getInstance().charge(this,info);
    }

    public void PaySus(String value) {
        Log.i("jianghu", "支付成功" + value);
        // Passes value to Unity's PayCallBack unchanged, without parsing it.
        UnityPlayer.UnitySendMessage("QSdk", "PayCallBack", value);
    }

    public void RebateCheck(String value) {
        Log.i("jianghu", "rebate: "+value);
        String[] args = value.split(",");
    }

    public void RebateRes(String value) {
        Log.i("jianghu", "返利回调"+value);
        // Passes value through unchanged as RebateCheckBack.
        UnityPlayer.UnitySendMessage("QSdk", "RebateCheckBack", value);
    }

    public void AccountManager(String value) {
        // The value argument is ignored here, as in the other SDK UI entry points below.
        CommonOverSdkManger.getInstance().changeAccount(this);
    }

    public void StartLogin(String value) {
        // Type "0" marks a first login; switchServer and changeAccountFinish use "1".
        LoginCall("0");
    }

    public void ShowSdkMainUI(String value) {
        CommonOverSdkManger.getInstance().showPersonView(this);
    }

    public void ShowFAQ(String value) {
        CommonOverSdkManger.getInstance().showHelpCenter(this);
    }

    public void StartQuitGame(String value) {
        // Reuses listener so onExitViewFinish can finish the activity on code 0; before initSdk
        // has run, listener is still null.
        CommonOverSdkManger.getInstance().showExitView(this,listener);
    }

    // 通知unity登录，type: "0" 首次登录，"1" 切换账号/服务器后重新登录
    private final void LoginCall(String type) {
        // uuid is refreshed from the SDK before sending, so Unity gets "<uuid>,<type>", for
        // example "123,0". If the SDK returns null, string concatenation sends the text null.
        uuid = CommonOverSdkManger.getInstance().getCurrentUserId(this);
        Log.i("jianghu","开始登录:" + uuid + "," + type);
        UnityPlayer.UnitySendMessage("QSdk", "LoginCall", uuid + "," + type);
    }
}
