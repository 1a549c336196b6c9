// Stand-in for the Facebook SDK's CallbackManager: hands a returned activity result to the answer registered for its request code.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class CallbackManager {
    private final Map<Integer, Runnable> answers = new HashMap<>();

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    /** Used by the stand-in LoginManager and ShareDialog: the answer to run when requestCode's result comes back. */
    public void register(int requestCode, Runnable answer) {
        answers.put(requestCode, answer);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Runnable answer = answers.get(requestCode);
        if (answer == null) {
            return false;
        }
        answer.run();
        return true;
    }
}
