package com.draritro.overseasdk;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.draritro.overseasdk.activity.WebViewPageActivity;
import com.draritro.overseasdk.billing.GoogleBillingManager;
import com.draritro.overseasdk.utils.JsBridge;
import com.unity3d.player.UnityHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import testsupport.StubServerProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The activity lifecycle forwarded, and the floating button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class FloatingButtonTest {

    @Before
    public void defaults() {
        StubServerProcess.reset();
    }

    /** The floating button's view when it is shown in its own window, else null. */
    static View floating() {
        WindowManager wm = (WindowManager) UnityHost.topActivity().getSystemService(Context.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            if (view.findViewById(R.id.iv_red_dot) != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    static boolean redDot() {
        return floating().findViewById(R.id.iv_red_dot).getVisibility() == View.VISIBLE;
    }

    /** The help page closes itself through its JavaScript bridge (its back key stays on the page). */
    static void closeHelpPage() throws Exception {
        WebView web = (WebView) UnityHost.topActivity().findViewById(R.id.web_view);
        ((JsBridge) shadowOf(web).getJavascriptInterface("JsBridge")).H5CallClient(-1, "");
        UnityHost.settle();
    }

    static void touch(View view, long down, int action, int x, int y) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) throws Exception {
        long down = SystemClock.uptimeMillis();
        touch(view, down, MotionEvent.ACTION_DOWN, 5, 5);
        touch(view, down, MotionEvent.ACTION_UP, 5, 5);
        UnityHost.settle();
    }

    /** Starts the game and logs in as a new guest from the login choice. */
    static void startAsGuest() throws Exception {
        UnityHost.startGame();
        UnityHost.call("click layout_main 5");
    }

    @Test
    public void resumeShowsButtonAndConnectsBillingPauseHidesDestroyReleases() throws Exception {
        startAsGuest();
        assertNotNull(floating());
        assertTrue(GoogleBillingManager.getInstance().isBillingReady());
        UnityHost.call("ShowFAQ");
        assertNull(floating());
        closeHelpPage();
        assertNotNull(floating());
        UnityHost.call("StartQuitGame");
        UnityHost.call("click kkk_exit_ok");
        assertFalse(GoogleBillingManager.getInstance().isBillingReady());
    }

    @Test
    public void buttonShowsRedDotOpensHelpAndClosesByDrag() throws Exception {
        StubServerProcess.set("have_faq_reply", "1");
        startAsGuest();
        assertTrue(redDot());
        tap(floating());
        assertEquals(WebViewPageActivity.class, UnityHost.topActivity().getClass());
        assertTrue(UnityHost.topActivity().getIntent().getStringExtra("url").contains("ct=faq"));
        closeHelpPage();
        assertFalse(redDot());

        View button = floating();
        long down = SystemClock.uptimeMillis();
        touch(button, down, MotionEvent.ACTION_DOWN, 5, 5);
        touch(button, down, MotionEvent.ACTION_MOVE, 100, 100);
        View close = UnityHost.findView("tv_close_flow", 1);
        int[] at = new int[2];
        close.getLocationOnScreen(at);
        int x = at[0] + close.getWidth() / 2;
        int y = at[1] + close.getHeight() / 2;
        touch(button, down, MotionEvent.ACTION_MOVE, x, y);
        touch(button, down, MotionEvent.ACTION_UP, x, y);
        assertNull(floating());
        UnityHost.call("ShowFAQ");
        closeHelpPage();
        assertNull(floating());
    }

    /** With no stored position the button starts where the SDK places it: on the right. */
    @Test
    public void firstShowPlacesTheButtonOnTheRight() throws Exception {
        startAsGuest();
        assertTrue(((WindowManager.LayoutParams) floating().getLayoutParams()).x > 0);
    }

    /** With the server's buoy switch off, no button after login nor on resume. */
    @Test
    public void buoySwitchOffKeepsButtonHidden() throws Exception {
        StubServerProcess.set("buoy_switch", "0");
        startAsGuest();
        assertNull(floating());
        UnityHost.call("ShowFAQ");
        closeHelpPage();
        assertNull(floating());
    }
}
