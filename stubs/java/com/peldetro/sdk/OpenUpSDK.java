// Stand-in for the OpenUp ad SDK's entry class: keeps the context for the SDK's helpers.
package com.peldetro.sdk;

import android.content.Context;

import com.peldetro.common.ContextHolder;

public class OpenUpSDK {

    public static void init(Context context, String appKey) {
        ContextHolder.setContext(context);
    }

    public static void setIsChild(boolean child) {
    }

    public static void setDebuggable(boolean debug) {
    }

    public static void onApplicationResume() {
    }

    public static void onApplicationPause() {
    }
}
