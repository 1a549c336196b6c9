package com.garvalio.jianghu.tc;

import com.draritro.overseasdk.CommonOverSdkManger;
import com.unity3d.player.UnityHost;
import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import testsupport.StubServerProcess;

/** Starts the game as the Unity host does; keeps what it printed and what the server logged since. */
final class Game {
    private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private static int serverMark;

    private Game() {
    }

    static MainActivity start() throws Exception {
        if (!(System.out instanceof Tee)) {
            System.setOut(new Tee(System.out));
        }
        printed.reset();
        StubServerProcess.start();
        serverMark = StubServerProcess.log().length();
        return UnityHost.startGame();
    }

    /** A new device: the login choice opens, the player takes a new game (guest). */
    static MainActivity login() throws Exception {
        MainActivity game = start();
        UnityHost.call("click layout_main 5");
        return game;
    }

    static String printed() {
        synchronized (printed) {
            return new String(printed.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    static String server() {
        return StubServerProcess.log().substring(serverMark);
    }

    /** Whether a line the server logged for this test matches. */
    static boolean logged(String regex) {
        return Pattern.compile(regex).matcher(server()).find();
    }

    /** Settles until the server logs a matching line (about half a minute at most). */
    static boolean awaitLogged(String regex) throws Exception {
        for (int i = 0; i < 12 && !logged(regex); i++) {
            UnityHost.settle();
        }
        return logged(regex);
    }

    /** The SDK's current user id; fails the test when there is none. */
    static String uid(MainActivity game) {
        String uid = CommonOverSdkManger.getInstance().getCurrentUserId(game);
        if (uid.isEmpty()) {
            throw new AssertionError("no user logged in");
        }
        return uid;
    }

    static String sent() {
        return UnityPlayer.sentMessages.toString();
    }

    private static final class Tee extends PrintStream {
        Tee(final PrintStream console) {
            super(new OutputStream() {
                @Override
                public void write(int b) {
                    console.write(b);
                    synchronized (printed) {
                        printed.write(b);
                    }
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    console.write(b, off, len);
                    synchronized (printed) {
                        printed.write(b, off, len);
                    }
                }
            }, true);
        }
    }
}
