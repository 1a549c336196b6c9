/*
 * Saves and reads named text files in one app storage directory, which getStorageDir picks again
 * on every call: the app's external files directory if external storage is mounted, otherwise the
 * internal files directory. Writing and reading both use the platform default charset. A file
 * saved while storage was mounted is looked up elsewhere once it is not.
 */
package com.draritro.overseasdk.utils;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class FileUtils {
    /**
     * 保存文件
     *
     * @param ctx      context
     * @param content  内容
     * @param fileName 文件名
     * @return 是否写入成功
     */
    public static boolean saveFile(Context ctx, String content, String fileName) {
        File storageDirectory = getStorageDir(ctx);
        File file = new File(storageDirectory, fileName);//获取文件目录
        Logger.debug("文件目录:" + file);
        // 如果这个文件已存在，则删除它
        if (file.exists() && file.isFile()) {
            // The result of delete is not checked; writeFile opens a new stream on the same path
            // either way.
            file.delete();
        }
        return writeFile(file, content);
    }

    /**
     * 读取文件
     *
     * @param ctx      context
     * @param fileName 文件名
     * @return 文件内容,文件不存在或读取失败返回null
     */
    public static String readFile(Context ctx, String fileName) {
        File storageDirectory = getStorageDir(ctx);
        File file = new File(storageDirectory, fileName);//获取文件目录
        Logger.debug("文件目录:" + file);
        ByteArrayOutputStream sbFile = new ByteArrayOutputStream();
        if (file.exists() && file.isFile()) {
            //读取文件
            try {
                FileInputStream fis = new FileInputStream(file);
                byte[] buf = new byte[1024];
                int size = fis.read(buf);
                // read returns -1 at end of file, which ends the loop; a 2500-byte file arrives as
                // 1024, 1024 and 452 bytes.
                while (size > 0) {
                    sbFile.write(buf, 0, size);
                    size = fis.read(buf);
                }
                fis.close();
            } catch (Exception e) {
                Logger.error("读取文件失败," + e.getMessage());
                // Any read error gives null, the same result as a missing file.
                return null;
            }
        } else {
            return null;
        }
        // Decodes with the default charset, matching the getBytes call in writeFile.
        return sbFile.toString();
    }

    private static boolean writeFile(File file, String data) {
        // 使用流写入文件
        try {
            OutputStream fos = new FileOutputStream(file);
            fos.write(data.getBytes());
            fos.close();
            return true;
        } catch (Exception e) {
            // On failure the trace is printed and false is returned.
            e.printStackTrace();
        }
        return false;
    }

    private static File getStorageDir(Context ctx) {
        // 外部存储已挂载时使用应用专属外部目录,否则使用内部存储目录
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return ctx.getExternalFilesDir(null);
        } else {
            return ctx.getFilesDir();
        }
    }


}
