package com.draritro.overseasdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.draritro.overseasdk.R;
import com.unity3d.player.UnityHost;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The network diagnosis that the FAQ screen's menu opens. Every pinged name maps to
 * 127.0.0.1, where nothing is lost, so the test marks the ping worker's result for
 * api.publish.example as lossy before the screen reads it; that name is then traced for real.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class DiagnoseNetworkActivityTest {

    @Test
    public void tracesTheLossyDomainPostsTheAnalysisAndCopiesIt() throws Exception {
        UnityHost.startGame();
        UnityHost.call("ShowFAQ x");
        UnityHost.call("click kkk_action_net_diagnose");
        // The ping worker writes this file after about 6 s; the screen reads it on the main looper, which waits.
        File ping = new File(UnityHost.topActivity().getFilesDir(), "ping");
        JSONArray pings = null;
        for (int i = 0; i < 600 && (pings == null || pings.length() < 4); i++) {
            Thread.sleep(100);
            try {
                pings = new JSONArray(new String(Files.readAllBytes(ping.toPath()), StandardCharsets.UTF_8));
            } catch (Exception notYet) {
                pings = null;
            }
        }
        assertEquals(4, pings.length());
        for (int i = 0; i < pings.length(); i++) {
            if ("api.publish.example".equals(pings.getJSONObject(i).getString("domain"))) {
                pings.getJSONObject(i).put("lossPercent", 25);
            }
        }
        Files.write(ping.toPath(), pings.toString().getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < 10 && Screens.view("btn_copy").getVisibility() != View.VISIBLE; i++) {
            UnityHost.settle();
        }
        assertEquals(UnityHost.topActivity().getString(R.string.kkk_diagnose_finish_tip), Screens.text("tv_tip"));

        UnityHost.call("click btn_copy");
        String copied = Screens.clipboard();
        assertTrue("no trace: the screen read the ping results before the test marked one lossy", copied.contains("tr_info"));
        JSONObject result = new JSONObject(copied.replace("\n", ""));
        assertEquals("intl_sdk_net_analysis", result.getString("pn"));
        assertEquals(Build.BRAND, result.getString("mfrs"));
        assertEquals(4, result.getJSONArray("ping_info").length());
        JSONArray traces = result.getJSONArray("tr_info");
        assertEquals(1, traces.length());
        assertEquals("api.publish.example", traces.getJSONObject(0).getString("domain_name"));
        assertTrue(traces.getJSONObject(0).getString("tr_info"), traces.getJSONObject(0).getString("tr_info").matches("1\\|[^|]+\\|[^|]+\\|[^|]+\\|127\\.0\\.0\\.1"));
        String upload = null;
        for (int i = 0; i < 30 && upload == null; i++) {
            upload = Screens.server("(/a\\.gif\\?mpn=intl_sdk_net_analysis.* -> 200)");
            Thread.sleep(1000);
        }
        assertNotNull(upload);
    }

    /** With every ping fast nothing is traced, and the analysis is still what the copy gives. */
    @Test
    public void fastPingsAreCopiedWithoutATrace() throws Exception {
        UnityHost.startGame();
        UnityHost.call("ShowFAQ x");
        UnityHost.call("click kkk_action_net_diagnose");
        for (int i = 0; i < 10 && Screens.view("btn_copy").getVisibility() != View.VISIBLE; i++) {
            UnityHost.settle();
        }
        UnityHost.call("click btn_copy");
        JSONObject result = new JSONObject(Screens.clipboard().replace("\n", ""));
        assertEquals(4, result.getJSONArray("ping_info").length());
        assertEquals(0, result.getJSONArray("tr_info").length());
    }

    /** Closing the screen cancels its own work, not the game's. */
    @Test
    public void closingTheScreenLeavesTheGamesOwnWork() throws Exception {
        UnityHost.startGame();
        OneTimeWorkRequest gameWork = OneTimeWorkRequest.from(GameWorker.class);
        WorkManager.getInstance().beginWith(gameWork).enqueue();
        UnityHost.call("ShowFAQ x");
        UnityHost.call("click kkk_action_net_diagnose");
        // The toolbar's arrow closes the screen (as the back key does on a device).
        UnityHost.topActivity().finish();
        UnityHost.settle();
        GameWorker.release.countDown();
        UnityHost.settle();
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance().getWorkInfoByIdLiveData(gameWork.getId()).getValue().getState());
    }

    /** The game's own work: runs until the test releases it. */
    public static class GameWorker extends Worker {
        static final CountDownLatch release = new CountDownLatch(1);

        public GameWorker(Context context, WorkerParameters params) {
            super(context, params);
        }

        @Override
        public Result doWork() {
            try {
                return release.await(60, TimeUnit.SECONDS) ? Result.success() : Result.failure();
            } catch (InterruptedException e) {
                return Result.failure();
            }
        }
    }
}
