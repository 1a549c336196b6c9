// Stand-in for Play Games' Games: hands out the clients; they record their calls (read with calls()).
package com.google.android.gms.games;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.List;

public final class Games {
    private static final List<String> CALLS = new ArrayList<>();

    private Games() {
    }

    public static GamesClient getGamesClient(Context context, GoogleSignInAccount account) {
        return new GamesClient();
    }

    public static AchievementsClient getAchievementsClient(Context context, GoogleSignInAccount account) {
        return new AchievementsClient();
    }

    public static LeaderboardsClient getLeaderboardsClient(Context context, GoogleSignInAccount account) {
        return new LeaderboardsClient();
    }

    public static EventsClient getEventsClient(Context context, GoogleSignInAccount account) {
        return new EventsClient();
    }

    /** For tests: the calls the clients received, oldest first, e.g. "unlock a1", "submitScore b2 300". */
    public static synchronized List<String> calls() {
        return new ArrayList<>(CALLS);
    }

    static synchronized void record(String call) {
        CALLS.add(call);
    }
}
