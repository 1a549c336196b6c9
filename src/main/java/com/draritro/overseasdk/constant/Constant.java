/*
 * Shared constants: response codes 0 for success and -1 for failure, three flow-button states, and
 * the log tag.
 */
package com.draritro.overseasdk.constant;

public class Constant {
    //成功
    public static final int RESPONSE_CODE_SUCCESS = 0;
    //失败
    public static final int RESPONSE_CODE_FAIL = -1;
    //普通流程按钮状态-未确定
    public static final int FLOW_BUTTON_STATUS_TBD = 0;
    //普通流程按钮状态-打开
    public static final int FLOW_BUTTON_STATUS_OPEN = 1;
    //普通流程按钮状态-关闭
    public static final int FLOW_BUTTON_STATUS_CLOSE = 2;
    //打印TAG
    public static final String TAG = "3KSDK";


}
