// Stand-in for Twitter Kit's TwitterAuthConfig (the stand-in signs nothing with the keys).
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}
