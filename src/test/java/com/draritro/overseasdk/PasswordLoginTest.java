package com.draritro.overseasdk;

import com.unity3d.player.UnityHost;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import testsupport.StubServerProcess;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Password-login mode (init passwd_login_status 1). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class PasswordLoginTest {

    @Before
    public void passwordMode() {
        StubServerProcess.reset();
        StubServerProcess.set("passwd_login_status", "1");
    }

    /** The player fills the login form (kkk_login) and taps its button. */
    static void submit(String account, String password) throws Exception {
        UnityHost.call("type et_login_account " + account);
        UnityHost.call("type et_login_password " + password);
        UnityHost.call("click btn_login");
    }

    /** The user id the server answered to this account's last password login with this code. */
    static String answered(String account, int code) {
        Matcher m = Pattern.compile("password_login username=" + account + " .*-> " + code + "( user_id=(\\d+))?")
                .matcher(StubServerProcess.log());
        String uid = null;
        while (m.find()) {
            uid = m.group(2) == null ? "" : m.group(2);
        }
        return uid;
    }

    static boolean gameGotLogin(String uid) {
        return ShadowLog.getLogsForTag("jianghu").stream().anyMatch(l -> l.msg.equals("uuid: " + uid));
    }

    @Test
    public void loginFormLogsInWithAccountAndPassword() throws Exception {
        UnityHost.startGame();
        submit("player14", "secret14");
        String uid = answered("player14", 0);
        assertNotNull(StubServerProcess.log(), uid);
        assertTrue(gameGotLogin(uid));
        assertTrue(StubServerProcess.log().contains("ct=buoy "));
        assertFalse(StubServerProcess.log().contains("ct=buoy username="));
        UnityHost.call("StartLogin");
        assertTrue(UnityPlayer.sentMessages.contains("QSdk.LoginCall(" + uid + ",0)"));
    }

    /** A short account stays on the form; a wrong password shows the server's message and the form again. */
    @Test
    public void wrongPasswordShowsFormAgain() throws Exception {
        UnityHost.startGame();
        submit("short", "secret15");
        assertTrue(ShadowToast.showedToast(UnityHost.topActivity().getString(R.string.kkk_login_short_account)));
        assertFalse(StubServerProcess.log().contains("username=short"));
        submit("player15", "secret15");
        String uid = answered("player15", 0);

        UnityHost.startGame();
        ShadowLog.clear();
        submit("player15", "wrong15");
        assertNotNull(answered("player15", 1002));
        assertTrue(ShadowToast.showedToast("Wrong password"));
        assertFalse(gameGotLogin(uid));
        submit("player15", "secret15");
        assertTrue(gameGotLogin(uid));
    }
}
