/*
 * Reads the current time zone offset and the language code from the JVM defaults.
 */
package cn.draritro.jarvis.tools;

import android.annotation.SuppressLint;

import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 设备相关信息的一些工具类
 */
public class DeviceUtil {

	/**
	 * 获取时区,和Android系统设置一致
	 */
	@SuppressLint("SimpleDateFormat")
	public static String getTimeZone() {
		
		GregorianCalendar calendar = new GregorianCalendar();
		TimeZone timeZone = calendar.getTimeZone();
		// The offset at this instant includes daylight saving, and whole hours are truncated:
		// +5:30 gives "+5", -3:30 gives "-3" and UTC gives "+0".
		int zoneOffset = timeZone.getOffset(System.currentTimeMillis());
		
		return zoneOffset >= 0 ? "+" + zoneOffset / (60 * 60 * 1000) : "-" + Math.abs(zoneOffset) / (60 * 60 * 1000);
	}
	
	/**
	 * 获取当前系统语言编码
	 * 
	 * @return zh 中文， en 英文 等等
	 */
	public static String getLanguage(){
		return Locale.getDefault().getLanguage();
	}
}
