/*
 * Constants shared by the reporting library: database size limits, post counts and timers, message
 * codes and flush thresholds for DBCache, a thread pool queue limit, report URL paths and the log
 * tag.
 */
package cn.draritro.wakanda;

public class Const {
    public static final String PLATFORM = "android";

    public static final class DB {
        public static final String DBName = "wakanda_database.db";
        /**
         * Sizes are in bytes: 1 * 1024 * 1024 = 1,048,576, and the total below is 4,194,304.
         */
        public static final long   SINGLE_MAX_SIZE = 1 * 1024 * 1024; // 单个数据库的最大值
        public static final long   TOTAL_MAX_SIZE = 4 * 1024 * 1024; // 总计的数据库的最大值
        public static final int    POST_MAX_NUM = 10; // 最大的上报次数
        /**
         * Times are in milliseconds: 5 * 60 * 1000 = 300,000 ms, and the rest interval below is
         * 600,000 ms.
         */
        public static final long REPEAT_THREAD_POST_TIME = 5 * 60 * 1000;// 循环线程间隔
        public static final long REPEAT_THREAD_REST_POST_TIME = 10 * 60 * 1000;// 针对还未完成的，间隔
        /**
         * The product is computed in int before widening to long: 3*24*60*60*1000 = 259,200,000,
         * which fits in an int.
         */
        public static final long LIMIT_SAVE_TIME = 3 * 24 * 60 * 60 * 1000; // 数据保留的时间,3天
    }

    public static final class DBCache {
        /**
         * Message codes handled by the DBCache handler: queue one holder, flush the queue, and
         * force an immediate flush.
         */
        public static final int MSG_WHAT_PRE_WRITE_DB = 0x0;
        public static final int MSG_WHAT_WRITE_DB = 0x1;
        public static final int MSG_WHAT_TIME_OUT = 0x2;
        /**
         * DBCache flushes at once when the last flush is at least this many ms old or the queue
         * holds this many holders; otherwise it schedules a flush this many ms later.
         */
        public static final int SAVE_DB_INTERVAL = 300;// 写数据库间隔 单位毫秒
        public static final int SAVE_DB_MAX_COUNT = 100;// 写数据缓存阀值
    }

    public static final class ThreadPool {
        public static final int MAX_QUEUE_NUM = 10000; // 缓存的队列的值缓存的最大值
    }

    public static final class URLIndex {
        public static final String OBTAIN_IP_INDEX = "/ep.gif"; // IP
        public static final String OBTAIN_SWITCH_INDEX = "/ops.gif";  // 开关
        public static final String REPORT_URL_INDEX = "/a.gif";  // 上报
    }

    public static final String TAG = "Wakanda"; // 日志头
}
