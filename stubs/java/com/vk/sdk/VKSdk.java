// Stand-in for the VK SDK's VKSdk: the login result handed back signs in a stand-in account.
package com.vk.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.vk.sdk.api.VKError;

public class VKSdk {
    /** Request code of the login activity started by login(). */
    public static final int REQUEST_CODE = 0xB0C1;
    private static String standInId = "100001";
    private static String standInFirstName = "VK";
    private static String standInLastName = "Tester";
    private static VKError errorNext;

    /** Stand-in control: the account the next logins sign in (users.get answers its names). */
    public static synchronized void setStandInAccount(String id, String firstName, String lastName) {
        standInId = id;
        standInFirstName = firstName;
        standInLastName = lastName;
    }

    /** Stand-in control: the next login fails with this error (a cancel is an error too, as in VK). */
    public static synchronized void failNextLogin(VKError error) {
        errorNext = error;
    }

    public static synchronized String getStandInFirstName() {
        return standInFirstName;
    }

    public static synchronized String getStandInLastName() {
        return standInLastName;
    }

    public static void initialize(Context context) {
        System.out.println("VKSdk initialized");
    }

    public static void login(Activity activity, String... scopes) {
        activity.startActivityForResult(new Intent("com.vk.sdk.standin.LOGIN"), REQUEST_CODE);
    }

    public static boolean isLoggedIn() {
        return VKAccessToken.currentToken() != null;
    }

    /** Answers the login started by login() from the stand-in's own state; false for other request codes. */
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data, VKCallback<VKAccessToken> callback) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        VKError error;
        VKAccessToken token = null;
        synchronized (VKSdk.class) {
            error = errorNext;
            errorNext = null;
            if (error == null) {
                token = new VKAccessToken(standInId);
                VKAccessToken.setCurrent(token);
            }
        }
        if (error != null) {
            callback.onError(error);
        } else {
            callback.onResult(token);
        }
        return true;
    }
}
