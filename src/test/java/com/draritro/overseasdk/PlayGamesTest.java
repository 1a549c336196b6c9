package com.draritro.overseasdk;

import static org.junit.Assert.assertEquals;

import com.draritro.overseasdk.activity.ThirdLoginActivity;
import com.garvalio.jianghu.tc.MainActivity;
import com.google.android.gms.games.Games;
import com.unity3d.player.UnityHost;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Play Games achievements, leaderboard score and events after connectPlayGame. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class PlayGamesTest {

    /** The started game after a guest login (the login choice's fifth row). */
    static MainActivity loggedInGame() throws Exception {
        MainActivity game = UnityHost.startGame();
        for (int i = 0; i < 20 && !(UnityHost.topActivity() instanceof ThirdLoginActivity); i++) {
            UnityHost.settle();
        }
        UnityHost.call("click layout_main 5");
        assertEquals(game, UnityHost.topActivity());
        return game;
    }

    @Test
    public void signedInGameUnlocksSubmitsAndIncrements() throws Exception {
        MainActivity game = loggedInGame();
        CommonOverSdkManger sdk = CommonOverSdkManger.getInstance();
        sdk.connectPlayGame();
        UnityHost.settle();

        sdk.unlockGoogleAchievement(game, "ach_first_blood");
        sdk.submitGoogleScore(game, "board_power", 4200);
        sdk.incrementGoogleEvent(game, "event_duel", 2);
        assertEquals(Arrays.asList("unlock ach_first_blood", "submitScore board_power 4200", "event event_duel 2"),
                Games.calls());
    }
}
