package com.draritro.overseasdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.draritro.overseasdk.R;
import com.draritro.overseasdk.utils.Logger;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * VK sign-in for ThirdLoginActivity. After the login the user's id and name are read with
 * users.get; success returns RESULT_OK with "data" = {"id","name"}, anything else RESULT_CANCELED.
 */
public class VKSignInActivity extends KKKBaseTransparentActivity {
    private String logTag = VKSignInActivity.class.getSimpleName();

    /**
     * Without the VK classes at runtime the user sees the unsupported-login message and the
     * activity finishes.
     */
    private void startLogin() {
        try {
            VKSdk.login(this);
        } catch (NoClassDefFoundError e) {
            Toast.makeText(this, getString(R.string.kkk_common_unsupported_login_method), Toast.LENGTH_SHORT).show();
            Logger.info(logTag, "未集成VK依赖");
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // VKSdk.onActivityResult returns false for results that are not its login result.
        if (!VKSdk.onActivityResult(requestCode, resultCode, data, new VKCallback<VKAccessToken>() {
            @Override
            public void onResult(VKAccessToken res) {
                Logger.info(logTag, "登录成功: " + res.userId);
                requestUser();
            }

            @Override
            public void onError(VKError error) {
                Logger.error(logTag, "login error: " + error.errorMessage);
                setResult(RESULT_CANCELED);
                finish();
            }
        })) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * users.get answers {"response":[{"id":..,"first_name":..,"last_name":..}]} for the signed-in
     * user.
     */
    private void requestUser() {
        VKRequest request = new VKRequest("users.get", VKParameters.from("fields", ""));
        request.executeWithListener(new VKRequest.VKRequestListener() {
            @Override
            public void onComplete(VKResponse response) {
                Logger.info(logTag, "账号信息: " + response.json);
                JSONArray users = response.json == null ? null : response.json.optJSONArray("response");
                JSONObject user = users == null ? null : users.optJSONObject(0);
                if (user == null) {
                    setResult(RESULT_CANCELED);
                    finish();
                    return;
                }
                try {
                    JSONObject account = new JSONObject();
                    account.put("id", user.optString("id"));
                    account.put("name", (user.optString("first_name") + " " + user.optString("last_name")).trim());
                    Intent intent = new Intent();
                    intent.putExtra("data", account.toString());
                    setResult(RESULT_OK, intent);
                } catch (Exception e) {
                    setResult(RESULT_CANCELED);
                }
                finish();
            }

            @Override
            public void onError(VKError error) {
                Logger.error(logTag, "users.get error: " + error.errorMessage);
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        // Login starts directly from onCreate; there is no UI of its own.
        startLogin();
    }
}
