package com.draritro.overseasdk;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.draritro.overseasdk.activity.WebViewPageActivity;
import com.unity3d.player.UnityHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Locale;

import testsupport.StubServerProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The notice and privacy dialogs sent by init, and the language change. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class InitDialogsTest {

    @Before
    public void defaults() {
        StubServerProcess.reset();
    }

    static String text(String idName) {
        return ((TextView) UnityHost.findView(idName, 1)).getText().toString();
    }

    @Test
    public void initNoticeAndPrivacyShowAfterLogin() throws Exception {
        StubServerProcess.set("notice.title", "Maintenance");
        StubServerProcess.set("notice.content", "Servers restart at <b>8</b>");
        StubServerProcess.set("notice.url", "https://api.publish.example/?ct=notice");
        StubServerProcess.set("privacy.title", "Privacy");
        StubServerProcess.set("privacy.content", "We keep your data safe");
        FloatingButtonTest.startAsGuest();
        assertEquals("Privacy", text("tv_dialog_title"));
        assertEquals("We keep your data safe", text("tv_dialog_message"));
        UnityHost.call("click btn_dialog_confirm");
        assertEquals("Maintenance", text("kkk_notice_title"));
        assertEquals("Servers restart at 8", text("kkk_notice_content"));
        UnityHost.call("click btn_notice_action");
        Activity page = UnityHost.topActivity();
        assertEquals(WebViewPageActivity.class, page.getClass());
        assertEquals("https://api.publish.example/?ct=notice", page.getIntent().getStringExtra("url"));
    }

    /** A tap on a link in the notice opens it in the in-app page. */
    @Test
    public void noticeLinkOpensInAppPage() throws Exception {
        StubServerProcess.set("notice.title", "Maintenance");
        StubServerProcess.set("notice.content", "See <a href=\"https://api.publish.example/?ct=news\">news</a>");
        FloatingButtonTest.startAsGuest();
        TextView content = (TextView) UnityHost.findView("kkk_notice_content", 1);
        int x = content.getTotalPaddingLeft() + (int) content.getLayout().getPrimaryHorizontal(5);
        int y = content.getTotalPaddingTop() + content.getLayout().getLineBaseline(0) - 1;
        long down = SystemClock.uptimeMillis();
        FloatingButtonTest.touch(content, down, MotionEvent.ACTION_DOWN, x, y);
        FloatingButtonTest.touch(content, down, MotionEvent.ACTION_UP, x, y);
        UnityHost.settle();
        Activity page = UnityHost.topActivity();
        assertEquals(WebViewPageActivity.class, page.getClass());
        assertEquals("https://api.publish.example/?ct=news", page.getIntent().getStringExtra("url"));
    }

    /** The game launched again in the same process shows the server's notice of that init, and no privacy prompt. */
    @Test
    public void relaunchShowsCurrentNoticeAndNoSecondPrivacy() throws Exception {
        StubServerProcess.set("notice.title", "Maintenance");
        StubServerProcess.set("privacy.title", "Privacy");
        FloatingButtonTest.startAsGuest();
        UnityHost.call("click btn_dialog_confirm");
        UnityHost.call("click iv_close");
        StubServerProcess.set("notice.title", "New season");
        UnityHost.startGame();
        assertEquals("New season", text("kkk_notice_title"));
        assertNull(UnityHost.findView("tv_dialog_title", 1));
        UnityHost.call("click iv_close");
        StubServerProcess.set("notice.title", "");
        UnityHost.startGame();
        assertNull(UnityHost.findView("kkk_notice_title", 1));
    }

    @Test
    public void changeLanguageSetsLocaleAndTellsGame() throws Exception {
        FloatingButtonTest.startAsGuest();
        Activity game = UnityHost.topActivity();
        CommonOverSdkManger.getInstance().changeLanguage(game, "ko_kr");
        assertEquals(new Locale("ko", "KR"), game.getApplication().getResources().getConfiguration().getLocales().get(0));
        assertTrue(ShadowLog.getLogsForTag("jianghu").stream().anyMatch(l -> l.msg.equals("语言切换成功")));
        UnityHost.call("ShowFAQ");
        Activity help = UnityHost.topActivity();
        assertTrue(help.getIntent().getStringExtra("url").contains("lang=ko_kr"));
        assertEquals(new Locale("ko", "KR"), help.getResources().getConfiguration().getLocales().get(0));
    }
}
