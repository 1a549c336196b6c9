package com.draritro.overseasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.draritro.overseasdk.activity.GoogleGameSignInActivity;
import com.garvalio.jianghu.tc.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.Games;
import com.unity3d.player.UnityHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Before sign-in: calls are dropped, a cancelled sign-in is not retried, the achievements screen waits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class PlayGamesSignInTest {

    /** Actions (or classes) of the activities started since the last call, latest first. */
    private static List<String> started() {
        List<String> names = new ArrayList<>();
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            names.add(i.getComponent() != null ? i.getComponent().getShortClassName() : i.getAction());
        }
        return names;
    }

    @Test
    public void callsBeforeSignInAreDroppedAndCancelledSignInIsNotRetried() throws Exception {
        MainActivity game = PlayGamesTest.loggedInGame();
        CommonOverSdkManger sdk = CommonOverSdkManger.getInstance();
        sdk.unlockGoogleAchievement(game, "ach_early");
        sdk.submitGoogleScore(game, "board_power", 1);
        sdk.incrementGoogleEvent(game, "event_duel", 1);

        GoogleSignIn.failNextSignIn(GoogleSignIn.SIGN_IN_CANCELLED);
        sdk.connectPlayGame();
        UnityHost.settle();
        started();
        sdk.onResume(game);
        assertNull(shadowOf(game).peekNextStartedActivity());

        // Asked for before sign-in, the achievements screen opens once the next sign-in succeeds.
        sdk.showGoogleAchievements(game);
        UnityHost.settle();
        assertEquals(Arrays.asList("com.google.android.gms.games.STANDIN_SHOW_ACHIEVEMENTS",
                "com.google.android.gms.auth.api.signin.STANDIN_SIGN_IN", GoogleGameSignInActivity.class.getName()),
                started());
        assertEquals(0, Games.calls().size());
    }

    /** Back from the cancelled chooser the screen starts again before the answer: the chooser is not opened again. */
    @Test
    public void signInReturningFromTheChooserOpensItOnce() throws Exception {
        PlayGamesTest.loggedInGame();
        assertChooserOpensOnce(GoogleGameSignInActivity.class);
    }

    /** Opens a Google sign-in screen, cancels its chooser across a restart, and checks it was opened once. */
    public static void assertChooserOpensOnce(Class<? extends Activity> screen) {
        GoogleSignIn.failNextSignIn(GoogleSignIn.SIGN_IN_CANCELLED);
        ActivityController<? extends Activity> signIn = Robolectric.buildActivity(screen).setup();
        Intent chooser = shadowOf(signIn.get()).getNextStartedActivityForResult().intent;
        signIn.pause().stop().restart();
        shadowOf(signIn.get()).receiveResult(chooser, Activity.RESULT_CANCELED, new Intent());
        signIn.resume();
        assertNull(shadowOf(signIn.get()).getNextStartedActivityForResult());
        assertTrue(signIn.get().isFinishing());
        signIn.pause().stop().destroy();
    }
}
