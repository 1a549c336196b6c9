// Stand-in for the Adjust SDK's Adjust: prints and keeps each tracked event and the session parameters instead of sending them.
package com.adjust.sdk;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Adjust {
    /** Tracked events, oldest first; a test reads and clears it. */
    public static final List<AdjustEvent> trackedEvents = new CopyOnWriteArrayList<>();
    /** Parameters sent with every session, e.g. "device". */
    public static final Map<String, String> sessionCallbackParameters = new ConcurrentHashMap<>();

    public static void onCreate(AdjustConfig config) {
        System.out.println("Adjust started: " + config);
    }

    public static void onResume() {
        System.out.println("Adjust session resumed " + sessionCallbackParameters);
    }

    public static void onPause() {
        System.out.println("Adjust session paused");
    }

    public static void addSessionCallbackParameter(String key, String value) {
        sessionCallbackParameters.put(key, value);
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
        System.out.println("Adjust event: " + event);
    }
}
