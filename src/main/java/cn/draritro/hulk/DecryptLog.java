/*
 * Reverses the log encryption: an RSA private key held for the object's lifetime unwraps the
 * per-log AES key, and that key then decrypts the log body. Both inputs arrive as Base64 text and
 * are decoded before use.
 */
package cn.draritro.hulk;

import cn.draritro.hulk.aes.AesDecrypt;
import cn.draritro.hulk.base64.Base64Utils;
import cn.draritro.hulk.rsa.RsaDecrypt;

import java.io.IOException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * log的解密
 */
public class DecryptLog{

    /**
     * Built once from the Base64 private key and reused for every log, so each call only creates a
     * fresh AES decryptor.
     */
    private final RsaDecrypt rsaDecrypt;


    public DecryptLog(String rsaPrivateKey) {
        rsaDecrypt = new RsaDecrypt(rsaPrivateKey);
    }

    /**
     * 解密经过Base64编码的加密Key和加密内容
     * @param encryptKeyBase64 经RSA加密并Base64编码的AES key
     * @param encryptContentBase64 经AES加密并Base64编码的log内容
     * @return 解密后的log内容
     */
    public byte[] decryptBase64Log(String encryptKeyBase64,
                                   String encryptContentBase64)
            throws IOException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        //解密前, 先base64解码
        byte[] encryptKey = Base64Utils.decodeBase64(encryptKeyBase64);

        //通过rsa解密出来的AES的key
        byte[] aesKey = rsaDecrypt.decrypt(encryptKey, 0, encryptKey.length);

        //通过AES的key, 解密经过AES加密的log数据
        AesDecrypt aesDecrypt = new AesDecrypt(aesKey);
        // Malformed Base64 in either argument surfaces as an IOException from
        // Base64Utils.decodeBase64.
        byte[] content = Base64Utils.decodeBase64(encryptContentBase64);
        byte[] logContent = aesDecrypt.decrypt(content, 0, content.length);

        return logContent;
    }
}
