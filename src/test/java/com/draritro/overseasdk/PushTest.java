package com.draritro.overseasdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import com.draritro.overseasdk.service.FirebasePushService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.unity3d.player.UnityHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import testsupport.StubServerProcess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push token, topics and push messages (service.FirebasePushService). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class PushTest {

    @Before
    public void defaults() {
        StubServerProcess.reset();
    }

    @Test
    public void tokenUploadSubscribesAndUnsubscribesServerTopics() throws Exception {
        StubServerProcess.set("push_topics", "guild");
        FloatingButtonTest.startAsGuest();
        assertTrue(StubServerProcess.log().matches("(?s).*/\\?ct=push&ac=token user_id=\\d+ push_token=standin-.* -> 0.*"));
        assertEquals(new TreeSet<>(Arrays.asList("guild")), FirebaseMessaging.subscribedTopics());
        StubServerProcess.set("push_topics", "news,events");
        UnityHost.startGame();
        assertEquals(new TreeSet<>(Arrays.asList("events", "news")), FirebaseMessaging.subscribedTopics());
    }

    static void push(String redPoint, String notice) {
        Map<String, String> data = new HashMap<>();
        data.put("show_red_point", redPoint);
        data.put("show_notice", notice);
        Robolectric.setupService(FirebasePushService.class)
                .onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Event", "Starts at 8")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In front: the red dot shows at once; away (help open): the notification, and the dot on return. */
    @Test
    public void pushMessageShowsRedDotOrNotification() throws Exception {
        FloatingButtonTest.startAsGuest();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        push("1", "0");
        assertTrue(FloatingButtonTest.redDot());
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        FloatingButtonTest.tap(FloatingButtonTest.floating());
        push("1", "1");
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Event", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        FloatingButtonTest.closeHelpPage();
        assertTrue(FloatingButtonTest.redDot());
    }
}
