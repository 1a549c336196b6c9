/*
 * Builds the request task for Netbowl: a GetRunnable for GET and a PostRunnable for POST. When the
 * url is empty it logs the rejection through JLog and returns null instead.
 */
package cn.draritro.hawkeye.net;

import android.text.TextUtils;

import cn.draritro.hawkeye.log.JLog;
import cn.draritro.hawkeye.net.imps.INetCallBack;
import cn.draritro.hawkeye.net.runnable.BaseRunnable;
import cn.draritro.hawkeye.net.runnable.GetRunnable;
import cn.draritro.hawkeye.net.runnable.PostRunnable;

import java.io.UnsupportedEncodingException;

/** 构建请求线程 Runnable */
public class RunnableFactory {

    /** GET 方式请求 */
    public static BaseRunnable get(String url, INetCallBack callback) {
        if (TextUtils.isEmpty(url)) {
            // This log appears only while JLog's debug flag is on; callers treat the null return
            // as a dropped request.
            JLog.i(RunnableFactory.class, "Hawkeye", "RunnableFactory get func param url can't be null..."); //$NON-NLS-1$
            return null;
        }
        return new GetRunnable(url, callback);
    }

    /** POST 方式请求 */
    public static BaseRunnable post(String url, String queryStr,
            INetCallBack callback) throws UnsupportedEncodingException {
        if (TextUtils.isEmpty(url)) {
            JLog.i(RunnableFactory.class, "Hawkeye", "RunnableFactory post func param url can't be null..."); //$NON-NLS-1$
            return null;
        }
        // The String body is encoded as UTF-8 bytes; a null queryStr throws NullPointerException
        // here, before any task is built.
        return new PostRunnable(url, queryStr.getBytes("UTF-8"), callback);
    }

    /** POST 方式请求 */
    public static BaseRunnable post(String url, byte[] bodyData, INetCallBack callback) {
        if (TextUtils.isEmpty(url)) {
            JLog.i(RunnableFactory.class, "Hawkeye", "RunnableFactory post func param url can't be null..."); //$NON-NLS-1$
            return null;
        }
        // The byte array is passed on as given, with no encoding step.
        return new PostRunnable(url, bodyData, callback);
    }

}
