package cn.draritro.hawkeye.net;

import cn.draritro.hawkeye.net.imps.INetCallBack;
import cn.draritro.hawkeye.net.runnable.BaseRunnable;

import java.io.UnsupportedEncodingException;

/** 负责组装已有的参数列表到 Runnable */
public class Netbowl {

    /** GET 方式请求 */
    public static void bowlGET(String url, INetCallBack callback) {
        // The factory returns null for an empty url. That request is dropped, and the callback is
        // not run.
        BaseRunnable runnable = RunnableFactory.get(url, callback);
        if (runnable == null) {
            return;
        }
        ThreadPoolTask.getInstance().execute(runnable);
    }

    /** POST 方式请求 */
    public static void bowlPOST(String url, String content,
            INetCallBack callback) throws UnsupportedEncodingException {
        // The factory encodes the String body as UTF-8. UnsupportedEncodingException comes from
        // that step. As with GET, an empty url gives null and the request is dropped.
        BaseRunnable runnable = RunnableFactory.post(url,
                content, callback);
        if (runnable == null) {
            return;
        }
        ThreadPoolTask.getInstance().execute(runnable);
    }

    /** POST 方式请求 */
    public static void bowlPOST(String url, byte[] data, INetCallBack callback) {
        // The byte body is handed to the factory as given. An empty url gives null, as above.
        BaseRunnable runnable = RunnableFactory.post(url,
                data, callback);
        if (runnable == null) {
            return;
        }
        ThreadPoolTask.getInstance().execute(runnable);
    }

}
