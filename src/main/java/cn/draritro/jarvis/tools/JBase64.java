/*
 * Converts strings to and from Base64 with Android's codec, returning null for null or empty
 * input.
 */
package cn.draritro.jarvis.tools;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

public class JBase64 {
	
	/**
	 * Base64解密
	 * @param value 要解密的字符串
	 * @return 解密出来的字符串
	 */
	@TargetApi(Build.VERSION_CODES.FROYO)
	public static String decode(String value) {

		if (TextUtils.isEmpty(value))
			return null;

		// Malformed input makes Base64.decode throw IllegalArgumentException, and the bytes become
		// text in the platform default charset.
		return new String(Base64.decode(value, Base64.DEFAULT));
	}

	/**
	 * Base64加密
	 * @param value 要加密的字符串
	 * @return 加密出来的字符串
	 */
	@TargetApi(Build.VERSION_CODES.FROYO)
	public static String encode(String value) {

		if (TextUtils.isEmpty(value))
			return null;

		// DEFAULT wraps long output and ends it with a newline.
		return Base64.encodeToString(value.getBytes(), Base64.DEFAULT);
	}
}
