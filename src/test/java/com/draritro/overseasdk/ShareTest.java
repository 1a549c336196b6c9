package com.draritro.overseasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.draritro.overseasdk.entry.CommonSdkShareInfo;
import com.facebook.share.widget.ShareDialog;
import com.garvalio.jianghu.tc.MainActivity;
import com.unity3d.player.UnityHost;
import com.vk.sdk.api.VKError;
import com.vk.sdk.dialogs.VKShareDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** Sharing a link; the game's onShareFinish gets 0 for a post, -1 otherwise. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class ShareTest {

    private static CommonSdkShareInfo link(int platform) {
        CommonSdkShareInfo info = new CommonSdkShareInfo();
        info.setSharePlatform(platform);
        info.setShareType(1);
        info.setContentTitle("Jianghu");
        info.setContentURL("https://www.facebook.com/jianghu");
        return info;
    }

    /** What MainActivity's onShareFinish logged, one "result|code" each. */
    private static List<String> shareFinishes() {
        List<String> finishes = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("jianghu")) {
            if (item.msg.startsWith("onShareFinish: result: ")) {
                finishes.add(item.msg.substring(23).replace("\tcode: ", "|"));
            }
        }
        return finishes;
    }

    @Test
    public void facebookLinkShareEndsInOnShareFinishZero() throws Exception {
        MainActivity game = PlayGamesTest.loggedInGame();
        CommonOverSdkManger.getInstance().share(game, link(1));
        UnityHost.settle();
        assertEquals("[|0]", shareFinishes().toString());
    }

    @Test
    public void cancelledFailedOrUnsupportedShareEndsInMinusOne() throws Exception {
        MainActivity game = PlayGamesTest.loggedInGame();
        CommonOverSdkManger sdk = CommonOverSdkManger.getInstance();
        ShareDialog.cancelNextShare();
        sdk.share(game, link(1));
        UnityHost.settle();
        VKError error = new VKError(-101);
        error.apiError = new VKError(214);
        error.apiError.errorMessage = "Access to adding post denied";
        VKShareDialogBuilder.failNextShare(error);
        sdk.share(game, link(2));
        UnityHost.settle();
        sdk.share(game, link(0));
        assertEquals("[User cancelled|-1, error: Access to adding post denied|-1, unsupported share platform|-1]",
                shareFinishes().toString());
    }

    /** A VK video share and a VK network error each end once in -1. */
    @Test
    public void vkVideoAndNetworkErrorEndOnceInMinusOne() throws Exception {
        MainActivity game = PlayGamesTest.loggedInGame();
        CommonSdkShareInfo video = link(2);
        video.setShareType(3);
        CommonOverSdkManger.getInstance().share(game, video);
        UnityHost.settle();
        VKError network = new VKError(-105);
        network.errorMessage = "network";
        VKShareDialogBuilder.failNextShare(network);
        CommonOverSdkManger.getInstance().share(game, link(2));
        UnityHost.settle();
        assertEquals("[error: unsupported share type --> video|-1, error: network|-1]", shareFinishes().toString());
    }

    /** Without storage access a share waits for the grant, then runs once. */
    @Test
    public void shareAfterTheStorageGrantRunsOnce() throws Exception {
        MainActivity game = PlayGamesTest.loggedInGame();
        CommonOverSdkManger sdk = CommonOverSdkManger.getInstance();
        sdk.share(game, link(2));
        UnityHost.settle();
        shadowOf(game.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        sdk.share(game, link(1));
        UnityHost.settle();
        shadowOf(game.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        sdk.share(game, link(2));
        UnityHost.settle();
        int facebookShares = 0;
        for (Intent i; (i = shadowOf(game.getApplication()).getNextStartedActivity()) != null; ) {
            facebookShares += "com.facebook.standin.SHARE".equals(i.getAction()) ? 1 : 0;
        }
        assertEquals(1, facebookShares);
        assertEquals("[|0, |0, |0]", shareFinishes().toString());
    }

    @Test
    public void twitterAndLineGetTheLinkAsText() throws Exception {
        MainActivity game = PlayGamesTest.loggedInGame();
        CommonOverSdkManger.getInstance().share(game, link(3));
        Intent tweet = shadowOf(game).getNextStartedActivity();
        CommonOverSdkManger.getInstance().share(game, link(4));
        Intent line = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, tweet.getAction());
        assertEquals("Jianghu https://www.facebook.com/jianghu", tweet.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Intent.ACTION_SEND, line.getAction());
        assertEquals("jp.naver.line.android", line.getComponent().getPackageName());
        assertEquals("Jianghu https://www.facebook.com/jianghu", line.getStringExtra(Intent.EXTRA_TEXT));
        // Both apps' screens are other packages': the game stays on top.
        UnityHost.settle();
        assertSame(game, UnityHost.topActivity());
    }
}
