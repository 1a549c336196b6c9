/*
 * Returns the app's package name from the Context. Because Exception is caught, a failing call,
 * including a null context, gives null.
 */
package cn.draritro.wakanda.utils;

import android.content.Context;

public class GameUtil {
	public static String getAppPackageName(Context context) {
		try {
			return context.getPackageName();
		} catch (Exception e) {
		}
		return null;
	}
}
