/*
 * Runs on a background thread, asks Google Play services for the advertising ID and stores it in
 * the static SdkDataManager.advertisingId. It then posts an AdIdCallbackRunner to the main looper,
 * so the callback runs on the UI thread.
 */
package com.draritro.overseasdk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.draritro.overseasdk.api.AdIdCallback;

class AdIdFetcher implements Runnable {
    final AdIdCallback callback;
    final Context context;

    AdIdFetcher(SdkDataManager sdkDataManager, Context context, AdIdCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void run() {
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            SdkDataManager.advertisingId = adInfo.getId();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure the id becomes "00", the value fetchAdvertisingId treats as unset, so
            // a later call tries again.
            SdkDataManager.advertisingId = "00";
        } finally {
            if (callback != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new AdIdCallbackRunner(this));
            }
        }
    }
}
