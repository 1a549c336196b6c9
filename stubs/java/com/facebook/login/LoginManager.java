// Stand-in for the Facebook SDK's LoginManager: signs in a stand-in account when the login activity's result is handed back.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class LoginManager {
    /** Request code of the login activity; its result goes to the caller's CallbackManager. */
    public static final int REQUEST_CODE = 0xFB01;
    private static final LoginManager instance = new LoginManager();
    private static String standInId = "1000001";
    private static String standInName = "Facebook Tester";
    private static boolean cancelNext;

    private Set<String> requestedPermissions = new HashSet<>();

    public static LoginManager getInstance() {
        return instance;
    }

    /** Stand-in control: the account the next logins sign in. */
    public static synchronized void setStandInAccount(String id, String name) {
        standInId = id;
        standInName = name;
    }

    public static synchronized String getStandInName() {
        return standInName;
    }

    /** Stand-in control: the next login is cancelled by the user. */
    public static synchronized void cancelNextLogin() {
        cancelNext = true;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        requestedPermissions = new HashSet<>(permissions);
        activity.startActivityForResult(new Intent("com.facebook.standin.LOGIN"), REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.register(REQUEST_CODE, new Runnable() {
            @Override
            public void run() {
                answer(callback);
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private void answer(FacebookCallback<LoginResult> callback) {
        boolean cancel;
        AccessToken token;
        synchronized (LoginManager.class) {
            cancel = cancelNext;
            cancelNext = false;
            // A valid token of the same account stays current; another account gets a new one.
            token = AccessToken.getCurrentAccessToken();
            if (!cancel && (token == null || token.isExpired()
                    || !token.getUserId().equals(standInId) || !token.getPermissions().containsAll(requestedPermissions))) {
                token = new AccessToken(standInId, requestedPermissions);
                AccessToken.setCurrentAccessToken(token);
            }
        }
        System.out.println("Facebook login: " + (cancel ? "cancelled" : token));
        if (cancel) {
            callback.onCancel();
        } else {
            callback.onSuccess(new LoginResult(token));
        }
    }
}
