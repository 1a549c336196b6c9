package com.draritro.overseasdk;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.SkuDetails;
import com.draritro.overseasdk.api.PurchaseListCallBack;
import com.garvalio.jianghu.tc.MainActivity;
import com.unity3d.player.UnityHost;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The store's SKU details of the SKUs init's item_cfg lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class PurchaseListTest {

    @Test
    public void purchaseListHasTheStoreDetailsOfInitsSkus() throws Exception {
        MainActivity game = PlayGamesTest.loggedInGame();
        final List<String> answers = new ArrayList<>();
        CommonOverSdkManger.getInstance().getPurchaseList(game, new PurchaseListCallBack() {
            @Override
            public void onFinish(List<SkuDetails> details) {
                for (SkuDetails d : details) {
                    answers.add(d.getSku());
                }
            }

            @Override
            public void onError(String errMsg) {
                answers.add("error " + errMsg);
            }
        });
        UnityHost.settle();
        assertEquals("[gem_60, gem_300, gem_980]", answers.toString());
    }
}
