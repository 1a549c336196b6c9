// Stand-in for the VK SDK's VKShareDialogBuilder: show() posts at once and tells the listener.
package com.vk.sdk.dialogs;

import android.app.FragmentManager;

import com.vk.sdk.api.VKError;
import com.vk.sdk.api.photo.VKUploadImage;

import java.util.Arrays;

public class VKShareDialogBuilder {
    private static int postCount;
    private static VKError errorNext;

    private String text;
    private String linkTitle;
    private String linkUrl;
    private VKUploadImage[] images = new VKUploadImage[0];
    private VKShareDialog.VKShareDialogListener listener;

    /** Stand-in control: the next share fails with this error. */
    public static synchronized void failNextShare(VKError error) {
        errorNext = error;
    }

    public VKShareDialogBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public VKShareDialogBuilder setAttachmentLink(String title, String url) {
        linkTitle = title;
        linkUrl = url;
        return this;
    }

    public VKShareDialogBuilder setAttachmentImages(VKUploadImage[] images) {
        this.images = images;
        return this;
    }

    public VKShareDialogBuilder setShareDialogListener(VKShareDialog.VKShareDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(FragmentManager manager, String tag) {
        VKError error;
        int postId = 0;
        synchronized (VKShareDialogBuilder.class) {
            error = errorNext;
            errorNext = null;
            if (error == null) {
                postId = ++postCount;
            }
        }
        System.out.println("VK share: " + text + " link " + linkTitle + " " + linkUrl + " images " + Arrays.toString(images));
        if (listener == null) {
            return;
        }
        if (error != null) {
            listener.onVkShareError(error);
        } else {
            listener.onVkShareComplete(postId);
        }
    }
}
