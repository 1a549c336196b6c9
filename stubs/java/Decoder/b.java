// Stands in for the renamed outside Base64 encoder that cn.draritro.hulk.base64.Base64Utils uses; hands on to java.util.Base64.
package Decoder;

import java.util.Base64;

public class b {

    /** Encodes to standard Base64 text. */
    public String a(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
