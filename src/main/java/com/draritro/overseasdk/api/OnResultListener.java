package com.draritro.overseasdk.api;

public interface OnResultListener {
    
    /**
     * Reports a server request: its URL, the request params and the result (the decoded data, the
     * raw response or an error message).
     */
    public void showResult(String url, Object params,String result);
}
