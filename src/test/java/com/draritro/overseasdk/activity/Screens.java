package com.draritro.overseasdk.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.unity3d.player.UnityHost;
import com.unity3d.player.UnityPlayer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import testsupport.StubServerProcess;

/** What the screen tests read: views of the top activity, the clipboard, the game's and the server's last lines. */
final class Screens {
    private Screens() {
    }

    static View view(String idName) {
        Activity top = UnityHost.topActivity();
        return top.findViewById(top.getResources().getIdentifier(idName, "id", top.getPackageName()));
    }

    static String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    static void type(String idName, String text) {
        ((TextView) UnityHost.findView(idName, 1)).setText(text);
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) UnityHost.topActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static String lastMessage() {
        return UnityPlayer.sentMessages.isEmpty() ? "" : UnityPlayer.sentMessages.get(UnityPlayer.sentMessages.size() - 1);
    }

    /** Group 1 of the pattern in the last server log line it is found in, or null. */
    static String server(String regex) {
        String found = null;
        Matcher matcher = Pattern.compile(regex).matcher(StubServerProcess.log());
        while (matcher.find()) {
            found = matcher.group(1);
        }
        return found;
    }
}
