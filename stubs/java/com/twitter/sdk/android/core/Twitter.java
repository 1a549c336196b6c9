// Stand-in for Twitter Kit's Twitter: nothing to start; prints that it was initialised.
package com.twitter.sdk.android.core;

public class Twitter {
    public static void initialize(TwitterConfig twitterConfig) {
        System.out.println("Twitter initialized");
    }
}
