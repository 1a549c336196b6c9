/*
 * Signs the user in with Google's standard sign-in defaults and returns either RESULT_OK, with a
 * "data" extra holding a JSON string of the account id and display name, or RESULT_CANCELED. No
 * content view is set; onCreate only sizes the transparent window and builds signInClient from the
 * configured login key. The first onStart requests sign-out of any cached account and opens the
 * account chooser under request code 1. onActivityResult converts the returned intent to a Task
 * whose listener sets the result and finishes; if no key is configured, the client is never built
 * and the activity closes after a toast.
 */
package com.draritro.overseasdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.draritro.overseasdk.config.SdkInitData;
import com.draritro.overseasdk.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：谷歌登录界面
 */

public class GoogleSignInActivity extends KKKBaseTransparentActivity implements View.OnClickListener {

    private String logTag = GoogleSignInActivity.class.getSimpleName();
    /**
     * Stays null when the configured login key is empty, in which case startSignIn closes the
     * activity instead of opening the chooser.
     */
    private GoogleSignInClient signInClient;
    /**
     * Flipped once in onStart and never cleared here, so a later onStart, such as the one on
     * return from the chooser, does not relaunch sign-in.
     */
    private boolean signInStarted;

    /**
     * Runs after onCreate, so signInClient already exists here, or is null when no login key is
     * configured.
     * Coming back from the chooser runs onStart again before onActivityResult, so sign-in starts
     * only the first time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (signInStarted) {
            return;
        }
        signInStarted = true;
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        handleLastAccount(account);
    }

    /**
     * Window width is 0.8 times the screen width and height 0.4 times the screen height, cast to
     * int: a 720 x 1280 screen gives 576 x 512.
     */
    private void setWindowSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        //为获取屏幕宽、高
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        Window window = getWindow();
        //设置窗口宽高为屏幕宽的0.8倍、高的0.4倍
        window.setLayout((int) (0.8 * width), (int) (0.4 * height));
    }

    /**
     * Request code 1 must match the check in onActivityResult. The null-client branch never calls
     * setResult, so the caller receives the default RESULT_CANCELED.
     */
    private void startSignIn() {
        if (signInClient != null) {
            Intent signInIntent = signInClient.getSignInIntent();
            startActivityForResult(signInIntent, 1);
        } else {
            Toast.makeText(this, "signInClient is null", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            Task<GoogleSignInAccount> signInAccountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
            // Tying the listener to this activity delivers the completed task on the main thread,
            // where toasts and finish can run.
            signInAccountTask.addOnCompleteListener(this, new OnCompleteListener<GoogleSignInAccount>() {
                @Override
                public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                    Logger.info(logTag, "onComplete");
                    handleSignInResult(task);
                }
            });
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
        setWindowSize();
        initViews();
        // Must run during onCreate so that signInClient is ready before onStart triggers sign-in.
        initClient();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {

    }

    private void initClient() {
        String key = SdkInitData.getInstance().getGoogleLoginKey();
        Logger.info(logTag, "google login key : " + key);
        // No key means no client; the missing client is only noticed later, when startSignIn runs.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // Standard sign-in defaults plus email, profile and an ID token for the configured key,
        // used as the server client id.
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestIdToken(key)
                .build();

        signInClient = GoogleSignIn.getClient(this, googleSignInOptions);
    }

    /**
     * The chooser is opened in either case. A cached account with a client only triggers a
     * sign-out request, whose Task is not awaited before startSignIn.
     */
    private void handleLastAccount(final GoogleSignInAccount account) {
        Logger.info(logTag, "设备google账号是否为空: " + (account == null));
        if (account != null && signInClient != null) {
            signInClient.signOut();
            startSignIn();
        } else {
            startSignIn();
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // A failed task makes getResult throw ApiException, whose status code is logged and
            // toasted below.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account == null) {
                Logger.error(logTag, "signInResult:failed, account is null");
                Toast.makeText(this, "signInResult:failed, account is null", Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED);
                finish();
            } else {
                Logger.info(logTag, "Google login success");
                Intent intent = new Intent();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", account.getId());
                // A null display name removes the key from the JSON object, so the caller may
                // receive only "id".
                jsonObject.put("displayName", account.getDisplayName());
                intent.putExtra("data", jsonObject.toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (ApiException e) {
            Logger.error(logTag, "signInResult:failed, code=" + e.getStatusCode() + "\t" + e.getMessage());
            Toast.makeText(this, "signInResult:failed, code=" + e.getStatusCode(), Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error(logTag, "signInResult:failed, " + e.getCause() + "\t" + e.getMessage());
            Toast.makeText(this, "signInResult:failed, " + e.getCause(), Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void initViews() {
    }
}
