package com.draritro.overseasdk.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.draritro.overseasdk.api.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions for the SDK. Missing permissions are requested; when one was refused for
 * good and permissionFlag is set, the app's settings screen opens under the same request code, and
 * the caller checks again when that screen returns.
 */
public class PermissionUtil {
    private static PermissionCallback permissionCallback;
    private static int pendingRequestCode = -1;
    private static boolean pendingPermissionFlag;
    /** Set while the settings screen is open, so a refusal after it reports denied instead of reopening it. */
    private static boolean settingsShown;

    public static void setPermissionCallback(PermissionCallback callback) {
        permissionCallback = callback;
    }

    /**
     * Returns true when every permission is already granted (and reports it). Otherwise, when
     * request is set, asks for the missing ones; the answer arrives in onRequestPermissionResult.
     */
    public static boolean checkPermissions(Activity activity, int requestCode, boolean request,
                                           boolean permissionFlag, String... permissions) {
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            settingsShown = false;
            if (permissionCallback != null) {
                permissionCallback.onPermissionGranted();
            }
            return true;
        }
        if (request) {
            pendingRequestCode = requestCode;
            pendingPermissionFlag = permissionFlag;
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        } else if (permissionCallback != null) {
            permissionCallback.onPermissionDenied();
        }
        return false;
    }

    public static void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions,
                                                 int[] grantResults) {
        if (requestCode != pendingRequestCode) {
            return;
        }
        pendingRequestCode = -1;
        boolean granted = grantResults != null && grantResults.length > 0;
        boolean refusedForGood = false;
        for (int i = 0; granted && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                refusedForGood = !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            }
        }
        if (granted) {
            settingsShown = false;
            if (permissionCallback != null) {
                permissionCallback.onPermissionGranted();
            }
        } else if (pendingPermissionFlag && refusedForGood && !settingsShown && activity != null) {
            settingsShown = true;
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, requestCode);
        } else {
            settingsShown = false;
            if (permissionCallback != null) {
                permissionCallback.onPermissionDenied();
            }
        }
    }
}
