/*
 * Measures the frame rate of the calling thread by counting Choreographer frame callbacks and,
 * once a second, turning that count into a value capped at 60. One shared object is both the frame
 * callback, which re-registers itself every frame, and the Handler task that samples and resets
 * the counter each second. startMonitorFrameInfo starts both loops once.
 */
package cn.draritro.apm.performance;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public class FpsUtils {

    private static final String TAG = "FpsUtils";

    private static final int MAX_FRAME_RATE = 60;
    private static final int NORMAL_FRAME_RATE = 1;

    private static int mLastFrameRate = MAX_FRAME_RATE;
    private static int mLastSkippedFrames;
    private static int mCurrentFrames;

    private static FrameRateRunnable mRateRunnable = new FrameRateRunnable();
    private static Handler mMainHandler = new Handler(Looper.getMainLooper());

    private static boolean isRunning = false;

    public static int getCurrentFps() {
        // Before the first one-second sample, or after a second with no frames, this reports 60.
        return mCurrentFrames == 0 ? MAX_FRAME_RATE : mCurrentFrames;
    }

    public synchronized static void startMonitorFrameInfo() {

        if (isRunning) {
            return;
        }
        isRunning = true;

        mMainHandler.postDelayed(mRateRunnable, NORMAL_FRAME_RATE * 1000);
        // Choreographer.getInstance is per-thread, so the frames counted belong to the thread that
        // calls this method, and that thread needs a Looper.
        Choreographer.getInstance().postFrameCallback(mRateRunnable);
    }

    private static class FrameRateRunnable implements Runnable, Choreographer.FrameCallback {

        private int totalFramesPerSecond;

        @Override
        public void doFrame(long frameTimeNanos) {
            ++totalFramesPerSecond;
            Choreographer.getInstance().postFrameCallback(FrameRateRunnable.this);
        }

        @Override
        public void run() {
            mLastFrameRate = totalFramesPerSecond;
            if (mLastFrameRate > MAX_FRAME_RATE) {
                mLastFrameRate = MAX_FRAME_RATE;
            }
            // Together with the next steps, mCurrentFrames ends up equal to the capped count. For
            // example, 45 frames gives 15 skipped frames and a current rate of 45.
            mLastSkippedFrames = MAX_FRAME_RATE - mLastFrameRate;
            // The counter is reset so that each sample covers only the last second of frames.
            totalFramesPerSecond = 0;
            mCurrentFrames = MAX_FRAME_RATE - mLastSkippedFrames;
            mMainHandler.postDelayed(this, NORMAL_FRAME_RATE * 1000);
        }
    }

}
