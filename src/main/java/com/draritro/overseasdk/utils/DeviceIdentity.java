/*
 * Provides a persistent device identity, a 32-character hex string kept both in SharedPreferences
 * (kkk_sdk_sp / device_new) and in a file on external storage. loadIdentity reads the preference
 * first, then the file, and copies a valid value into the other store when that store is missing
 * or empty. It calls generateIdentity only when neither source gives a valid value.
 * generateIdentity waits for the advertising ID from SdkDataManager, combines it with the MAC
 * address or falls back to a random UUID, and hashes the result. It writes both stores before
 * calling back.
 */
package com.draritro.overseasdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.draritro.overseasdk.api.AdIdCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceIdentity {

    /**
     * Overwritten at the start of each loadIdentity call. generateIdentity keeps its result local
     * and does not update this field.
     */
    private static String cachedIdentity;
    /**
     * Fixed addresses treated as unusable for building an identity. isInvalidMac compares against
     * them ignoring case, since the list mixes upper and lower case.
     */
    private static String[] invalid_macs = {"02:00:00:00:00:00", "8c:be:be:61:85:b6", "08:00:27:09:fe:9e", "00:81:94:4e:49:a4",
            "00:00:00:00:00:00", "94:1B:A5:FA:5C:F8", "a4:71:74:25:68:6f", "08:9E:01:50:B9:30"};

    /**
     * Receives the final identity. On the generate path it is invoked from inside the
     * AdIdCallback, so it runs wherever SdkDataManager delivers that result.
     */
    public interface IdentityCallback {
        void onIdentityReady(String identity);
    }

    private static final List<String> invalidMacList = Arrays.asList(invalid_macs);

    // 为空或属于已知的无效 MAC 地址时返回 true
    private static boolean isInvalidMac(String mac) {

        boolean matches = false;

        if (!TextUtils.isEmpty(mac)) {
            for (String invalidMac : invalidMacList) {
                if (invalidMac.equalsIgnoreCase(mac)) {
                    matches = true;
                    break;
                }
            }
        }
        return TextUtils.isEmpty(mac) || matches;
    }

    /**
     * Writes only when external storage is mounted. getIdentityFile(true) creates the parent
     * directory, and any existing file is deleted and replaced with the identity bytes in the
     * default charset. Failures are logged, not thrown.
     */
    private static void saveIdentityToFile(String identity) {
        String externalStorageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(externalStorageState)) {
            try {
                File saveFile = getIdentityFile(true);
                if (saveFile != null) {
                    if (saveFile.exists() && saveFile.isFile()) {
                        saveFile.delete();
                    }
                    OutputStream output = new FileOutputStream(saveFile);
                    output.write(identity.getBytes());
                    output.close();
                    Logger.debug("3KSDK", "identity saved to file: " + saveFile.getAbsolutePath());

                } else {
                    Logger.error("3KSDK", "can't save identity to file ,the file is null");

                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.error("3KSDK", "saving identity to file error: " + e.getMessage());
            }
        } else {
            Logger.error("3KSDK", "saving identity to file error because external storage is not mounted yet : " + externalStorageState);
        }
    }


    private static boolean isValidIdentity(String identity) {
        Logger.debug("3KSDK", "validating identity: " + identity);
        if (TextUtils.isEmpty(identity)) {
            return false;
        }

        String regEx = "[0-9a-fA-F]{32}";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(identity);

        // The regex alone would accept a longer string that contains 32 hex characters, so the
        // length check pins it to exactly 32. Together they require every character to be hex,
        // e.g. 31 hex digits plus a 'g' fail.
        boolean ok = identity.length() == 32 && m.find();
        Logger.debug("3KSDK", "device identity is " + (ok ? "available" : "not available"));
        return ok;
    }

    public static void loadIdentity(final Context context, final IdentityCallback callback) {

        cachedIdentity = readIdentityFromPreference(context);
        Logger.debug("3KSDK", "get identity from preference: " + cachedIdentity);
        // When a preference value is present, the file is checked only for existence; its content
        // is never compared.
        if (!TextUtils.isEmpty(cachedIdentity)) {
            File file = getIdentityFile(false);
            Logger.debug("3KSDK", "search  exists identity file  " + ((file == null) ? "not exists " : "is file exists ? " + file.exists()));
            // With the file missing and a valid preference value, the value is copied to the file
            // and returned at once. If the file exists or the value is invalid, control falls
            // through to the final check.
            if (file == null || !file.exists()) {
                if (isValidIdentity(cachedIdentity)) {
                    Logger.debug("3KSDK", "identity file is not exists, coping identity to file");
                    saveIdentityToFile(cachedIdentity);
                    // With a null callback there is no early return; the final check runs and does
                    // nothing further for a valid value.
                    if (callback != null) {
                        callback.onIdentityReady(cachedIdentity);
                        return;
                    }
                }
            }
        } else {
            // No preference value: a valid file value is copied into preferences and returned;
            // otherwise control falls through.
            cachedIdentity = readIdentityFromFile();
            Logger.debug("3KSDK", "get identity from file: " + cachedIdentity);
            if (!TextUtils.isEmpty(cachedIdentity) && isValidIdentity(cachedIdentity)) {
                saveIdentityToPreference(context, cachedIdentity);
                Logger.debug("3KSDK", "save identity to preference");
                if (callback != null) {
                    callback.onIdentityReady(cachedIdentity);
                    return;
                }
            }
        }

        // Reached when the identity wasn't already delivered, e.g. a preference value with the
        // file already present. A valid value is delivered, and anything else triggers a new
        // identity.
        boolean isValid = isValidIdentity(cachedIdentity);

        if (TextUtils.isEmpty(cachedIdentity) || !isValid) {
            generateIdentity(context, callback);
        } else {
            if (callback != null) {
                callback.onIdentityReady(cachedIdentity);

            }
        }
    }

    private static String readIdentityFromPreference(Context context) {
        SharedPreferences pref = context.getSharedPreferences("kkk_sdk_sp", Context.MODE_PRIVATE);
        // Returns "" when nothing is stored, which loadIdentity treats as missing.
        return pref.getString("device_new", "");
    }

    private static String readIdentityFromFile() {
        // Returns null when storage is unmounted, the directory or file is missing, the file is
        // empty, or reading throws.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File identityFile = getIdentityFile(false);
            if (identityFile == null || !identityFile.exists()) {
                return null;
            }

            FileInputStream fis = null;
            try {
                fis = new FileInputStream(identityFile);
                int size = (int) identityFile.length();
                if (size == 0) {
                    return null;
                }

                byte[] bytes = new byte[size];
                // Uses one read sized to the file length, and the bytes become a String in the
                // default charset.
                fis.read(bytes);

                return new String(bytes);

            } catch (Exception e) {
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

        }

        return null;
    }

    private static void saveIdentityToPreference(Context context, String identity) {
        SharedPreferences pref = context.getSharedPreferences("kkk_sdk_sp", Context.MODE_PRIVATE);
        pref.edit().putString("device_new", identity).apply();
    }


    private static File getIdentityFile(boolean createIfNotExist) {
        File sdcard = Environment.getExternalStorageDirectory();
        // The directory is <external storage>/android/data/.device. With createIfNotExist false, a
        // missing directory gives null instead of a File.
        File parentDir = new File(sdcard, "/android/data/.device");

        if (!parentDir.exists()) {
            if (createIfNotExist) {
                parentDir.mkdirs();
            } else {
                return null;
            }
        }

        // The substring drops the first 22 characters, "/android/data/.device/", leaving
        // ".device". The full path is therefore <external storage>/android/data/.device/.device.
        return new File(parentDir, "/android/data/.device/.device".substring(22));
    }


    public static void generateIdentity(final Context context, final IdentityCallback callback) {
        // Fails for a null context before any asynchronous work starts.
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        SdkDataManager.getInstance().fetchAdvertisingId(context, new AdIdCallback() {
            @Override
            public void onResult(String adId) {
                String mac = MacAddressProvider.getMacAddress(context);
                String identity;
                // A random UUID is used only when both sources fail: the MAC is empty or listed,
                // and the ad ID is empty or exactly "00". Otherwise adId + mac is hashed, so with
                // a valid ad ID and a null MAC the hashed text ends in "null".
                boolean useUUID = isInvalidMac(mac) &&
                        (TextUtils.isEmpty(adId) || "00".equals(adId));

                if (useUUID) {
                    UUID uuid = UUID.randomUUID();
                    Logger.debug("3KSDK", "random uuid: " + uuid);
                    identity = CryptoUtils.md5(uuid.toString());
                } else {
                    identity = CryptoUtils.md5(adId + mac);
                }
                Logger.debug("3KSDK", "generated identity: " + identity);
                // Both stores are written before the callback, so a later loadIdentity finds this
                // value in preferences.
                saveIdentityToPreference(context, identity);
                saveIdentityToFile(identity);
                if (callback != null) {
                    callback.onIdentityReady(identity);
                }
            }
        });
    }


}
