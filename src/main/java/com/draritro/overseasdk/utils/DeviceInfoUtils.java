package com.draritro.overseasdk.utils;

import android.content.Context;
import android.os.Build;

import cn.draritro.jarvis.tools.DeviceUtil;
import cn.draritro.vision.utils.AppUtils;
import cn.draritro.vision.utils.LocationUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Device and SDK values for the request and report parameters.
 */
public class DeviceInfoUtils {
    private static final String SDK_VERSION = "1.0.0";

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    /** Version name of this SDK. */
    public static String getVersionName() {
        return SDK_VERSION;
    }

    /** Android release, e.g. "9". */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getMacAddress(Context context) {
        return MacAddressProvider.getMacAddress(context);
    }

    /** "width*height" in pixels. */
    public static String getScreenSize(Context context) {
        return cn.draritro.vision.utils.DeviceInfoUtils.getDisplay(context);
    }

    /** "0" none, "1" wifi, "2" to "5" mobile 2G to 5G. */
    public static String getNetworkType(Context context) {
        return cn.draritro.vision.utils.DeviceInfoUtils.getNet(context);
    }

    public static String getOperator(Context context) {
        return cn.draritro.vision.utils.DeviceInfoUtils.getSimOperator(context);
    }

    public static String getLocation(Context context) {
        return LocationUtils.getLocations(context);
    }

    /** Version name of the game. */
    public static String getGameVersion(Context context) {
        return AppUtils.getVersionName(context);
    }

    public static String getTimeZone() {
        return DeviceUtil.getTimeZone();
    }

    /**
     * First address of a non-loopback interface that is up: type 0 an IPv4 address, any other type
     * an IPv6 one; "" when there is none.
     */
    public static String getIpAddress(Context context, int type) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if ((address instanceof Inet4Address) == (type == 0)) {
                        String ip = address.getHostAddress();
                        int scope = ip.indexOf('%');
                        return scope < 0 ? ip : ip.substring(0, scope);
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("read ip failed: " + e);
        }
        return "";
    }
}
