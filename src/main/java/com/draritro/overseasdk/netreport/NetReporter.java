/*
 * Turns ApiLogEntity values into NetEntity reports and hands them to the NetWorkNat plugin
 * obtained from Avenger. All four report methods follow the same order: check the inputs for null,
 * fill a NetEntity from app metadata, the SDK version and the entity, let DeviceIdentity replace
 * the device field when storage permission is granted, add role and user data, and send only when
 * the stored enable_networkNat flag parses as true. reportApiCall alone resolves the request host.
 * It extracts a .com host into the shared reqDomain, starts a background lookup, and sleeps 100 ms
 * under the class lock before reading the addresses. Ping and traceroute reports both go to
 * logPing and are told apart by their pn value.
 */
package com.draritro.overseasdk.netreport;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.networknat.NetEntity;
import cn.draritro.networknat.NetWorkNatPluginSDK;
import cn.draritro.vision.Avenger;
import cn.draritro.vision.AvengerConfig;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draritro.overseasdk.entry.CommonSdkRoleInfo;
import com.draritro.overseasdk.entry.CommonUserInfo;
import com.draritro.overseasdk.utils.AppMetaUtils;
import com.draritro.overseasdk.utils.AppUtils;
import com.draritro.overseasdk.utils.DeviceIdentity;
import com.draritro.overseasdk.utils.DeviceInfoUtils;
import com.draritro.overseasdk.utils.Logger;
import com.draritro.overseasdk.utils.PreferenceUtils;
import com.draritro.overseasdk.utils.SdkDataManager;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class NetReporter {
    private static String logTag = "3KSDK";
    /**
     * Shared by every call; written and read only in reportApiCall, which holds the class lock.
     */
    private static String reqDomain = "";


    /**
     * Each lookup fills its own {ipv4, ipv6}, both empty at first, so a failed lookup leaves them
     * empty and a slow lookup cannot write into a later report.
     */
    private static String[] resolveHostAddresses(final String domain) {
        // Taken before the thread starts, so the logged duration includes thread start-up as well
        // as the DNS lookup.
        long startTime = System.currentTimeMillis();
        final String[] addresses = {"", ""}; // 重置
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger.log(logTag, "获取IP url: " + domain);
                    // getByName yields a single address, so at most one of the two is filled.
                    // UnknownHostException leaves both empty.
                    InetAddress address = InetAddress.getByName(domain);

                    if (address instanceof Inet4Address) {
                        addresses[0] = address.getHostAddress();
                        Logger.log(logTag, domain + " is ipv4, address: " + addresses[0]);
                    } else if (address instanceof Inet6Address) {
                        addresses[1] = address.getHostAddress();
                        Logger.log(logTag, domain + " is ipv6, address: " + addresses[1]);
                    }
                    Log.i(logTag, "获取IP结束; 耗时 :" + (System.currentTimeMillis() - startTime) + " ms");
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // Returns at once, before the lookup finishes. reportApiCall's 100 ms sleep is the only
        // wait before the two slots are read.
        return addresses;
    }

    /**
     * 上报自定义事件
     */
    public static void reportCustomEvent(@NonNull final Context context, @NonNull ApiLogEntity apiLogEntity) {
        // The @NonNull annotations do not stop a null at run time, so this check logs the problem
        // and drops the report.
        if (context == null || apiLogEntity == null) {
            Log.e(logTag, "Context或APILogEntity不能为空");
            return;
        }
        // Declared final so the identity callback below can write into the same entity that is
        // later sent.
        final NetEntity netEntity = new NetEntity(context);
        // A missing stored advertising id becomes an empty string rather than null.
        Object adidObj = PreferenceUtils.getStoredValue(context, "google_adid");
        String adid = adidObj == null ? "" : adidObj.toString();
        // Concatenating with "" turns the numeric metadata ids into strings. Entity values are
        // passed as they are, so unset ones arrive as null; reportGameLaunch relies on this, since
        // it sets only pn.
        netEntity.setSdk_version(DeviceInfoUtils.getSdkVersion())
                .setPn(apiLogEntity.getPn())
                .setGame_id(AppMetaUtils.getGameId(context) + "")
                .setPackage_id(AppMetaUtils.getChannelId(context) + "")
                .setPlatform_id(AppMetaUtils.getPlatformId(context) + "")
                .setGame_language(AppMetaUtils.getLanguage(context))
                .setAdvertising_id(adid)
                .setAmount(apiLogEntity.getAmount())
                .setAmount_type(apiLogEntity.getAmountType())
                .setOrder_id(apiLogEntity.getOrderId())
                .setSdk_callback_info(apiLogEntity.getSdkCallbackInfo())
                .setSdk_callback_error(apiLogEntity.getSdkCallbackError())
                .setPay_type(apiLogEntity.getPayType())
                .setCp_product_id(apiLogEntity.getCpProductId())
                .setProduct_name(apiLogEntity.getProductName())
                .setNotify_url(apiLogEntity.getNotifyUrl())
                .setCallback_info(apiLogEntity.getCallbackInfo())
                .setClient_ts(String.valueOf(System.currentTimeMillis()))
                .setGame_init_spent(apiLogEntity.getGameInitSpent());


        // The device field is replaced with the identity uuid only when storage permission is
        // granted. The callback writes into netEntity whenever loadIdentity invokes it.
        if (AppUtils.hasStoragePermission(context)) {
            DeviceIdentity.loadIdentity(context, new DeviceIdentity.IdentityCallback() {
                @Override
                public void onIdentityReady(String uuid) {
                    netEntity.replaceElement("device", uuid);
                }
            });
        }

        // 角色等级 ID 名称 区服信息
        Object role = PreferenceUtils.getStoredValue(context, "roleInfo");
        // Role data comes from the roleInfo preference as JSON, which Gson parses into
        // CommonSdkRoleInfo. An absent or empty value leaves every role and server field unset.
        if (role != null && !TextUtils.isEmpty(role.toString())) {
            //角色信息
            Gson gson = new Gson();
            CommonSdkRoleInfo roleInfo = gson.fromJson(role.toString(), new TypeToken<CommonSdkRoleInfo>() {
            }.getType());
            netEntity.setRole_id(roleInfo.getRoleId())
                    .setRole_level(roleInfo.getRole_level())
                    .setRole_name(roleInfo.getRole_name())
                    .setServer_id(roleInfo.getServer_id())
                    .setServer_name(roleInfo.getServer_name());
        }
        //user_id
        CommonUserInfo user = SdkDataManager.getInstance().getUserInfo(context);
        // A null user leaves user_id unset; the report is still built.
        if (user != null) {
            netEntity.setUser_id(user.getUser_id());
        }
        //过滤打点上报
        boolean isOpenNetReport = Boolean.parseBoolean("" + PreferenceUtils.getStoredValue(context, "enable_networkNat"));
        // The stored value is turned into text before parsing, so a missing preference becomes
        // "null" and parses as false. Only text equal to "true", ignoring case, turns reporting
        // on. When it is off, the entity is built but never sent.
        if (isOpenNetReport) {
            Logger.log(logTag, "上报自定义事件打点:  " + netEntity.entityParamToJSONObject());
            ((NetWorkNatPluginSDK) Avenger.getInstance().obtainPlugin(AvengerConfig.AvengerSubPlugin.NetWorkNat))
                    .logEvent(context, netEntity);
        }
    }

    /**
     * 上报traceroute结果
     */
    public static void reportTraceroute(Context context, ApiLogEntity apiLogEntity) {
        if (context == null || apiLogEntity == null) {
            Log.e(logTag, "Context或APILogEntity不能为空");
            return;
        }

        final NetEntity netEntity = new NetEntity(context);
        Object adidObj = PreferenceUtils.getStoredValue(context, "google_adid");
        String adid = adidObj == null ? "" : adidObj.toString();
        // pn is fixed to intl_sdk_net_tr, so any pn on the caller's entity is ignored. Only the
        // domain, address and trInfo values are taken from the entity.
        netEntity.setSdk_version(DeviceInfoUtils.getSdkVersion())
                .setPn("intl_sdk_net_tr")
                .setGame_id(AppMetaUtils.getGameId(context) + "")
                .setPackage_id(AppMetaUtils.getChannelId(context) + "")
                .setPlatform_id(AppMetaUtils.getPlatformId(context) + "")
                .setGame_language(AppMetaUtils.getLanguage(context))
                .setAdvertising_id(adid)
                .setDomain_name(apiLogEntity.getDomainName())
                .setDomain_ip4(apiLogEntity.getDomainIp4())
                .setDomain_ip6(apiLogEntity.getDomainIp6())
                .setTr_info(apiLogEntity.getTrInfo());

        //获取设备标识
        if (AppUtils.hasStoragePermission(context)) {
            DeviceIdentity.loadIdentity(context, new DeviceIdentity.IdentityCallback() {
                @Override
                public void onIdentityReady(String uuid) {
                    netEntity.replaceElement("device", uuid);
                }
            });
        }

        // 角色等级 ID 名称 区服信息
        Object role = PreferenceUtils.getStoredValue(context, "roleInfo");
        if (role != null && !TextUtils.isEmpty(role.toString())) {
            //角色信息
            Gson gson = new Gson();
            CommonSdkRoleInfo roleInfo = gson.fromJson(role.toString(), new TypeToken<CommonSdkRoleInfo>() {
            }.getType());
            netEntity.setRole_id(roleInfo.getRoleId())
                    .setRole_level(roleInfo.getRole_level())
                    .setRole_name(roleInfo.getRole_name())
                    .setServer_id(roleInfo.getServer_id())
                    .setServer_name(roleInfo.getServer_name());
        }
        //user_id
        CommonUserInfo user = SdkDataManager.getInstance().getUserInfo(context);
        if (user != null) {
            netEntity.setUser_id(user.getUser_id());
        }
        //过滤打点上报
        boolean isOpenNetReport = Boolean.parseBoolean("" + PreferenceUtils.getStoredValue(context, "enable_networkNat"));

        // Traceroute results go through logPing just as ping results do. The pn set above is what
        // separates the two.
        if (isOpenNetReport) {
            Logger.log(logTag, "上报trace打点:  " + netEntity.entityParamToJSONObject());
            ((NetWorkNatPluginSDK) Avenger.getInstance().obtainPlugin(AvengerConfig.AvengerSubPlugin.NetWorkNat))
                    .logPing(context, netEntity);
        }
    }

    /**
     * 上报接口
     */
    public static synchronized void reportApiCall(@NonNull final Context context, @NonNull ApiLogEntity apiLogEntity) {
        // Because the method is synchronized on the class, concurrent API reports run one at a
        // time, and each holds the lock through the 100 ms sleep. The other report methods are not
        // synchronized and do not wait for it.
        if (context == null || apiLogEntity == null) {
            Log.e(logTag, "Context或APILogEntity不能为空");
            return;
        }

        //1.域名解析IP地址
        String reqUrl = apiLogEntity.getReqUrl();
        // This has to run before resolveHostAddresses, because the resolver is given reqDomain.
        extractDomain(reqUrl); // 提取主机域名
        String[] addresses = resolveHostAddresses(reqDomain); // 解析IP地址

        // 等待异步操作完成
        try {
            // Gives the lookup thread 100 ms. Any slot not filled by then is reported as an empty
            // string. Strings are immutable, so a write after the setters below run cannot reach
            // this report.
            Thread.sleep(100); // 短暂等待
        } catch (InterruptedException e) {
            // An interrupt only cuts the wait short; the report still goes ahead.
            e.printStackTrace();
        }

        final NetEntity netEntity = new NetEntity(context);
        // Unlike the other reporters, the role and server fields come from the entity rather than
        // the roleInfo preference. The advertising id comes from reqData rather than the stored
        // google_adid.
        netEntity
                .setAc(apiLogEntity.getAction())
                .setCt(apiLogEntity.getCallType()) // "ct", // 1-app 2-h5 3-arpg 4-cpy
                .setPn(apiLogEntity.getPn())
                .setReq_url(apiLogEntity.getReqUrl())
                .setReq_domain(reqDomain)
                .setReq_ip4(addresses[0])
                .setReq_ip6(addresses[1])
                .setGame_id(AppMetaUtils.getGameId(context) + "")
                .setPackage_id(AppMetaUtils.getChannelId(context) + "")
                .setPlatform_id(AppMetaUtils.getPlatformId(context) + "")
                .setSdk_version(DeviceInfoUtils.getSdkVersion())
                .setReq_time(apiLogEntity.getReqTime())
                .setResp_time(apiLogEntity.getRespTime())
                .setGame_language(AppMetaUtils.getLanguage(context))
                .setAmount(apiLogEntity.getAmount())
                .setAmount_type(apiLogEntity.getAmountType())
                .setOrder_id(apiLogEntity.getOrderId())
                .setSdk_callback_info(apiLogEntity.getSdkCallbackInfo())
                .setSdk_callback_error(apiLogEntity.getSdkCallbackError())
                .setPay_type(apiLogEntity.getPayType())
                .setCp_product_id(apiLogEntity.getCpProductId())
                .setProduct_name(apiLogEntity.getProductName())
                .setNotify_url(apiLogEntity.getNotifyUrl())
                .setCallback_info(apiLogEntity.getCallbackInfo())
                .setResp_data(apiLogEntity.getRespData())
                .setMsg(apiLogEntity.getMsg())
                .setResp_data_len(apiLogEntity.getRespDataLen())
                .setRole_id(apiLogEntity.getRoleId())
                .setRole_level(apiLogEntity.getRoleLevel())
                .setRole_name(apiLogEntity.getRoleName())
                .setServer_id(apiLogEntity.getServerId())
                .setServer_name(apiLogEntity.getServerName())
                .setBalance(apiLogEntity.getBalance());
        //2.设置请求参数
        JSONObject reqData = apiLogEntity.getReqData();
        // Without reqData, neither req_data nor advertising_id is set. With it, optString yields
        // an empty string when the advertising_id key is missing.
        if (reqData != null) {
            netEntity.setReq_data(reqData.toString())
                    .setAdvertising_id(reqData.optString("advertising_id"));
        }
        //3.获取设备标识
        if (AppUtils.hasStoragePermission(context)) {
            DeviceIdentity.loadIdentity(context, new DeviceIdentity.IdentityCallback() {
                @Override
                public void onIdentityReady(String uuid) {
                    netEntity.replaceElement("device", uuid);
                }
            });
        }
        //user_id
        CommonUserInfo user = SdkDataManager.getInstance().getUserInfo(context);
        if (user != null) {
            netEntity.setUser_id(user.getUser_id());
        }

        //过滤打点上报
        boolean isOpenNetReport = Boolean.parseBoolean("" + PreferenceUtils.getStoredValue(context, "enable_networkNat"));

        // Gated by the same enable_networkNat flag as the other reporters; API-call reports go to
        // logApiInfo.
        if (isOpenNetReport) {
            Logger.log(logTag, "上报接口回调打点 " + netEntity.entityParamToJSONObject());
            ((NetWorkNatPluginSDK) Avenger.getInstance().obtainPlugin(AvengerConfig.AvengerSubPlugin.NetWorkNat))
                    .logApiInfo(context, netEntity);
        }
    }

    /**
     * Reports one ping result under the fixed pn intl_sdk_net_ping, copying the domain, DNS flag,
     * addresses, delays and loss from the entity. Device, role, user data and the
     * enable_networkNat gate work as in reportCustomEvent.
     */
    public static void reportPing(Context context, ApiLogEntity apiLogEntity) {

        if (context == null || apiLogEntity == null) {
            Log.e(logTag, "Context或APILogEntity不能为空");
            return;
        }


        final NetEntity netEntity = new NetEntity(context);
        Object adidObj = PreferenceUtils.getStoredValue(context, "google_adid");
        String adid = adidObj == null ? "" : adidObj.toString();
        netEntity.setSdk_version(DeviceInfoUtils.getSdkVersion())
                .setPn("intl_sdk_net_ping")
                .setGame_id(AppMetaUtils.getGameId(context) + "")
                .setPackage_id(AppMetaUtils.getChannelId(context) + "")
                .setPlatform_id(AppMetaUtils.getPlatformId(context) + "")
                .setGame_language(AppMetaUtils.getLanguage(context))
                .setAdvertising_id(adid)
                .setDomain_name(apiLogEntity.getDomainName())
                .setDns_resolved(apiLogEntity.isDnsResolved())
                .setDomain_ip4(apiLogEntity.getDomainIp4())
                .setDomain_ip6(apiLogEntity.getDomainIp6())
                .setMax_delay(apiLogEntity.getMaxDelay())
                .setMin_delay(apiLogEntity.getMinDelay())
                .setAvg_delay(apiLogEntity.getAvgDelay())
                .setLoss_percent(apiLogEntity.getLossPercent());

        //获取设备标识
        if (AppUtils.hasStoragePermission(context)) {
            DeviceIdentity.loadIdentity(context, new DeviceIdentity.IdentityCallback() {
                @Override
                public void onIdentityReady(String uuid) {
                    netEntity.replaceElement("device", uuid);
                }
            });
        }

        // 角色等级 ID 名称 区服信息
        Object role = PreferenceUtils.getStoredValue(context, "roleInfo");
        if (role != null && !TextUtils.isEmpty(role.toString())) {
            //角色信息
            Gson gson = new Gson();
            CommonSdkRoleInfo roleInfo = gson.fromJson(role.toString(), new TypeToken<CommonSdkRoleInfo>() {
            }.getType());
            netEntity.setRole_id(roleInfo.getRoleId())
                    .setRole_level(roleInfo.getRole_level())
                    .setRole_name(roleInfo.getRole_name())
                    .setServer_id(roleInfo.getServer_id())
                    .setServer_name(roleInfo.getServer_name());
        }

        //user_id
        CommonUserInfo user = SdkDataManager.getInstance().getUserInfo(context);
        if (user != null) {
            netEntity.setUser_id(user.getUser_id());
        }

        //过滤打点上报
        boolean isOpenNetReport = Boolean.parseBoolean("" + PreferenceUtils.getStoredValue(context, "enable_networkNat"));

        if (isOpenNetReport) {
            Logger.log(logTag, "上报ping打点:  " + netEntity.entityParamToJSONObject());
            ((NetWorkNatPluginSDK) Avenger.getInstance().obtainPlugin(AvengerConfig.AvengerSubPlugin.NetWorkNat))
                    .logPing(context, netEntity);
        }
    }


    /**
     * 正则表达式提取主机域名的方法
     */
    private static void extractDomain(String url) {
        // 正则表达式匹配域名
        String regex = "(?<=http[s]?://)[\\w.-]+\\.com\\b"; // 匹配以http://或https://开头,以.com结尾的域名
        // Compiled on each call. The lookbehind keeps the scheme out of the match, and only a host
        // ending in ".com" followed by a word boundary matches.
        Pattern pattern = Pattern.compile(regex);

        // 对url进行正则表达式匹配
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            reqDomain = matcher.group(); // 提取匹配到的域名
        }
    }

    /**
     * 上报游戏启动，组装当前的DeviceInfo即可。
     */
    public static void reportGameLaunch(Application application) {
        // Only pn is set, so every other entity value reaches the report as null. The advertising
        // id, device, role and user fields still come from reportCustomEvent's own lookups.
        ApiLogEntity apiLogEntity = new ApiLogEntity();
        apiLogEntity.setPn("intl_sdk_game_launch");
        NetReporter.reportCustomEvent(application.getApplicationContext(), apiLogEntity);
    }
}
