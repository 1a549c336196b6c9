package cn.draritro.data;

import static cn.draritro.data.DataSdkUploadTest.await;
import static cn.draritro.data.DataSdkUploadTest.uploaded;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StubServerProcess;

/** After the first DataSDK row, the keepalive (every minute) and statics (every 15 minutes) heartbeats. */
@RunWith(RobolectricTestRunner.class)
public class DataSdkHeartbeatTest {

    @Test
    public void keepaliveAndStaticsFollowTheFirstRow() throws Exception {
        StubServerProcess.start();
        Application app = RuntimeEnvironment.getApplication();
        DataInsideEntity role = new DataInsideEntity(app);
        role.role_id = "r7";
        long start = SystemClock.uptimeMillis();
        DataSdkPluginSdk.getInstance().postInsideData(app, role, DataInsideEvent.SDK_ROLE_LOGIN);
        await(() -> uploaded("stats1.example", "sdk_role_login") == 1);

        // Both heartbeats resend the last row: the jumps keep their ticks apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 890000 - SystemClock.uptimeMillis()));
        await(() -> uploaded("stats1.example", "sdk_keepalive") == 1);
        assertEquals(0, uploaded("stats1.example", "sdk_statics"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        await(() -> uploaded("stats1.example", "sdk_statics") == 1);
        assertEquals(1, uploaded("stats1.example", "sdk_statics"));
        assertEquals(1, uploaded("stats1.example", "sdk_keepalive"));
    }
}
