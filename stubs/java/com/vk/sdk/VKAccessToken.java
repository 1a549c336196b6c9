// Stand-in for the VK SDK's VKAccessToken.
package com.vk.sdk;

import java.util.UUID;

public class VKAccessToken {
    private static VKAccessToken current;

    public final String accessToken = UUID.randomUUID().toString();
    public final String userId;

    VKAccessToken(String userId) {
        this.userId = userId;
    }

    public static synchronized VKAccessToken currentToken() {
        return current;
    }

    static synchronized void setCurrent(VKAccessToken token) {
        current = token;
    }
}
