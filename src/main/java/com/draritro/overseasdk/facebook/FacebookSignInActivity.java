/*
 * Signs the user in with Facebook in a dialog-sized transparent activity and returns the profile's
 * id and name as a JSON string under the result extra "data". onCreate creates the CallbackManager
 * and sets the read permission to "public_profile". loginWithExistingToken then either logs in
 * again with the permissions of an unexpired current token or falls back to startFacebookLogin.
 * Each path registers a LoginManager callback that learns the outcome through onActivityResult. On
 * success it runs a Graph "me" request, and that request's completion sets RESULT_OK; cancels and
 * most errors set RESULT_CANCELED and finish.
 */
package com.draritro.overseasdk.facebook;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.draritro.overseasdk.R;
import com.draritro.overseasdk.activity.KKKBaseTransparentActivity;
import com.draritro.overseasdk.utils.Logger;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class FacebookSignInActivity extends KKKBaseTransparentActivity implements View.OnClickListener {
    private String tag = FacebookSignInActivity.class.getSimpleName();

    /**
     * Receives login results forwarded from onActivityResult, for whichever LoginManager callback
     * was registered last.
     */
    private CallbackManager callbackManager;
    /**
     * Set to "public_profile" in onCreate and used only by startFacebookLogin.
     */
    private List<String> permissions;

    private void setDialogSize() {
        Display display = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;

        // The window covers 80% of the screen width and 40% of its height; for example, a
        // 1080x1920 screen gives 864x768.
        getWindow().setLayout((int) (0.8 * width), (int) (0.4 * height));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding comes first, so the login callback runs before the base class handles the
        // result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        setDialogSize();
        try {
            callbackManager = CallbackManager.Factory.create();
        } catch (NoClassDefFoundError e) {
            Toast.makeText(this, getString(R.string.kkk_common_unsupported_login_method), Toast.LENGTH_SHORT).show();
            Logger.debug(tag, "未集成Facebook依赖");
            finish();
            return;
        }
        // This has to be set before loginWithExistingToken, which can call startFacebookLogin at
        // once.
        permissions = Arrays.asList("public_profile");
        initViews();
        loginWithExistingToken();
        initListeners();
    }


    private void startFacebookLogin() {
        Logger.debug(tag, "fbLogin");
        try {
            // The login result only arrives later through onActivityResult, so registering the
            // callback after this call still catches it.
            LoginManager.getInstance().logInWithReadPermissions(this, permissions);
        } catch (NoClassDefFoundError e) {
            Toast.makeText(this, getString(R.string.kkk_common_unsupported_login_method), Toast.LENGTH_SHORT).show();
            Logger.debug(tag, "未集成Facebook依赖");
            finish();
            return;
        }
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Logger.debug(tag, "  onSuccess: " + loginResult.getAccessToken());
                // Profile data is fetched with the token from the fresh login; the "fields"
                // parameter limits it to id and name.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                Logger.debug(tag, "button 获取结果:  " + (object == null ? "response: " + response.toString() : "Json:  " + object.toString()));
                                Intent intent = new Intent();
                                // A failed Graph request leaves the object null, yet RESULT_OK is
                                // still returned, just with no "data" extra.
                                if (object != null) {
                                    intent.putExtra("data", object.toString());
                                }
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                Logger.error(tag, "  onCancel ");
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onError(FacebookException error) {
                Logger.error(tag, "  onError 2:  " + error.toString());
                // Authorization errors split three ways. A ConnectException message is returned as
                // cancelled data. A current token is logged out and the login is retried.
                // Otherwise a toast appears and the activity finishes with no explicit result.
                if (error instanceof FacebookAuthorizationException) {
                    Logger.error(tag, "OnError FacebookAuthorizationException");
                    if (error.getMessage().contains("ConnectException")) {
                        Intent intent = new Intent();
                        intent.putExtra("data", error.getMessage());
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    } else if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut();
                        // logOut clears the current token, so a second authorization failure
                        // reaches the toast branch instead of retrying again.
                        startFacebookLogin();
                    } else {
                        Toast.makeText(FacebookSignInActivity.this, "FacebookSignIn  error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    // Any other error returns its message under "data" with RESULT_CANCELED.
                    Logger.error(tag, "  onError:  Not FacebookAuthorizationException");
                    Intent intent = new Intent();
                    intent.putExtra("data", error.getMessage());
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            }
        });
    }

    /**
     * 用之前的token登录
     */
    private void loginWithExistingToken() {
        final AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Only an unexpired token is reused, and the login is requested again with exactly the
        // permissions it already holds.
        if (accessToken != null && !accessToken.isExpired()) {
            Set<String> grantedPermissions = accessToken.getPermissions();
            Logger.debug(tag, "权限: " + Arrays.toString(grantedPermissions.toArray()));
            try {
                LoginManager.getInstance().logInWithReadPermissions(this, grantedPermissions);
            } catch (NoClassDefFoundError e) {
                Toast.makeText(this, getString(R.string.kkk_common_unsupported_login_method), Toast.LENGTH_SHORT).show();
                Logger.debug(tag, "未集成Facebook依赖");
                finish();
                return;
            }
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // The Graph request uses the token captured before login, not the one in
                    // loginResult.
                    GraphRequest request = GraphRequest.newMeRequest(accessToken,
                            new GraphRequest.GraphJSONObjectCallback() {
                                @Override
                                public void onCompleted(JSONObject object, GraphResponse response) {
                                    // The object is logged unconverted, so a null prints as
                                    // "null".
                                    Logger.debug(tag, "获取结果:  " + object
                                            + "\t错误信息:  " + response.toString());
                                    // The response error is checked before the object is read.
                                    // Only an error-free response returns RESULT_OK; an invalid
                                    // token logs in again, any other error returns RESULT_CANCELED.
                                    FacebookRequestError error = response.getError();
                                    if (error != null) {
                                        int errorCode = error.getErrorCode();
                                        int subCode = error.getSubErrorCode();
                                        // startFacebookLogin registers a new callback and starts a
                                        // fresh login limited to public_profile.
                                        if (errorCode == 190 && subCode == 460) {
                                            //accessToken失效了需要重新登录
                                            startFacebookLogin();

                                        } else {
                                            setResult(RESULT_CANCELED);
                                            finish();
                                        }
                                    } else {
                                        Intent intent = new Intent();
                                        if (object != null) {
                                            intent.putExtra("data", object.toString());
                                        }
                                        setResult(RESULT_OK, intent);
                                        finish();
                                    }
                                }
                            });
                    Bundle parameters = new Bundle();
                    parameters.putString("fields", "id,name");
                    request.setParameters(parameters);
                    request.executeAsync();
                }

                @Override
                public void onCancel() {
                    Logger.error(tag, "  onCancel ");
                    setResult(RESULT_CANCELED);
                    finish();
                }

                @Override
                public void onError(FacebookException error) {
                    Logger.error(tag, "  onError:  " + error.toString());
                    // Same three-way split as in startFacebookLogin: a connection failure, a retry
                    // after logOut, or a toast.
                    if (error instanceof FacebookAuthorizationException) {
                        if (error.getMessage().contains("ConnectException")) {
                            Intent intent = new Intent();
                            intent.putExtra("data", error.getMessage());
                            setResult(RESULT_CANCELED, intent);
                            finish();
                        } else if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                            startFacebookLogin();
                        } else {
                            Toast.makeText(FacebookSignInActivity.this, "FacebookSignIn  error: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    } else {
                        Logger.error(tag, "  onError:  Not FacebookAuthorizationException");
                        Intent intent = new Intent();
                        intent.putExtra("data", error.getMessage());
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }
                }
            });
        } else {
            // A missing or expired token goes straight to a fresh login.
            startFacebookLogin();
        }
    }

    private void initViews() {

    }

    private void initListeners() {

    }

    /**
     * Does nothing for any view.
     */
    @Override
    public void onClick(View v) {

    }
}
