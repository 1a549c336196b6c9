// Stand-in for Play Games' EventsClient.
package com.google.android.gms.games;

public class EventsClient {
    EventsClient() {
    }

    public void increment(String eventId, int incrementAmount) {
        Games.record("event " + eventId + " " + incrementAmount);
    }
}
