package com.garvalio.jianghu.tc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.facebook.appevents.AppEventsLogger;
import com.unity3d.player.UnityHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.StubServerProcess;

/** A logged-in game's calls: change account, roles, events; a login the server refuses. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class GamePlayTest {

    @After
    public void resetServer() {
        StubServerProcess.reset();
    }

    /** Past the unbound warnings to Facebook; the server's change gives the game LoginCall "<uid>,1". */
    @Test
    public void accountManagerSwitchesToFacebook() throws Exception {
        MainActivity game = Game.login();
        String guest = Game.uid(game);
        UnityHost.call("AccountManager");
        UnityHost.call("click btn_dialog_cancel");
        UnityHost.call("click btn_dialog_cancel");
        UnityHost.call("click layout_main 1");
        String switched = Game.uid(game);
        assertNotEquals(guest, switched);
        assertEquals("[QSdk.LoginCall(" + switched + ",1)]", Game.sent());
        assertTrue(Game.logged("ct=user&ac=change user_id=" + guest + " bind_type=Facebook .*-> 0 user_id=" + switched));
    }

    /** Type 0 adds the role, type 1 logs it in with the buoy switch; the first load is reported. */
    @Test
    public void maskHeroReportsRoleAndFirstLoad() throws Exception {
        MainActivity game = Game.login();
        String uid = Game.uid(game);
        UnityHost.call("MaskHero 0,3,S3,hero,10");
        UnityHost.call("MaskHero 1,3,S3,hero,10");
        assertTrue(Game.logged("ct=role&ac=add user_id=" + uid + " server_id=3 role_id=hero .*-> 0"));
        assertTrue(Game.logged("ct=role&ac=login user_id=" + uid + " server_id=3 role_id=hero .*-> 0"));
        assertTrue(Game.logged("ct=buoy user_id=" + uid + " .*-> 0 buoy_switch=1"));
        assertTrue(Game.logged("ct=role&ac=first user_id=" + uid + " .*first=true"));
    }

    /** Custom, standard and purchase events reach Adjust, Facebook and the server. */
    @Test
    public void trackEventReachesAdjustFacebookAndServer() throws Exception {
        MainActivity game = Game.login();
        Adjust.trackedEvents.clear();
        AppEventsLogger.loggedEvents.clear();
        game.TrackEvent("0,level_up,tok1");
        game.TrackEvent("1,2,tok2");
        game.TrackEvent("2,4.99");
        UnityHost.settle();
        assertEquals(3, Adjust.trackedEvents.size());
        assertEquals("tok2", Adjust.trackedEvents.get(1).eventToken);
        assertEquals(4.99, Adjust.trackedEvents.get(2).revenue, 0.0);
        String facebook = AppEventsLogger.loggedEvents.toString();
        assertTrue(facebook, facebook.contains("level_up") && facebook.contains("fb_mobile_add_payment_info")
                && facebook.contains("fb_mobile_purchase 4.99 USD"));
        for (String name : new String[]{"tok1", "level_up", "tok2", "Add Payment Info", "ADJUST_EVENT_TOKEN", "Purchase"}) {
            assertTrue(name, Game.logged("ct=ad_buried .*event_name=" + name + " .*-> 0"));
        }
    }

    /** A login answered with an error code: onInitFinish -1 with the server's message, in the diagnose dialog. */
    @Test
    public void loginErrorCodeFailsTheStart() throws Exception {
        StubServerProcess.set("action.user_login", "https://api.publish.example/?ct=user&ac=bind");
        Game.start();
        assertTrue(Game.logged("ct=user&ac=bind user_id=0 .*-> 1003"));
        assertTrue(Game.printed().contains("initOnFinish-----------------------state:-1,result:Unknown user"));
        assertEquals("Unknown user", ((TextView) UnityHost.findView("tv_dialog_message", 1)).getText().toString());
        assertTrue(UnityHost.topActivity() instanceof MainActivity);
    }
}
