package cn.draritro.jarvis.log;

/**
 * One log printer; both JLog facades (jarvis and hawkeye) pass every message to each printer.
 */
public interface ILog {

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void w(String tag, String msg, Throwable throwable);

    void e(String tag, String msg, Throwable throwable);

    /** 释放打印器 */
    void destory();
}
