// Stand-in for the OpenUp SDK's reward video load callback.
package com.peldetro.sdk.wrapper.video;

public interface OpenUpRewardVideoLoadCallback {

    void onLoadSuccessed();

    void onLoadFailed();
}
