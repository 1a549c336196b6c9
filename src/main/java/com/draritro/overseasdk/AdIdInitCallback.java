/*
 * Second link of the init chain: when the advertising id arrives, it logs the id and the time
 * taken since startTime, then starts loading the device identity.
 */
package com.draritro.overseasdk;

import android.app.Activity;

import com.draritro.overseasdk.api.AdIdCallback;
import com.draritro.overseasdk.api.CommonSdkCallBack;
import com.draritro.overseasdk.entry.CommonSdkInitInfo;
import com.draritro.overseasdk.utils.DeviceIdentity;
import com.draritro.overseasdk.utils.Logger;

class AdIdInitCallback implements AdIdCallback {
    final CommonOverSdkManger manager;
    final long startTime;
    final Activity activity;
    final CommonSdkInitInfo info;
    final CommonSdkCallBack callBack;

    AdIdInitCallback(CommonOverSdkManger manager, long startTime, Activity activity, CommonSdkInitInfo info, CommonSdkCallBack callBack) {
        this.manager = manager;
        this.startTime = startTime;
        this.activity = activity;
        this.info = info;
        this.callBack = callBack;
    }

    @Override
    public void onResult(String adId) {
        final long end = System.currentTimeMillis();
        Logger.debug(manager.logTag, "获取到ADID: " + adId + "\t耗时: " + (end - startTime) + " ms");
        // DeviceIdCallback receives this object so it can reach the manager, activity, init info
        // and callback that were captured here.
        DeviceIdentity.loadIdentity(activity, new DeviceIdCallback(this));
    }
}
