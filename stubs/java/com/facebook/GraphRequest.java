// Stand-in for the Facebook SDK's GraphRequest: answers the "me" request with the stand-in account (see LoginManager).
package com.facebook;

import android.os.Bundle;

import com.facebook.login.LoginManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Answers at once: the profile fields asked for, or error 190/460 for a token that is no longer current. */
    public void executeAsync() {
        if (accessToken == null || accessToken != AccessToken.getCurrentAccessToken() || accessToken.isExpired()) {
            callback.onCompleted(null, new GraphResponse(null, new FacebookRequestError(190, 460, "session invalid")));
            return;
        }
        List<String> fields = Arrays.asList(parameters.getString("fields", "id,name").split(","));
        JSONObject object = new JSONObject();
        try {
            if (fields.contains("id")) {
                object.put("id", accessToken.getUserId());
            }
            if (fields.contains("name")) {
                object.put("name", LoginManager.getStandInName());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        callback.onCompleted(object, new GraphResponse(object, null));
    }
}
