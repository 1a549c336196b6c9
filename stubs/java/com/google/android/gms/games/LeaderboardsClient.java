// Stand-in for Play Games' LeaderboardsClient.
package com.google.android.gms.games;

public class LeaderboardsClient {
    LeaderboardsClient() {
    }

    public void submitScore(String leaderboardId, long score) {
        Games.record("submitScore " + leaderboardId + " " + score);
    }
}
