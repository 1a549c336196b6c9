// Stand-in for Google Play Billing's Purchase: made only by a purchase flow a test paid.
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Purchase {
    private final String purchaseToken = UUID.randomUUID().toString();
    private final String originalJson;

    Purchase(String packageName, String sku) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("orderId", "GPA.standin-" + UUID.randomUUID());
        json.put("packageName", packageName);
        json.put("productId", sku);
        json.put("purchaseTime", System.currentTimeMillis());
        json.put("purchaseToken", purchaseToken);
        originalJson = new JSONObject(json).toString();
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    public static class PurchasesResult {
        private final List<Purchase> purchases;

        PurchasesResult(List<Purchase> purchases) {
            this.purchases = purchases;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}
