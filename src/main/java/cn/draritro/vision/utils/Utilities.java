/*
 * Two Android helpers: one reads a system property by reflection on the hidden SystemProperties
 * class, and one tests whether a package is installed by asking the package manager for its
 * installer.
 */
package cn.draritro.vision.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.reflect.Method;

public class Utilities {

	/**
	 * Calls the static get(String) by reflection, so the receiver passed to invoke is ignored.
	 * IllegalArgumentException is rethrown as is, and any other reflection failure is wrapped in a
	 * RuntimeException.
	 */
	public static String getProp(Context ctx, String key) {
		try {
			ClassLoader cl = ctx.getClassLoader();
			@SuppressWarnings("rawtypes")
			Class systemProperties = cl.loadClass("android.os.SystemProperties");
			// 参数类型
			@SuppressWarnings("rawtypes")
			Class[] paramTypes = { String.class };
			Method get = systemProperties.getMethod("get", paramTypes);
			// 参数 
			Object[] params = {
					key
			};
			return (String) get.invoke(systemProperties, params);
		} catch (IllegalArgumentException iAE) {
			throw iAE;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 通过包名判断， 应用是否安装
	 * @param ctx 上下文
	 * @param packagename 想要检测的应用的包名
	 * @return 已安装返回true
	 */
	public static boolean hasPackageNameInstalled(Context ctx, String packagename) {

		PackageManager pm = ctx.getPackageManager();
		try {
			// getInstallerPackageName throws IllegalArgumentException for a package that is not
			// installed, and only that outcome matters here; the returned installer name, which
			// may be null, is ignored.
			pm.getInstallerPackageName(packagename);
		} 
		catch (IllegalArgumentException e) {
			return false;
		}
		return true;
	}

}
