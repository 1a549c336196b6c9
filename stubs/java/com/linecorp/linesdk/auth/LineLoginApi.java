// Stand-in for the LINE SDK's LineLoginApi: the login result handed back signs in a stand-in account.
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineProfile;

public class LineLoginApi {
    private static String standInUserId = "U0000000001";
    private static String standInDisplayName = "LINE Tester";

    /** Stand-in control: the account the next logins sign in. */
    public static synchronized void setStandInAccount(String userId, String displayName) {
        standInUserId = userId;
        standInDisplayName = displayName;
    }

    public static Intent getLoginIntent(Context context, String channelId) {
        if (TextUtils.isEmpty(channelId)) {
            throw new IllegalArgumentException("LINE channel id is empty");
        }
        return new Intent("com.linecorp.linesdk.standin.LOGIN").putExtra("channelId", channelId);
    }

    /** Answers the stand-in account, whatever the returned Intent holds. */
    public static synchronized LineLoginResult getLoginResultFromIntent(Intent intent) {
        return new LineLoginResult(LineApiResponseCode.SUCCESS, new LineProfile(standInUserId, standInDisplayName), null);
    }
}
