package cn.draritro.hulk.aes;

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
        int index = key.length - 1;
        int m = 0;
        while(index >= 0 && m < 16) {
            iv[m++] = key[index--];
        }
        while(m < AES_IV_LENGTH) {
            iv[m++] = 1;
        }

        return iv;
    }
}
