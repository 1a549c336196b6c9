package com.draritro.overseasdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.Spinner;

import com.draritro.overseasdk.CommonOverSdkManger;
import com.draritro.overseasdk.R;
import com.garvalio.jianghu.tc.MainActivity;
import com.unity3d.player.UnityHost;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** ShowFAQ opens the FAQ screen for a player not logged in, else the player's FAQ web page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class FAQActivityTest {

    @Test
    public void faqScreenKeepsTheLanguageAndOpensMailFacebookAndDiagnosis() throws Exception {
        MainActivity game = UnityHost.startGame();
        UnityHost.call("ShowFAQ x");
        assertTrue(UnityHost.topActivity() instanceof FAQActivity);
        ((Spinner) Screens.view("sp_language")).setSelection(1);
        UnityHost.settle();
        UnityHost.call("back");
        UnityHost.call("ShowFAQ x");
        assertEquals(game.getResources().getStringArray(R.array.faq_language_content)[1], Screens.text("tv_support_content"));

        UnityHost.call("click iv_email");
        Intent mail = shadowOf(game.getApplication()).peekNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@api.publish.example", mail.getDataString());

        UnityHost.call("click iv_facebook");
        assertEquals("https://www.facebook.com/jianghu.tc", shadowOf((WebView) Screens.view("web_view")).getLastLoadedUrl());
        UnityHost.call("back");
        UnityHost.call("click kkk_action_net_diagnose");
        assertTrue(UnityHost.topActivity() instanceof DiagnoseNetworkActivity);
        UnityHost.call("back");
    }

    /** Without an app for mail links the tap leaves the screen open. */
    @Test
    public void mailTapWithoutAMailAppKeepsTheScreen() throws Exception {
        MainActivity game = UnityHost.startGame();
        UnityHost.call("ShowFAQ x");
        shadowOf(game.getApplication()).checkActivities(true);
        UnityHost.call("click iv_email");
        assertTrue(UnityHost.topActivity() instanceof FAQActivity);
    }

    /** The page is the server's help for this player and role; the back key does not leave it. */
    @Test
    public void loggedInPlayerGetsTheirFaqPage() throws Exception {
        MainActivity game = UnityHost.startGame();
        UnityHost.call("click layout_main 5");
        UnityHost.call("MaskHero 1,3,S3,Lin,Lin");
        UnityHost.call("ShowFAQ x");
        WebViewPageActivity page = (WebViewPageActivity) UnityHost.topActivity();
        String url = shadowOf((WebView) Screens.view("web_view")).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://api.publish.example/?ct=faq&"));
        try (InputStream in = new URL(url).openStream(); Scanner body = new Scanner(in, "UTF-8")) {
            String uid = CommonOverSdkManger.getInstance().getCurrentUserId(game);
            assertTrue(body.useDelimiter("\\A").next().contains("Player " + uid + ", role Lin on S3"));
        }
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        UnityHost.settle();
        assertFalse(page.isFinishing());
    }
}
