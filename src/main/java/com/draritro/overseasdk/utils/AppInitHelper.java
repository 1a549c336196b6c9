package com.draritro.overseasdk.utils;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context from the SDK's init for code that has no activity at hand.
 */
public class AppInitHelper {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }
}
