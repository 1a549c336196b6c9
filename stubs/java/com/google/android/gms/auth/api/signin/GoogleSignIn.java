// Stand-in for Google Sign-In (also used for Play Games): signs in one stand-in account, set by setAccount.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {
    /** Status codes for failNextSignIn; SIGN_IN_REQUIRED is what silentSignIn fails with. */
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int SIGN_IN_FAILED = 12500;
    public static final int SIGN_IN_CANCELLED = 12501;

    private static String accountId = "100000000000000000001";
    private static String accountName = "Stand-in Player";
    private static int nextFailure;
    private static GoogleSignInAccount signedIn;

    private GoogleSignIn() {
    }

    /** For a run or test: the account the next sign-in gives. */
    public static synchronized void setAccount(String id, String displayName) {
        accountId = id;
        accountName = displayName;
    }

    /** For a test: the next sign-in screen fails with this status (SIGN_IN_CANCELLED: the user cancels). */
    public static synchronized void failNextSignIn(int statusCode) {
        nextFailure = statusCode;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    /** The answer of the sign-in screen started with getSignInIntent; the result data is not read. */
    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        int failure = nextFailure;
        nextFailure = 0;
        if (failure != 0) {
            return Task.forException(new ApiException(failure, "sign-in did not complete"));
        }
        signedIn = new GoogleSignInAccount(accountId, accountName);
        return Task.forResult(signedIn);
    }

    static synchronized Task<GoogleSignInAccount> silentSignIn() {
        if (signedIn == null) {
            return Task.forException(new ApiException(SIGN_IN_REQUIRED, "sign in required"));
        }
        return Task.forResult(signedIn);
    }

    static synchronized void signOut() {
        signedIn = null;
    }
}
