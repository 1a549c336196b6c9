/*
 * Lazily created singleton that holds one CommonSdkCallBack, so code with no direct reference can
 * reach the game's callback. getCallBack returns null until setCallBack runs.
 */
package com.draritro.overseasdk.api;

public class LoginInfoCallBack {
    private static LoginInfoCallBack instance;
    private CommonSdkCallBack callBack;
    
    private LoginInfoCallBack() {
    }
    
    /**
     * Synchronized so that two concurrent first calls still create only one instance.
     */
    public static synchronized LoginInfoCallBack getInstance() {
        if (LoginInfoCallBack.instance == null) {
            LoginInfoCallBack.instance = new LoginInfoCallBack();
        }
        return LoginInfoCallBack.instance;
    }
    
    public CommonSdkCallBack getCallBack() {
        return this.callBack;
    }
    
    public void setCallBack(final CommonSdkCallBack callBack) {
        // Replaces any earlier callback.
        this.callBack = callBack;
    }
}
