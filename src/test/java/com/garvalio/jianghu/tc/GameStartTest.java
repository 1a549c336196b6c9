package com.garvalio.jianghu.tc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import cn.draritro.vision.Avenger;
import cn.draritro.vision.AvengerConfig;

import com.adjust.sdk.Adjust;
import com.peldetro.sdk.OpenUpRewardVideoAd;
import com.unity3d.player.UnityHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import testsupport.StubServerProcess;

/** The start, the game's login calls and the echo calls. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class GameStartTest {

    @After
    public void resetServer() {
        StubServerProcess.reset();
    }

    /** The permission starts init and login, the ad loads, heartbeats go out; the next launch is reported. */
    @Test
    public void launchStartsTheSdksAndTheNextLaunchIsReported() throws Exception {
        StubServerProcess.set("enableNetworkNat", "1");
        MainActivity game = Game.login();
        assertTrue(Game.printed().contains("initOnFinish-----------------------state:0"));
        assertTrue(Game.printed().contains("loginOnFinish-----------------------state:0"));
        assertTrue(OpenUpRewardVideoAd.getInstance(game).isReady());
        assertNotNull(Avenger.getInstance().obtainPlugin(AvengerConfig.AvengerSubPlugin.DataSDK));
        assertTrue(Game.awaitLogged("/a.gif\\?mpn=[^ ]*intl_sdk_keepalive"));

        // The process starts again: the Application's part runs with the permission and the NAT switch stored.
        Adjust.sessionCallbackParameters.clear();
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(Game.awaitLogged("/a.gif\\?mpn=intl_sdk_game_launch"));
        assertTrue(Adjust.sessionCallbackParameters.containsKey("device"));
    }

    @Test
    public void initSdkAnswersWithTheLoggedInUser() throws Exception {
        MainActivity game = Game.login();
        UnityHost.call("InitSdk");
        assertEquals("[QSdk.AutoLoginResult(" + Game.uid(game) + ")]", Game.sent());
    }

    @Test
    public void startLoginAnswersLoginCallType0() throws Exception {
        MainActivity game = Game.login();
        UnityHost.call("StartLogin");
        assertEquals("[QSdk.LoginCall(" + Game.uid(game) + ",0)]", Game.sent());
    }

    /** Each echo call answers its own message; Login and RebateCheck answer nothing. */
    @Test
    public void echoCallsAnswerTheGame() throws Exception {
        MainActivity game = Game.start();
        game.PaySus("ord7");
        game.RebateRes("3,100");
        game.ShowAdsSus("1");
        game.Login(1);
        game.RebateCheck("3");
        assertEquals("[QSdk.PayCallBack(ord7), QSdk.RebateCheckBack(3,100), QSdk.LookAdsBack(1)]", Game.sent());
    }
}
