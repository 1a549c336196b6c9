package com.draritro.overseasdk.api;

import com.draritro.overseasdk.entry.CommonSdkChargeInfo;

/**
 * The order in progress: the server's order id and the charge it was made for.
 */
public class ChargeRequestHolder {
    private static ChargeRequestHolder instance;

    public String orderId;
    public CommonSdkChargeInfo chargeInfo;

    public static synchronized ChargeRequestHolder getInstance() {
        if (instance == null) {
            instance = new ChargeRequestHolder();
        }
        return instance;
    }
}
