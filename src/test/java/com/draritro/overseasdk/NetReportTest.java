package com.draritro.overseasdk;

import static cn.draritro.data.DataSdkUploadTest.await;
import static cn.draritro.data.DataSdkUploadTest.uploaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.draritro.overseasdk.utils.PreferenceUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.StubServerProcess;

/** With net reports switched on, heartbeats and net reports reach the stats host (Network_sdk_http_path). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class NetReportTest {
    static final String STATS = "stats3.example";

    @Test
    public void heartbeatApiCallsLaunchAndPingsAreReported() throws Exception {
        // A later launch: init of an earlier one stored the switch (enableNetworkNat 1).
        StubServerProcess.set("enableNetworkNat", "1");
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.putValue(app, "enable_networkNat", true);
        CommonOverSdkManger.getInstance().initApplication(app);
        PlayGamesTest.loggedInGame();

        await(() -> uploaded(STATS, "intl_sdk_login") == 1 && uploaded(STATS, "intl_sdk_net_ping") > 0);
        for (String pn : new String[]{"intl_sdk_game_launch", "intl_sdk_init", "intl_sdk_login", "intl_sdk_keepalive"}) {
            assertTrue(pn, uploaded(STATS, pn) > 0);
        }
        // The 2019 answer is an access error; the push token calls are not in logconf.xml.
        assertEquals(1, uploaded(STATS, "intl_sdk_access_error"));
        assertTrue(StubServerProcess.log().contains("ct=push&ac=token"));
        assertEquals(0, uploaded(STATS, "intl_sdk_push"));

        // Five minutes later: the next ping round and more heartbeats.
        int pings = uploaded(STATS, "intl_sdk_net_ping");
        int beats = uploaded(STATS, "intl_sdk_keepalive");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        await(() -> uploaded(STATS, "intl_sdk_net_ping") > pings && uploaded(STATS, "intl_sdk_keepalive") > beats);
        assertTrue(uploaded(STATS, "intl_sdk_net_ping") > pings);
        assertTrue(uploaded(STATS, "intl_sdk_keepalive") > beats);
    }
}
