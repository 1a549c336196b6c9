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
 * showExitDialog take the CommonSdkCallBack that receives finish events.
 */
public interface SdkDelegate {
    void setRedDotVisible(final boolean visible);
    
    void init(final Activity activity, final CommonSdkInitInfo initInfo, final CommonSdkCallBack callBack);
    
    void setFloatingVisible(final Activity activity, final boolean visible);
    
    void showExitDialog(final Activity activity, final CommonSdkCallBack exitCallBack);
    
    void showAccountCenter(Activity activity);

    /**
     * Start-game report, release, help center and billing connection, each for the given Activity.
     */
    void onStartGame(Activity activity);
    
    void onDestroy(Activity activity);
    
    void openHelpCenter(Activity activity);
    
    void initBilling(Activity activity);
    
    void changeLanguage(final Activity activity, final String language);
    
    void roleLogin(final Activity activity, final CommonSdkRoleInfo roleInfo);
    
    void pay(Activity activity, CommonSdkChargeInfo chargeInfo);
    
    void trackEvent(Activity activity, String eventToken, Bundle parameters);
    
    void trackPurchase(Activity activity, String eventToken, double amount, String currency, Bundle parameters);

    void updateFloatingButton(final Activity activity, final JSONObject params);

    void share(final Activity activity, final CommonSdkShareInfo shareInfo);

    void createRole(final Activity activity, final CommonSdkRoleInfo roleInfo);

    void updateRole(final Activity activity, final CommonSdkRoleInfo roleInfo);

    /**
     * Custom event, sent to Facebook for event types 0 and 1 and to the server for any type.
     */
    void trackCustomEvent(final Activity activity, final int eventType, final String eventName, final Bundle parameters);

    void trackStandardEvent(final Activity activity, final int eventType, final int eventId, final StandardEventInfo eventInfo);
    
    void setFlowEnabled(final boolean enabled);
}
