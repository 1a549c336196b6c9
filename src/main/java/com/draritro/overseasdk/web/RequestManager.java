/*
 * Keeps one process-wide Volley request queue, created lazily from the first context that sends a
 * request, and tags every request before queuing it. Tags come from the caller or default to a
 * fixed string. Finished requests are reported back to this object, whose handler does nothing.
 */
package com.draritro.overseasdk.web;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class RequestManager implements RequestQueue.RequestFinishedListener<Object> {

    private String defaultTag = "3KSDK";
    private static RequestManager instance;
    private RequestQueue requestQueue;

    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /**
     * The queue is built only once, so the context passed on later calls is ignored. The finish
     * listener is attached at the same moment, so every queued request reports back here.
     */
    private RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
            requestQueue.addRequestFinishedListener(this);
        }
        return requestQueue;
    }

    public <T> void addTaggedRequest(Context context, Request<T> req, String tag) {
        req.setTag(tag);
        getRequestQueue(context).add(req);
    }

    public <T> void addRequest(Context context, Request<T> req) {
        req.setTag(defaultTag);
        getRequestQueue(context).add(req);
    }

    @Override
    public void onRequestFinished(Request<Object> request) {
        //http请求结束
    }

}
