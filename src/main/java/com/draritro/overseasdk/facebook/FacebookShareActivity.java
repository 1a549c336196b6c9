/*
 * Runs one Facebook share for the share info passed under the intent extra "data", then closes.
 * onCreate reads that info, asks for storage read access on Android 6.0 and later, and builds a
 * CallbackManager and ShareDialog. It shares at once, or waits for the permission result when a
 * request is pending. share picks link, image or video content by share type. The dialog's outcome
 * comes back through onActivityResult into the callback registered in onCreate, which tells the
 * inherited shareListener and finishes the activity.
 */
package com.draritro.overseasdk.facebook;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;
import com.draritro.overseasdk.R;
import com.draritro.overseasdk.activity.KKKBaseShareActivity;
import com.draritro.overseasdk.entry.CommonSdkShareInfo;
import com.draritro.overseasdk.entry.ShareType;
import com.draritro.overseasdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class FacebookShareActivity extends KKKBaseShareActivity {
    private String tag = FacebookShareActivity.class.getSimpleName();
    /**
     * Gets the activity results forwarded by onActivityResult and passes them to the share
     * callback registered in onCreate; it stays null when the Facebook classes are missing, and
     * the activity then finishes straight away.
     */
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    /**
     * Kept as a field so that onRequestPermissionsResult can share it after onCreate has returned.
     */
    private CommonSdkShareInfo shareInfo;

    /**
     * android 6.0 及以上版本，需动态申请权限
     * Returns true when a request was made.
     */
    private boolean requestStoragePermission() {
        // Below API 23, permissions are granted at install, so no request is made and false tells
        // onCreate to share immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasReadPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (hasReadPermission == PackageManager.PERMISSION_DENIED) {
                // 没有读取sdcard的权限，去申请
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the FacebookCallback registered on shareDialog would never
        // learn whether the share finished.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug(tag, "onCreate");
        setTitle("");
        // This may be null; share then reports a failure through the listener.
        shareInfo = getIntent().getParcelableExtra("data");
        boolean permissionRequested = requestStoragePermission();
        // Without the Facebook SDK on the classpath these calls throw NoClassDefFoundError; the
        // activity closes without any listener callback.
        try {
            callbackManager = CallbackManager.Factory.create();
            shareDialog = new ShareDialog(this);
        } catch (NoClassDefFoundError e) {
            Logger.debug(tag, "未集成Facebook依赖");
            finish();
            return;
        }
        // Success, cancel and error each notify shareListener when it is set and then finish, so
        // each activity instance covers one share attempt.
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Logger.debug(tag, "share onSuccess: " + result.getPostId());
                if (shareListener != null) {
                    shareListener.onShareSuccess();
                }
                finish();
            }

            @Override
            public void onCancel() {
                Logger.error(tag, "share onCancel");
                if (shareListener != null) {
                    shareListener.onShareCancel();
                }
                finish();
            }

            @Override
            public void onError(FacebookException e) {
                Logger.error(tag, "share onError:" + e.toString());
                if (shareListener != null) {
                    shareListener.onShareFailure(e);
                }
                finish();
            }
        });
        // With a storage request pending, onRequestPermissionsResult shares once it is answered.
        if (!permissionRequested) {
            share(shareInfo);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A denial, or an interrupted request with empty results, shows a toast and still shares
        // what needs no storage.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 0) {
            share(shareInfo);
        } else {
            Toast.makeText(this, "read  permission denied", Toast.LENGTH_SHORT).show();
            share(shareInfo);
        }
    }

    /**
     * 分享
     */
    public void share(CommonSdkShareInfo shareInfo) {
        // A null info is passed to the listener as a NullPointerException, and no dialog is built.
        if (shareInfo == null) {
            if (shareListener != null) {
                shareListener.onShareFailure(new NullPointerException("share info can not be null"));
            }
            return;
        }
        Logger.debug(tag, "Facebook share info: " + this.shareInfo.toString());
        //分享链接(ShareLinkContent)、分享照片(SharePhotoContent)、分享上传视频(ShareVideoContent)
        if (shareInfo.getShareType() == ShareType.SHARE_TYPE_LINK) {
            if (ShareDialog.canShow(ShareLinkContent.class)) {
                ShareLinkContent content = new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(shareInfo.getContentURL()))
                        .setQuote(shareInfo.getQuote())        //引用内容
                        .build();
                shareDialog.show(content);
            }
        } else if (shareInfo.getShareType() == ShareType.SHARE_TYPE_IMAGE) {
            // Without the native app the user sees a toast and the activity finishes, with no
            // listener callback.
            if (!isFacebookInstalled()) {
                Toast.makeText(this, getString(R.string.kkk_common_share_install_facebook), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            if (ShareDialog.canShow(SharePhotoContent.class)) {
                List<SharePhoto> photos = new ArrayList<>();
                List<Bitmap> bitmaps = shareInfo.getImageBitmaps();
                int bitmapCount = 0;
                if (bitmaps != null) {
                    // The number of bitmaps is capped at six: for example, 8 bitmaps give 6
                    // photos, and 3 give 3.
                    bitmapCount = bitmaps.size() > 6 ? 6 : bitmaps.size();
                    for (int i = 0; i < bitmapCount; i++) {
                        Bitmap bitmap = bitmaps.get(i);
                        SharePhoto photo = new SharePhoto.Builder()
                                .setBitmap(bitmap)
                                .build();
                        photos.add(photo);
                    }
                }
                List<String> imagePaths = shareInfo.getImageFileUris();
                // File paths fill the remaining slots up to six, and each path is decoded before
                // the size check. With 4 bitmaps and 5 paths, two photos are added and the loop
                // breaks on the third decode.
                if (imagePaths != null && photos.size() < 6) {
                    for (int i = 0; i < imagePaths.size(); i++) {
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePaths.get(i));
                        SharePhoto photo = new SharePhoto.Builder()
                                .setBitmap(bitmap)
                                .build();
                        if (photos.size() >= 6) {
                            break;
                        }
                        photos.add(photo);
                    }
                }
                //根据文件路径
                if (imagePaths != null && imagePaths.size() > 0) {
                    Bitmap bitmap = BitmapFactory.decodeFile(imagePaths.get(0));
                    SharePhoto photo = new SharePhoto.Builder()
                            .setBitmap(bitmap)
                            .build();
                    SharePhotoContent content = new SharePhotoContent.Builder()
                            .addPhoto(photo)
                            .build();
                    // AUTOMATIC lets the dialog choose between the native app and the web flow.
                    shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
                }
            }
        } else if (shareInfo.getShareType() == ShareType.SHARE_TYPE_VIDEO) {
            if (!isFacebookInstalled()) {
                Toast.makeText(this, getString(R.string.kkk_common_share_install_facebook), Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
            if (ShareDialog.canShow(ShareVideoContent.class)) {
                List<Uri> videoUris = shareInfo.getVideoFileUris();
                if (videoUris != null && videoUris.size() > 0) {
                    // Only the first video URI is shared, wrapped as one medium in a
                    // ShareMediaContent.
                    Uri videoUri = videoUris.get(0);
                    ShareVideo video = new ShareVideo.Builder().setLocalUrl(videoUri).build();
                    ShareMediaContent content = new ShareMediaContent.Builder().addMedium(video).build();
                    shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
                }
            }
        }
    }

    /**
     * 判断是否安装了Facebook客户端
     *
     * @return 已安装返回true;
     */
    private boolean isFacebookInstalled() {
        PackageManager manager = getPackageManager();
        try {
            int flag = 0;
            // A NameNotFoundException for this package means it is not installed; flag 0 asks for
            // no extra metadata.
            ApplicationInfo info = manager.getApplicationInfo("com.facebook.katana", flag);
            Logger.debug(tag, "app Info: " + info.toString());
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

}
