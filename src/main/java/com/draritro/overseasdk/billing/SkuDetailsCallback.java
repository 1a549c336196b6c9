/*
 * Finishes a ChargeRunnable whose manager had no cached SKU details. It stores the query result as
 * the manager's new cache, even when null, and starts the billing flow for each detail whose sku
 * equals the runnable's product id.
 */
package com.draritro.overseasdk.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.draritro.overseasdk.utils.Logger;

import java.util.List;

class SkuDetailsCallback implements SkuDetailsResponseListener {
    final ChargeRunnable runnable;
    SkuDetailsCallback(ChargeRunnable chargeRunnable) {
        runnable = chargeRunnable;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        Logger.debug(runnable.manager.logTag, "onSkuDetailsResponse code:" + billingResult.getResponseCode()
                + "\tmsg:" + billingResult.getDebugMessage()
                + "\tsize:" + (list == null ? 0 : list.size()));
        runnable.manager.skuDetailsList = list;
        // A null list leaves the cache null, so the next charge queries again.
        if (list == null) {
            return;
        }
        // When no entry matches, no flow starts and nothing is reported.
        for (SkuDetails skuDetail : list) {
            if (skuDetail.getSku().equals(runnable.info.getProductId())) {
                runnable.manager.launchBillingFlow(runnable.activity, skuDetail);
            }
        }
    }
}
