/*
 * Base for RSA key and cipher setup. decodeKey turns Base64 text into key bytes, generateKey
 * builds a public or private key from a KeySpec, and createCipher readies an RSA/ECB/PKCS1Padding
 * cipher for that key. Setup failures become unchecked exceptions, except InvalidKeyException,
 * which is passed through so callers still see it.
 */
package cn.draritro.hulk.rsa;

import cn.draritro.hulk.base64.Base64Utils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;

public abstract class RsaCommon {
    protected static final String RSA_PADDING = "RSA/ECB/PKCS1Padding";
    private static volatile boolean BCP_LOAD = false;
    static {
        synchronized (RsaCommon.class){
            if(!BCP_LOAD){
                BCP_LOAD = true;
            }
        }
    }

    /** Decodes a Base64 key; text that is not Base64 is an IllegalArgumentException. */
    protected static byte[] decodeKey(String keyBase64) {
        try {
            return Base64Utils.decodeBase64(keyBase64);
        } catch (IOException e) {
            // Rethrown unchecked, so callers need not declare IOException.
            throw new IllegalArgumentException(e);
        }
    }

    /** Builds a public (X.509) or private (PKCS#8) RSA key; a malformed key is an IllegalArgumentException. */
    protected static Key generateKey(KeySpec spec, boolean isPublic) {
        try {
            KeyFactory factory = KeyFactory.getInstance("RSA");
            // The spec must match isPublic: X509EncodedKeySpec for a public key,
            // PKCS8EncodedKeySpec for a private key. A mismatch throws InvalidKeySpecException,
            // which is reported as IllegalArgumentException.
            return isPublic ? factory.generatePublic(spec) : factory.generatePrivate(spec);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    protected static Cipher createCipher(int mode, Key key) throws InvalidKeyException {
        try {
            Cipher cipher = Cipher.getInstance(RSA_PADDING);
            cipher.init(mode, key);
            return cipher;
        } catch (InvalidKeyException e) {
            // Rethrown unchanged so the declared checked exception stays visible, while a missing
            // algorithm or padding becomes IllegalStateException.
            throw e;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
