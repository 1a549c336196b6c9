/*
 * Shared AES/CBC/PKCS5Padding setup. createCipher builds an encrypting or decrypting cipher whose
 * IV is derived from the key itself by generateIV, so both sides need only the key to agree on the
 * IV.
 */
package cn.draritro.hulk.aes;

import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密
 */
public class AesCommon {
    protected static final String AES_CBC_PKCS5PADDING = "AES/CBC/PKCS5Padding";
    public static final int AES_IV_LENGTH = 16;
    /**
     * 通过AES的key 生成iv
     * 16位, 根据key, 反着倒给iv. 不足的话, 一律补 1
     * @param key AES的key
     * @return 生成的iv
     */
    public static byte[] generateIV(final byte[] key) {
        byte[] iv = new byte[AES_IV_LENGTH];
        int keyIndex = key.length - 1;
        int ivIndex = 0;
        // Copies key bytes from last to first. A 16-byte key k0..k15 gives the IV k15..k0, and a
        // 20-byte key contributes only its last 16 bytes, reversed.
        while(keyIndex >= 0 && ivIndex < AES_IV_LENGTH) {
            iv[ivIndex++] = key[keyIndex--];
        }
        // Runs only for keys shorter than 16 bytes. A 10-byte key gives its bytes reversed
        // followed by six bytes of value 1, and an empty key gives all ones.
        while(ivIndex < AES_IV_LENGTH) {
            iv[ivIndex++] = 1;
        }

        return iv;
    }

    /**
     * AES/CBC/PKCS5 cipher for the key, with the IV from generateIV(key). Only a bad key is thrown;
     * the algorithm and IV are fixed, so their failures cannot happen.
     */
    protected static Cipher createCipher(int mode, byte[] key) throws InvalidKeyException {
        try {
            Cipher cipher = Cipher.getInstance(AES_CBC_PKCS5PADDING);
            cipher.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(generateIV(key)));
            return cipher;
        } catch (InvalidKeyException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
