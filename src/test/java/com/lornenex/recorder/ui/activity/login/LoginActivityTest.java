/*
 * Drives LoginActivity under Robolectric against a ServerStandIn that knows one user and password.
 * login() fills both fields and taps the enter button, and each test then either opens the next
 * started activity through Screen.openNext or waits until the screen text shows the login error.
 * Credentials saved by a successful login are reused by a newly built LoginActivity, both while
 * the server answers and while the shadow ConnectivityManager reports no network. One test also
 * captures OkHttpClient's java.util.logging output to check that the password never appears in it.
 */
package com.lornenex.recorder.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import com.lornenex.recorder.R;
import com.lornenex.recorder.Screen;
import com.lornenex.recorder.ui.activity.start.StartActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private ServerStandIn server;

    @Before
    public void startServer() {
        // Each test gets a new server that accepts only this login and password.
        server = Screen.startServer("coach@example.com", "secret");
    }

    @After
    public void stopServer() {
    }

    /**
     * Returns the login activity itself, not the screen it leads to. Callers use Screen.openNext
     * or Screen.waitUntil so the answer can arrive.
     */
    private Activity login(String login, String password) {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screen.type(activity, R.id.emailEditText, login);
        Screen.type(activity, R.id.passwordEditText, password);
        Screen.click(activity, R.id.enterButton);
        return activity;
    }

    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the active network info set to null, getActiveNetworkInfo returns null for the rest
        // of the test.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void showsLoginForm() {
        String screen = Screen.text(Robolectric.buildActivity(LoginActivity.class).setup().get());
        assertTrue(screen, screen.contains("#emailEditText"));
        assertTrue(screen, screen.contains("#passwordEditText"));
        assertTrue(screen, screen.contains("#enterButton"));
    }

    @Test
    public void rightPasswordOpensStartScreenAndLogsNoCredentials() {
        List<String> logged = new ArrayList<>();
        // Collects the message of every record sent to OkHttpClient's logger during the login. It
        // is removed right after, so it only sees this login, and "secret" must appear in none of
        // the messages.
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            public void flush() {
            }

            public void close() {
            }
        };
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(handler);
        Activity start = Screen.openNext(login("coach@example.com", "secret"));
        Logger.getLogger(OkHttpClient.class.getName()).removeHandler(handler);
        assertTrue(start instanceof StartActivity);
        String screen = Screen.text(start);
        assertTrue(screen, screen.contains("#btnShooting"));
        assertFalse(logged.toString(), logged.toString().contains("secret"));
    }

    @Test
    public void wrongPasswordStaysAndShowsError() {
        // The error string is awaited on the screen. No activity may be started and the login
        // screen must not be finishing.
        Activity activity = login("coach@example.com", "wrong");
        String error = activity.getString(R.string.error_login);
        Screen.waitUntil(() -> Screen.text(activity).contains(error));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storedCredentialsLogInByThemselves() {
        // The first, successful login saves the credentials. A second LoginActivity then starts
        // StartActivity without anything being typed.
        Screen.openNext(login("coach@example.com", "secret"));
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(Screen.openNext(again) instanceof StartActivity);
    }

    @Test
    public void refusedStoredCredentialsUncoverTheForm() {
        Screen.openNext(login("coach@example.com", "secret"));
        // Restarting the server with a new password makes the saved one wrong. The new login
        // screen must show the error, set vWhiteBackground to GONE and start nothing.
        Screen.startServer("coach@example.com", "changed");
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screen.waitUntil(() -> Screen.text(again).contains(again.getString(R.string.error_login)));
        assertEquals(View.GONE, again.findViewById(R.id.vWhiteBackground).getVisibility());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void offlineStoredCredentialsLogInByThemselves() {
        // The saved credentials still open the start screen when no network is reported.
        Screen.openNext(login("coach@example.com", "secret"));
        goOffline();
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(Screen.openNext(again) instanceof StartActivity);
    }

    @Test
    public void offlineUnknownCredentialsAreRefused() {
        // Going offline before any login has saved credentials leaves nothing to check against, so
        // the error is shown and nothing is started.
        goOffline();
        Activity activity = login("coach@example.com", "secret");
        Screen.waitUntil(() -> Screen.text(activity).contains(activity.getString(R.string.error_login)));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
