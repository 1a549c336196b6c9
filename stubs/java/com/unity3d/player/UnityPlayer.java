// Stand-in for Unity's UnityPlayer (com.unity3d.player): prints and keeps the messages sent to the game.
package com.unity3d.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UnityPlayer {
    /** Messages the game would have received, as "object.method(arg)", oldest first; a run or test reads and clears it. */
    public static final List<String> sentMessages = new CopyOnWriteArrayList<>();

    public static void UnitySendMessage(String obj, String method, String arg) {
        String message = obj + "." + method + "(" + arg + ")";
        sentMessages.add(message);
        System.out.println("UnitySendMessage " + message);
    }
}
