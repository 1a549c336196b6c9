package com.garvalio.jianghu.tc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;

import com.android.billingclient.api.BillingClient;
import com.draritro.overseasdk.activity.WebViewPageActivity;
import com.draritro.overseasdk.view.TipDialog;
import com.unity3d.player.UnityHost;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testsupport.StubServerProcess;

/** Pay through Google billing, paid and not paid, and through the web pay page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class PayTest {
    private static final String PAY = "Pay 3,S3,hero,10,1,gem_60,ord7";

    @After
    public void resetServer() {
        StubServerProcess.reset();
    }

    /** A paid purchase is consumed, the game gets onChargeFinish 0 and the pay server marks the order paid. */
    @Test
    public void paidChargeIsConsumedAndNotified() throws Exception {
        MainActivity game = Game.login();
        BillingClient.payNextPurchase();
        UnityHost.call(PAY);
        assertTrue(Game.printed().contains("chargeOnFinish-----------------------state:0"));
        assertTrue(Game.logged("ct=pay&ac=order .*cp_product_id=gem_60 .*-> 0 .*coco=1"));
        assertTrue(Game.logged("ct=pay&ac=notify .*-> 0 .*status=paid"));
        assertTrue(BillingClient.newBuilder(game).build().queryPurchases(BillingClient.SkuType.INAPP)
                .getPurchasesList().isEmpty());
    }

    /** Not paid: onChargeFinish -1, the failure tip, the order recorded failed; a second tap at once makes no order. */
    @Test
    public void unpaidChargeFails() throws Exception {
        MainActivity game = Game.login();
        game.Pay(PAY.substring(4));
        game.Pay(PAY.substring(4));
        UnityHost.settle();
        assertEquals(1, Game.server().split("ct=pay&ac=order ").length - 1);
        assertTrue(Game.printed().contains("chargeOnFinish-----------------------state:-1"));
        assertNotNull(UnityHost.findView("kkk_dialog_action", 1));
        assertTrue(Game.logged("ct=pay&ac=notify .*-> 0 .*status=failed"));
    }

    /** The order request fails: the failure tip takes the place of the order's loading tip, and OK leaves none. */
    @Test
    public void failedOrderRequestLeavesNoTip() throws Exception {
        StubServerProcess.set("action.pay_order", "https://pay.publish.example/gone");
        Game.login();
        UnityHost.call(PAY);
        assertTrue(Game.printed().contains("chargeOnFinish-----------------------state:-1"));
        UnityHost.call("click kkk_dialog_action");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof TipDialog && dialog.isShowing());
        }
    }

    /** pay_coco not 1: the order's web pay page opens and billing is not asked. */
    @Test
    public void webPayOpensTheOrderPage() throws Exception {
        StubServerProcess.set("pay_coco", "0");
        Game.login();
        UnityHost.call(PAY);
        Matcher order = Pattern.compile("ct=pay&ac=order .*-> 0 .*order_id=(SO\\d+) coco=0").matcher(Game.server());
        assertTrue(order.find());
        assertTrue(UnityHost.topActivity() instanceof WebViewPageActivity);
        WebView page = (WebView) UnityHost.findView("web_view", 1);
        assertEquals("https://pay.publish.example/?ct=pay&ac=web&order_id=" + order.group(1),
                shadowOf(page).getLastLoadedUrl());
        assertFalse(Game.printed().contains("chargeOnFinish"));
        assertFalse(Game.logged("ct=pay&ac=notify"));
    }
}
