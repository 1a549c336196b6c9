/*
 * Opens LINE login as soon as it is created, using the id from getLineId, and reports back through
 * setResult. Success gives RESULT_OK with the profile serialized by Gson in the "data" extra; a
 * user cancel or any failed login gives RESULT_CANCELED. If the LINE library is missing at
 * runtime, or building the login intent throws IllegalArgumentException, it shows a toast and
 * finishes without a result.
 */
package com.draritro.overseasdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.draritro.overseasdk.R;
import com.draritro.overseasdk.config.SdkInitData;
import com.draritro.overseasdk.utils.Logger;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

public class LineSignInActivity extends KKKBaseTransparentActivity implements View.OnClickListener {
    private String logTag = LineSignInActivity.class.getSimpleName();
    /**
     * Request code 1 links the launch in startLogin to the check in onActivityResult.
     */
    private int loginRequestCode = 0x01;

    private void startLogin() {
        try {
            Intent loginIntent = LineLoginApi.getLoginIntent(this, SdkInitData.getInstance().getLineId());
            startActivityForResult(loginIntent, loginRequestCode);
        } catch (NoClassDefFoundError e) {
            Toast.makeText(this, getString(R.string.kkk_common_unsupported_login_method), Toast.LENGTH_SHORT).show();
            Logger.info(logTag, "未集成Line依赖");
            finish();
        } catch (IllegalArgumentException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == loginRequestCode) {
            LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);

            switch (result.getResponseCode()) {

                case SUCCESS:
                    LineProfile profile = result.getLineProfile();
                    // A null profile still returns RESULT_OK, with an empty string as "data".
                    String profileJson = "";
                    if (profile != null) {
                        profileJson = new Gson().toJson(profile);
                    }
                    Logger.info(logTag, "登录成功: " + result.toString());
                    Logger.info(logTag, "账号信息: " + profileJson);
                    Intent intent = new Intent();
                    intent.putExtra("data", profileJson);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;

                case CANCEL:
                    Logger.error("ERROR", "LINE Login Canceled by user!!");
                    setResult(RESULT_CANCELED);
                    finish();
                    break;

                // Any response code other than SUCCESS and CANCEL lands here; its error data is
                // logged before cancelling.
                default:
                    Logger.error("ERROR", "Login FAILED!");
                    Logger.error("ERROR", result.getErrorData().toString());
                    setResult(RESULT_CANCELED);
                    finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        initViews();
        // Login starts during onCreate, before initData; nothing else in this class triggers it.
        startLogin();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {

    }

    private void initViews() {
    }
}
