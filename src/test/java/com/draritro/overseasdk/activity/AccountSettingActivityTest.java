package com.draritro.overseasdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.draritro.overseasdk.R;
import com.draritro.overseasdk.utils.SdkDataManager;
import com.facebook.login.LoginManager;
import com.garvalio.jianghu.tc.MainActivity;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.unity3d.player.UnityHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The account centre that ShowSdkMainUI opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class AccountSettingActivityTest {

    private static String loginWithFacebook(String id, String name) throws Exception {
        UnityHost.startGame();
        LoginManager.setStandInAccount(id, name);
        UnityHost.call("click layout_main 1");
        return Screens.server("bind_uid=" + id + " .*-> 0 user_id=(\\d+)");
    }

    @Test
    public void showsTheAccountCopiesTheUidAndSwitchesServer() throws Exception {
        String uid = loginWithFacebook("fb-centre", "Centre Tester");
        UnityHost.call("MaskHero 1,3,S3,Lin,Lin");
        UnityHost.call("ShowSdkMainUI x");
        assertEquals(uid, Screens.text("tv_uid"));
        assertEquals("Centre Tester", Screens.text("tv_account_status"));
        assertEquals("S3", Screens.text("tv_server_name"));
        assertEquals("Lin", Screens.text("tv_role_name"));
        assertEquals(View.GONE, Screens.view("btn_bind_account").getVisibility());

        UnityHost.call("click btn_copy");
        assertEquals(uid, Screens.clipboard());
        UnityHost.call("click btn_switch_server");
        assertEquals("QSdk.LoginCall(" + uid + ",1)", Screens.lastMessage());
        assertTrue(UnityHost.topActivity() instanceof MainActivity);
    }

    /** Unbind asks first, then shows the account unbound; binding it again closes the centre with the account bound. */
    @Test
    public void unbindsAndBindsAgain() throws Exception {
        String uid = loginWithFacebook("fb-rebind", "Rebind Tester");
        UnityHost.call("ShowSdkMainUI x");
        UnityHost.call("click btn_unbind");
        UnityHost.call("click btn_dialog_confirm");
        assertNotNull(Screens.server("(ac=unbind user_id=" + uid + " bind_type=Facebook bind_uid=fb-rebind .*-> 0)"));
        assertEquals(UnityHost.topActivity().getString(R.string.kkk_common_account_setting_status_unbound), Screens.text("tv_account_status"));
        assertEquals(View.VISIBLE, Screens.view("btn_bind_account").getVisibility());

        UnityHost.call("click btn_dialog_confirm");
        UnityHost.call("click btn_bind_account");
        UnityHost.call("click layout_main 1");
        assertNotNull(Screens.server("(ac=bind user_id=" + uid + " bind_type=Facebook bind_uid=fb-rebind .*-> 0)"));
        assertTrue(UnityHost.topActivity() instanceof MainActivity);
        assertEquals("fb-rebind", SdkDataManager.getInstance().getUserInfo(UnityHost.topActivity()).getBind_uid());
    }

    /** An unbound guest is warned twice, then switches to a LINE account: the game gets the new uid. */
    @Test
    public void switchesAGuestToALineAccount() throws Exception {
        UnityHost.startGame();
        UnityHost.call("click layout_main 5");
        UnityHost.call("ShowSdkMainUI x");
        UnityHost.call("click btn_switch_account");
        UnityHost.call("click btn_dialog_cancel");
        LineLoginApi.setStandInAccount("line-switch", "Switch Tester");
        UnityHost.call("click btn_dialog_cancel");
        UnityHost.call("click layout_main 3");
        String uid = Screens.server("ac=change .*bind_type=Line bind_uid=line-switch .*-> 0 user_id=(\\d+)");
        assertNotNull(uid);
        assertEquals("QSdk.LoginCall(" + uid + ",1)", Screens.lastMessage());
        assertTrue(UnityHost.topActivity() instanceof MainActivity);
    }
}
