// Stand-in for the Unity host: Robolectric runs the Application and MainActivity with the stub
// server, plays the player's and the system's part (the permission dialog and its grant), and then
// calls MainActivity's public methods on the main thread as the game does, one line of the calls
// file at a time ("Method argument", "click <view id name>", "type <view id name> <text>", "back").
package com.unity3d.player;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.draritro.overseasdk.web.RequestManager;
import com.garvalio.jianghu.tc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import testsupport.StubServerProcess;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class UnityHost {
    private static final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private static final List<Intent> startIntents = new ArrayList<>();
    private static final List<Integer> requestCodes = new ArrayList<>();
    private static final Set<Object> seen = new HashSet<>();
    private static int toasts;

    /** The start command: plays the calls file named by -Dcalls. */
    @Test
    public void run() throws Exception {
        startGame();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                call(line.trim());
            }
        }
    }

    /**
     * Installs the signed game, starts the stub server, creates MainActivity, answers the
     * permission dialog and grants the permission, and waits for the SDK's start.
     */
    public static MainActivity startGame() throws Exception {
        StubServerProcess.start();
        stack.clear();
        startIntents.clear();
        requestCodes.clear();
        seen.clear();
        toasts = 0;
        UnityPlayer.sentMessages.clear();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = shadowOf(pm).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        byte[] certificate = Files.readAllBytes(new File("target/stub-server/server.cer").toPath());
        shadowOf(signingInfo).setSignatures(new Signature[]{new Signature(certificate)});
        info.signingInfo = signingInfo;
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.setLongVersionCode(240000000);
        shadowOf(pm).installPackage(playServices);
        open(Robolectric.buildActivity(MainActivity.class), null, -1);
        Dialog permissionTip = ShadowDialog.getLatestDialog();
        if (permissionTip instanceof AlertDialog && permissionTip.isShowing()) {
            System.out.println("[host] player taps the permission tip's button");
            ((AlertDialog) permissionTip).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        settle();
        return (MainActivity) stack.get(0).get();
    }

    /** Runs one line of the calls file on the main thread, then lets the looper and the network settle. */
    public static void call(String line) throws Exception {
        System.out.println("[game] " + line);
        int space = line.indexOf(' ');
        String name = space < 0 ? line : line.substring(0, space);
        String argument = space < 0 ? "" : line.substring(space + 1);
        if (name.equals("click")) {
            String[] target = argument.split(" ");
            View view = findView(target[0], target.length > 1 ? Integer.parseInt(target[1]) : 1);
            if (view == null) {
                System.out.println("[host] no view " + argument + " in the top window");
            } else {
                view.performClick();
            }
        } else if (name.equals("type")) {
            int split = argument.indexOf(' ');
            View view = findView(split < 0 ? argument : argument.substring(0, split), 1);
            if (view == null) {
                System.out.println("[host] no view " + argument + " in the top window");
            } else {
                ((TextView) view).setText(split < 0 ? "" : argument.substring(split + 1));
            }
        } else if (name.equals("back")) {
            Activity top = topActivity();
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else {
            MainActivity game = (MainActivity) stack.get(0).get();
            for (Method method : MainActivity.class.getMethods()) {
                if (method.getName().equals(name)) {
                    Class<?>[] types = method.getParameterTypes();
                    Object[] args = types.length == 0 ? new Object[0]
                            : new Object[]{types[0] == int.class ? Integer.parseInt(argument) : argument};
                    method.invoke(game, args);
                    break;
                }
            }
        }
        settle();
    }

    public static Activity topActivity() {
        return stack.get(stack.size() - 1).get();
    }

    /** The SDK's requests that have not been answered on the main thread yet. */
    private static int requestsInFlight() throws Exception {
        Field field = RequestManager.class.getDeclaredField("requestQueue");
        field.setAccessible(true);
        RequestQueue queue = (RequestQueue) field.get(RequestManager.getInstance());
        final int[] count = {0};
        if (queue != null) {
            queue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    count[0]++;
                    return false;
                }
            });
        }
        return count[0];
    }

    /**
     * Runs the main looper with the clock until no SDK request is open and nothing new has happened
     * for two seconds (at most 40): starts the activities the code asks for, closes finished ones and
     * hands their results back, grants permission requests, and prints each activity, dialog and
     * toast that shows.
     */
    public static void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 40000;
        while (System.currentTimeMillis() - quietSince < 2000 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (step() || requestsInFlight() > 0) {
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(100);
        }
    }

    private static boolean step() throws Exception {
        if (stack.isEmpty()) {
            return false;
        }
        boolean changed = false;
        Activity top = topActivity();
        ShadowActivity.IntentForResult started = shadowOf(top).getNextStartedActivityForResult();
        if (started != null) {
            changed = true;
            launch(started.intent, started.requestCode);
        }
        ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
        if (request != null && seen.add(request)) {
            changed = true;
            System.out.println("[host] system grants " + String.join(",", request.requestedPermissions));
            shadowOf(top.getApplication()).grantPermissions(request.requestedPermissions);
            // Storage is one group: the device grants reading together with writing.
            if (Arrays.asList(request.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                shadowOf(top.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                changed = true;
                close(i);
            }
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            String shown = "[host] dialog " + dialog.getClass().getSimpleName() + " " + texts(dialog.getWindow().getDecorView());
            if (dialog.isShowing() && seen.add(System.identityHashCode(dialog) + shown)) {
                changed = true;
                System.out.println(shown);
            }
        }
        if (ShadowToast.shownToastCount() > toasts) {
            changed = true;
            toasts = ShadowToast.shownToastCount();
            System.out.println("[host] toast " + ShadowToast.getTextOfLatestToast());
        }
        return changed;
    }

    private static void launch(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> activityClass = null;
        // A component of another package than the game's is another app's screen.
        if (intent.getComponent() != null
                && intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            activityClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        }
        if (activityClass == null) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                return;
            }
            System.out.println("[host] another app takes " + intent.getAction() + (requestCode >= 0 ? " and answers OK" : ""));
            if (requestCode >= 0) {
                shadowOf(topActivity()).receiveResult(intent, Activity.RESULT_OK, new Intent());
            }
            return;
        }
        open(Robolectric.buildActivity(activityClass, intent), intent, requestCode);
    }

    private static void open(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        stack.add(controller);
        startIntents.add(intent);
        requestCodes.add(requestCode);
        controller.setup();
        System.out.println("[host] activity " + controller.get().getClass().getSimpleName() + " opens");
    }

    private static void close(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        Intent intent = startIntents.remove(index);
        int requestCode = requestCodes.remove(index);
        Activity activity = controller.get();
        System.out.println("[host] activity " + activity.getClass().getSimpleName() + " closes");
        controller.pause().stop().destroy();
        if (index == 0) {
            return;
        }
        Activity parent = stack.get(index - 1).get();
        if (requestCode >= 0) {
            ShadowActivity child = shadowOf(activity);
            shadowOf(parent).receiveResult(intent, child.getResultCode(), child.getResultIntent());
        }
        if (index == stack.size()) {
            stack.get(index - 1).resume();
        }
    }

    /**
     * The n-th shown view (from 1) with this id name in the top window: a showing dialog, a
     * floating window, or the top activity.
     */
    public static View findView(String idName, int n) {
        Activity top = topActivity();
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        WindowManager windowManager = (WindowManager) top.getSystemService(Activity.WINDOW_SERVICE);
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews()) {
            boolean activityWindow = false;
            for (ActivityController<? extends Activity> controller : stack) {
                activityWindow |= view == controller.get().getWindow().getDecorView();
            }
            if (!activityWindow) {
                roots.add(view);
            }
        }
        roots.add(top.getWindow().getDecorView());
        List<View> found = new ArrayList<>();
        for (View root : roots) {
            collect(root, id, found);
        }
        return found.size() >= n ? found.get(n - 1) : null;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return view.isShown() && text.length() > 0 ? "[" + text + "]" : "";
        }
        StringBuilder builder = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                builder.append(texts(group.getChildAt(i)));
            }
        }
        return builder.toString();
    }
}
