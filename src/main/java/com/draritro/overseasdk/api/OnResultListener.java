package com.draritro.overseasdk.api;

public interface OnResultListener {
    
    /**
     * Reports a call's outcome by name; the result code may be any object.
     */
    public void showResult(String callFunName, Object callResultCode,String callResultMsg);
}
