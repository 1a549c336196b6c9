package com.garvalio.jianghu.tc;

import static org.junit.Assert.assertEquals;

import com.peldetro.sdk.OpenUpRewardVideoAd;
import com.unity3d.player.UnityHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Only these tests here: any other start would leave a loaded video in the ad SDK's instance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class AdsTest {

    @After
    public void loadAgain() {
        OpenUpRewardVideoAd.failLoads = false;
    }

    /** The video loaded at the start is shown and its reward reaches the game. */
    @Test
    public void loadedVideoRewardsTheGame() throws Exception {
        Game.start();
        UnityHost.call("StartShowAds reward1");
        assertEquals("[QSdk.LookAdsBack(1)]", Game.sent());
    }

    /** A video that did not load: LookAdsError, no reward. */
    @Test
    public void videoNotLoadedSendsLookAdsError() throws Exception {
        OpenUpRewardVideoAd.failLoads = true;
        Game.start();
        UnityHost.call("StartShowAds reward1");
        assertEquals("[QSdk.LookAdsError()]", Game.sent());
    }
}
