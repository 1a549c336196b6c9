/*
 * Thin wrappers over the basic encoder and decoder of java.util.Base64 that turn decode failures
 * into a checked IOException, which the RSA and log code then handles.
 */
package cn.draritro.hulk.base64;

import java.io.IOException;
import java.util.Base64;

public class Base64Utils {

    /** Decodes standard Base64 text; malformed text is an IOException. */
    public static byte[] decodeBase64(String str) throws IOException {
        try {
            return Base64.getDecoder().decode(str);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }

    /** Encodes to standard Base64 text, without line breaks. */
    public static String encodeBase64(final byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
