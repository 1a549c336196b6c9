package cn.draritro.hulk.rsa;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

/**
 * RSA加密, with a Base64 X.509 public key.
 */
public class RsaEncrypt extends RsaCommon {
    private final Key publicKey;

    public RsaEncrypt(String publicKeyBase64) {
        publicKey = generateKey(new X509EncodedKeySpec(decodeKey(publicKeyBase64)), true);
    }

    public byte[] encrypt(byte[] data, int offset, int len)
            throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        return createCipher(Cipher.ENCRYPT_MODE, publicKey).doFinal(data, offset, len);
    }
}
