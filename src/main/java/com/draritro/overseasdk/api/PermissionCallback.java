/*
 * Reports whether a permission request was denied or granted.
 */
package com.draritro.overseasdk.api;

public interface PermissionCallback {
    void onPermissionDenied();
    
    void onPermissionGranted();
}
