/*
 * Gzip-compresses and decompresses whole byte arrays in memory, through gzip streams wrapped
 * around byte-array buffers.
 */
package cn.draritro.hulk.gzip;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GZIPUtils {
    public static byte[] compress(byte[] data) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gout = new GZIPOutputStream(baos);
            gout.write(data);
            // Closing finishes the gzip stream and writes its trailer; reading baos before this
            // would give incomplete output.
            gout.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return baos.toByteArray();
    }

    public static byte[] uncompress(byte[] data){
        // Null or empty input returns null rather than an empty array.
        if(data == null || data.length == 0) return null;

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        try {
            GZIPInputStream gunzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n = 0;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = gunzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // On an IOException, such as input that is not gzip, the trace is printed and the
            // bytes decoded so far are returned, possibly none.
            e.printStackTrace();
        }
        return out.toByteArray();
    }
}
