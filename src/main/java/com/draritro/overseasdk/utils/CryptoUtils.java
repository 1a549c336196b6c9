/*
 * Static helpers for string-derived keys, hex conversion, MD5, and AES in CBC mode without
 * padding. encryptAes zero-pads the text, uses the key's bytes as the key and the reversed key as
 * the IV, and hex-encodes the result with bytesToHexUpper. decryptAes undoes this through
 * hexToBytes and trims the text.
 */
package com.draritro.overseasdk.utils;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    /**
     * Lower-case hex digits indexed by a 4-bit value; only md5 uses them.
     */
    private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


    /**
     * 提取字符串中奇数位字符作为AES密钥,最多16位
     *
     * @param str 字符串
     * @return AES密钥
     */
    public static String evenCharsKey(String str) {
        // Takes indices 0, 2, 4 and so on until the end of the string or 16 characters, e.g.
        // "abcdef" gives "ace". Empty input gives "", and a null input is caught and gives null.
        try {
            int i = 0;
            int length = str.length();
            String newKey = "";
            if (i <= length - 1) {
                do {
                    newKey += str.charAt(i);
                    i += 2;
                } while (i <= length - 1 && newKey.length() < 16);
            }

            return newKey;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 提取字符串中每三位字符作为AES密钥,最多16位
     *
     * @param str 字符串
     * @return AES密钥
     */
    public static String thirdCharsKey(String str) {
        // Same walk with a step of 3, e.g. "abcdefg" gives "adg". The 16-character cap is only
        // reached with at least 46 input characters.
        try {
            int i = 0;
            int length = str.length();
            String newKey = "";
            if (i <= length - 1) {
                do {
                    newKey += str.charAt(i);
                    i += 3;
                } while (i <= length - 1 && newKey.length() < 16);
            }

            return newKey;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 字符串反转
     *
     * @param key key
     * @return key
     */
    public static String reverseString(String key) {
        // Appends characters from last to first, e.g. "abc" gives "cba".
        try {
            int len = key.length();
            String newKey = "";
            for (int i = 0; i < len; i++) {
                newKey += key.charAt(len - 1 - i);
            }
            return newKey;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 将16进制字符串转换为字节数组
     *
     * @param sourceHexString 源字符串
     * @return 字节数组
     */
    public static byte[] hexToBytes(String sourceHexString) {
        // Empty input gives null. An odd length drops the last digit, and a non-hex character
        // throws NumberFormatException to the caller.
        if (sourceHexString.length() < 1) return null;
        byte[] bytes = new byte[sourceHexString.length() / 2];
        for (int i = 0; i < sourceHexString.length() / 2; i++) {
            int high = Integer.parseInt(sourceHexString.substring(i * 2, i * 2 + 1), 16);
            int low = Integer.parseInt(sourceHexString.substring(i * 2 + 1, i * 2 + 2), 16);
            // Each digit pair makes one byte, e.g. "1f" gives 16 + 15 = 31, and "ff" gives 255,
            // which the cast stores as -1.
            bytes[i] = (byte) (high * 0x10 + low);
        }
        return bytes;
    }

    /**
     * AES加密,密钥反转后作为IV,明文末尾补零
     *
     * @param source 明文
     * @param key    密钥
     * @return 大写16进制密文,失败返回空串
     */
    public static String encryptAes(String source, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            int blockSize = cipher.getBlockSize();
            byte[] srcBytes = source.getBytes();
            int plaintextLength = srcBytes.length;
            // NoPadding needs whole blocks, so the length is rounded up, e.g. 20 bytes become 32
            // with a 16-byte block; the extra bytes stay zero.
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            byte[] plaintext = new byte[plaintextLength];
            System.arraycopy(srcBytes, 0, plaintext, 0, srcBytes.length);
            // init throws, and "" is returned, unless the key bytes are a valid AES key length and
            // the reversed key gives 16 IV bytes; a 16-character ASCII key meets both.
            SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(), "AES");
            String reversedKey = CryptoUtils.reverseString(key);
            IvParameterSpec ivspec = new IvParameterSpec(reversedKey.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);
            byte[] encrypted = cipher.doFinal(plaintext);
            return bytesToHexUpper(encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * AES解密,密钥反转后作为IV
     *
     * @param hexSource 16进制密文
     * @param key    密钥
     * @return 去除首尾空白的明文,失败返回null
     */
    public static String decryptAes(String hexSource, String key) {

        try {
            // Any failure is caught and gives null, including empty or malformed hex or a decoded
            // length that is not a multiple of 16 bytes.
            byte[] raw = hexToBytes(hexSource);
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(), "AES");
            String reversedKey = CryptoUtils.reverseString(key);
            IvParameterSpec ivspec = new IvParameterSpec(reversedKey.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivspec);
            byte[] decrypted = cipher.doFinal(raw);
            // String.trim drops characters up to the space code, so it removes the zero padding
            // from encryptAes along with any leading or trailing whitespace of the original text.
            return new String(decrypted).trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String md5(String string) {
        if (string == null) {
            return null;
        }
        try {
            // Returns 32 lower-case hex characters of the digest of the default-charset bytes. A
            // missing algorithm is rethrown unchecked.
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digester.update(string.getBytes());
            byte[] hash = digester.digest();
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // Masking after the shift undoes sign extension, e.g. byte -1 gives 15 for both
                // digits, so "ff".
                hex.append(HEX_DIGITS[(b >> 4) & 0x0f]);
                hex.append(HEX_DIGITS[b & 0x0f]);
            }
            return hex.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String bytesToHexUpper(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        String hex = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF makes the byte unsigned, and one-digit results get a leading zero,
            // e.g. 10 gives "0a", which becomes "0A" at the end.
            hex = (Integer.toHexString(bytes[i] & 0XFF));
            if (hex.length() == 1) {
                sb.append("0" + hex);
            } else {
                sb.append(hex);
            }
        }
        return sb.toString().toUpperCase();

    }

}
