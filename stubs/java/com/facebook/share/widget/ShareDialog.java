// Stand-in for the Facebook SDK's ShareDialog: posts the content when the share activity's result is handed back.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public class ShareDialog {
    /** Request code of the share activity; its result goes to the caller's CallbackManager. */
    public static final int REQUEST_CODE = 0xFB02;
    private static int postCount;
    private static boolean cancelNext;

    private final Activity activity;

    public enum Mode {
        AUTOMATIC
    }

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    /** Stand-in control: the next share is cancelled by the user. */
    public static synchronized void cancelNextShare() {
        cancelNext = true;
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return true;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Sharer.Result> callback) {
        callbackManager.register(REQUEST_CODE, new Runnable() {
            @Override
            public void run() {
                boolean cancel;
                String postId;
                synchronized (ShareDialog.class) {
                    cancel = cancelNext;
                    cancelNext = false;
                    postId = !cancel ? "post-" + (++postCount) : null;
                }
                if (cancel) {
                    callback.onCancel();
                } else {
                    callback.onSuccess(new Sharer.Result(postId));
                }
            }
        });
    }

    public void show(ShareContent content) {
        show(content, Mode.AUTOMATIC);
    }

    public void show(ShareContent content, Mode mode) {
        System.out.println("Facebook share: " + content);
        activity.startActivityForResult(new Intent("com.facebook.standin.SHARE"), REQUEST_CODE);
    }
}
