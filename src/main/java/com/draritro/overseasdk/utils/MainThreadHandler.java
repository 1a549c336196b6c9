/*
 * Gives every caller one shared Handler on the main looper, so work posted from any thread runs on
 * the main thread.
 */
package com.draritro.overseasdk.utils;

import android.os.Handler;
import android.os.Looper;

/**
 *  Main thread handler
 */
public class MainThreadHandler implements UtilMarker {

    private final Handler handler;

    /**
     * The holder class builds the instance only when getInstance first runs, and class
     * initialisation makes that happen once.
     */
    private static class SingletonHolder {
        private static final MainThreadHandler INSTANCE = new MainThreadHandler();
    }

    public static MainThreadHandler getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private MainThreadHandler() {
        handler = new Handler(Looper.getMainLooper());
    }

    public void post(Runnable task) {
        handler.post(task);
    }
}
