package cn.draritro.apm.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.draritro.apm.performance.ui.PerfInfoWindow;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class KKKPerformanceTest {

    /**
     * One second after start, the overlay window shows memory, CPU, FPS and battery; onDestroy
     * takes it off, and a restart samples on.
     */
    @Test
    public void samplerShowsMemoryFpsAndBatteryInTheOverlay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BatteryManager battery = (BatteryManager) activity.getSystemService(Context.BATTERY_SERVICE);
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 77);

        ShadowChoreographer.setPaused(true);
        KKKPerformance.executePerformance(activity.getApplicationContext());
        KKKPerformance.showInfoWindow(activity);
        // A paused Choreographer draws one frame each time the clock moves on: 25 frames a second.
        for (int ms = 0; ms < 1100; ms += 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        }

        String text = null;
        ShadowWindowManagerImpl wm = Shadow.extract(activity.getWindowManager());
        for (View view : wm.getViews()) {
            if (view instanceof PerfInfoWindow) {
                text = ((TextView) ((ViewGroup) ((ViewGroup) view).getChildAt(0)).getChildAt(0)).getText().toString();
            }
        }
        KKKPerformance.onDestroy();
        assertTrue(text, text.matches("(?s)进程已使用内存：\\d+M\nCPU使用率：[\\d.]+%\n当前FPS：2\\d\n当前电量百分比：77\n"));
        for (View view : wm.getViews()) {
            assertTrue("onDestroy leaves the overlay on the window", !(view instanceof PerfInfoWindow));
        }

        // Started again within the second: one sample a second, not a second loop beside it.
        int samples = ShadowLog.getLogsForTag("kkk_performance").size();
        KKKPerformance.executePerformance(activity.getApplicationContext());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        KKKPerformance.onDestroy();
        assertEquals(samples + 1, ShadowLog.getLogsForTag("kkk_performance").size());
    }
}
