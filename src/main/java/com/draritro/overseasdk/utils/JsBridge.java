/*
 * Gives a WebView page one JavaScript-callable method: H5CallClient finishes the Activity passed
 * to the constructor when the page sends a negative code.
 */
package com.draritro.overseasdk.utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class JsBridge {
    private Activity activity;
    public JsBridge(Activity context, WebView webView){
        activity=context;
    }

    @JavascriptInterface
    public void H5CallClient(int code, String result) {
        //负数代码表示关闭页面
        if (code < 0) {
            if(activity!=null&&!activity.isFinishing()) activity.finish();
        }
    }
}
