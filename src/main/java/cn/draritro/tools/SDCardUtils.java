package cn.draritro.tools;

import android.os.Environment;

public class SDCardUtils {
    /**
     * Root of the external storage, e.g. /storage/emulated/0.
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
