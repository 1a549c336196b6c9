/*
 * Runs a purchase that was put off until later, for one charge request. It looks up the requested
 * product in the manager's cached SKU details and starts the Play billing flow for it. When the
 * cache is null or empty, it asks the billing client for details of every configured product id
 * and hands the answer to SkuDetailsCallback, which does the same lookup. It reads the manager's
 * package-visible skuDetailsList and billingClient directly, so the client must be connected
 * before run is called.
 */
package com.draritro.overseasdk.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.draritro.overseasdk.config.SdkInitData;
import com.draritro.overseasdk.entry.CommonSdkChargeInfo;
import com.draritro.overseasdk.utils.Logger;

import java.util.List;

class ChargeRunnable implements Runnable {
    final GoogleBillingManager manager;
    final CommonSdkChargeInfo info;
    final Activity activity;

    ChargeRunnable(GoogleBillingManager googleBillingManager, CommonSdkChargeInfo chargeInfo, Activity activity) {
        this.manager = googleBillingManager;
        this.info = chargeInfo;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // The query always covers every configured product id, not only the one being bought,
            // so its answer can refill the shared cache.
            List<String> skuList = SdkInitData.getInstance().getProductIds();
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP)
                    .build();

            if (manager.skuDetailsList != null && manager.skuDetailsList.size() > 0) {
                Logger.log("sku列表不为空");
                for (SkuDetails skuDetail : manager.skuDetailsList) {
                    // Every cached entry whose sku equals the requested product id launches a
                    // flow; when none matches, run ends without starting a purchase or telling
                    // anyone.
                    if (skuDetail.getSku().equals(info.getProductId())) {
                        manager.launchBillingFlow(activity, skuDetail);
                    }
                }
            } else {
                Logger.log("sku列表为空,重新查询列表");
                manager.billingClient.querySkuDetailsAsync(params, new SkuDetailsCallback(this));
            }
        } catch (Exception e) {
            // Any exception raised here is only printed; the charge then does not start and no
            // caller is told.
            e.printStackTrace();
        }
    }

}
