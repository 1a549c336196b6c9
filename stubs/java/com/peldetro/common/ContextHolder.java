// Stand-in for the OpenUp SDK's context holder: the application context that OpenUpSDK.init gets.
package com.peldetro.common;

import android.content.Context;

public class ContextHolder {

    private static Context context;

    public static void setContext(Context context) {
        ContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
