// Stand-in for the VK SDK's VKSdk: the login result handed back signs in a stand-in account.
package com.vk.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class VKSdk {
    /** Request code of the login activity started by login(). */
    public static final int REQUEST_CODE = 0xB0C1;
    private static String standInId = "100001";
    private static String standInFirstName = "VK";
    private static String standInLastName = "Tester";

    /** Stand-in control: the account the next logins sign in (users.get answers its names). */
    public static synchronized void setStandInAccount(String id, String firstName, String lastName) {
        standInId = id;
        standInFirstName = firstName;
        standInLastName = lastName;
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
        VKAccessToken token;
        synchronized (VKSdk.class) {
            token = new VKAccessToken(standInId);
            VKAccessToken.setCurrent(token);
        }
        callback.onResult(token);
        return true;
    }
}
