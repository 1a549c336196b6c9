// Stand-in for the OpenUp SDK's reward video ad listener.
package com.peldetro.sdk.wrapper.video;

public interface OpenUpRewardVideoAdListener {

    void onVideoAdClicked();

    void onVideoAdDontReward(String message);

    void onVideoAdDisplayed();

    void onVideoAdClosed();

    void onVideoAdReward();
}
