/*
 * Periodic timer on its own HandlerThread. Each HOURGLASS_MSG_WHAT message calls the callback's
 * pointOfTime, then re-posts itself after hConfig.timeInterval while isWorking is set. start posts
 * the first message, either at once or after one interval, and sets isWorking. stop removes
 * pending messages and clears the flag. onDestory clears the flag and quits the looper thread.
 */
package cn.draritro.jarvis.hourglass;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import cn.draritro.jarvis.hourglass.imps.IConfig;
import cn.draritro.jarvis.hourglass.imps.IHourglass;
import cn.draritro.jarvis.hourglass.imps.IHourglassCallback;
import cn.draritro.jarvis.log.JLog;

/**
 * 计时Hourglass类
 * startTiming变量, 是否启动时就挂时钟.
 *
 * 启动了一个子线程, 用handler,
 *
 * timeInterval: 时间间隔, 默认为60秒
 * callback: 回调, 用于监测. 监测的方法为实现callback的类做的事
 * builder: 初始化方式
 * isStartTiming: 用来判断, 启动后是否需要进行一次计时, 默认为true
 *
 * isWorking: 是否处于工作状态, 其他类可以根据这个变量, 选择是否需要调用onStop的方法.
 */
public class Hourglass implements IHourglass, IConfig {

    public static class HourglassConfig{
        /**
         * In milliseconds, 1 * 60 * 1000 = 60000, passed directly to sendEmptyMessageDelayed.
         */
        public long timeInterval = 1 * 60 * 1000; //默认时间为1分钟的子线程
        public boolean isStartTiming = true; //默认启动的时候就计时
    }
    protected static final int HOURGLASS_MSG_WHAT = 0;
    protected HandlerThread mHandlerThread = null;
    protected Handler mHandler = null;
    protected HourglassConfig hConfig = null;
    protected IHourglassCallback iCallback = null;

    /**
     * volatile because handleMessage reads it on the handler thread while other threads set it in
     * start, stop and onDestory.
     */
    protected volatile boolean isWorking = false; //是否处于工作状态

    public Hourglass(){
        // The default name appends the current time in milliseconds, so it is never empty and
        // passes the check below.
        this("Hourglass "+System.currentTimeMillis());
    }
    public Hourglass(String threadName){
        if(TextUtils.isEmpty(threadName)){
            throw new IllegalArgumentException("Hourglass Constructor threadname is null or empty values");
        }
        hConfig = new HourglassConfig();
        // The thread starts in the constructor, so every instance owns a live looper thread until
        // onDestory.
        createHandler(threadName);
    }

    private void createHandler(String threadName){
        mHandlerThread = new HandlerThread(threadName);
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == HOURGLASS_MSG_WHAT){
                    // Copied to a local so that a concurrent setCallback cannot change the target
                    // between the null check and the call.
                    IHourglassCallback cb = iCallback;
                    if(cb != null){
                        cb.pointOfTime();
                    }
                    //本次定时结束后, 发送下一次延迟时间的handleMessage
                    // Under the lock of start() and stop(), so a stop during the callback is not
                    // undone by this re-post.
                    synchronized (Hourglass.this) {
                        if (isWorking) {
                            mHandler.sendEmptyMessageDelayed(HOURGLASS_MSG_WHAT, hConfig.timeInterval);
                        }
                    }
                }
            }
        };
    }

    @Override
    public Hourglass builder() {
        return this;
    }

    /**
     * 返回目前的工作状态
     */
    @Override
    public boolean isWorking(){
        return isWorking;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onDestory() {
        if(isWorking()){
            isWorking = false;
        }
        if(mHandler != null && mHandler.hasMessages(HOURGLASS_MSG_WHAT)){
            mHandler.removeMessages(HOURGLASS_MSG_WHAT);
            mHandler = null;
        }
        if(mHandlerThread != null){
            mHandlerThread.quitSafely();
            mHandlerThread = null;
        }
    }

    @Override
    public Hourglass setCallback(IHourglassCallback cb) {
        this.iCallback = cb;
        return this;
    }

    @Override
    public Hourglass setConfig(HourglassConfig config) {
        // The new config is read at the next start or re-post; a null config would fail there when
        // isStartTiming or timeInterval is read.
        this.hConfig = config;
        return this;
    }

    @Override
    public synchronized void start() {
        // A second start while working only logs, so it never posts a second message chain.
        if(isWorking()){
            JLog.d(this, "Jarvis","当前已经处于工作状态");
            return;
        }
        if(mHandler != null){
            if(hConfig.isStartTiming){
                //如果是一下子掉, 就告诉他.
                mHandler.sendEmptyMessage(HOURGLASS_MSG_WHAT);
            }else{
                mHandler.sendEmptyMessageDelayed(HOURGLASS_MSG_WHAT, hConfig.timeInterval);
            }
        }
        // Set after posting, but handleMessage takes this same lock before checking isWorking, so
        // an immediate first message cannot see the flag still false and stop re-posting.
        isWorking = true;
        IHourglassCallback cb = iCallback;
        if(cb != null){
            // onStart and onStop run on the calling thread with the lock held, unlike pointOfTime,
            // which runs on the handler thread.
            cb.onStart();
        }
    }

    @Override
    public synchronized void stop() {
        if(mHandler != null){
            if(mHandler.hasMessages(HOURGLASS_MSG_WHAT)){
                mHandler.removeMessages(HOURGLASS_MSG_WHAT);
            }
        }
        isWorking = false;
        IHourglassCallback cb = iCallback;
        if(cb != null){
            cb.onStop();
        }
    }

}
