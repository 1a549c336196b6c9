package com.draritro.overseasdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.draritro.overseasdk.PlayGamesSignInTest;
import com.draritro.overseasdk.R;
import com.draritro.overseasdk.utils.SdkDataManager;
import com.facebook.login.LoginManager;
import com.garvalio.jianghu.tc.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.unity3d.player.UnityHost;
import com.vk.sdk.VKSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import testsupport.StubServerProcess;

/** The login choice that a new device gets when the server answers the first login with 2019. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class ThirdLoginActivityTest {

    @After
    public void resetServer() {
        StubServerProcess.reset();
    }

    @Test
    public void offersTheSignInsAndLogsInWithGoogle() throws Exception {
        MainActivity game = UnityHost.startGame();
        RecyclerView rows = (RecyclerView) Screens.view("rv_account");
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            labels.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_account_name)).getText().toString());
        }
        assertEquals(Arrays.asList(game.getString(R.string.kkk_common_facebook_login), game.getString(R.string.kkk_common_google_login),
                game.getString(R.string.kkk_common_line_login), game.getString(R.string.kkk_common_vk_login),
                game.getString(R.string.kkk_common_start_new_game)), labels);

        GoogleSignIn.setAccount("g-choice", "Choice Tester");
        UnityHost.call("click layout_main 2");
        String uid = Screens.server("ac=change bind_type=Google bind_uid=g-choice .*-> 0 user_id=(\\d+)");
        assertNotNull(uid);
        assertTrue(UnityHost.topActivity() instanceof MainActivity);
        UnityHost.call("StartLogin x");
        assertEquals("QSdk.LoginCall(" + uid + ",0)", Screens.lastMessage());
    }

    /** Back from the cancelled chooser the screen starts again before the answer: the chooser is not opened again. */
    @Test
    public void googleSignInReturningFromTheChooserOpensItOnce() throws Exception {
        UnityHost.startGame();
        UnityHost.call("click layout_main 5");
        PlayGamesSignInTest.assertChooserOpensOnce(GoogleSignInActivity.class);
    }

    /** A cancelled sign-in leaves the choice open and sends nothing; VK then signs in with its id and name. */
    @Test
    public void cancelledSignInKeepsTheChoiceThenVkSignsIn() throws Exception {
        MainActivity game = UnityHost.startGame();
        LoginManager.cancelNextLogin();
        UnityHost.call("click layout_main 1");
        assertTrue(UnityHost.topActivity() instanceof ThirdLoginActivity);
        assertNull(Screens.server("(ac=change.* bind_type=Facebook)"));

        VKSdk.setStandInAccount("vk-choice", "Vera", "K");
        UnityHost.call("click layout_main 4");
        assertNotNull(Screens.server("(ac=change bind_type=VK bind_uid=vk-choice .*-> 0)"));
        assertEquals("Vera K", SdkDataManager.getInstance().getUserInfo(game).getBind_user());
        assertTrue(UnityHost.topActivity() instanceof MainActivity);
    }

    /** In password mode the new-game row opens the password form, which logs in a new account. */
    @Test
    public void newGameInPasswordModeOpensThePasswordForm() throws Exception {
        StubServerProcess.set("passwd_login_status", "1");
        UnityHost.startGame();
        Screens.type("et_login_account", "firstplayer");
        Screens.type("et_login_password", "secret1");
        UnityHost.call("click btn_login");
        UnityHost.call("AccountManager x");
        UnityHost.call("click btn_dialog_cancel");
        UnityHost.call("click btn_dialog_cancel");
        UnityHost.call("click layout_main 5");
        Screens.type("et_login_account", "secondplayer");
        Screens.type("et_login_password", "secret2");
        UnityHost.call("click btn_login");
        String uid = Screens.server("password_login username=secondplayer .*-> 0 user_id=(\\d+)");
        assertNotNull(uid);
        assertEquals("QSdk.LoginCall(" + uid + ",1)", Screens.lastMessage());
    }
}
