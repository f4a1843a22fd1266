package com.lornenex.recorder;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.lornenex.recorder.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not part of the test run): starts the server stand-in with the user of -Duser=login:password,
 * opens the launcher, LoginActivity, under Robolectric and prints the screen. -Dsteps="id=text;click:id;..." types into
 * and clicks views by id; a step that opens another activity opens it, a step that asks for permissions has them allowed,
 * as a user who taps "Allow", and each step prints the screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // The limit of 2 keeps any further colons in the password. A -Duser value without a colon
        // has no user[1] and fails here.
        String[] user = System.getProperty("user", "coach@example.com:secret").split(":", 2);
        System.out.println("Server stand-in at " + Screen.startServer(user[0], user[1]).address() + " with user " + user[0]);
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screen.waitUntil(() -> true);
        System.out.println(Screen.text(activity));
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            // "click:" is six characters long, so substring(6) is the view id name. A typing step
            // uses the text before its first "=".
            String name = step.startsWith("click:") ? step.substring(6) : step.split("=", 2)[0];
            // getIdentifier returns 0 for a name that is not an id in the app's package.
            int id = activity.getResources().getIdentifier(name.trim(), "id", activity.getPackageName());
            if (step.startsWith("click:")) {
                Screen.click(activity, id);
            } else {
                // The text may contain "=" itself. A typing step with no "=" fails here.
                Screen.type(activity, id, step.split("=", 2)[1]);
            }
            activity = follow(activity);
            System.out.println("> " + step + "\n" + Screen.text(activity));
        }
    }

    /**
     * Waits a moment for requests to be answered, then opens the activity that the current one started, if any. The
     * system's permission request (it names no activity) is answered as "Allow", and following goes on.
     */
    private static Activity follow(Activity activity) {
        // A step that starts nothing waits 3 seconds at most.
        long end = System.currentTimeMillis() + 3000;
        // peek leaves the intent in place, so getNextStartedActivity below still takes it.
        Screen.waitUntil(() -> System.currentTimeMillis() > end || shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Only an intent without a component that comes together with a recorded permission
        // request counts as the system's prompt.
        if (next != null && next.getComponent() == null && asked != null) {
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            // The result reaches the activity only through this call, with every permission
            // granted.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            // Follows again, since granting may start the activity the step was after.
            return follow(activity);
        }
        return next == null ? activity : Screen.open(next);
    }
}
