/*
 * Runs one VK share from start to finish. It reads the share info from the launching intent and
 * checks for a VK access token, logging in first when there is none. It then requests storage read
 * permission when needed and hands the share to the VKShareManager singleton, with this activity
 * registered as its listener. A fresh login comes back through onActivityResult and then a
 * users.get request before the share starts. Every share outcome is passed to shareListener when
 * it is set, and the activity then finishes.
 */
package com.draritro.overseasdk.vk;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.WindowManager;
import android.widget.Toast;

import com.draritro.overseasdk.R;
import com.draritro.overseasdk.activity.KKKBaseShareActivity;
import com.draritro.overseasdk.entry.CommonSdkShareInfo;
import com.draritro.overseasdk.utils.Logger;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;

public class VKShareActivity extends KKKBaseShareActivity implements VKShareManager.ShareListener {

    private String logTag = "3KSDK";

    /**
     * Read from the "data" extra in onCreate and passed unchanged to the manager; it is null when
     * the launching intent carries no such extra.
     */
    private CommonSdkShareInfo shareInfo;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // VKSdk.onActivityResult returns false for results that are not a VK login, and only those
        // reach the base class handler.
        if (!VKSdk.onActivityResult(requestCode, resultCode, data, new VKCallback<VKAccessToken>() {
            @Override
            public void onResult(VKAccessToken res) {
                Logger.info(logTag, "login success: " + res.userId);
                // 登录成功后,再次获取登录信息
                VKRequest request = new VKRequest("users.get", VKParameters.from("fields", ""));
                // Only onComplete is overridden here, so the share starts only when users.get
                // completes.
                request.executeWithListener(new VKRequest.VKRequestListener() {
                    @Override
                    public void onComplete(VKResponse response) {
                        super.onComplete(response);
                        Logger.info(logTag, "获取登录信息: " + response.json.toString());
                        // 获取成功后开始分享
                        startShare();
                    }
                });
            }

            @Override
            public void onError(VKError error) {
                Logger.error(logTag, "login error: " + error.errorMessage);
                // A cancelled or failed login ends the share as failed.
                onShareError(error);
            }
        })) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("");

        Intent intent = getIntent();
        shareInfo = intent.getParcelableExtra("data");

        //分享前先检测是否登录
        VKAccessToken current;
        // The two catches tell a missing VK library (a toast is shown) apart from an SDK that
        // throws NullPointerException. Both finish the activity without calling any listener.
        try {
            current = VKAccessToken.currentToken();
        } catch (NoClassDefFoundError e) {
            Toast.makeText(this, getString(R.string.kkk_common_unsupported_share_method), Toast.LENGTH_SHORT).show();
            Logger.info(logTag, "未集成VK依赖");
            finish();
            return;
        } catch (NullPointerException e) {
            e.printStackTrace();
            Logger.error(logTag, "未初始化");
            finish();
            return;
        }
        // Both a current token and isLoggedIn are required. Otherwise login asks for the photos,
        // audio, video and wall scopes, and its result returns through onActivityResult.
        if (current != null && VKSdk.isLoggedIn()) {
            // 分享过程中保持屏幕常亮
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // With a storage request pending, the share starts once it is answered.
            if (!requestStoragePermission()) {
                startShare();
            }
        } else {
            VKSdk.login(this, "photos", "audio", "video", "wall");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 恢复系统默认的熄屏时间
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 若用户允许，则继续分享流程; a denial still shares, without the image files.
        if (requestCode == 0) {
            startShare();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.info(logTag, "onResume");
    }

    @Override
    public void onShareCancel() {
        Logger.error(logTag, "取消分享");

        // Each of the three outcome callbacks notifies shareListener only when it is set, and
        // always finishes the activity.
        if (shareListener != null) {
            shareListener.onShareCancel();
        }

        finish();
    }

    @Override
    public void onShareError(VKError error) {
        try {
            // apiError is null for errors that carry no API error, such as a failed login; the
            // exception from that case is caught so the listener is still told.
            Logger.error(logTag, "分享错误: " + error.apiError.errorMessage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (shareListener != null) {
            // The failure message prefers the nested API error's message and falls back to the
            // top-level message.
            shareListener.onShareFailure(new Exception(error.apiError != null ? error.apiError.errorMessage : error.errorMessage));
        }

        finish();
    }

    @Override
    public void onShareSuccess() {
        Logger.info(logTag, "分享成功");

        if (shareListener != null) {
            shareListener.onShareSuccess();
        }

        finish();
    }

    /**
     * Runtime permission requests exist only from API 23 (M). Below that the check is skipped.
     * Returns true when a request was made.
     */
    private boolean requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            return true;
        }
        return false;
    }

    /**
     * Each call registers this activity again on the shared manager, replacing whatever listener
     * it held before.
     */
    private void startShare() {
        VKShareManager manager = VKShareManager.getInstance();
        manager.setListener(this);
        manager.share(this, shareInfo);
    }
}
