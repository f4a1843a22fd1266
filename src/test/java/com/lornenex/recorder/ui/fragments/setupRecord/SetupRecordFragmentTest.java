/*
 * Robolectric tests that drive the record setup screen through Screen helpers, against a server
 * object started and signed into before each test. They check that choices are shown and kept, and
 * that protocol links, picked files, gallery images and camera photos reach the server. They also
 * check that unreadable, missing or oversized picks and failed requests leave nothing behind, and
 * that recording opens with the chosen half. The two content providers, registered under "picked"
 * and "nopath", answer the document lookups the fragment makes after a pick. Every helper works in
 * the same order: clicks first, then an activity result delivered to the screen, then the main
 * looper idled so callbacks run before asserting.
 */
package com.lornenex.recorder.ui.fragments.setupRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigation;

import com.lornenex.recorder.R;
import com.lornenex.recorder.Screen;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.ui.fragments.recordingVideo.RecordingVideoFragment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class SetupRecordFragmentTest {

    /**
     * Shared by every test; openSetup replaces it before each one, and failedRequestsKeepNothing
     * stops it partway through.
     */
    private ServerStandIn server;
    private FragmentActivity screen;
    /**
     * Id of the server's first listed match; upload tests read what the server holds for it
     * through protocols(matchId).
     */
    private int matchId;

    /** Answers a picked content://picked/<path> with that path in the DATA column, as the media store does. */
    public static class Picked extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A document provider whose rows carry no file path (no DATA column). */
    public static class NoPath extends Picked {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only a display-name column exists, so a lookup of a path column finds nothing and
            // the pick has to be refused.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }
    }

    @Before
    public void openSetup() {
        server = Screen.startServer("coach@example.com", "secret");
        screen = Screen.openSetupRecord(server, "coach@example.com", "secret", 0);
        matchId = server.matches().get(0).get("match_id").getAsInt();
        // Registered after the screen opens; they are only queried once a pick result is
        // delivered.
        Robolectric.setupContentProvider(Picked.class, "picked");
        Robolectric.setupContentProvider(NoPath.class, "nopath");
    }

    private String shown(int id) {
        return ((TextView) Screen.view(screen, id)).getText().toString();
    }

    private void choose(int row, String item) {
        Screen.click(screen, row);
        Screen.clickText(screen, item);
    }

    private void addLink(String link) {
        choose(R.id.btnLinkFileProtocol, screen.getString(R.string.add_link));
        Screen.type(screen, R.id.txtLink, link);
        Screen.click(screen, R.id.btnOk);
    }

    private void pickFile(File file) {
        // The file's absolute path follows the authority, so Picked answers with the real cache
        // path and the file can be read.
        pick(R.string.file, "content://picked" + file.getPath());
    }

    /** Chooses the menu item (file or gallery) and picks the document at uri in the app it opens; gives its request. */
    private Intent pick(int item, String uri) {
        choose(R.id.btnLinkFileProtocol, screen.getString(item));
        // Takes the intent the fragment started for result and consumes it, so the next pick reads
        // its own request.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
        // Idling runs the fragment's result handling now, so callers see its effect without
        // waiting.
        shadowOf(Looper.getMainLooper()).idle();
        return request;
    }

    private File file(String name, long size) throws Exception {
        File file = new File(screen.getCacheDir(), name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Sets the exact size without writing any content; e.g. 51L * 1024 * 1024 gives
            // 53,477,376 bytes.
            out.setLength(size);
        }
        return file;
    }

    private void waitForReply() {
        // The progress bar is shown while a request is in flight, so GONE marks that the reply has
        // been handled.
        Screen.waitUntil(() -> Screen.view(screen, R.id.rlProgressBar).getVisibility() == View.GONE);
    }

    @Test
    public void choicesAreShownAndKept() {
        choose(R.id.rlHalf, "2nd half");
        choose(R.id.rlQuality, "1080p");
        choose(R.id.rlAccess, screen.getString(R.string.only_me));
        choose(R.id.rlBitrate, screen.getString(R.string.bitrate_high));
        Screen.click(screen, R.id.switchWiFi);
        // Opening credits and coming back checks that the choices survive a round trip through
        // another screen.
        Screen.click(screen, R.id.rlCredits);
        assertEquals(screen.getString(R.string.title_credits), shown(R.id.title));
        screen.getOnBackPressedDispatcher().onBackPressed();
        // Idling lets the back navigation finish before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("2nd half", "1080p", "Only me", "High"),
                Arrays.asList(shown(R.id.txtPeriod), shown(R.id.txtQuality), shown(R.id.txtAccess), shown(R.id.txtBitrate)));
        Screen.click(screen, R.id.btnBack);
        // After reopening, only quality, bitrate and the Wi-Fi switch are expected to be restored;
        // period and access are not asserted.
        screen = Screen.openSetupRecord(server, "coach@example.com", "secret", 0);
        assertEquals(Arrays.asList("1080p", "High"), Arrays.asList(shown(R.id.txtQuality), shown(R.id.txtBitrate)));
        assertTrue(((Switch) Screen.view(screen, R.id.switchWiFi)).isChecked());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletChoosesInSidePanel() {
        choose(R.id.rlHalf, "2nd half");
        choose(R.id.rlQuality, "1080p");
        assertEquals(Arrays.asList("2nd half", "1080p"), Arrays.asList(shown(R.id.txtPeriod), shown(R.id.txtQuality)));
        Screen.click(screen, R.id.rlCredits);
        assertEquals("LAK", shown(R.id.txtNameTeam1));
    }

    @Test
    public void linksAndFileReachTheStandIn() throws Exception {
        Screen.click(screen, R.id.switchMatchProtocol);
        // An empty link is not accepted: the dialog stays open with its field still empty, so
        // Cancel closes it.
        addLink("");
        assertEquals("", shown(R.id.txtLink));
        Screen.click(screen, R.id.btnCancel);
        addLink("https://example.com/a.pdf");
        // Each upload is awaited before the next one starts, so the server receives them in the
        // order the later asserts expect.
        waitForReply();
        addLink("https://example.com/b.pdf");
        waitForReply();
        pickFile(file("protocol.pdf", 1000));
        waitForReply();
        Intent gallery = pick(R.string.gallery, "content://picked" + file("photo.jpg", 10).getPath());
        // The gallery choice asks for images from the external media store rather than a generic
        // document picker.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());
        waitForReply();

        ServerStandIn.Protocols held = server.protocols(matchId);
        assertEquals(Arrays.asList("https://example.com/a.pdf", "https://example.com/b.pdf"), held.urls);
        // Files are kept in upload order, and the label then shows the name of the last one sent.
        assertEquals(Arrays.asList("protocol.pdf", "photo.jpg"), new ArrayList<>(held.files.keySet()));
        assertEquals(1000, held.files.get("protocol.pdf").length);
        assertEquals("photo.jpg", shown(R.id.txtProtocol));
    }

    @Test
    public void unreadablePickIsRefusedWithAMessage() {
        Screen.click(screen, R.id.switchMatchProtocol);
        String before = shown(R.id.txtProtocol);
        // A pick with no path column and a pick whose path does not exist must both be refused
        // with the same message.
        pick(R.string.file, "content://nopath/protocol.pdf");
        assertTrue(Screen.text(screen), Screen.text(screen).contains(screen.getString(R.string.file_not_found)));
        // Tapping elsewhere dismisses the message, so the second refusal is checked afresh.
        Screen.click(screen, R.id.taggingLayout);
        assertFalse(Screen.text(screen).contains(screen.getString(R.string.file_not_found)));
        pick(R.string.file, "content://picked/no/such/protocol.pdf");
        assertTrue(Screen.text(screen), Screen.text(screen).contains(screen.getString(R.string.file_not_found)));
        // No request is started for a refused pick, so the progress bar stays hidden and the
        // server holds nothing.
        assertEquals(View.GONE, Screen.view(screen, R.id.rlProgressBar).getVisibility());
        assertEquals(before, shown(R.id.txtProtocol));
        assertNull(server.protocols(matchId));
    }

    @Test
    public void photoFromCameraIsSent() throws Exception {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        // Registers an activity for ACTION_IMAGE_CAPTURE so the fragment finds a camera to launch.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // The public Pictures directory is made to exist before the photo option is chosen.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        Screen.click(screen, R.id.switchMatchProtocol);
        choose(R.id.btnLinkFileProtocol, screen.getString(R.string.photo));

        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(((Uri) request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The test writes three bytes to the output path the fragment supplied, in place of the
        // camera app.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The result carries no data, because the photo arrives through the EXTRA_OUTPUT file
        // rather than the intent.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, null);
        waitForReply();
        assertEquals(Collections.singleton(photo.getName()), server.protocols(matchId).files.keySet());
    }

    @Test
    public void tooLargeFileIsRefused() throws Exception {
        Screen.click(screen, R.id.switchMatchProtocol);
        // A 51 MiB file must be refused before any request starts, with the size message shown.
        pickFile(file("big.pdf", 51L * 1024 * 1024));
        assertTrue(Screen.text(screen), Screen.text(screen).contains(screen.getString(R.string.max_size_file)));
        assertEquals(View.GONE, Screen.view(screen, R.id.rlProgressBar).getVisibility());
        assertNull(server.protocols(matchId));
    }

    @Test
    public void failedRequestsKeepNothing() {
        Screen.click(screen, R.id.switchMatchProtocol);
        String before = shown(R.id.txtProtocol);
        // The replaced token makes the server reject the first request with "Unknown
        // x-auth-token". Stopping the server afterwards makes the second request get no reply at
        // all.
        App.getApp().getComponentsHolder().getAppComponent().getQueryPreferences().setXToken("expired");
        addLink("https://example.com/a.pdf");
        waitForReply();
        assertTrue(Screen.text(screen), Screen.text(screen).contains("Unknown x-auth-token"));
        server.stop();
        addLink("https://example.com/b.pdf");
        waitForReply();
        assertEquals(before, shown(R.id.txtProtocol));
        assertNull(server.protocols(matchId));
    }

    @Test
    public void recordOpensRecordingForTheHalf() {
        // Permissions, an 80% battery level and registered storage stats (block count, free and
        // available blocks) let the checks on Record pass, so navigation happens.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80));
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000000, 500000, 500000);
        choose(R.id.rlHalf, "2nd half");
        Screen.click(screen, R.id.btnRec);

        NavBackStackEntry recording = Navigation.findNavController(screen, R.id.fragment).getCurrentBackStackEntry();
        assertEquals(R.id.recordingVideoFragment, recording.getDestination().getId());
        // "2nd half" reaches the recording screen as half 2 in the serialized MatchModel argument.
        assertEquals(2, ((MatchModel) recording.getArguments().getSerializable(RecordingVideoFragment.EXTRA_PARAM)).getSelectedHalf());
    }
}
