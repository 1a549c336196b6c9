/*
 * Installs itself as the process-wide handler for uncaught exceptions, writes the throwable's
 * description and stack trace to a bug file through BugFileUtil, then ends the process. init must
 * run before any crash is caught; it keeps the handler that was installed before it. That earlier
 * handler is used only when handleException returns false, which happens only for a null
 * throwable.
 */
package cn.draritro.apm.bugs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

public class KKKBugsManager implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "kkk_bugs";

    private static KKKBugsManager mInstance;
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    /**
     * Creates the single shared instance lazily; synchronized so that two first calls on different
     * threads cannot each create one.
     */
    public static synchronized KKKBugsManager getInstance() {
        if (mInstance == null) {
            mInstance = new KKKBugsManager();
        }
        return mInstance;
    }

    public void init(Context context) {
        mContext = context;
        // Captured before replacement so that unhandled cases can still reach the platform's
        // behaviour.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.d(TAG, "KKKBugsManager.uncaughtException");
        if (!handleException(e)) {
            //未经过人为处理,则调用系统默认处理异常,弹出强制关闭的对话框
            Log.d(TAG, "未经过人为处理,则调用系统默认处理异常,弹出系统强制关闭的对话框");
            if (mDefaultHandler != null) {
                mDefaultHandler.uncaughtException(t, e);
            }
        } else {
            Log.d(TAG, "已经人为处理,系统自己退出");
            // Ending here means the earlier default handler never runs for a recorded crash.
            System.exit(0);
        }
    }

    @SuppressLint("NewApi")
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        // exceptions without a message have no ":" in their description
        int colonIndex = ex.toString().indexOf(":");
        // For example, "java.lang.IllegalStateException: bad state" gives
        // "java.lang.IllegalStateException".
        String expType = colonIndex == -1 ? ex.toString() : ex.toString().substring(0, colonIndex);
        Log.d(TAG, "异常类型：" + expType);

        StringBuffer sbTrace = new StringBuffer(ex.toString() + "\n");
        // Only the frames of the top-level throwable are written; any cause chain is not included.
        for (int i = 0; i < ex.getStackTrace().length; i++) {
            sbTrace.append("\t" + ex.getStackTrace()[i].toString() + "\n");
        }
        Log.d(TAG, "捕获异常信息：\n" + sbTrace.toString());
        BugFileUtil.writeBugFile(sbTrace.toString());
        return true;
    }

}
