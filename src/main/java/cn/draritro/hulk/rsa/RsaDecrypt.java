package cn.draritro.hulk.rsa;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

/**
 * RSA解密, with the Base64 PKCS#8 private key of the pair whose public key encrypted the data.
 */
public class RsaDecrypt extends RsaCommon {
    private final Key privateKey;

    public RsaDecrypt(String privateKeyBase64) {
        privateKey = generateKey(new PKCS8EncodedKeySpec(decodeKey(privateKeyBase64)), false);
    }

    public byte[] decrypt(byte[] data, int offset, int len)
            throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        return createCipher(Cipher.DECRYPT_MODE, privateKey).doFinal(data, offset, len);
    }
}
