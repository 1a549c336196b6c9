// Stand-in for the VK SDK's VKRequest: answers users.get for the signed-in stand-in account.
package com.vk.sdk.api;

import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKSdk;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VKRequest {
    private final String methodName;

    public VKRequest(String methodName, VKParameters parameters) {
        this.methodName = methodName;
    }

    public static abstract class VKRequestListener {
        public void onComplete(VKResponse response) {
        }

        public void onError(VKError error) {
        }
    }

    /**
     * Answers at once. users.get gives {"response":[{"id":..., "first_name":..., "last_name":...}]} for
     * the current token's account; without a token, or for another method, the listener gets an error.
     */
    public void executeWithListener(VKRequestListener listener) {
        VKAccessToken token = VKAccessToken.currentToken();
        if (!"users.get".equals(methodName) || token == null) {
            VKError error = new VKError(token == null ? 5 : 3);
            error.errorMessage = token == null ? "User authorization failed" : "Unknown method " + methodName;
            listener.onError(error);
            return;
        }
        try {
            JSONObject user = new JSONObject()
                    .put("id", token.userId)
                    .put("first_name", VKSdk.getStandInFirstName())
                    .put("last_name", VKSdk.getStandInLastName());
            listener.onComplete(new VKResponse(new JSONObject().put("response", new JSONArray().put(user))));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
