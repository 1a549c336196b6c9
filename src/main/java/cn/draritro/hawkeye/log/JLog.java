/*
 * Static logging facade over a list of ILog printers held by one eagerly created instance. init
 * sets the debug flag and, on its first call only, fills the list with a ULocalLog printer. Every
 * print method does nothing while the flag is false and otherwise forwards to each printer.
 * Exceptions thrown while printing are caught and printed, so logging never throws to the caller.
 */
package cn.draritro.hawkeye.log;

import cn.draritro.jarvis.log.ILog;
import cn.draritro.jarvis.log.ULocalLog;

import java.util.ArrayList;
import java.util.List;

public class JLog {

	/** debug 模式 */
	private static boolean isDebug = true;
	
	/** 实例 */
	private static JLog instance = new JLog();
	
	/** 初始化结束标志 */
	private boolean isInited = false;
	
	/** 本地日志打印 */
	private boolean local = true;
	
	/** 各类日志打印列表 */
	private List<ILog> logPrinters;

	
	private JLog() {
		logPrinters = new ArrayList<ILog>();
	}
	

	/** 初始化 JLog */
	public static void init(boolean isDebug) {
		try {
			// The flag is set before the isInited check, so every call changes it, even after the
			// first.
			JLog.isDebug = isDebug;

			if(instance.isInited) {
				return;
			}
			
			// isInited is never reset, not even by destory, so the printer list is built only once
			// and later calls only change the flag.
			instance.logPrinters.clear();
			
			if(instance.local) {
				instance.logPrinters.add(new ULocalLog());
			}
			
			instance.isInited = true;
			
		} catch (Exception e) {
		    e.printStackTrace();
		}
		
	}
	
	/** 日志释放 */
	public static void destory() {
        try {
            if(instance.logPrinters != null) {
                for(ILog iLog: instance.logPrinters) {
                    // Printers stay in the list after they are released.
                    iLog.destory();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	
	/** 打印 DEBUG 信息 */
	public static void d(String tag, String msg) {
	    d(null, tag, msg);
	}
	

    /** 打印 DEBUG 信息 */
    public static void d(Object obj, String tag, String msg) {
        try {
            if (!JLog.isDebug) {
                return;
            }

            for ( ILog iLog : instance.logPrinters) {
                if (obj != null) {
                    // A non-null obj prefixes the message with its simple class name, e.g.
                    // "RunnableFactory:msg"; a null obj leaves the message as given.
                    iLog.d(tag, obj.getClass().getSimpleName() + ":" + msg);
                } else {
                    iLog.d(tag, msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	

    /** 打印 ERROR 信息 */
    public static void e(String tag, String msg) {
        e(null, tag, msg);
    }
    

    /** 打印 ERROR 信息 */
    public static void e(Object obj, String tag, String msg) {
        try {
            if (!JLog.isDebug) {
                return;
            }

            for ( ILog iLog : instance.logPrinters) {
                if (obj != null) {
                    iLog.e(tag, obj.getClass().getSimpleName() + ":" + msg);
                } else {
                    iLog.e(tag, msg);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	

	/** 打印 INFO 信息 */
	public static void i(Object obj, String tag, String msg) {
	    try {
            if (!JLog.isDebug) {
                return;
            }

            for (ILog iLog : instance.logPrinters) {
                // Unlike the two-string d and e, obj must not be null here: getClass then throws
                // inside the try, the exception is printed, and no printer receives the message.
                iLog.i(tag, obj.getClass().getSimpleName() + ":" + msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	

    /** 打印 WARN 信息 */
	public static void w(Object obj, String tag, String msg) {
        try {
            if (!JLog.isDebug) {
                return;
            }

            for ( ILog iLog : instance.logPrinters) {
                iLog.w(tag, obj.getClass().getSimpleName() + ":" + msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	

	/** 打印 WARN 信息 */
	public static void w(Object obj, String tag, String msg, Throwable throwable) {
	    try {
	        if (!JLog.isDebug) {
	            return;
	        }

	        for ( ILog iLog : instance.logPrinters) {
	            // The throwable goes to each printer along with the message; obj is required, as
	            // in i.
	            iLog.w(tag, obj.getClass().getSimpleName()+":"+msg, throwable);
	        }
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	}
	

	/** 打印 ERROR 信息 */
	public static void e(Object obj, String tag, String msg, Throwable throwable) {
	    try {
	        if (!JLog.isDebug) {
	            return;
	        }

	        for ( ILog iLog : instance.logPrinters) {
	            iLog.e(tag, obj.getClass().getSimpleName()+":"+msg, throwable);
	        }
	    } catch (Exception e) {
	        e.printStackTrace();
	    }
	}
	

}
