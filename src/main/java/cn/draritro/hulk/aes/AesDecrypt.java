package cn.draritro.hulk.aes;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

/**
 * AES解密
 */
public class AesDecrypt extends AesCommon {
    private final byte[] key;

    public AesDecrypt(byte[] key) {
        this.key = key;
    }

    public byte[] decrypt(byte[] data, int offset, int len)
            throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        return createCipher(Cipher.DECRYPT_MODE, key).doFinal(data, offset, len);
    }
}
