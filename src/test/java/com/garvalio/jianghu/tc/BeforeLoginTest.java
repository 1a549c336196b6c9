package com.garvalio.jianghu.tc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.draritro.overseasdk.R;
import com.unity3d.player.UnityHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testsupport.StubServerProcess;

/**
 * Calls before any login: the exit dialog, the config server's maintenance code, and what
 * the SDK refuses until a login. None logs in: after maintenance the SDK keeps its init pending,
 * so later starts in this JVM would not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class BeforeLoginTest {

    @After
    public void resetServer() {
        StubServerProcess.reset();
    }

    /** OK ends the game's activity. */
    @Test
    public void exitOkFinishesTheGame() throws Exception {
        MainActivity game = Game.start();
        UnityHost.call("StartQuitGame");
        UnityHost.call("click kkk_exit_ok");
        assertTrue(game.isFinishing());
    }

    /** Cancel closes the dialog and the game goes on. */
    @Test
    public void exitCancelKeepsTheGame() throws Exception {
        MainActivity game = Game.start();
        UnityHost.call("StartQuitGame");
        UnityHost.call("click kkk_exit_cancel");
        assertNull(UnityHost.findView("kkk_exit_ok", 1));
        assertFalse(game.isFinishing());
    }

    /** Maintenance (config code 1): its notice shows and no init request goes out. */
    @Test
    public void maintenanceShowsTheNoticeAndStopsTheInit() throws Exception {
        StubServerProcess.set("maintenance", "Back at noon");
        Game.start();
        assertEquals("Back at noon", ((TextView) UnityHost.findView("tv_dialog_message", 1)).getText().toString());
        assertTrue(Game.logged("front_2.json maintenance -> 1"));
        assertFalse(Game.logged("ct=init"));
        assertFalse(Game.printed().contains("initOnFinish"));
    }

    /** InitSdk answers an empty user; Pay and the SDK's events are refused with a toast, Adjust's still go out. */
    @Test
    public void callsBeforeLoginAreAnsweredEmptyOrRefused() throws Exception {
        MainActivity game = Game.start();
        Adjust.trackedEvents.clear();
        game.InitSdk();
        game.TrackEvent("0,level_up,tok1");
        game.Pay("3,S3,hero,10,1,gem_60,ord7");
        UnityHost.settle();
        assertEquals("[QSdk.AutoLoginResult()]", Game.sent());
        assertEquals("tok1", Adjust.trackedEvents.get(0).eventToken);
        assertEquals(game.getString(R.string.kkk_common_init_failure), ShadowToast.getTextOfLatestToast());
        assertFalse(Game.logged("event_name=level_up"));
        assertFalse(Game.logged("ct=pay&ac=order"));
    }
}
