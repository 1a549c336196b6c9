/*
 * Lazily created singleton that collects the login and role data the SDK reports. cacheLoginInfo
 * encrypts the user JSON with AES under a key derived from the uid and stores it in preferences.
 * It also mirrors the key and ciphertext into a file on external storage, then refreshes the
 * heartbeat. getUserInfo reads the preference copy first and falls back to that file, while
 * getRoleInfo reads role JSON from preferences. buildBaseParams, buildReportParams and
 * refreshHeartBeat merge this data with device and app metadata and the static advertisingId
 * shared with AdIdFetcher.
 */
package com.draritro.overseasdk.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import cn.draritro.networknat.HeartBeatEntity;
import cn.draritro.networknat.NetWorkNatPluginSDK;
import cn.draritro.vision.Avenger;
import cn.draritro.vision.AvengerConfig;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draritro.overseasdk.api.AdIdCallback;
import com.draritro.overseasdk.config.SdkInitData;
import com.draritro.overseasdk.entry.CommonSdkRoleInfo;
import com.draritro.overseasdk.entry.CommonUserInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 缓存用户登录数据, 缓存角色信息数据(可能会有)
 */

public class SdkDataManager {
    private String logTag = "3KSDK";
    private static SdkDataManager instance;
    /**
     * Written by AdIdFetcher; "00" is the unset marker that fetchAdvertisingId checks before
     * starting another lookup.
     */
    static String advertisingId = "00";

    /**
     * synchronized so that two concurrent first calls cannot create two instances.
     */
    public static synchronized SdkDataManager getInstance() {
        if (instance == null) {
            instance = new SdkDataManager();
        }
        return instance;
    }

    /**
     * 获取登录信息
     */
    public CommonUserInfo getUserInfo(Context context) {
        // A non-empty login_uid selects the encrypted preference copy; otherwise the
        // external-storage file written by cacheLoginInfo is tried.
        Object uidValue = PreferenceUtils.getStoredValue(context, "login_uid");
        String token = uidValue != null ? uidValue.toString() : null;
        if (TextUtils.isEmpty(token)) {
            // 文件内容格式: key||加密数据
            File sdcardDir = Environment.getExternalStorageDirectory();
            String autoLoginCache = "/3kwan/" + context.getPackageName().replaceAll("\\.", "_");
            File cachePackageDir = new File(sdcardDir, autoLoginCache);
            if (!cachePackageDir.exists()) {
                return null;
            }
            // substring(7) drops the 7-character "/3kwan/" prefix, leaving "ZM.DAT" as the file
            // name inside the package directory.
            String fileName = "/3kwan/ZM.DAT".substring(7);
            File cacheFile = new File(cachePackageDir, fileName);
            if (!cacheFile.exists()) {
                return null;
            }

            FileInputStream fis = null;
            try {
                fis = new FileInputStream(cacheFile);
                int fileSize = (int) cacheFile.length();
                // An empty file returns null before anything is read.
                if (fileSize == 0) {
                    return null;
                }
                byte[] bytes = new byte[fileSize];
                fis.read(bytes);
                String content = new String(bytes);
                // The content has the form key||ciphertext; fewer than two parts returns null, and
                // any text after a second separator is ignored.
                String[] parts = content.split("\\|\\|");
                if (parts.length <= 1) {
                    return null;
                }
                String key = parts[0];
                String value = parts[1];
                // The file carries its own key, the same md5-derived key used for the preference
                // copy, so the user JSON can be recovered from the file alone.
                String authInfo = CryptoUtils.decryptAes(value, key);
                Logger.log("file cache read");
                if (TextUtils.isEmpty(authInfo)) {
                    return null;
                }

                CommonUserInfo user = new Gson()
                        .fromJson(authInfo, new TypeToken<CommonUserInfo>() {
                        }.getType());
                return user;
            } catch (Exception e) {
                // Any read, decryption or JSON failure ends up at the final return null.
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // The key is the md5 of the uid passed through evenCharsKey, the same derivation
            // cacheLoginInfo uses when encrypting.
            String aesEncodeKey = CryptoUtils.evenCharsKey(CryptoUtils.md5(token));
            Object storedUser = PreferenceUtils.getStoredValue(context, "login_user");
            String aesEncodedUserInfo = null;
            if (storedUser != null) {
                aesEncodedUserInfo = storedUser.toString();
            }
            // If login_user is missing, null is passed to decryptAes; an empty result leads to the
            // final return null.
            String userInfoDecode = CryptoUtils.decryptAes(aesEncodedUserInfo, aesEncodeKey);
            if (!TextUtils.isEmpty(userInfoDecode)) {
                CommonUserInfo user = new Gson()
                        .fromJson(userInfoDecode, new TypeToken<CommonUserInfo>() {
                        }.getType());
                return user;
            }

        }

        return null;
    }

    /**
     * 获取缓存的角色信息
     */
    public CommonSdkRoleInfo getRoleInfo(Context context) {
        // Role info is plain JSON read without decryption; a missing or empty value yields null.
        Object storedRoleInfo = PreferenceUtils.getStoredValue(context, "roleInfo");
        String roleInfoStr = null;
        if (storedRoleInfo != null && !TextUtils.isEmpty(storedRoleInfo.toString())) {
            roleInfoStr = storedRoleInfo.toString();
            CommonSdkRoleInfo roleInfo = new Gson()
                    .fromJson(roleInfoStr, new TypeToken<CommonSdkRoleInfo>() {
                    }.getType());
            return roleInfo;

        }
        return null;
    }

    /**
     * Builds a HeartBeatEntity from app metadata, the advertising id and the cached role, then
     * hands it to the NetWorkNat plugin; the user and device fields are filled only when storage
     * permission is held.
     */
    public void refreshHeartBeat(Context context) {
        // Any exception, including a failed plugin lookup or cast, is discarded, and the plugin's
        // heartbeat stays as it was.
        try {
            Logger.log(logTag, "更新心跳数据");
            // Blocks the calling thread for 100 ms before reading; cacheLoginInfo calls this right
            // after writing the login preferences.
            Thread.sleep(100);
            CommonSdkRoleInfo info = getRoleInfo(context);
            NetWorkNatPluginSDK networkNat = (NetWorkNatPluginSDK) Avenger.getInstance().obtainPlugin(AvengerConfig.AvengerSubPlugin.NetWorkNat);
            final HeartBeatEntity heartBeat = new HeartBeatEntity(context);
            heartBeat.setAdvertising_id(advertisingId);
            heartBeat.setGame_id(AppMetaUtils.getGameId(context) + "");
            heartBeat.setPackage_id(AppMetaUtils.getChannelId(context) + "");
            heartBeat.setPlatform_id(AppMetaUtils.getPlatformId(context) + "");
            heartBeat.setGame_language(AppMetaUtils.getLanguage(context));
            heartBeat.setSdk_version(DeviceInfoUtils.getSdkVersion());

            if (AppUtils.hasStoragePermission(context)) {
                Logger.log(logTag, "已获取权限,更新心跳device数据");                //device
                // The device value is written into heartBeat from the callback, so whether it is
                // set before setHeartBeatEntity depends on when loadIdentity invokes it.
                DeviceIdentity.loadIdentity(context, new DeviceIdentity.IdentityCallback() {
                    @Override
                    public void onIdentityReady(String deviceId) {
                        heartBeat.replaceElement("device", deviceId);
                    }
                });

                //game user info
                CommonUserInfo userInfo = getUserInfo(context);
                // No cached login, or a null user_id, gives an empty string.
                heartBeat.setUser_id(userInfo == null ? "" : AppUtils.emptyIfNull(userInfo.getUser_id()));
            }

            //role info
            if (info != null) {
                heartBeat.setRole_id(info.getRoleId());
                heartBeat.setRole_level(info.getRole_level());
                heartBeat.setRole_name(info.getRole_name());
                heartBeat.setServer_id(info.getServer_id());
                heartBeat.setServer_name(info.getServer_name());
            }

            networkNat.setHeartBeatEntity(heartBeat);
        } catch (Exception e) {

        }
    }

    public void fetchAdvertisingId(Context context, AdIdCallback callback) {
        // An empty id or "00" means no id yet, so a background AdIdFetcher is started; otherwise
        // the cached id goes straight to the callback on the calling thread, which needs a
        // non-null callback.
        if (TextUtils.isEmpty(advertisingId) || "00".equals(advertisingId)) {
            new Thread(new AdIdFetcher(this, context, callback)).start();
        } else {
            callback.onResult(advertisingId);
        }
    }

    /**
     * 统一组织上报的基础数据
     */
    public JSONObject buildReportParams(Context context) {
        // Starts from the base params and adds user_id and the server/role fields only when the
        // cached login or role exists; a failing put skips the rest of its group.
        JSONObject params = buildBaseParams(context);

        CommonUserInfo userInfo = getUserInfo(context);
        CommonSdkRoleInfo roleInfo = getRoleInfo(context);

        if (userInfo != null) {
            try {
                params.put("user_id", userInfo.getUser_id());
            } catch (Exception e) {
            }
        }
        if (roleInfo != null) {
            try {
                params.put("server_id", roleInfo.getServer_id());
                params.put("server_name", roleInfo.getServer_name());
                params.put("role_id", roleInfo.getRoleId());
                params.put("role_name", roleInfo.getRole_name());
                params.put("role_level", roleInfo.getRole_level());
            } catch (Exception e) {
            }
        }

        return params;
    }

    /**
     * 组织基础数据
     *
     * @param context 上下文
     * @return 基础数据json
     */
    public JSONObject buildBaseParams(Context context) {
        JSONObject params = new JSONObject();
        try {
            params.put("package_id", AppMetaUtils.getChannelId(context));
            Object language = PreferenceUtils.getStoredValue(context, "language");
            // With no stored language, "zh_tw" is reported.
            if (language == null) {
                language = "zh_tw";
            }
            params.put("game_language", language);//游戏的语言
            params.put("advertising_id", advertisingId);
            params.put("imei", "");
            // Milliseconds since the epoch, sent as a string.
            params.put("timestamp", System.currentTimeMillis()
                    + "");
            params.put("installer", AppUtils.emptyIfNull(AppUtils.getInstallerPackage(context)));//应用安装来源
            params.put("pkg_signature", AppUtils.emptyIfNull(AppUtils.getSignatureSha1s(context)));//签名
            params.put("idfa", "");
            params.put("mac", DeviceInfoUtils.getMacAddress(context));
            //device
            DeviceIdentity.loadIdentity(context, new DeviceIdentity.IdentityCallback() {
                @Override
                public void onIdentityReady(String deviceId) {
                    try {
                        params.put("device",
                                deviceId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            params.put("screen", DeviceInfoUtils.getScreenSize(context));// 屏幕分辨率
            params.put("model", Build.MODEL);// 机型
            params.put("system", "2"); //系统编号
            params.put("system_version", DeviceInfoUtils.getSystemVersion());//系统版本
            params.put("system_language", Locale.getDefault().getLanguage());
            params.put("net", DeviceInfoUtils.getNetworkType(context));
            params.put("operator", DeviceInfoUtils.getOperator(context));
            params.put("location", DeviceInfoUtils.getLocation(context));
            params.put("game_version", DeviceInfoUtils.getGameVersion(context));// 游戏的版本
            // Boolean detector results are sent as 1 or 0.
            params.put("simulator", RootDetector.isSuspicious(context) ? 1 : 0);
            params.put("platform_id", AppMetaUtils.getPlatformId(context));//平台编号
            params.put("root", RootDetector.isRooted() ? 1 : 0);//root权限 1有root权限
            params.put("sdk_version", DeviceInfoUtils.getSdkVersion());//sdk版本
            params.put("game_id", AppMetaUtils.getGameId(context));//游戏编号
        } catch (JSONException e) {
            // A JSONException stops filling at the failing key; the object built so far is still
            // returned.
            e.printStackTrace();
        }

        return params;
    }

    /**
     * 缓存账号信息
     *
     * @param context
     * @param userInfoJson : data为加密信息
     * @return false - 失败
     */
    public boolean cacheLoginInfo(Context context, JSONObject userInfoJson) {
        // The response's data object is decoded by SdkInitData.decodeData, and the resulting
        // string is parsed as the user JSON.
        JSONObject data = userInfoJson.optJSONObject("data");
        String userDataString = SdkInitData.decodeData(data);
        Logger.log(logTag, "cache login info");

        try {
            JSONObject dataJson = new JSONObject(userDataString);
            final String uid = dataJson.optString("user_id");
            // An absent user_id stores an empty string, which later sends getUserInfo to the file
            // path instead of the preference copy.
            PreferenceUtils.putValue(context, "login_uid", uid);
            String aesEncodeKey = CryptoUtils.evenCharsKey(CryptoUtils.md5(uid));
            String encryptedUser = CryptoUtils.encryptAes(dataJson.toString(), aesEncodeKey);
            PreferenceUtils.putValue(context, "login_user", encryptedUser);

            // 更新心跳数据
            refreshHeartBeat(context);


            //文件数据缓存
            if (!TextUtils.isEmpty(encryptedUser)) {
                // The key is stored next to the ciphertext as key||ciphertext, the format
                // getUserInfo splits on.
                String cacheStr = aesEncodeKey + "||" + encryptedUser;
                File sdcardDir = Environment.getExternalStorageDirectory();
                String autoLoginCache = "/3kwan/" + context.getPackageName().replaceAll("\\.", "_");
                File cachePackageDir = new File(sdcardDir, autoLoginCache);
                // If directory creation fails, the write below throws and is caught, and the
                // method still returns true.
                if (!cachePackageDir.exists() || cachePackageDir.isFile()) {
                    cachePackageDir.mkdirs();
                }
                String fileName = "/3kwan/ZM.DAT".substring(7);
                File cacheFile = new File(cachePackageDir, fileName);
                // Any previous cache file is deleted before the new one is written.
                if (cacheFile.exists() && cacheFile.isFile()) {
                    cacheFile.delete();
                    Logger.log(logTag, "delete original file");
                }
                try {
                    FileOutputStream fos = new FileOutputStream(cacheFile);
                    fos.write(cacheStr.getBytes());
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // true once the preferences are written, whether or not the file write succeeded;
            // false when an earlier step throws, such as parsing the decoded data.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }


}
