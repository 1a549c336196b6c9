/*
 * Routes log calls to a list of printers held by one static instance. init fills the list once
 * with a ULocalLog, and each logging method loops over that list, prefixing the message with the
 * caller object's simple class name when one is given. isDebug gates all output: before init it is
 * true, but the list is empty, so nothing prints. Every public method catches its own exceptions
 * and only prints the stack trace.
 */
package cn.draritro.jarvis.log;

import java.util.ArrayList;
import java.util.List;

public class JLog {

    /**
     * Eagerly created sole instance, whose fields hold the printer list and init state shared by
     * all static calls.
     */
    private static JLog instance = new JLog();

    private JLog() {
    }

    /**
     * Set once init completes and never reset, so later init calls only update isDebug.
     */
    private boolean isInited = false;

    private boolean local = true;


    private static boolean isDebug = true; // 在没有初始化之前,都当成debug吧

    private List<ILog> logPrinters = new ArrayList<ILog>();

    /**
     * Each printer is told to shut down, but the list and isInited stay as they are, so a later
     * init returns early and keeps the same printers.
     */
    public static void destory() {
        try {
            if (instance.logPrinters != null) {
                for (ILog iLog : instance.logPrinters) {
                    iLog.destory();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void init(boolean isDebug) {
        try {
            // Assigned before the isInited check, so every call switches the gate, not just the
            // first.
            JLog.isDebug = isDebug;

            if (instance.isInited) {
                return;
            }

            // Clearing before adding leaves at most one ULocalLog on this path.
            instance.logPrinters.clear();
            if (instance.local) { // 是否开启本地日志保存
                instance.logPrinters.add(new ULocalLog());
            }
            instance.isInited = true;

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Needs a non-null object: getClass on null throws inside the try, the trace is printed and no
     * printer is called. A HeartBeatEntity caller with msg "ok" sends "HeartBeatEntity:ok".
     */
    public static void i(Object object, String tag, String msg) {
        try {
            if (!isDebug) {
                return;
            }

            for (ILog iLog : instance.logPrinters) {
                iLog.i(tag, object.getClass().getSimpleName() + ":" + msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void d(Object object, String tag, String msg) {
        try {
            if (!isDebug) {
                return;
            }

            for (ILog iLog : instance.logPrinters) {
                // A null object, which the two-argument d passes, sends msg without a prefix.
                if (object != null) {

                    iLog.d(tag, object.getClass().getSimpleName() + ":" + msg);
                } else {

                    iLog.d(tag, msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void d(String tag, String msg) {
        d(null, tag, msg);
    }

    public static void e(Object object, String tag, String msg) {
        try {
            if (!isDebug) {
                return;
            }

            for (ILog iLog : instance.logPrinters) {
                if (object != null) {

                    iLog.e(tag, object.getClass().getSimpleName() + ":" + msg);
                } else {

                    iLog.e(tag, msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void e(String tag, String msg) {
        e(null, tag, msg);
    }

    public static void w(Object object, String tag, String msg) {
        try {
            if (!isDebug) {
                return;
            }

            for (ILog iLog : instance.logPrinters) {
                iLog.w(tag, object.getClass().getSimpleName() + ":" + msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The throwable goes to each printer unchanged, beside the prefixed message.
     */
    public static void w(Object object, String tag, String msg, Throwable throwable) {
        try {
            if (!isDebug) {
                return;
            }

            for (ILog iLog : instance.logPrinters) {
                iLog.w(tag, object.getClass().getSimpleName() + ":" + msg, throwable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void e(Object object, String tag, String msg, Throwable throwable) {
        try {
            if (!isDebug) {
                return;
            }

            for (ILog iLog : instance.logPrinters) {
                iLog.e(tag, object.getClass().getSimpleName() + ":" + msg, throwable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
