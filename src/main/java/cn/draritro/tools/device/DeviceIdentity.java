package cn.draritro.tools.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import cn.draritro.tools.FileUtils;

import java.io.File;
import java.util.UUID;

/**
 * The device identity of 32 hex characters that com.draritro.overseasdk.utils.DeviceIdentity
 * keeps, read from the same two stores: preferences "kkk_sdk_sp"/"device_new" first, then the
 * file android/data/.device/.device on external storage. When neither holds one, a random
 * identity is made and saved to both, where the SDK's DeviceIdentity then finds it.
 */
public class DeviceIdentity {
    private static final String SP_NAME = "kkk_sdk_sp";
    private static final String SP_KEY = "device_new";

    public static synchronized String getDeviceIdentity(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        String identity = sp.getString(SP_KEY, "");
        if (isValid(identity)) {
            return identity;
        }
        File file = new File(Environment.getExternalStorageDirectory(), "android/data/.device/.device");
        identity = FileUtils.readFile(file.getAbsolutePath());
        if (!isValid(identity)) {
            identity = UUID.randomUUID().toString().replace("-", "");
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                FileUtils.writeStringToFile(identity, file.getAbsolutePath(), false, null);
            }
        }
        sp.edit().putString(SP_KEY, identity).apply();
        return identity;
    }

    private static boolean isValid(String identity) {
        return identity != null && identity.matches("[0-9a-fA-F]{32}");
    }
}
