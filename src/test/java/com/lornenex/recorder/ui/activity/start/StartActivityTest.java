/*
 * Tests the start screen that a real login leads to: resuming the last match, the shooting
 * button's permission and pending-upload checks, the upload manager and log-out buttons, the data
 * saved on start, and the network broadcast that starts uploads. Each test starts a ServerStandIn
 * with one user and stops it afterwards. start() logs in through LoginActivity and returns the
 * activity it opened. The state a test needs, such as a saved MatchModel, granted permissions or a
 * pending FileVideoUpload, is written before start() is called, so the start screen finds it when
 * it loads.
 */
package com.lornenex.recorder.ui.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.recorder.R;
import com.lornenex.recorder.Screen;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.credit.Template;
import com.lornenex.recorder.model.recordingVideo.FileVideoUpload;
import com.lornenex.recorder.preferences.QueryPreferences;
import com.lornenex.recorder.ui.activity.login.LoginActivity;
import com.lornenex.recorder.ui.activity.matchesBase.MatchesBaseActivity;
import com.lornenex.recorder.ui.activity.recorder.RecorderActivity;
import com.lornenex.recorder.ui.activity.uploadedManager.UploadedManagerActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static final String LOGIN = "coach@example.com";
    /**
     * The permissions that grantPermissions grants up front, and that the shooting button must
     * request when they are missing.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ServerStandIn server;

    @Before
    public void startServer() {
        server = Screen.startServer(LOGIN, "secret");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in through the login screen and opens the start screen it starts. */
    private static Activity start() {
        // Waiting on a condition that is already true is used here as a single settle pass before
        // the start screen is returned.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screen.type(login, R.id.emailEditText, LOGIN);
        Screen.type(login, R.id.passwordEditText, "secret");
        Screen.click(login, R.id.enterButton);
        Activity start = Screen.openNext(login);
        Screen.waitUntil(() -> true);
        return start;
    }

    /** Stores a primary match whose last segment was saved ageMillis ago. */
    private static void storeMatch(long ageMillis) throws Exception {
        // The match has id 7, two team names, and a last save of period 2 at 95 s through
        // update(2, 95). That save gives "Continue period 2 from 95 s" later. The private
        // timestamp field is then moved back by ageMillis through reflection, so the match is
        // saved as exactly that old.
        MatchModel match = new MatchModel();
        match.setIdMatch(7);
        match.setPrimary(true);
        match.setNameFirstTeam("Lake Rovers");
        match.setNameSecondTeam("Hill United");
        match.update(2, 95);
        Field timestamp = MatchModel.class.getDeclaredField("timestamp");
        timestamp.setAccessible(true);
        timestamp.setLong(match, match.getTimestamp() - ageMillis);
        new DBService().setOrUpdate(match).subscribe();
    }

    private static void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
    }

    private static void setNetwork(int type) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED));
    }

    /** The services started since the last call. */
    private static int startedServices() {
        // Each getNextStartedService call removes one intent from the shadow application's queue,
        // so the count covers everything since the last drain, and a second call right away
        // returns 0.
        int count = 0;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) {
            count++;
        }
        return count;
    }

    @Test
    public void resumesLastMatchInTheRecorder() throws Exception {
        storeMatch(10 * 60 * 1000L);
        Activity start = start();
        String screen = Screen.text(start);
        assertTrue(screen, screen.contains("#btnShootingLastMatch \"Continue recording Lake Rovers - Hill United\""));

        Screen.click(start, R.id.btnShootingLastMatch);
        RecyclerView halves = start.findViewById(R.id.rView);
        screen = Screen.text(start);
        assertTrue(screen, screen.contains("\"Continue period 2 from 95 s\""));
        assertTrue(screen, screen.contains("\"Record period 5\""));
        assertEquals(4, halves.getAdapter().getItemCount());

        halves.getChildAt(1).findViewById(R.id.btnItem).performClick();
        Intent recorder = shadowOf(start).getNextStartedActivity();
        MatchModel match = (MatchModel) recorder.getSerializableExtra("extra_object");
        assertEquals(3, match.getSelectedHalf());
        assertEquals(7, match.getIdMatch());
        Activity opened = Screen.open(recorder);
        assertTrue(opened instanceof RecorderActivity);
        assertEquals(R.id.recordingVideoFragment, Navigation.findNavController(opened, R.id.fragment).getCurrentDestination().getId());
    }

    @Test
    public void matchFourHoursOldHidesTheButton() throws Exception {
        // A four-hour-old match hides the button, while a 10-minute-old one shows it, so the
        // cut-off lies between the two ages.
        storeMatch(4 * 60 * 60 * 1000L);
        Activity start = start();
        assertEquals(View.GONE, start.findViewById(R.id.btnShootingLastMatch).getVisibility());
    }

    @Test
    public void shootingWithPermissionsOpensMatchScreen() {
        grantPermissions();
        Activity start = start();
        Screen.click(start, R.id.btnShooting);
        assertTrue(Screen.openNext(start) instanceof MatchesBaseActivity);
    }

    @Test
    public void pendingSegmentAsksBeforeOpeningMatchScreen() {
        // A saved FileVideoUpload with id 1 counts as a pending segment. Shooting then shows the
        // you_have_file_for_upload dialog and starts nothing until btnContinue is tapped, which
        // opens MatchesBaseActivity.
        grantPermissions();
        FileVideoUpload pending = new FileVideoUpload();
        pending.setId(1);
        new DBService().setOrUpdate(pending).subscribe();
        Activity start = start();
        Screen.click(start, R.id.btnShooting);
        String screen = Screen.text(start);
        assertTrue(screen, screen.contains(start.getString(R.string.you_have_file_for_upload)));
        assertNull(shadowOf(start).getNextStartedActivity());

        ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue).performClick();
        assertTrue(Screen.openNext(start) instanceof MatchesBaseActivity);
    }

    @Test
    public void refusedPermissionsAskAgainOrPointToSettings() {
        Activity start = start();
        Screen.click(start, R.id.btnShooting);
        ShadowActivity.PermissionsRequest asked = shadowOf(start).getLastRequestedPermission();
        assertEquals(PERMISSIONS.length, asked.requestedPermissions.length);
        int[] refused = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};

        // Refused once: the explanation, and OK asks again.
        shadowOf(start.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        start.onRequestPermissionsResult(asked.requestCode, PERMISSIONS, refused);
        Screen.waitUntil(() -> Screen.text(start).contains(start.getString(R.string.permission_required)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's queued work, so the request posted by the click is made before
        // the two request objects are compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(asked != shadowOf(start).getLastRequestedPermission());

        // Refused for good: the settings hint.
        shadowOf(start.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        start.onRequestPermissionsResult(asked.requestCode, PERMISSIONS, refused);
        assertEquals(start.getString(R.string.go_to_settings), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensUploadManager() {
        Activity start = start();
        Screen.click(start, R.id.btnDownloadManager);
        assertTrue(Screen.openNext(start) instanceof UploadedManagerActivity);
    }

    @Test
    public void logOutOpensEmptyLoginForm() {
        Activity start = start();
        Screen.click(start, R.id.backButton);
        Activity login = Screen.openNext(start);
        assertTrue(login instanceof LoginActivity);
        String screen = Screen.text(login);
        assertTrue(screen, screen.contains("#emailEditText \"\""));
        assertTrue(screen, screen.contains("#passwordEditText \"\""));
        QueryPreferences prefs = App.getApp().getComponentsHolder().getAppComponent().getQueryPreferences();
        assertEquals("", prefs.getToken() + prefs.getPlayerId() + prefs.getScoutUserId());
    }

    @Test
    public void startStoresTemplatesAndSellerId() {
        start();
        DBService db = new DBService();
        Screen.waitUntil(() -> !App.getApp().getComponentsHolder().getAppComponent().getQueryPreferences().getSellersId().isEmpty());
        List<Template> templates = db.getCopyListRealm(db.getAll(Template.class).toBlocking().first());
        assertEquals(server.templates().size(), templates.size());
        assertEquals("Classic", templates.get(0).getName());
        assertEquals(server.sellersId(LOGIN), App.getApp().getComponentsHolder().getAppComponent().getQueryPreferences().getSellersId());
    }

    @Test
    public void networkBackStartsUploadsUnlessWifiOnlyOnMobile() {
        // The first drain removes the services started while logging in. With USE_WIFI on, mobile
        // data starts 0 services and Wi‑Fi starts 2. With it off, mobile data must start at least
        // one.
        start();
        startedServices();
        QueryPreferences prefs = App.getApp().getComponentsHolder().getAppComponent().getQueryPreferences();
        prefs.setUSE_WIFI(true);

        setNetwork(ConnectivityManager.TYPE_MOBILE);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screen.waitUntil(() -> true);
        assertEquals(0, startedServices());

        setNetwork(ConnectivityManager.TYPE_WIFI);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screen.waitUntil(() -> true);
        assertEquals(2, startedServices());

        prefs.setUSE_WIFI(false);
        setNetwork(ConnectivityManager.TYPE_MOBILE);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screen.waitUntil(() -> true);
        assertFalse(startedServices() == 0);
    }
}
