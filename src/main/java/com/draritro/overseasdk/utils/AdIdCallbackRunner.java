/*
 * Runs on the main thread after AdIdFetcher finishes: it passes the shared advertisingId to the
 * callback, then saves it under google_adid.
 */
package com.draritro.overseasdk.utils;

class AdIdCallbackRunner implements Runnable {
    final AdIdFetcher fetcher;

    AdIdCallbackRunner(AdIdFetcher fetcher) {
        this.fetcher = fetcher;
    }

    public void run() {
        fetcher.callback.onResult(SdkDataManager.advertisingId);
        PreferenceUtils.putValue(fetcher.context, "google_adid", SdkDataManager.advertisingId);
    }
}
