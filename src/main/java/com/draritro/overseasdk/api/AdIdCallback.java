package com.draritro.overseasdk.api;

/**
 * Receives the Google advertising id once it is known.
 */
public interface AdIdCallback {
    void onResult(String adId);
}
