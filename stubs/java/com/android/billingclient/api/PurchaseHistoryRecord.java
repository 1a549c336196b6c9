// Stand-in for Google Play Billing's PurchaseHistoryRecord: one purchase made, consumed or not.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    private final String purchaseToken;
    private final String originalJson;

    PurchaseHistoryRecord(String purchaseToken, String originalJson) {
        this.purchaseToken = purchaseToken;
        this.originalJson = originalJson;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    @Override
    public String toString() {
        return "PurchaseHistoryRecord. Json: " + originalJson;
    }
}
