/*
 * Samples memory, CPU, FPS and battery once a second and shows the text in a small window over the
 * activity. executePerformance starts frame counting and schedules the first sample. Each handled
 * message schedules the next one while isRunning is true. showInfoWindow adds the view through the
 * activity's WindowManager, and onDestroy stops sampling, removes the view and clears the window
 * state. All state is static and shared by every caller.
 */
package cn.draritro.apm.performance;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.draritro.apm.performance.ui.PerfInfoWindow;

import java.text.SimpleDateFormat;
import java.util.Date;

public class KKKPerformance {

    private static final String TAG = "kkk_performance";
    private static final int NORMAL_FRAME_RATE = 1;
    private static final int FLAG_GET_INFO = 0X0001;

    private static Context mContext;
    private static boolean isRunning = false;

    private static WindowManager wm;
    private static WindowManager.LayoutParams wlp;
    private static PerfInfoWindow perfInfoWindow;

    /**
     * Built with the no-argument constructor during class initialization, so it runs on the Looper
     * of whichever thread first loads this class; that thread must have a Looper.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == FLAG_GET_INFO) {
                // onDestroy clears isRunning and removes the pending message; one already taken from
                // the queue stops here instead of rescheduling itself.
                if (!isRunning) {
                    return;
                }
                SimpleDateFormat sdf = new SimpleDateFormat();
                sdf.applyPattern("yyyy-MM-dd HH:mm:ss");
                Date date = new Date();

                int pid = android.os.Process.myPid();

                StringBuffer sb = new StringBuffer();
                // The int cast truncates, so a PSS of 123.9 MB is shown as 123M.
                sb.append("进程已使用内存：" + (int) MemoryUtils.getMemoryData(mContext) + "M\n");

                // Calling this every second also advances CpuUtils' stored totals, so on older
                // devices each reading covers about one second.
                sb.append("CPU使用率：" + CpuUtils.executeCpuData() + "%\n");
                sb.append("当前FPS：" + FpsUtils.getCurrentFps() + "\n");

                BatteryManager batteryManager = (BatteryManager) mContext.getSystemService(Context.BATTERY_SERVICE);
                // BATTERY_PROPERTY_CAPACITY needs API 21, so the battery line is left out on
                // earlier versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    int battery = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                    sb.append("当前电量百分比：" + battery + "\n");
                }
                Log.d(TAG, sb.toString());
                if (perfInfoWindow != null) {
                    perfInfoWindow.setContent(sb.toString());
                }

                // Rescheduling from inside the handler is what keeps the sampling loop going.
                mHandler.sendEmptyMessageDelayed(FLAG_GET_INFO, NORMAL_FRAME_RATE * 1000);
            }
        }
    };

    private static void createWM(Activity activity) {
        // The layout params are built only once; onDestroy nulls wm so that a later call builds
        // them again.
        if (wm != null) {
            return;
        }
        wm = activity.getWindowManager();
        wlp = new WindowManager.LayoutParams();
        wlp.type = WindowManager.LayoutParams.LAST_APPLICATION_WINDOW;
        wlp.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input stays with the activity's own window.
        wlp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wlp.gravity = Gravity.TOP | Gravity.LEFT;
        wlp.x = 0;
        wlp.y = 100;
        wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public static void executePerformance(final Context context) {
        if (isRunning) {
            return;
        }
        isRunning = true;
        mContext = context;
        FpsUtils.startMonitorFrameInfo();

        // The first sample comes after one second, which gives FpsUtils a full second of frame
        // counts first.
        mHandler.sendEmptyMessageDelayed(FLAG_GET_INFO, NORMAL_FRAME_RATE * 1000);
    }

    public static void onDestroy() {
        isRunning = false;
        mHandler.removeMessages(FLAG_GET_INFO);
        if (perfInfoWindow != null) {
            // Removal goes through the same WindowManager the view was added with, which is why wm
            // is cleared only afterwards.
            wm.removeView(perfInfoWindow);
            perfInfoWindow = null;
        }
        wm = null;
        wlp = null;
    }

    public static void showInfoWindow(Activity activity) {
        createWM(activity);
        if (perfInfoWindow == null) {
            // The view is kept and reused across calls until onDestroy drops it.
            perfInfoWindow = new PerfInfoWindow(activity);
        }
        wm.addView(perfInfoWindow, wlp);
    }

}
