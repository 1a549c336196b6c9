package cn.draritro.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;

import cn.draritro.wakanda.db.QuiverDBHelper;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import testsupport.StubServerProcess;

/** A DataSDK row goes through the SQLite cache to the stats host as the encrypted gzip upload. */
@RunWith(RobolectricTestRunner.class)
public class DataSdkUploadTest {

    /** Runs the clock (the cache and senders wait on it) until done, at most 60 s. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(200);
        }
    }

    /** Accepted uploads to the host that carry this pn (an upload names its rows' pns once each: "pn1|pn2"). */
    public static int uploaded(String host, String pn) {
        Matcher m = Pattern.compile("POST " + host + " /a\\.gif\\?\\S* mpn=(\\S+) bytes=\\d+ uploads=\\d+ -> 200")
                .matcher(StubServerProcess.log());
        int n = 0;
        while (m.find()) {
            for (String p : m.group(1).split("\\|")) {
                n += p.equals(pn) ? 1 : 0;
            }
        }
        return n;
    }

    static long rows(String table) {
        try (Cursor c = QuiverDBHelper.getInstance(RuntimeEnvironment.getApplication()).open()
                .rawQuery("SELECT COUNT(*) FROM " + table, null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void insertedRowIsUploadedEncryptedAndLeavesTheTable() throws Exception {
        StubServerProcess.start();
        Application app = RuntimeEnvironment.getApplication();
        DataSdkPluginSdk.getInstance().postInsideData(app, new DataInsideEntity(app), DataInsideEvent.SDK_USER_LOGIN);

        // The upload's mpn is read back from the row's pn column in SQLite.
        await(() -> uploaded("stats1.example", "sdk_user_login") == 1 && rows("DataInsideEntity") == 0);
        assertEquals(1, uploaded("stats1.example", "sdk_user_login"));
        assertEquals(0, rows("DataInsideEntity"));
        boolean gzipUrl = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            gzipUrl |= item.msg.matches("(?s).*stats1\\.example/a\\.gif\\?mpn=sdk_user_login&ver=1&enc=r&encmask=\\S+&cmpr=gzip.*");
        }
        assertTrue(gzipUrl);
    }
}
