/*
 * Stores crash reports as text files in one folder under the SD card path, each named by the
 * current time in milliseconds, and lists or reads them back.
 */
package cn.draritro.apm.bugs;

import cn.draritro.tools.FileUtils;
import cn.draritro.tools.SDCardUtils;

import java.io.File;

public class BugFileUtil {

    public static File[] getBugFiles() {
        // java.io.File.listFiles returns null rather than an empty array when the folder does not
        // exist or cannot be read.
        return new File(getSaveFolder()).listFiles();
    }

    private static String getSaveFolder() {
        return SDCardUtils.getSDCardPath() + "/3kwan/bugs";
    }

    /**
     * 读取bug日志
     */
    public static String readBugFile(String path) {
        return FileUtils.readFile(path);
    }

    /**
     * 创建bug日志文件
     */
    public static void writeBugFile(String content) {
        // Two reports written in the same millisecond get the same file name.
        FileUtils.writeStringToFile(content, getSaveFolder() + "/" + System.currentTimeMillis() + ".txt", false, null);
    }

}
