/*
 * Wraps the Google Play Billing client in one process-wide instance. init builds the client with a
 * purchase listener and connects. startCharge consumes owned items and then schedules a
 * ChargeRunnable. The purchase listener consumes the result, tells the game callback about success
 * or failure, and posts every outcome to the pay server. Reports that fail to post are appended to
 * a JSON array in preferences under notifyFailedOrder; retryFailedOrders resends them on init and
 * after each successful purchase, and drops each one by order_id once the server answers.
 */
package com.draritro.overseasdk.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.draritro.overseasdk.R;
import com.draritro.overseasdk.activity.AccountSettingActivity;
import com.draritro.overseasdk.api.ChargeRequestHolder;
import com.draritro.overseasdk.api.CommonSdkCallBack;
import com.draritro.overseasdk.api.PurchaseListCallBack;
import com.draritro.overseasdk.config.SdkInitData;
import com.draritro.overseasdk.constant.Constant;
import com.draritro.overseasdk.entry.CommonSdkChargeInfo;
import com.draritro.overseasdk.entry.CommonSdkRoleInfo;
import com.draritro.overseasdk.entry.CommonUserInfo;
import com.draritro.overseasdk.utils.AppUtils;
import com.draritro.overseasdk.utils.DialogManager;
import com.draritro.overseasdk.utils.Logger;
import com.draritro.overseasdk.utils.PreferenceUtils;
import com.draritro.overseasdk.utils.SdkDataManager;
import com.draritro.overseasdk.view.TipDialog;
import com.draritro.overseasdk.web.ResultCallback;
import com.draritro.overseasdk.web.ServerConfig;
import com.draritro.overseasdk.web.ServerRequestHelper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 谷歌内购管理
 */

public class GoogleBillingManager {

    /**
     * Tag passed to every Logger call here, and read by SkuDetailsCallback through its runnable's
     * manager.
     */
    String logTag = "3KSDK";

    /**
     * Assigned both by getInstance and by the constructor itself.
     */
    private static GoogleBillingManager instance;
    /**
     * Last activity given to init or setActivity; callbacks that have no activity of their own use
     * it for toasts, dialogs, preferences and server requests.
     */
    private Activity activity;
    /**
     * Package-visible so ChargeRunnable and SkuDetailsCallback can use it; built once by init and
     * reused after that, so a later init with another activity keeps the first client.
     */
    BillingClient billingClient;
    private CommonSdkCallBack callBack;
    /**
     * Stored by startCharge only to fill role info in the bind-account prompt; the server report
     * reads ChargeRequestHolder instead.
     */
    private CommonSdkChargeInfo chargeInfo;

    /**
     * Filled by querySkuDetails or SkuDetailsCallback; once it is non-empty, every later lookup
     * uses it without querying again, and no code here clears it.
     */
    List<SkuDetails> skuDetailsList;  //商品列表
    /**
     * Set only by a setup result of OK and cleared on disconnect; startCharge and querySkuDetails
     * both test it before touching the client.
     */
    private boolean billingConnected = false;
    /**
     * Stays true from startConnection until one of the two listener methods runs, so overlapping
     * calls start only one setup.
     */
    private boolean connecting = false;
    /**
     * Written by isGooglePlayAvailable: empty after a passed check, a readable reason after a
     * failed one, and null before any check has run.
     */
    private String errorMessage;

    private GoogleBillingManager() {
        instance = this;
        // The consume listener is created here, before any consume call can happen; it only logs,
        // so a consume outcome never changes the charge flow.
        consumeListener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
                Logger.debug(logTag,"onConsumeResponse->res code:"+billingResult.getResponseCode()
                        +"\t msg:"+billingResult.getDebugMessage());
            }
        };
    }


    /***
     * 获取谷歌内购管理实例
     */
    public synchronized static GoogleBillingManager getInstance() {
        // Lazy creation under the class lock; because the constructor also assigns instance, the
        // result is the same.
        if (instance == null) {
            instance = new GoogleBillingManager();
        }
        return instance;
    }

    /**
     *  开始商店服务初始化
     */
    private void startConnection(final Activity activity) {
        // Without Play services no connection is tried; isGooglePlayAvailable has already shown a
        // toast and set errorMessage.
        if(!isGooglePlayAvailable(activity)){
            return;
        }
        if (!connecting) {
            connecting = true;
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    final int responseCode = billingResult.getResponseCode();
                    Logger.debug(logTag, "onBillingSetupFinished-> responseCode:" + responseCode
                            + "\tmsg:" + billingResult.getDebugMessage());
                    connecting = false;
                    // On OK the client first consumes owned and historic in-app items, then fills
                    // the SKU cache with no listener, so the first charge normally finds details
                    // cached.
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        billingConnected = true;
                        queryInAppPurchases();
                        querySkuDetails(activity,null);
                    }else{
                        final String message = AppUtils.emptyIfNull(billingResult.getDebugMessage());
                        //toast消息要在主线程里显示,延时显示
                        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Uses the stored activity field rather than the argument; they
                                // are the same object when init is the caller.
                                Toast.makeText(GoogleBillingManager.this.activity,  "Billing Setup Finished , code " +
                                        responseCode+"\nmsg:"+message, Toast.LENGTH_LONG).show();
                            }
                        }, 500);

                    }
                }
                @Override
                public void onBillingServiceDisconnected() {
                    // Clearing both flags makes the next startCharge reconnect, while
                    // querySkuDetails only reports that the service is not connected.
                    billingConnected = false;
                    connecting = false;
                    Logger.error(logTag, "onBillingServiceDisconnected");
                    Toast.makeText(GoogleBillingManager.this.activity,  "Billing service disconnected", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * google服务是否可用
     */
    public boolean isGooglePlayAvailable(Activity activity){
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        // Any result other than SUCCESS fails the check; resolvable errors put the library's error
        // string into the message and toast, others get a generic text.
        if(resultCode != ConnectionResult.SUCCESS){
            if(googleApiAvailability.isUserResolvableError(resultCode)){
                String errMsg = googleApiAvailability.getErrorString(resultCode);
                Logger.debug(logTag,"isGoogleServiceEnabled: error: "+errMsg);
                errorMessage = "Google play service unavailable, info: "+errMsg;
                Toast.makeText(activity,errorMessage, Toast.LENGTH_SHORT).show();
            }else{
                errorMessage = "Google play service unavailable ";
                Toast.makeText(activity,"Google play service unavailable", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        // An empty message marks the last check as passed for getErrorMessage.
        errorMessage="";
        return true;
    }

    public void setActivity(Activity activity) {
        // A null activity is ignored so the last valid one stays in use.
        if (activity != null) {
            this.activity = activity;
        }
    }


    public boolean isBillingReady(){
        // False until init has built the client.
        if(billingClient!=null){
            return billingClient.isReady();
        }
        return false;
    }

    /***
     *  delay launch billing flow
     */
    void launchBillingFlow(Activity activity, SkuDetails skuDetails) {
        // Flow params are built from the exact SkuDetails object found in the cache; the purchase
        // outcome arrives later in the listener set up by init.
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        // The returned BillingResult only says whether the flow could be shown, so it is only
        // logged.
        BillingResult billingResult = billingClient.launchBillingFlow(activity,billingFlowParams);
        Logger.debug(logTag,"delay launchBillingFlow:"+billingResult.getResponseCode()
                +"\tmsg: "+billingResult.getDebugMessage());
    }

    /**
     * 初始化google billing 服务,开启服务连接
     */
    public void init(final Activity activity) {
        Logger.debug(logTag, "Billing client init");
        // Stored first so the purchase and connection callbacks can reach an activity.
        this.activity = activity;
        // One listener serves every purchase flow this client starts, and it reports each outcome
        // to the game, the user and the pay server.
        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
                Logger.debug(logTag, "onPurchasesUpdated: " + billingResult.getResponseCode()
                        + "\tmsg:" + billingResult.getDebugMessage()
                        + "\tpurchases : " + purchases);
                int responseCode = billingResult.getResponseCode();
                String message = "";

                // Each known code is turned into readable text followed by its number; any code
                // not listed falls to default with the raw number.
                switch (responseCode) {
                    case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                        message = String.format("Feature not supported( code %s)", BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED);
                        break;
                    case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                        message = String.format("Service disconnected( code %s)", BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);
                        break;
                    case BillingClient.BillingResponseCode.OK:
                        message = String.format("OK( code %s)", BillingClient.BillingResponseCode.OK);
                        // On OK the purchases are consumed so they can be bought again, the game
                        // callback gets success, and archived reports are retried.
                        consumePurchases(purchases);
                        notifyChargeResult();
                        retryFailedOrders(activity);
                        break;
                    case BillingClient.BillingResponseCode.USER_CANCELED:
                        message = String.format("User canceled( code %s)", BillingClient.BillingResponseCode.USER_CANCELED);
                        break;
                    case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                        message = String.format("Service unavailable( code %s)", BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE);
                        break;
                    case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                        message = String.format("Billing unavailable( code %s)", BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
                        break;
                    case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                        message = String.format("Item unavailable( code %s)", BillingClient.BillingResponseCode.ITEM_UNAVAILABLE);
                        break;
                    case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                        message = String.format("Developer error( code %s)", BillingClient.BillingResponseCode.DEVELOPER_ERROR);
                        break;
                    case BillingClient.BillingResponseCode.ERROR:
                        message = String.format("Error( code %s)", BillingClient.BillingResponseCode.ERROR);
                        break;
                    case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                        message = String.format("Item already owned( code %s)", BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED);
                        break;
                    case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                        message = String.format("Item not owned( code %s)", BillingClient.BillingResponseCode.ITEM_NOT_OWNED);
                        break;
                    case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                        message = String.format("service timeout( code %s)", BillingClient.BillingResponseCode.SERVICE_TIMEOUT);
                        break;
                    default:
                        message = String.format("error ( code %s)", responseCode);
                }

                Logger.debug(logTag, "onPurchasesUpdated MESSAGE: " + message);

                // Failures other than a user cancel show an error dialog and send
                // RESPONSE_CODE_FAIL to the callback; a cancel is reported only to the server
                // below.
                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    if (responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
                        // The localized failure text and the code text are joined with <br>.
                        showError(activity, activity.getString(R.string.kkk_charge_failed_alert) + "<br>" + message);
                        if (callBack != null) {
                            callBack.onChargeFinish("", Constant.RESPONSE_CODE_FAIL);
                        }
                    }
                }

                // Only the first purchase is reported; with none, as after a cancel,
                // sdk_callback_info is empty and the message goes in as the error.
                if (purchases != null && purchases.size() > 0) {
                    notifyServer(purchases.get(0), responseCode, message);
                }else{
                    notifyServer(null,responseCode,message);
                }
            }
        };
        // The client is built only once; later init calls only reconnect and retry.
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(activity)
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build();
        }
        // The retry does not wait for the connection, because it only talks to the pay server.
        startConnection(activity);
        //检查未同步归档的订单上报信息
        retryFailedOrders(activity);
    }


    /**
     *  重试上报之前失败的订单信息
     */
    private void retryFailedOrders(Activity activity) {
        // Reads the same preference key that saveFailedOrder appends to and removeFailedOrder
        // rewrites.
        Object storedOrders = PreferenceUtils.getStoredValue(activity,"notifyFailedOrder");
        Logger.debug(logTag,"检查未同步订单->原有数据: "+storedOrders);
        if(storedOrders!=null){
            String storedJson = storedOrders.toString();
            try {
                final JSONArray jsonArray = new JSONArray(storedJson);
                // Each stored report is posted as its own request without waiting for the previous
                // one, so several may be in flight at once.
                for(int i = 0;i<jsonArray.length();i++){
                    final JSONObject orderJson = jsonArray.getJSONObject(i);
                    ServerRequestHelper.postRequest(activity, ServerConfig.getBasePayUrl(), "/?ct=pay&ac=notify", orderJson,
                            new ResultCallback() {
                                @Override
                                public void onSuccess(JSONObject json) {
                                    Logger.debug(logTag,"补单回调信息结果: "+json.toString());
                                    // Success removes every stored entry with the same order_id;
                                    // on error the entry stays for the next retry.
                                    removeFailedOrder(activity,orderJson);
                                }

                                @Override
                                public void onError(Exception error) {
                                    Logger.error(logTag,"补单回调信息失败: "+error.toString());
                                }
                            });
                }
            } catch (JSONException e) {
                // Stored data that cannot be parsed is left in place and nothing is sent.
                e.printStackTrace();
            }
        }
    }

    /**
     * 查询历史内购记录,将未消费交易消费掉
     */
    private void queryInAppPurchases() {

        // Every record in the purchase history is passed to consumeAsync, whatever its state; the
        // results reach only the logging consumeListener.
        billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, new PurchaseHistoryResponseListener() {
            @Override
            public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
                Logger.debug(logTag, "query InApp purchases history list: " + list);

                // A null history list skips consumption.
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        PurchaseHistoryRecord purchase = list.get(i);
                        Logger.debug(logTag, "billing client purchase: " + purchase.toString());
                        ConsumeParams consumeParams =
                                ConsumeParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                        billingClient.consumeAsync(consumeParams, consumeListener);
                        Logger.debug(logTag, "consumed purchase " + purchase.getPurchaseToken());
                    }
                }
            }
        });

        // This synchronous query of owned purchases does not wait for the history callback above;
        // both lists are consumed on their own.
        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP);
        List<Purchase> list = purchasesResult.getPurchasesList();
        Logger.debug(logTag, "query InApp purchases list: " + list);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                Purchase purchase = list.get(i);
                Logger.debug(logTag, "billing client purchase: " + purchase.toString());
                ConsumeParams consumeParams =
                        ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.consumeAsync(consumeParams, consumeListener);
                Logger.debug(logTag, "consumed purchase " + purchase.getPurchaseToken());
            }
        }
    }

    /***
     * 消费内购
     */
    private void consumePurchases(List<Purchase> list) {
        // A null purchase list, which the update listener can receive, is skipped.
        if(list!=null){
            for (Purchase purchase : list) {
                // Each purchase is consumed with the current ChargeRequestHolder order id as
                // developer payload, the same id that goes into the server report.
                ConsumeParams consumeParams =
                        ConsumeParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .setDeveloperPayload(ChargeRequestHolder.getInstance().orderId)
                                .build();
                billingClient.consumeAsync(consumeParams, consumeListener);
            }
        }
    }

    /***
     * 消费结果回调,仅记录日志
     */
    private ConsumeResponseListener consumeListener;


    /**
     * 开始充值流程
     */
    public void startCharge(Activity activity, CommonSdkChargeInfo chargeInfo) {
        // A missing client, a client that is not ready, or a lost connection each start a
        // reconnect instead of a charge; this call is then dropped and the caller must call
        // startCharge again.
        if (!billingConnected || billingClient == null || !billingClient.isReady()) {
            Logger.error(logTag, "Billing service is not connected");
            startConnection(activity);
        } else {
            this.chargeInfo = chargeInfo; //将支付信息进行暂存,因为后续回调上报支付信息需要关联

            // Owned items are consumed first so the product is no longer owned when the flow
            // starts.
            queryInAppPurchases();
            //延迟1s运行
            android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
            // The ChargeRunnable is posted to the main looper one second later, giving consumption
            // and any pending SKU query time to finish.
            handler.postDelayed(new ChargeRunnable(this,chargeInfo,activity), 1000);
        }
    }

    /***
     * 应用内购vr是否有效
     */
    public boolean isInAppVrSupported() {
        if (billingClient != null) {
            // Only a response of OK for IN_APP_ITEMS_ON_VR counts as supported.
            BillingResult billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.IN_APP_ITEMS_ON_VR);
            return (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK);
        }
        return false;
    }

    /***
     * 查询google后台内购商品详情列表
     */
    public void querySkuDetails(Activity activity, final PurchaseListCallBack listener) {
        // A non-empty cache is handed back without any call to the client, even while it is
        // disconnected.
        if(skuDetailsList!=null && skuDetailsList.size()>0){
            if(listener!=null){
                listener.onFinish(skuDetailsList);
            }
            return;
        }

        // When billingConnected is true but the client is not ready, this returns without calling
        // the listener; only the Play-services and not-connected cases report an error.
        if (!billingConnected || (billingClient == null || !billingClient.isReady())) {
            //google服务不可用时回调错误
            if (!isGooglePlayAvailable(activity)) {
                Logger.error(logTag, "Google service is missing or unavailable");
                if (listener != null) {
                    listener.onError("Google service is missing or unavailable");
                }
                return;
            }
            if (!billingConnected) {
                Logger.error(logTag, "Billing service  not connect");
                if (listener != null) {
                    listener.onError("Billing service is not connect");
                }
            }
            return;
        }

        // Asks for every configured product id as an in-app type; the answer becomes the cache
        // that ChargeRunnable reads.
        List<String> skuList = SdkInitData.getInstance().getProductIds();

        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)
                .build();
        billingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {

                Logger.debug(logTag ,"onSkuDetailsResponse code:"+billingResult.getResponseCode()
                        +"\tmsg:"+billingResult.getDebugMessage()
                        +"\tsize:"+(list == null ? 0 : list.size()));
                // The result replaces the cache even when it is null or empty, and the listener
                // gets the same list.
                skuDetailsList = list;
                if (listener != null) {
                    listener.onFinish(list);
                }
            }
        });
    }

    /**
     * 获取当前错误消息
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /***
     * 将内购结果通知服务端
     */
    private void notifyServer(Purchase purchase, int responseCode, String msg) {
        // Common fields come from SdkDataManager; the order and role fields come from
        // ChargeRequestHolder, not from the chargeInfo stored by startCharge.
        JSONObject params = SdkDataManager.getInstance().buildBaseParams(activity);
        try {
            ChargeRequestHolder requestHolder = ChargeRequestHolder.getInstance();
            CommonUserInfo userInfo = SdkDataManager.getInstance().getUserInfo(activity);
            params.put("order_id", requestHolder.orderId);
            params.put("user_id", userInfo.getUser_id());
            params.put("server_id", requestHolder.chargeInfo.getServerId());
            params.put("server_name", requestHolder.chargeInfo.getServerName());
            params.put("role_id", requestHolder.chargeInfo.getRoleId());
            params.put("pay_type", requestHolder.chargeInfo.getPayType());
            params.put("role_name", requestHolder.chargeInfo.getRoleName());
            // sdk_callback_info holds the purchase JSON with the order id added, or an empty
            // string when there is no purchase.
            String info = buildSignatureData(requestHolder.orderId,purchase);
            params.put("sdk_callback_info", info);
            // sdk_callback_error carries the readable message for any code other than OK and is
            // empty for OK.
            if (responseCode != BillingClient.BillingResponseCode.OK) {
                Logger.debug(logTag, "charge error msg: " + msg);
                params.put("sdk_callback_error", msg);
            }else{
                params.put("sdk_callback_error", "");
            }
        } catch (Exception e) {
            // If a field cannot be read, for example when there is no user info, the exception is
            // printed and the partly filled params are still posted.
            e.printStackTrace();
        }
        // Uses the same notify path as retryFailedOrders, so archived reports are replayed
        // unchanged.
        ServerRequestHelper.postRequest(activity, ServerConfig.getBasePayUrl(), "/?ct=pay&ac=notify", params, new ResultCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                Logger.debug(logTag, "回调信息结果: " + json.toString());
            }

            @Override
            public void onError(Exception error) {
               // A failed post archives the whole parameter object; retryFailedOrders resends it
               // and removes it by order_id once a post succeeds.
               saveFailedOrder(params);
                // Logs the exception message, or its toString when the message is empty.
                String msg = TextUtils.isEmpty(error.getMessage()) ? error.toString() : error.getMessage();
                Logger.error(logTag, "回调信息失败: " + msg);

            }
        });
    }

    /***
     * 构建签名数据
     * @param orderId 写入developerPayload的订单号
     */
    private String buildSignatureData(String orderId,Purchase purchase) {
        // No purchase gives an empty string.
        if(purchase==null){
            return  "";
        }
        // The purchase JSON is parsed so the order id can be added to it.
        String origin = purchase.getOriginalJson();
        try{
            JSONObject jsonObject = new JSONObject(origin);
            // The order id is added as developerPayload, and the whole object is then wrapped
            // under the key signture_data, which is the key the server receives.
            jsonObject.put("developerPayload",orderId);
            JSONObject dataObj = new JSONObject();
            dataObj.put("signture_data",jsonObject);
            return dataObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure returns the exception message instead of the data.
            return e.getMessage();
        }
    }

    private void saveFailedOrder(JSONObject params) {
        Object storedOrders = PreferenceUtils.getStoredValue(activity,"notifyFailedOrder");
        Logger.debug(logTag,"原有数据: "+storedOrders);
        Logger.debug(logTag,"要保存的订单: "+params.toString());
        JSONArray jsonArray;
        // Stored data that is missing or not a JSON array starts a new array, so an unreadable
        // archive is replaced by one that holds only this report.
        if(storedOrders!=null){
            String storedJson = storedOrders.toString();
            try {
                jsonArray = new JSONArray(storedJson);
            } catch (JSONException e) {
                e.printStackTrace();
                jsonArray = new JSONArray();
            }
        }else{
            jsonArray = new JSONArray();
        }
        // Entries are appended without checking for a duplicate order_id; removeFailedOrder later
        // drops all copies together.
        jsonArray.put(params);
        PreferenceUtils.putValue(activity, "notifyFailedOrder",jsonArray);
    }

    /**
     * 回调接口成功后移除归档的订单
     */
    private void removeFailedOrder(Activity activity,JSONObject params) {
        if(params==null){
            return;
        }
        // Reading, filtering and writing back happen under the class lock, so concurrent success
        // callbacks do not overwrite each other's removals.
        synchronized (GoogleBillingManager.class) {
            Object storedOrders = PreferenceUtils.getStoredValue(activity, "notifyFailedOrder");
            Logger.debug(logTag, "删除历史订单->原有数据: " + storedOrders);
            // The new array keeps every entry except those for the reported order.
            JSONArray jsonArray = new JSONArray();
            if (storedOrders != null) {
                String storedJson = storedOrders.toString();
                try {
                    final JSONArray oldArray = new JSONArray(storedJson);
                    for (int i = 0; i < oldArray.length(); i++) {
                        final JSONObject orderJson = oldArray.getJSONObject(i);
                        String orderId = orderJson.optString("order_id");
                        // Matching is by order_id, ignoring case; entries without an order_id
                        // compare as empty strings.
                        if (params.optString("order_id").equalsIgnoreCase(orderId)) {
                            Logger.debug(logTag, "订单已通知成功,准备删除: " + params.toString());
                        } else {
                            jsonArray.put(orderJson);
                        }
                    }
                    Logger.debug(logTag, "保存新订单列表: " + jsonArray.toString());
                    // The filtered array is written back even when nothing matched.
                    PreferenceUtils.putValue(activity, "notifyFailedOrder", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void showError(Activity activity, String message) {
        Logger.warn(logTag, "Billing client purchase error " + message);
        // Both error text and the success alert are shown through the DialogManager loading
        // dialog.
        DialogManager.getInstance().showLoading(activity,message,true,false);
    }


    /**
     * 充值回调结果
     */
    public void setCallBack(CommonSdkCallBack callback) {
        // The callback receives an empty first argument together with RESPONSE_CODE_SUCCESS or
        // RESPONSE_CODE_FAIL from the purchase listener.
        this.callBack = callback;
    }

    /***
     * 通知充值结果,进行绑定账号提醒
     */
    private void notifyChargeResult() {

        CommonUserInfo info = SdkDataManager.getInstance().getUserInfo(activity);
        // Success reaches the game before any dialog is shown, so the prompt does not delay the
        // callback.
        if(callBack!=null){
            callBack.onChargeFinish("", Constant.RESPONSE_CODE_SUCCESS);
        }
        //绑定账号提醒
        if (info != null && TextUtils.isEmpty(info.getBind_uid())) {
            Logger.debug(logTag, "如果用户没有绑定账号,提醒绑定");
            String msg = activity.getString(R.string.kkk_common_unbind_charge_tip);
            // Users without a bind_uid get a prompt whose action opens AccountSettingActivity;
            // bound users see the success alert instead.
            DialogManager.getInstance().showLoadingWithCallback(activity,
                    msg, true, false, new TipDialog.ActionCallback() {
                        @Override
                        public void onAction() {
                            Intent bindIntent = new Intent(activity, AccountSettingActivity.class);
                            // Role data comes from the chargeInfo stored by the last startCharge;
                            // without one, the settings screen opens with no extra.
                            if(chargeInfo!=null){
                                CommonSdkRoleInfo roleInfo = new CommonSdkRoleInfo();
                                roleInfo.setRole_level(chargeInfo.getRoleLevel());
                                roleInfo.setRole_name(chargeInfo.getRoleName());
                                roleInfo.setRoleId(chargeInfo.getRoleId());
                                roleInfo.setServer_id(chargeInfo.getServerId());
                                roleInfo.setServer_name(chargeInfo.getServerName());
                                Logger.debug(logTag,"role Info: "+roleInfo.toString());
                                bindIntent.putExtra("data",roleInfo);
                            }
                            activity.startActivity(bindIntent);
                        }
                    });
        }else{
            // Bound users see the success alert through the same dialog helper that shows errors.
            showError(activity,activity.getString(R.string.kkk_charge_success_alert));
        }
    }

    /**
     * 关闭支付服务连接
     */
    public void disconnect() {
        if (billingClient != null) {
            // The client object is kept, so a later init reuses it and only reconnects.
            billingClient.endConnection();
            Logger.log("关闭支付服务");
        }
    }

    /***
     * 获取gms版本号
     */
    public int getGmsVersionCode(Activity activity){
        try {
            // Returns 0 when the package is not installed or any other error occurs.
            return activity.getPackageManager().getPackageInfo("com.google.android.gms",0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
