// Stand-in for Play Games' AchievementsClient.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class AchievementsClient {
    AchievementsClient() {
    }

    /** Nothing handles the intent: the achievements screen is not rebuilt. */
    public Task<Intent> getAchievementsIntent() {
        return Task.forResult(new Intent("com.google.android.gms.games.STANDIN_SHOW_ACHIEVEMENTS"));
    }

    public void unlock(String id) {
        Games.record("unlock " + id);
    }

    public void increment(String id, int numSteps) {
        Games.record("increment " + id + " " + numSteps);
    }
}
