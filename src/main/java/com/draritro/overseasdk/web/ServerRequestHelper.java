/*
 * Sends encrypted form POSTs to the SDK server and logs each call for reporting. postRequest first
 * reads a cached interface configuration from preferences. When that cache is empty,
 * postGetInterface fetches it, stores it and calls postRequest again. A stored maintenance marker
 * shows a blocking dialog instead of sending anything. Every outcome goes through
 * reportPointIfMatched, which logs all failures and only those successes listed in an asset
 * config, via reportAccessLog. reportAccessLog rebuilds a GET-style URL with buildGetUrl;
 * buildFaqUrl builds the same kind of URL with stored role data added.
 */
package com.draritro.overseasdk.web;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draritro.overseasdk.R;
import com.draritro.overseasdk.config.SdkInitData;
import com.draritro.overseasdk.constant.Constant;
import com.draritro.overseasdk.entry.CommonSdkRoleInfo;
import com.draritro.overseasdk.netreport.ApiLogEntity;
import com.draritro.overseasdk.netreport.NetReporter;
import com.draritro.overseasdk.utils.AppMetaUtils;
import com.draritro.overseasdk.utils.AppUtils;
import com.draritro.overseasdk.utils.AssetConfigReader;
import com.draritro.overseasdk.utils.CryptoUtils;
import com.draritro.overseasdk.utils.Logger;
import com.draritro.overseasdk.utils.NetworkUtil;
import com.draritro.overseasdk.utils.PreferenceUtils;
import com.draritro.overseasdk.view.CommonAlertDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerRequestHelper {
    private static final String baseUrl = ServerConfig.getBaseUrl();
    private static String pointConfigJson = "";
    private static boolean pointConfigLoaded = false;
    private static JSONArray pointConfig;
    private static CommonAlertDialog errorDialog;

    static {
        new Handler();
    }

    public static void postRequest(final Context context, final String url, final String methodName, final JSONObject body, final ResultCallback callback) {
        final Map<String, String> params = new HashMap<>();
        // The timestamp is in seconds and is sent as "ts". The AES key comes only from its MD5,
        // doubled and passed through thirdCharsKey, so the key changes every second and the "ts"
        // value is all that pins it down.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String timestampMd5 = CryptoUtils.md5(timestamp);
        String aesKey = CryptoUtils.thirdCharsKey(timestampMd5 + timestampMd5);
        String encryptedBody = CryptoUtils.encryptAes(body.toString(), aesKey);
        params.put("p", encryptedBody);
        params.put("ts", timestamp);
        // params was just created, so this check always passes and "lang" is always taken from
        // AppMetaUtils here.
        if (!params.containsKey("lang")) {
            params.put("lang", AppMetaUtils.getLanguage(context));
        }

        // This is in milliseconds, unlike "ts", and is kept as the request time for the access
        // log.
        final String currentTime = String.valueOf(System.currentTimeMillis());

        String interfaceInfo = (String) PreferenceUtils.getValue(context, "KEY_INTERFACE_INFO", "");
        // The cache has three states. It can contain the maintenance marker, which
        // postGetInterface stores when the lookup returns code 1. It can hold non-empty decoded
        // JSON. Or it can be empty, meaning it must be fetched first. In the marker case no
        // request is sent and the callback is never called.
        if (interfaceInfo.contains("MessageCode1")) {
            // Drops the 12-character "MessageCode1" prefix that postGetInterface puts before the
            // server message. For example, "MessageCode1Server busy" becomes "Server busy", and a
            // bare marker falls back to the default text.
            String maintenanceMessage = interfaceInfo.substring(12, interfaceInfo.length());
            Logger.debug("lihua str2:" + maintenanceMessage);
            if (!TextUtils.isEmpty(maintenanceMessage)) {
                showErrorDialog(context, maintenanceMessage);
            } else {
                showErrorDialog(context, "Interface maintenance in progress");
            }
        } else if (!TextUtils.isEmpty(interfaceInfo)) {
            // If the config has an entry for this method's action name, and that entry has a
            // non-empty "url", that URL is used as the whole endpoint and methodName is not
            // appended.
            String action = UrlActionMap.getActionName(methodName);
            String urlGet = "";
            if (!action.equals("")) {
                try {
                    JSONObject mainObj = new JSONObject(interfaceInfo);
                    if (mainObj.has(action)) {
                        String actionInfo = mainObj.optString(action);
                        JSONObject actionObj = new JSONObject(actionInfo);
                        if (actionObj.has("url")) {
                            String urlName = actionObj.optString("url");
                            if (!TextUtils.isEmpty(urlName)) {
                                urlGet = urlName;
                                Logger.debug("lihua urlGet:" + urlGet);
                            }
                        }
                    }
                } catch (Exception ex) {
                    return;
                }
            }
            String fullUrl = urlGet;
            // Without a configured URL, the endpoint is the caller's base (or baseUrl when none is
            // given) plus methodName. For example, a null url with methodName "?ct=user&ac=login"
            // gives baseUrl + "?ct=user&ac=login".
            if (TextUtils.isEmpty(urlGet)) {
                if (TextUtils.isEmpty(url)) {
                    fullUrl = baseUrl + methodName;
                } else {
                    fullUrl = url + methodName;
                }
                Logger.debug("lihua urlTotal:" + fullUrl);
            }
            if (NetworkUtil.isNetworkAvailable(context)) {
                // 15-second timeout with zero retries, so each call is sent at most once.
                DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(15000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                StringRequest request = new StringRequest(Request.Method.POST,
                        fullUrl, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject responseObj = new JSONObject(response);
                            int code = responseObj.optInt("code");
                            String msg = responseObj.optString("msg");

                            // Any non-success code still reaches callback.onSuccess with the full
                            // object, so callers must check "code" themselves. Here it only
                            // decides how the call is logged.
                            final boolean isFailed = code != Constant.RESPONSE_CODE_SUCCESS;
                            reportPointIfMatched(context, url, methodName, body, currentTime,
                                    responseObj.toString(), msg, isFailed);


                            callback.onSuccess(responseObj);
                        } catch (JSONException e) {
                            Logger.debug("3KSDK", "Json解析出错: " + response);
                            e.printStackTrace();
                            reportPointIfMatched(context, url, methodName, body, currentTime,
                                    response, e.getMessage(), true);

                            callback.onError(new VolleyError(e.getMessage()));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Logger.debug("3KSDK", "is error null? " + error);
                        if (error == null) {
                            error = new VolleyError("request error,message:null");
                        }
                        String message;
                        // Some Volley errors carry no message. For those, toString is logged
                        // instead, so the report always has some text.
                        if (TextUtils.isEmpty(error.getMessage())) {
                            message = error.toString();
                        } else {
                            message = error.getMessage();
                        }

                        reportPointIfMatched(context, url, methodName, body, currentTime, null,
                                message, true);

                        callback.onError(error);
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        return params;
                    }
                };
                request.setRetryPolicy(retryPolicy);
                // The request is tagged with methodName instead of the default tag that addRequest
                // uses.
                RequestManager.getInstance().addTaggedRequest(context, request, methodName);
            } else {
                // With no network, the callback fails at once, without any queue round trip, and
                // the failure is still logged.
                String message = context.getString(R.string.kkk_common_no_connection);
                callback.onError(new VolleyError(message));

                reportPointIfMatched(context, url, methodName, body, currentTime, null,
                        message, true);
            }
        } else {
            // Empty cache: fetch the interface config first. postGetInterface re-enters this
            // method once something has been stored.
            postGetInterface(context, url, methodName, body, callback);
        }
    }

    private static void reportPointIfMatched(Context context, String url, String methodName, JSONObject body, String currentTime, String respData, String errMsg,
                                             boolean isError) {
        // Reads the asset at most once. The flag stops repeated reads when the asset yields an
        // empty string.
        if (TextUtils.isEmpty(pointConfigJson) && !pointConfigLoaded) {
            pointConfigJson = AssetConfigReader.readLogConfig(context);
            pointConfigLoaded = true;
        }

        // 从方法名中提取 ac 和 ct 的值
        String acRegex = "(?<=ac=)[a-zA-Z_]+";
        // Lookbehind patterns pull values out of the method's query text. For example,
        // "?ct=pay&ac=order" gives ac "order" and ct "pay". A missing ac defaults to "index" and a
        // missing ct to "".
        String ctRegex = "(?<=ct=)[a-zA-Z_]+";
        Pattern acPattern = Pattern.compile(acRegex);
        Pattern ctPattern = Pattern.compile(ctRegex);
        Matcher acMatcher = acPattern.matcher(methodName);
        Matcher ctMatcher = ctPattern.matcher(methodName);

        String ac = acMatcher.find() ? acMatcher.group() : "index";
        String ct = ctMatcher.find() ? ctMatcher.group() : "";

        // Every failure is logged whether or not the config lists it, with no point name.
        // reportAccessLog then labels it as an access error.
        if (isError) {
            reportAccessLog(context, url, methodName, body, currentTime, respData, errMsg,
                    true, null, ct, ac);
            return;
        }

        // A success is logged only when the asset config exists and lists this ct/ac pair.
        if (TextUtils.isEmpty(pointConfigJson)) {
            return;
        }

        try {
            // The config is re-parsed on each call. Both names match case-insensitively and the
            // first match wins. An empty ct never matches. A missing "ct", "ac" or "pn" key ends
            // the whole scan through the JSONException handler.
            pointConfig = new JSONArray(pointConfigJson);
            for (int i = 0; i < pointConfig.length(); i++) {
                JSONObject pointEntry = pointConfig.getJSONObject(i);
                String ctStr = pointEntry.getString("ct");
                String acStr = pointEntry.getString("ac");
                if (!TextUtils.isEmpty(ac) && !TextUtils.isEmpty(ct)
                        && ac.equalsIgnoreCase(acStr) && ct.equalsIgnoreCase(ctStr)) {
                    reportAccessLog(context, url, methodName, body, currentTime, respData, errMsg,
                            false, pointEntry.getString("pn"), ctStr, acStr);
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.debug("3KSDK", "打点配置文件格式错误");
        }
    }

    /**
     * 上报SDK网络请求日志
     */
    private static void reportAccessLog(Context context, String apiUrl, String methodName,
                                        JSONObject body, String currentTime, String respData,
                                        String errMsg, boolean isError,
                                        String pn, String ct, String ac) {

        // The response time is taken at logging time, which is after the callback-side parsing has
        // finished.
        String respTime = String.valueOf(System.currentTimeMillis());
        // buildGetUrl encrypts the body again with a fresh timestamp. The logged URL therefore
        // shows the method and parameters, not the exact bytes that were sent.
        String url = buildGetUrl(context, apiUrl, methodName, body);

        ApiLogEntity apiInfo = new ApiLogEntity();
        apiInfo.setReqTime(currentTime)
                .setReqUrl(url)
                .setAction(AppUtils.emptyIfNull(ac))
                .setCallType(AppUtils.emptyIfNull(ct))
                .setPn(AppUtils.emptyIfNull(pn))
                .setReqData(body)
                .setRespTime(respTime);

        // Copies the known payment and role fields. optString gives "" for absent keys, so every
        // field is filled. The error message is set only on this path, so it needs a non-null
        // body.
        if (body != null) {
            apiInfo.setAmount(body.optString("amount"))
                    .setAmountType(body.optString("amount_type"))
                    .setPayType(body.optString("pay_type"))
                    .setCpProductId(body.optString("cp_product_id"))
                    .setProductName(body.optString("product_name"))
                    .setNotifyUrl(body.optString("notify_url"))
                    .setCallbackInfo(body.optString("callback_info"))
                    .setOrderId(body.optString("order_id"))
                    .setPlaceholder(body.optString("play_service_status"))
                    .setNotifyUrl(body.optString("notify_url"))
                    .setSdkCallbackError(body.optString("sdk_callback_error"))
                    .setSdkCallbackInfo(body.optString("sdk_callback_info"))
                    .setRoleId(body.optString("role_id"))
                    .setRoleLevel(body.optInt("role_level"))
                    .setRoleName(body.optString("role_name"))
                    .setServerId(body.optString("server_id"))
                    .setServerName(body.optString("server_name"))
                    .setBalance(body.optString("balance"))
                    .setMsg(errMsg);
        }

        // 解析数据中的order_id
        if (!TextUtils.isEmpty(respData)) {
            try {
                JSONObject response = new JSONObject(respData);
                JSONObject data = response.optJSONObject("data");
                if (data != null) {
                    String decodedData = SdkInitData.decodeData(data);
                    JSONObject decodedJson = new JSONObject(decodedData);
                    apiInfo.setOrderId(decodedJson.optString("order_id"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Errors always use this point name, overriding any pn passed in. The recorded length is
        // capped at 4096: a 5000-character body records 4096, and an absent body records -1.
        if (isError) {
            apiInfo.setPn("intl_sdk_access_error");
            if (!TextUtils.isEmpty(respData)) {
                String truncated = respData.length() > 4096 ? respData.substring(0, 4096) : respData;
                apiInfo.setRespDataLen(truncated.length())
                        .setRespData(respData);
            } else {
                apiInfo.setRespDataLen(-1);
            }
        }

        NetReporter.reportApiCall(context, apiInfo);
    }

    /**
     * 获取接口配置后再发起请求
     */
    public static void postGetInterface(final Context context,
                                        final String url, final String methodName,
                                        final JSONObject body, final ResultCallback callback) {
        Logger.debug("3KSDK", "lihua postStringGetInterface methodName:" + methodName);
        // The cache is cleared before the lookup. If the lookup fails, or returns neither code,
        // the cache stays empty and the next postRequest fetches again.
        PreferenceUtils.putValue(context, "KEY_INTERFACE_INFO", "");
        // Short 2-second timeout with no retries, so a failed lookup fails the original call
        // quickly.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        StringRequest request = new StringRequest(Request.Method.GET, ServerConfig.GET_INTERFACE_BASE_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject objectData = new JSONObject(response);
                    // Success stores the decoded config. Code 1 stores the maintenance marker with
                    // the server message. Any other code stores nothing, which leads to the error
                    // below.
                    if (objectData.optInt("code", Constant.RESPONSE_CODE_FAIL) == Constant.RESPONSE_CODE_SUCCESS) {
                        JSONObject dataObject = objectData.optJSONObject("data");
                        String interfaceInfo = SdkInitData.decodeData(dataObject);
                        PreferenceUtils.putValue(context, "KEY_INTERFACE_INFO", interfaceInfo);
                    } else if (objectData.optInt("code", Constant.RESPONSE_CODE_FAIL) == 1) {
                        String msg = objectData.optString("msg", "");
                        PreferenceUtils.putValue(context, "KEY_INTERFACE_INFO", "MessageCode1" + msg);
                    }
                    // With an empty methodName the call only refreshes the cache, and no callback
                    // is ever invoked.
                    if (methodName != null && !TextUtils.isEmpty(methodName)) {
                        //请求结束后
                        if (TextUtils.isEmpty((String) PreferenceUtils.getValue(context, "KEY_INTERFACE_INFO", ""))) {
                            // Nothing stored: postRequest would only look the interface up again.
                            callback.onError(new VolleyError("interface lookup failed, code " + objectData.optInt("code", Constant.RESPONSE_CODE_FAIL)));
                        } else {
                            postRequest(context, url, methodName, body, callback);
                        }
                    }
                } catch (JSONException e) {
                    Logger.debug("3KSDK", "lihua Json解析出错: " + response);
                    if (methodName != null && !TextUtils.isEmpty(methodName)) {
                        callback.onError(new VolleyError(e.getMessage()));
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger.debug("3KSDK", "lihua is error null? " + error);
                if (error == null) {
                    error = new VolleyError("request error,message:null");
                }
                if (methodName != null && !TextUtils.isEmpty(methodName)) {
                    callback.onError(error);
                }
            }
        }) {
        };
        request.setRetryPolicy(retryPolicy);
        // Queued with the default tag rather than a method-specific one.
        RequestManager.getInstance().addRequest(context, request);
    }

    public static void postString(final Context context, final String methodName,
                                  final JSONObject body, final ResultCallback callback) {
        // This URL is only built for the log line. postRequest gets a null url and so falls back
        // to baseUrl.
        String url = ServerConfig.getBaseUrl() + methodName;
        Logger.info("3KSDK", "postString object: url-> " + url + "\t" + body.toString());
        postRequest(context, null, methodName, body, callback);
    }

    /**
     * 生成带加密参数的 GET 请求 url
     */
    public static String buildGetUrl(Context context, String apiUrl, String methodName, JSONObject jsonObject) {
        String url;
        if (TextUtils.isEmpty(apiUrl)) {
            url = baseUrl;
        } else {
            url = apiUrl;
        }
        Map<String, String> params = new HashMap<>();
        // Same timestamp-derived key scheme as postRequest, so each call gets its own ts and
        // ciphertext.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String timestampMd5 = CryptoUtils.md5(timestamp);
        String aesKey = CryptoUtils.thirdCharsKey(timestampMd5 + timestampMd5);
        Logger.info("3KSDK", "生成url的参数 : " + jsonObject.toString());
        String encryptedBody = CryptoUtils.encryptAes(jsonObject.toString(), aesKey);
        params.put("p", encryptedBody);
        params.put("ts", timestamp);
        if (!params.containsKey("lang")) {
            String lang = "";
            // Unlike postRequest, the language comes from the stored "language" value and defaults
            // to "zh_tw" when none is stored.
            Object storedLang = PreferenceUtils.getStoredValue(context, "language");
            if (storedLang != null) {
                lang = storedLang.toString();
            }
            params.put("lang", TextUtils.isEmpty(lang) ? "zh_tw" : lang);
        }

        StringBuilder sb = new StringBuilder();
        // Use '&' when either part already carries a query. For example, url "B" with methodName
        // "?ct=a" gives "B?ct=a&p=…&ts=…&lang=…", while a plain path gets '?'. HashMap order
        // decides the order of p, ts and lang.
        if (methodName.contains("?") || url.contains("?")) {
            sb.append("&");
        } else {
            sb.append("?");
        }
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                sb.append("&");
            }
            // Removes the trailing '&' left by the loop. params always holds three entries, so
            // there is always one to remove.
            sb.deleteCharAt(sb.length() - 1);
            return url + methodName + sb.toString();
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * 构造faq的url
     */
    public static String buildFaqUrl(Context context, String apiUrl, String methodName, JSONObject jsonObject) {
        String url;
        if (TextUtils.isEmpty(apiUrl)) {
            url = baseUrl;
        } else {
            url = apiUrl;
        }
        Map<String, String> params = new HashMap<>();
        // Role data is stored as a JSON string and read back with Gson. Its fields are written
        // into the caller's jsonObject, which is changed in place. If parsing fails, those fields
        // are simply left out.
        Object roleInfo = PreferenceUtils.getStoredValue(context, "roleInfo");
        CommonSdkRoleInfo info = new CommonSdkRoleInfo();
        String infoContent = "";
        if (roleInfo != null) {
            infoContent = roleInfo.toString();
        }
        if (!TextUtils.isEmpty(infoContent)) {
            try {
                Gson gson = new Gson();
                info = gson.fromJson(infoContent, new TypeToken<CommonSdkRoleInfo>() {
                }.getType());
                jsonObject.put("role_id", info.getRoleId());
                jsonObject.put("role_name", info.getRole_name());
                jsonObject.put("server_id", info.getServer_id());
                jsonObject.put("server_name", info.getServer_name());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // From here on the steps match buildGetUrl: timestamp key, encrypted "p", "ts", "lang"
        // defaulting to "zh_tw", then the query joined with '?' or '&'.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        String timestampMd5 = CryptoUtils.md5(timestamp);
        String aesKey = CryptoUtils.thirdCharsKey(timestampMd5 + timestampMd5);
        Logger.info("3KSDK", "faq params: " + jsonObject.toString());
        String encryptedBody = CryptoUtils.encryptAes(jsonObject.toString(), aesKey);
        params.put("p", encryptedBody);
        params.put("ts", timestamp);
        if (!params.containsKey("lang")) {
            String lang = "";
            Object storedLang = PreferenceUtils.getStoredValue(context, "language");
            if (storedLang != null) {
                lang = storedLang.toString();
            }
            params.put("lang", TextUtils.isEmpty(lang) ? "zh_tw" : lang);
        }

        StringBuilder sb = new StringBuilder();
        if (methodName.contains("?") || url.contains("?")) {
            sb.append("&");
        } else {
            sb.append("?");
        }
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                sb.append("&");
            }
            sb.deleteCharAt(sb.length() - 1);
            return url + methodName + sb.toString();
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * 显示错误提示对话框
     */
    private static void showErrorDialog(Context context, String message) {
        // The dialog is reused only while it belongs to the same context. Otherwise a new one is
        // built for the current one.
        if (errorDialog == null || errorDialog.getOwnerActivity() != context) {
            errorDialog = new CommonAlertDialog(context);
        }
        // The confirm button, labelled "back", only dismisses the dialog. The cancel button,
        // labelled "ok", kills the whole app process.
        errorDialog.setActionListener(new CommonAlertDialog.DialogActionListener() {
            @Override
            public void onConfirm() {
                if (errorDialog != null) {
                    errorDialog.dismiss();
                }
            }
            @Override
            public void onCancel() {
                Process.killProcess(Process.myPid());
            }
        });
        errorDialog.setCancelVisible(true);
        errorDialog.setConfirmText(context.getString(R.string.kkk_common_back));
        errorDialog.setCancelText(context.getString(R.string.kkk_common_dialog_ok));
        errorDialog.setIconResource(R.drawable.kkk_common_ic_warning);
        errorDialog.setMessageText(message);
        // Back dismisses the dialog. Returning false lets the dialog's own key handling run as
        // well.
        errorDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && dialog != null) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        Window window = errorDialog.getWindow();
        //弹出dialog时不隐藏虚拟导航栏
        boolean isEnableNavi = true;
        // Navigation stays visible unless "enableNavigation" has been stored as false.
        Object navigationSetting = PreferenceUtils.getStoredValue(context, "enableNavigation");
        if (navigationSetting != null) {
            isEnableNavi = (boolean) navigationSetting;
        }
        if (window != null && !isEnableNavi) {
            //显示前窗口暂不获取焦点，避免弹出虚拟导航栏
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        errorDialog.show();
        if (window != null && !isEnableNavi) {
            // 隐藏虚拟功能键
            AppUtils.hideNavigationBar(window.getDecorView());
            // The flag is cleared only after the bars are hidden and the dialog is showing. This
            // lets the dialog take focus and key input again.
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
