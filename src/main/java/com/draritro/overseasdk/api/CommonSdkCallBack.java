/*
 * Receives completion events from the SDK. Each finish method gets a result string and an int
 * code, and switchServer takes no arguments. onChangeLanguageFinish is deprecated.
 */
package com.draritro.overseasdk.api;

public interface CommonSdkCallBack {
    void bindAccountFinish(final String result, final int code);

    void changeAccountFinish(final String result, final int code);

    @Deprecated
    void onChangeLanguageFinish(final String result, final int code);

    void onChargeFinish(final String result, final int code);

    void onExitViewFinish(final String result, final int code);

    void onInitFinish(final String result, final int code);

    void onLoginFinish(final String result, final int code);

    void onShareFinish(final String result, final int code);

    void onSpecialFinish(final String result, final int code);

    void switchServer();
}
