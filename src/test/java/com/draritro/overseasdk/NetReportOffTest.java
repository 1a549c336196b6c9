package com.draritro.overseasdk;

import static cn.draritro.data.DataSdkUploadTest.await;
import static cn.draritro.data.DataSdkUploadTest.uploaded;
import static com.draritro.overseasdk.NetReportTest.STATS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.draritro.overseasdk.utils.PreferenceUtils;
import com.unity3d.player.UnityHost;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.StubServerProcess;

/** The net report switch: init answering enableNetworkNat 0 turns net reports and the heartbeat off. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class NetReportOffTest {

    @Test
    public void initSwitchingReportsOffStopsThemForTheSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putValue(app, "enable_networkNat", true);
        CommonOverSdkManger.getInstance().initApplication(app);
        PlayGamesTest.loggedInGame();
        await(() -> uploaded(STATS, "intl_sdk_game_launch") == 1);

        int pings = uploaded(STATS, "intl_sdk_net_ping");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        UnityHost.settle();
        UnityHost.settle();
        assertTrue(StubServerProcess.log().contains("ct=user&ac=login user_id=0 user_entry_type=2"));
        assertEquals(0, uploaded(STATS, "intl_sdk_login") + uploaded(STATS, "intl_sdk_keepalive"));
        assertEquals(pings, uploaded(STATS, "intl_sdk_net_ping"));
    }
}
