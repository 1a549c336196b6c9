package com.draritro.overseasdk.api;

import android.app.Activity;
import android.os.Bundle;

import com.draritro.overseasdk.constant.StandardEventInfo;
import com.draritro.overseasdk.entry.CommonSdkChargeInfo;
import com.draritro.overseasdk.entry.CommonSdkInitInfo;
import com.draritro.overseasdk.entry.CommonSdkRoleInfo;
import com.draritro.overseasdk.entry.CommonSdkShareInfo;

import org.json.JSONObject;

/**
 * Operations exposed to the game, nearly all bound to the calling Activity. Both init and
 * setCallBack take the CommonSdkCallBack that receives finish events.
 */
public interface SdkDelegate {
    void setLogEnabled(final boolean p0);
    
    void init(final Activity p0, final CommonSdkInitInfo p1, final CommonSdkCallBack p2);
    
    void setDebugMode(final Activity activity, final boolean isDebugMode);
    
    void setCallBack(final Activity p0, final CommonSdkCallBack p1);
    
    void showAccountCenter(Activity activity);

    /**
     * Lifecycle hooks, to be forwarded from the matching callbacks of the Activity.
     */
    void onRestart(Activity activity);
    
    void onStop(Activity activity);
    
    void onPause(Activity activity);
    
    void onBackPressed(Activity p0);
    
    void changeLanguage(final Activity p0, final String p1);
    
    void roleLogin(final Activity p0, final CommonSdkRoleInfo p1);
    
    void pay(Activity p0, CommonSdkChargeInfo p1);
    
    void trackEvent(Activity p0, String p1, Bundle p2);
    
    void trackPurchase(Activity p0, String p1, double p2, String p3, Bundle p4);

    void reportJson(final Activity activity, final JSONObject json);

    void share(final Activity activity, final CommonSdkShareInfo shareInfo);

    void createRole(final Activity activity, final CommonSdkRoleInfo roleInfo);

    void updateRole(final Activity activity, final CommonSdkRoleInfo roleInfo);

    /**
     * Generic entry point selected by code, for features without a dedicated method.
     */
    void invokeExtension(final Activity activity, final int code, final String params, final Bundle bundle);

    void reportEvent(final Activity activity, final int p1, final int p2, final StandardEventInfo objects);
    
    void setTestMode(final boolean argv);
}
