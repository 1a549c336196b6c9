/*
 * Builds and shows the VK share dialog from a CommonSdkShareInfo and reports the result to one
 * ShareListener held by a process-wide singleton. At most one image is taken: the first in-memory
 * bitmap, or else the first image file, decoded. Callers set the listener before share, and
 * results go to whichever listener was set last.
 */
package com.draritro.overseasdk.vk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.draritro.overseasdk.entry.CommonSdkShareInfo;
import com.draritro.overseasdk.entry.ShareType;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.photo.VKImageParameters;
import com.vk.sdk.api.photo.VKUploadImage;
import com.vk.sdk.dialogs.VKShareDialog;
import com.vk.sdk.dialogs.VKShareDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class VKShareManager {

    private static VKShareManager instance = null;

    /**
     * Created lazily under the class lock, so concurrent first calls get the same instance.
     */
    public static synchronized VKShareManager getInstance() {
        if (instance == null) {
            instance = new VKShareManager();
        }

        return instance;
    }

    /**
     * A single slot shared by all callers; setListener overwrites it.
     */
    private ShareListener listener;

    public void setListener(ShareListener listener) {
        this.listener = listener;
    }

    public void share(Activity activity, CommonSdkShareInfo shareInfo) {
        VKImageParameters params = new VKImageParameters();
        List<Bitmap> images = shareInfo.getImageBitmaps();
        List<VKUploadImage> vkImages = new ArrayList<>();
        if (images != null) {
            int count = images.size();
            // 至多只取第一张图片
            if (count > 1) {
                count = 1;
            }
            for (int i = 0; i < count; i++) {
                Bitmap bitmap = images.get(i);
                vkImages.add(new VKUploadImage(bitmap, params));
            }
        }
        List<String> imagePaths = shareInfo.getImageFileUris();
        // Files are read only when no bitmap was taken. The size check comes after decoding, so
        // with three paths, path 0 is decoded and added, then path 1 is decoded and the loop
        // breaks.
        if (imagePaths != null && vkImages.size() < 1) {
            for (int i = 0; i < imagePaths.size(); i++) {
                Bitmap bitmap = BitmapFactory.decodeFile(imagePaths.get(i));
                VKUploadImage image = new VKUploadImage(bitmap, params);
                if (vkImages.size() >= 1) {
                    break;
                }
                vkImages.add(image);
            }
        }

        // Converts the list to the array setAttachmentImages takes; it holds zero or one image.
        VKUploadImage[] vkImageArray = new VKUploadImage[vkImages.size()];
        for (int i = 0; i < vkImages.size(); i++) {
            vkImageArray[i] = vkImages.get(i);
        }

        VKShareDialogBuilder builder = new VKShareDialogBuilder()
                .setAttachmentLink(shareInfo.getContentTitle(), shareInfo.getContentURL())
                .setText(shareInfo.getContentDescription() + '\t' + shareInfo.getContentURL());
        // Only type 2 attaches the images. Type 3 (video) is reported as an error and not shown;
        // other types share the link and text only.
        if (shareInfo.getShareType() == ShareType.SHARE_TYPE_IMAGE) {
            builder.setAttachmentImages(vkImageArray);
        } else if (shareInfo.getShareType() == ShareType.SHARE_TYPE_VIDEO) {
            // The message goes on a nested apiError because VKShareActivity.onShareError reads
            // apiError.errorMessage first.
            VKError error = new VKError(-1);
            VKError apiError = new VKError(-1);
            apiError.errorMessage = "unsupported share type --> video";
            error.apiError = apiError;
            if (listener != null) {
                listener.onShareError(error);
            }
            return;
        }

        // postId is ignored on success. The dialog is shown on the activity's fragment manager
        // under the tag "VK_SHARE_DIALOG".
        builder.setShareDialogListener(new VKShareDialog.VKShareDialogListener() {
            @Override
            public void onVkShareComplete(int postId) {
                if (listener != null) {
                    listener.onShareSuccess();
                }
            }

            @Override
            public void onVkShareCancel() {
                if (listener != null) {
                    listener.onShareCancel();
                }
            }

            @Override
            public void onVkShareError(VKError error) {
                if (listener != null) {
                    listener.onShareError(error);
                }
            }
        }).show(activity.getFragmentManager(), "VK_SHARE_DIALOG");
    }

    public interface ShareListener {

        void onShareSuccess();

        void onShareCancel();

        void onShareError(VKError error);

    }
}
