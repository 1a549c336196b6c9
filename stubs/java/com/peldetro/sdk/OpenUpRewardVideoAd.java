// Stand-in for the OpenUp reward video ad: a load readies one ad, a show plays it and uses it up.
package com.peldetro.sdk;

import android.app.Activity;

import com.peldetro.sdk.wrapper.video.OpenUpRewardVideoAdListener;
import com.peldetro.sdk.wrapper.video.OpenUpRewardVideoLoadCallback;

public class OpenUpRewardVideoAd {

    private static OpenUpRewardVideoAd instance;
    // A test may set this so that every load fails.
    public static boolean failLoads;

    private OpenUpRewardVideoAdListener listener;
    private boolean ready;

    public static synchronized OpenUpRewardVideoAd getInstance(Activity activity) {
        if (instance == null) {
            instance = new OpenUpRewardVideoAd();
        }
        return instance;
    }

    public void load(OpenUpRewardVideoLoadCallback callback) {
        if (failLoads) {
            callback.onLoadFailed();
        } else {
            ready = true;
            callback.onLoadSuccessed();
        }
    }

    public void setUpVideoAdListener(OpenUpRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void show(String placement) {
        if (!ready) {
            return;
        }
        ready = false;
        if (listener != null) {
            listener.onVideoAdDisplayed();
            listener.onVideoAdReward();
            listener.onVideoAdClosed();
        }
    }
}
