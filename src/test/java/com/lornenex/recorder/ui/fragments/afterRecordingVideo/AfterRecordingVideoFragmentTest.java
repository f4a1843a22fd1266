/*
 * Drives the after-recording upload screen through Robolectric against the ServerStandIn server.
 * Each test logs in and records one half of the server's first match through record, then checks
 * one of these: the upload progress text, deleting the match with its folder and database row, the
 * offline start-upload path, or attaching a protocol as a link, a camera photo or a gallery pick.
 * record fills the match field from the database, so any test that opens UploadVideoActivity with
 * match must call it first. close runs after every test, so no screen carries over into the next
 * one.
 */
package com.lornenex.recorder.ui.fragments.afterRecordingVideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.lornenex.recorder.R;
import com.lornenex.recorder.Screen;
import com.lornenex.recorder.common.CommonClass;
import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.ui.activity.uploadVideo.UploadVideoActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class AfterRecordingVideoFragmentTest {

    private ServerStandIn server;
    private Activity start;
    /**
     * Filled by record from the copy getCopyObjectRealm returns; it stays null if the database
     * query emits nothing during its subscribe call.
     */
    private MatchModel match;

    /**
     * Starts the server with the coach's credentials and logs in with the same pair; start is the
     * screen the log-in leads to, and later screens are opened from it.
     */
    @Before
    public void logIn() {
        server = Screen.startServer("coach@example.com", "secret");
        Screen.device();
        start = Screen.logIn("coach@example.com", "secret");
    }

    /** Records a half of the first stand-in match, of three segments of 0.3, 0.2 and 0.1 MB; keeps the stored match. */
    private Activity record(boolean endOfMatch) {
        // The three segments sum to 300,000 + 200,000 + 100,000 = 600,000 bytes, which the screen
        // shows as 0.6 MB.
        Activity recorder = Screen.recordHalf(start, server, server.matches().get(0), endOfMatch,
                new byte[300000], new byte[200000], new byte[100000]);
        DBService db = new DBService();
        // Looks the match up by the server's match_id; match is set only if the query emits while
        // subscribe runs, because record returns right after it.
        db.getObjectByParamInt(MatchModel.class, "idMatch", server.matches().get(0).get("match_id").getAsInt())
                .subscribe(stored -> match = db.getCopyObjectRealm(stored));
        return recorder;
    }

    @After
    public void close() {
        Screen.closeAll();
    }

    @Test
    public void showsSegmentsAndReachesFullUploadAfterRecording() {
        Activity recorder = record(true);
        String screen = Screen.text(recorder);
        assertTrue(screen, screen.contains("#txtTitle \"Lake Rovers : Hill United\""));
        assertTrue(screen, screen.contains("#txtPeriod \"1st half:\""));
        // Nothing has been uploaded yet, so the screen shows 0.0 of the 0.6 MB total.
        assertTrue(screen, screen.contains("#txtSize \"0.0 of 0.6 MB\""));

        // The upload the recording queued only takes place once the started services run; without
        // this step the wait below would not see all_files_uploaded.
        Screen.runStartedServices();
        Screen.waitUntil(() -> Screen.text(recorder).contains(recorder.getString(R.string.all_files_uploaded)));
        assertEquals("100%", ((TextView) recorder.findViewById(R.id.txtPercent)).getText().toString());
        // After the upload, uploaded and total size are both 0.6 MB and the percent reads 100%.
        assertTrue(Screen.text(recorder).contains("#txtSize \"0.6 of 0.6 MB\""));

        // From the finished upload the user can return to the recorder's control panel.
        Screen.click(recorder, R.id.btnBackToRecord);
        assertTrue(Screen.text(recorder).contains("#controlRecordPanel"));
    }

    @Test
    public void deleteAfterConfirmRemovesMatchAndItsFiles() {
        record(false);
        Activity screen = Screen.open(UploadVideoActivity.newIntent(start, match));
        // record(false) leaves the match unfinished, and this screen then offers no back-to-record
        // button.
        assertFalse(Screen.text(screen).contains("#btnBackToRecord"));
        // A match's recordings live in the folder rootOfFile/<idMatch>; the test checks that it
        // exists now and is gone after the delete.
        File files = new File(CommonClass.rootOfFile + "/" + match.getIdMatch());
        assertTrue(files.exists());

        Screen.click(screen, R.id.btnDelete);
        assertTrue(Screen.text(screen).contains(screen.getString(R.string.do_you_want_remove_match)));
        // Cancel must leave the screen open and keep the match; only Continue, pressed in a second
        // confirmation, deletes it.
        Screen.click(screen, R.id.btnCancel);
        assertFalse(screen.isFinishing());
        Screen.click(screen, R.id.btnDelete);
        Screen.click(screen, R.id.btnContinue);
        assertTrue(screen.isFinishing());
        assertFalse(files.exists());
        // The delete also removes the match row from the database, not only its files.
        assertFalse(new DBService().checkExistsObject(MatchModel.class, "idMatch", match.getIdMatch()));
    }

    @Test
    public void offlineShowsStartUploadWhichUploadsOnceOnline() {
        record(false);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the connected network so it can be restored after the offline check.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the screen offers btnStartUpload and shows error_connect_upload
        // instead of uploading.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity screen = Screen.open(UploadVideoActivity.newIntent(start, match));
        String text = Screen.text(screen);
        assertTrue(text, text.contains("#btnStartUpload") && text.contains(screen.getString(R.string.error_connect_upload)));

        shadowOf(cm).setActiveNetworkInfo(online);
        // Once the network is back, start hides the button and queues the upload, which then runs
        // with the started services.
        Screen.click(screen, R.id.btnStartUpload);
        assertFalse(Screen.text(screen).contains("#btnStartUpload"));
        Screen.runStartedServices();
        Screen.waitUntil(() -> Screen.text(screen).contains(screen.getString(R.string.all_files_uploaded)));
    }

    @Test
    public void sendsProtocolLinkAndPhotoAndOffersTheUsersGallery() throws Exception {
        record(false);
        Activity screen = Screen.open(UploadVideoActivity.newIntent(start, match));
        Screen.click(screen, R.id.btnLinkFileProtocol);
        Screen.clickText(screen, screen.getString(R.string.add_link));
        // The typed link goes to the server, which keeps it in the protocol's urls list; the
        // screen then shows the link as the protocol.
        Screen.type(screen, R.id.txtLink, "https://league.example/protocol/1");
        Screen.click(screen, R.id.btnOk);
        Screen.waitUntil(() -> Screen.text(screen).contains("#txtProtocol \"https://league.example/protocol/1\""));
        assertEquals("[https://league.example/protocol/1]", server.protocols(match.getIdMatch()).urls.toString());

        // The photo is sent under its file name, and the server keys the bytes by that name.
        String name = takePhoto(screen, new byte[]{7, 7});
        Screen.waitUntil(() -> server.protocols(match.getIdMatch()).files.size() == 1);
        assertArrayEquals(new byte[]{7, 7}, server.protocols(match.getIdMatch()).files.get(name));
        Screen.waitUntil(() -> Screen.text(screen).contains("#txtProtocol \"" + name + "\""));

        Screen.click(screen, R.id.btnLinkFileProtocol);
        Screen.clickText(screen, screen.getString(R.string.gallery));
        // Choosing gallery starts an activity on MediaStore's external images, so the user's own
        // photos are offered.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(screen).getNextStartedActivity().getData());
    }

    @Test
    public void tooLargePhotoIsRefused() throws Exception {
        record(false);
        Activity screen = Screen.open(UploadVideoActivity.newIntent(start, match));
        // 51 × 1024 × 1024 = 53,477,376 bytes, a size the screen refuses with max_size_file.
        takePhoto(screen, new byte[51 * 1024 * 1024]);
        Screen.waitUntil(() -> Screen.text(screen).contains(screen.getString(R.string.max_size_file)));
        // The refusal hides the progress bar and sends nothing, so the server holds no protocol
        // entry for the match.
        assertEquals(android.view.View.GONE, Screen.view(screen, R.id.rlProgressBar).getVisibility());
        assertEquals(null, server.protocols(match.getIdMatch()));
    }

    /** Picks the photo protocol, lets a camera app write the bytes and return; gives the photo's file name. */
    private static String takePhoto(Activity screen, byte[] bytes) throws Exception {
        // Registers a camera activity for ACTION_IMAGE_CAPTURE so that the package manager
        // resolves the capture intent the screen starts.
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.example";
        cameraApp.activityInfo.name = "Camera";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(camera, cameraApp);
        Screen.click(screen, R.id.btnLinkFileProtocol);
        Screen.clickText(screen, screen.getString(R.string.photo));
        // The started capture intent carries the output Uri the screen chose; writing the bytes to
        // its path plays the camera app's part.
        Intent taken = shadowOf(screen).getNextStartedActivity();
        Uri photo = taken.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(photo.getPath()).toPath(), bytes);
        // The result carries no data Intent, so the screen has to read the photo from the output
        // file it chose.
        shadowOf(screen).receiveResult(taken, Activity.RESULT_OK, null);
        // This file name is the key the server stores the bytes under, and the text txtProtocol
        // shows.
        return new File(photo.getPath()).getName();
    }
}
