/*
 * Hybrid-encrypts a log. Each call draws a fresh 16-byte AES key from SecureRandom, encrypts the
 * data with it, and wraps that key with an RSA public key chosen at construction. encryptLog
 * returns the two raw byte arrays. encryptLogForBase64 builds on it and Base64-encodes both, which
 * is the form DecryptLog.decryptBase64Log takes as its key and content arguments. The RSA key and
 * the random source are fixed per instance and shared by all calls.
 */
package cn.draritro.hulk;

import cn.draritro.hulk.aes.AesEncrypt;
import cn.draritro.hulk.base64.Base64Utils;
import cn.draritro.hulk.rsa.RsaEncrypt;

import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * 实现对日志的加密
 */
public class EncryptLog {
    private final RsaEncrypt rsaEncrypt;
    /**
     * 16 bytes gives AES-128, and AesCommon.generateIV reverses this key into the IV, so all 16 IV
     * bytes come from the key and none from the filler value 1.
     */
    private final int AES_KEY_BYTES = 16;
    private final Random random;



    /**
     * Selects one of two embedded public keys; false picks the same key as the no-argument
     * constructor.
     */
    public EncryptLog(boolean isProduction) {
        if (isProduction) {
            rsaEncrypt = new RsaEncrypt("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC5UHMZ/37PjwuvRG5WwDO3scCNuEKv1D49ox9nNdUWLbJ4cOzQiR20dGdPPTLWq7bPV2Sgp8iLmPXsD062P8pXPdzdwBAm0jH8X8gsVVf2TBGOjYW+1GXwyKtBXsoXXKBJVCejAzJZw6uIqJfHJn6iPGlu3G/C55OwaffMRGhgvQIDAQAB");
        } else {
            rsaEncrypt = new RsaEncrypt("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDPLMIJKomZKZ2zk/uE9o+L6TLOq7QyKEBHEKTfrhhX34XKpl9eXzJOBPlY6S1d6cCC37bvX0rx0bcabc3f4eprzLIDI8DYl99+Uy8d39/UYLFOX6u7P0dhROl9BIPhiWDLJ0zrDVkIiMDUz3O9Td1qsTyi7pmAueAr0c6Q5u/tZwIDAQAB");
        }
        //随机数
        random = new SecureRandom();
    }

    /**
     * AES对log进行加密
     * 1. AES进行加解密的时候, 需要key和iv
     * @param aesKey AES的key
     * @param data 要加密的数据
     * @param offset 偏移量
     * @param len 要加密的长度
     * @return 加密后的数据
     */
    private byte[] encryptLogWithAes(byte[] aesKey, byte[] data, int offset, int len) {
        AesEncrypt aesEncrypt = new AesEncrypt(aesKey);
        return aesEncrypt.encrypt(data, offset, len);
    }

    /**
     * 生成随机数组
     * @param len 数组长度
     * @return 返回随机数组
     */
    private byte[] randomBytes(int len) {
        byte[] data = new byte[len];
        for(int index = 0; index < len; index++) {
            // nextInt(256) yields 0..255 and the byte cast maps 128..255 onto -128..-1, so every
            // byte value is equally likely.
            data[index] = (byte) random.nextInt(256); //0~255
        }
        return data;
    }

    /**
     * 对log加密
     * 1. 随机生成AES的key
     * 2. AES对log进行加密
     * 3. AES的key通过RSA进行加密
     * @param data 要传输的数据
     * @param offset 偏移量
     * @param len 要加密的长度
     * @return 其中0: key, 1: encryptLog
     * 注意: 返回的encryptKey没有进行base64, encryptLog也没有
     */
    public Object[] encryptLog(byte[] data, int offset, int len)
            throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
           //随机生成AES的key
           byte[] aesKey = randomBytes(AES_KEY_BYTES);
           //AES对log进行加密
           byte[] encryptLog = encryptLogWithAes(aesKey, data, offset, len);
           //AES的key通过RSA进行加密
           return new Object[]{
                   rsaEncrypt.encrypt(aesKey, 0, aesKey.length),
                   encryptLog
           };
    }
    /**
     * Encodes any byte array, such as either element returned by encryptLog, as one-line Base64.
     */
    public String encryptLog2Base64(byte[] data){
        return Base64Utils.encodeBase64(data).replace("\n", "");
    }

    /**
     * 经过加密后, base64
     * @param data 要加密的数据
     * @param offset 偏移量
     * @param len 要加密的长度
     * @return 其中0: base64后的key, 1: base64后的encryptLog
     */
    public String[] encryptLogForBase64(byte[] data, int offset, int len)
            throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // Element 0 is the RSA-wrapped AES key and element 1 is the AES ciphertext; this order
        // must match the key and content arguments of decryptBase64Log.
        Object[] objects = encryptLog(data, offset, len);
        byte[] encryptKey = (byte[]) objects[0];
        byte[] encryptLog = (byte[]) objects[1];

        //编码成字符串
        String encryptKeyStr = Base64Utils.encodeBase64(encryptKey);
        String encryptLogStr = Base64Utils.encodeBase64(encryptLog);

        //去掉换行
        return new String[]{
                encryptKeyStr.replace("\n", ""),
                encryptLogStr.replace("\n", "")
        };
    }

    /**
     * Uses the same embedded key as EncryptLog(false).
     */
    public EncryptLog() {
        rsaEncrypt = new RsaEncrypt("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDPLMIJKomZKZ2zk/uE9o+L6TLOq7QyKEBHEKTfrhhX34XKpl9eXzJOBPlY6S1d6cCC37bvX0rx0bcabc3f4eprzLIDI8DYl99+Uy8d39/UYLFOX6u7P0dhROl9BIPhiWDLJ0zrDVkIiMDUz3O9Td1qsTyi7pmAueAr0c6Q5u/tZwIDAQAB");
        //随机数
        random = new SecureRandom();
    }
}
