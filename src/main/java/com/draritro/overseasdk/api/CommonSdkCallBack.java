package com.draritro.overseasdk.api;

/**
 * Each callback receives a message string and an integer result code for the operation that
 * finished.
 */
public interface CommonSdkCallBack {
    void bindAccountFinish(final String p0, final int p1);

    void changeAccountFinish(final String p0, final int p1);

    @Deprecated
    void onChangeLanguageFinish(final String p0, final int p1);

    void onChargeFinish(final String p0, final int p1);

    void onExitViewFinish(final String p0, final int p1);

    void onInitFinish(final String p0, final int p1);

    void onLoginFinish(final String p0, final int p1);

    void onShareFinish(final String p0, final int p1);

    void onSpecialFinish(final String p0, final int p1);

    void switchServer();
}
