/*
 * Last step of SDK initialization: once the device identity is loaded, it adds the identity to
 * Adjust sessions, then initializes the shared SdkController with the activity, init info and
 * callback from its AdIdInitCallback.
 */
package com.draritro.overseasdk;

import com.adjust.sdk.Adjust;
import com.draritro.overseasdk.utils.DeviceIdentity;
import com.draritro.overseasdk.utils.Logger;

class DeviceIdCallback implements DeviceIdentity.IdentityCallback {
    final AdIdInitCallback owner;

    DeviceIdCallback(AdIdInitCallback adIdInitCallback) {
        this.owner = adIdInitCallback;
    }

    @Override
    public void onIdentityReady(String uuid) {
        Logger.debug(owner.manager.logTag, "get identity before init: " + uuid);
        // If the Adjust library is missing, this only logs, and initialization still goes on
        // below.
        try{
            Adjust.addSessionCallbackParameter("device", uuid);
        }
        catch (NoClassDefFoundError e){
            Logger.debug(owner.manager.logTag, "未集成Adjust依赖");
        }

        owner.manager.controller.initialize(owner.activity,owner.info,owner.callBack);
    }
}
