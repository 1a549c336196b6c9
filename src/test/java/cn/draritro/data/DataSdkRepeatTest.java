package cn.draritro.data;

import static cn.draritro.data.DataSdkUploadTest.await;
import static cn.draritro.data.DataSdkUploadTest.rows;
import static cn.draritro.data.DataSdkUploadTest.uploaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.draritro.wakanda.Wakanda;
import cn.draritro.wakanda.db.tables.BaseDBTable;
import cn.draritro.wakanda.db.tables.DBTable;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StubServerProcess;

/** The upload's failure paths: what the stats host answers steers the tables (repeat table, Guard's lists and options). */
@RunWith(RobolectricTestRunner.class)
public class DataSdkRepeatTest {

    @Test
    public void refusedUploadIsResentFromTheRepeatTableAndOptionsCanSwitchATableOff() throws Exception {
        StubServerProcess.set("stats_enable_report", "false");
        Application app = RuntimeEnvironment.getApplication();

        // A table whose own address is refused (400), with the ep.gif domain list to fall back on.
        DBTable refused = CommonFactory.createTable(app, "http://stats1.example/refused", "Refused", false,
                new ArrayList<>(Collections.singletonList("http://stats2.example")));
        refused.insert("{\"step\":\"1\"}", "sdk_error");
        await(() -> rows("Refused_repeat") == 1);
        assertTrue(StubServerProcess.log().contains("POST stats1.example /refused/a.gif?mpn=sdk_error"));
        assertEquals(0, rows("Refused"));

        // The repeat table sends every five minutes; a refused row moves on to a host of the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        await(() -> uploaded("stats\\d\\.example", "sdk_error") == 1 && rows("Refused_repeat") == 0);
        assertTrue(StubServerProcess.log().contains("GET stats2.example /ep.gif"));
        assertEquals(1, uploaded("stats\\d\\.example", "sdk_error"));
        assertEquals(0, rows("Refused_repeat"));

        // ops.gif answering enable.report false: the table stores nothing more.
        BaseDBTable.TableConfig config = new BaseDBTable.TableConfig();
        config.tableName = "Switched";
        config.http = "http://stats3.example";
        config.attribMap = new HashMap<>();
        config.attribMap.put("sys", "android");
        config.attribMap.put("gameid", "1001");
        final DBTable switched = Wakanda.getInstance().obtainDBTable(app, config);
        await(() -> !switched.isEnabled());
        assertEquals(-1, switched.insert("{\"step\":\"2\"}", "sdk_error"));
        assertEquals(0, rows("Switched"));

        // The game closes and the tables are released: five minutes on, no repeat sender wakes up
        // on its released table (a crash on its thread).
        Throwable[] crash = new Throwable[1];
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        Wakanda.getInstance().onDestory();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        Thread.sleep(1000);
        assertNull(crash[0]);
    }
}
