package cn.draritro.vision.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import cn.draritro.jarvis.tools.DeviceUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Locale;

/**
 * Device values for BaseEntity; getNet, getSimOperator and isRooted come from the tools class.
 * The privileged lookups give "" when the permission is missing.
 */
public class DeviceInfoUtils extends cn.draritro.tools.device.DeviceInfoUtils {

	public static String getImei(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			return emptyIfNull(tm.getDeviceId());
		} catch (SecurityException e) {
			return "";
		}
	}

	public static String getImsi(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			return emptyIfNull(tm.getSubscriberId());
		} catch (SecurityException e) {
			return "";
		}
	}

	public static String getMacAddress(Context context) {
		try {
			WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			return emptyIfNull(wm.getConnectionInfo().getMacAddress());
		} catch (SecurityException e) {
			return "";
		}
	}

	public static String getSerialNumber() {
		try {
			return emptyIfNull(Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL);
		} catch (SecurityException e) {
			return "";
		}
	}

	public static String getAndroidDeviceId(Context context) {
		return emptyIfNull(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
	}

	/** Screen size in pixels, "width*height". */
	public static String getDisplay(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels + "*" + dm.heightPixels;
	}

	public static String getLanguage() {
		return DeviceUtil.getLanguage();
	}

	/** Two-letter country code in lower case, e.g. "cn". */
	public static String getCountry() {
		return Locale.getDefault().getCountry().toLowerCase(Locale.US);
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getDeviceBrand() {
		return Build.BRAND;
	}

	public static String getCpuAbi() {
		return Build.CPU_ABI;
	}

	public static String getCpuCount() {
		return String.valueOf(Runtime.getRuntime().availableProcessors());
	}

	/** Highest frequency of cpu0 in kHz; "" when the system doesn't tell it. */
	public static String getCpuFreq() {
		return readFirstLine("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq").trim();
	}

	/** Total memory in kB, from /proc/meminfo; "" when it can't be read. */
	public static String getRam() {
		return readFirstLine("/proc/meminfo").replaceAll("\\D", "");
	}

	public static int getNetworkType(Context context) {
		return Integer.parseInt(getNet(context));
	}

	/** Emulator build: generic fingerprint, goldfish/ranchu hardware or an sdk product. */
	public static boolean isEmulator(Context context) {
		return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
				|| "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE)
				|| Build.PRODUCT.contains("sdk");
	}

	private static String readFirstLine(String path) {
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader(path));
			return emptyIfNull(reader.readLine());
		} catch (Exception e) {
			return "";
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	private static String emptyIfNull(String value) {
		return value == null ? "" : value;
	}
}
