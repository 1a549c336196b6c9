/*
 * Runs request tasks on a lazily created singleton ThreadPoolExecutor of fixed size with a bounded
 * queue, and uses a Handler bound to the main looper for delayed work. Delayed tasks wait on the
 * main thread, then are either handed to the pool or run there directly. destory shuts the pool
 * down and clears the singleton, so the next getInstance creates a new pool. An instance kept past
 * destory must not be used for execute or getTaskCount, because its pool field is then null.
 */
package cn.draritro.hawkeye.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** 线程池具体实现 */
public class ThreadPoolTask {

    /** 单例 */
    private static ThreadPoolTask instance = null;

    /** 获取 CPU 的核心数 */
    private final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /** 线程活动保持时间 */
    private final int KEEP_ALIVE = 3;

    /** 默认核心的工作线程数量 */
    private final int DEFAULT_THREAD_COUNT = CPU_COUNT+3;

    /** 内部 Handler 类 */
    private static class InternalHandler extends Handler {
        public InternalHandler() {
            // Bound to the main looper, so posted runnables run on the main thread whichever
            // thread posts them.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            // 不处理消息
        }
    }

    /** 内部 Handler */
    private InternalHandler mHandler;

    /** 线程池 */
    private ThreadPoolExecutor mThreadPool;

    /** 默认线程工厂 */
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            // The counter is static, so numbering starts at 1 once and continues across every pool
            // this class creates, including pools created after destory.
            Thread thread = new Thread(r, "ThreadPoolTask #" + mCount.getAndIncrement());
            // 线程优先级最高
            thread.setPriority(Thread.MAX_PRIORITY);
            return thread;
        }
    };

    private ThreadPoolTask() {
        // Core and maximum sizes are equal; for example, 4 processors give 7 threads. Once 10000
        // tasks are queued, a new task causes the oldest queued one to be dropped unrun, and the
        // new one is queued in its place.
        mThreadPool = new ThreadPoolExecutor(
        								    // 核心的工作线程数量
        									DEFAULT_THREAD_COUNT,
        									// 最大的可创建工作线程数量
        									DEFAULT_THREAD_COUNT,
        									// 超过核心的工作线程的空闲保持时间时, 自动销毁
        									KEEP_ALIVE,
        									TimeUnit.SECONDS,
        									// 工作线程排队策略
        									new ArrayBlockingQueue<Runnable>(10000),
        									sThreadFactory,
        									// 拒绝策略, 采用 Discards the oldest unhandled request, 抛弃最早的任务
        									new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    /** 延时执行线程任务 */
    private void executeRunnableDelayed(final Runnable runnable, long delayMillis) {
        // The delay elapses on the main thread. Only then is the task handed to the pool; after
        // destory there is none, and the task is dropped.
        Handler handler = getHandler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                ThreadPoolExecutor pool = mThreadPool;
                if (pool != null) {
                    pool.execute(runnable);
                }
            }

        }, delayMillis);
    }

    /** 延时执行线程任务, 并运行在主线程 */
    private void executeRunnableDelayedToUI(final Runnable runnable, long delayMillis) {
        Handler handler = getHandler();
        // The runnable runs on the main thread after the delay and never touches the pool.
        handler.postDelayed(runnable, delayMillis);
    }

    private Handler getHandler() {
        // The lock makes concurrent first calls share one handler.
        synchronized (this) {
            if (mHandler == null) {
                mHandler = new InternalHandler();
            }
            return mHandler;
        }
    }

    /** 获取 ThreadPoolTask 实例 */
    public static ThreadPoolTask getInstance() {
        if(instance == null) {
            synchronized (ThreadPoolTask.class) {
                if(instance == null) {
                    instance = new ThreadPoolTask();
                }
            }
        }
        return instance;
    }

    /** 关闭线程池并释放单例 */
    public void destory() {
        try {
            if(mThreadPool != null) {
                // shutdown lets queued and running tasks finish but refuses new ones.
                mThreadPool.shutdown();
                mThreadPool = null;
                instance = null;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            // If shutdown is refused with SecurityException, shutdownNow is tried, which also
            // drains the queue; a second refusal is only printed, and the pool and singleton stay
            // set.
            try {
                if(mThreadPool != null) {
                    mThreadPool.shutdownNow();
                    mThreadPool = null;
                    instance = null;
                }
            } catch (SecurityException securityException) {
                securityException.printStackTrace();
            }
        }
    }

    /** 提交任务到线程池执行 */
    public void execute(Runnable runnable) {
        mThreadPool.execute(runnable);
    }

    /** 延时执行指定线程 */
    public void executeDelayed(Runnable runnable, long delayMillis) {
        executeRunnableDelayed(runnable, delayMillis);
    }

    /** 延时执行指定线程, 并运行在主线程 */
    public void executeDelayedToUI(Runnable runnable, long delayMillis) {
        executeRunnableDelayedToUI(runnable, delayMillis);
    }

    /** 获取线程池已提交的任务总数 */
    public long getTaskCount() {
        // The executor's count is approximate and includes finished tasks as well as queued and
        // running ones.
        return mThreadPool.getTaskCount();
    }

}
