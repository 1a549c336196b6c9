// Stand-in for Firebase Cloud Messaging's topic calls: keeps the subscribed topics (read with subscribedTopics()).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.Set;
import java.util.TreeSet;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final Set<String> TOPICS = new TreeSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        synchronized (TOPICS) {
            TOPICS.add(topic);
        }
        return Task.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        synchronized (TOPICS) {
            TOPICS.remove(topic);
        }
        return Task.forResult(null);
    }

    /** For tests: the topics subscribed now. */
    public static Set<String> subscribedTopics() {
        synchronized (TOPICS) {
            return new TreeSet<>(TOPICS);
        }
    }
}
