// Stands in for the renamed outside Base64 decoder that cn.draritro.hulk.base64.Base64Utils uses; hands on to java.util.Base64.
package Decoder;

import java.io.IOException;
import java.util.Base64;

public class a {

    /** Decodes standard Base64 text; malformed text is an IOException. */
    public byte[] a(String text) throws IOException {
        try {
            return Base64.getDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
