/*
 * Keeps one static ShareListener for share screens; each setOnShareListener call replaces the
 * previous listener, which then receives success, cancel or failure callbacks.
 */
package com.draritro.overseasdk.activity;

/**
 * 分享页面界面的基类
 */
public class KKKBaseShareActivity extends KKKBaseTransparentActivity {

    public static ShareListener shareListener;

    public static void setOnShareListener(ShareListener listener) {
        shareListener = listener;
    }

    public interface ShareListener {
        void onShareSuccess();

        void onShareCancel();

        void onShareFailure(Exception e);
    }
}
