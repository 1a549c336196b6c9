package cn.draritro.hulk.aes;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * AES加密
 */
public class AesEncrypt extends AesCommon {
    private final byte[] key;

    public AesEncrypt(byte[] key) {
        this.key = key;
    }

    /**
     * Encrypts data[offset, offset+len). The key is the 16 random bytes EncryptLog makes, so a
     * failure here is a programming error and is thrown unchecked.
     */
    public byte[] encrypt(byte[] data, int offset, int len) {
        try {
            return createCipher(Cipher.ENCRYPT_MODE, key).doFinal(data, offset, len);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
