/*
 * Robolectric tests of the upload manager screen, run against an in-memory ServerStandIn through
 * the Screen helper. Each test logs in first and closes everything afterwards. Most then record a
 * half of the server's first match, wait until the server has logged "Stop Online Success", and
 * record the second match. Screens are read as the text Screen.text returns, with "#" view markers
 * and quoted values.
 */
package com.lornenex.recorder.ui.fragments.uploadManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.lornenex.recorder.R;
import com.lornenex.recorder.Screen;
import com.lornenex.recorder.common.CommonClass;
import com.lornenex.recorder.ui.activity.login.LoginActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class UploadedManagerFragmentTest {

    /**
     * Three one-byte segments, recorded for each half.
     */
    private static final byte[][] SEGMENTS = {{1}, {2}, {3}};

    private ServerStandIn server;
    private Activity start;

    @Before
    public void logIn() {
        server = Screen.startServer("coach@example.com", "secret");
        Screen.device();
        start = Screen.logIn("coach@example.com", "secret");
    }

    @After
    public void close() {
        Screen.closeAll();
    }

    /** Records the first stand-in match (ending the match with endOfMatch) and uploads it, then records the second. */
    private void recordUploadedAndPending(boolean endOfMatch) {
        Screen.recordHalf(start, server, server.matches().get(0), endOfMatch, SEGMENTS);
        Screen.runStartedServices();
        // Waiting for this log line before recording the second match makes the first the uploaded
        // row and the second the pending one.
        Screen.waitUntil(() -> server.logs().stream().anyMatch(line -> line.contains("Stop Online Success")));
        Screen.recordHalf(start, server, server.matches().get(1), false, SEGMENTS);
    }

    private Activity openManager() {
        Screen.click(start, R.id.btnDownloadManager);
        return Screen.openNext(start);
    }

    /** The visible text of the list's row at that position. */
    private static String row(Activity manager, int position) {
        // Element 0 of the split is the text before the first row marker, so position 0 reads
        // element 1. A position past the last row throws ArrayIndexOutOfBoundsException.
        return Screen.text(manager).split("#rlMatch")[position + 1];
    }

    private static void open(Activity manager, int position) {
        ((RecyclerView) manager.findViewById(R.id.rView)).getChildAt(position).performClick();
        // Waits until the match's detail, with its delete button, is on screen before the caller
        // reads it.
        Screen.waitUntil(() -> Screen.text(manager).contains("#btnDelete"));
    }

    @Test
    public void listsMatchesWithProgressAndDeletingOneRemovesIt() {
        recordUploadedAndPending(false);
        Activity manager = openManager();
        // The later recorded, pending match is row 0 at 0%, and the uploaded one is row 1 with its
        // done mark. The row text serves as the failure message.
        assertTrue(row(manager, 0), row(manager, 0).contains("\"Lake Sharks-Ice Hill\"") && row(manager, 0).contains("#txtProgress \"0%\""));
        assertTrue(row(manager, 1), row(manager, 1).contains("\"Lake Rovers-Hill United\"") && row(manager, 1).contains("#imgIsDone"));

        open(manager, 0);
        assertTrue(Screen.text(manager).contains("#txtTitle \"Lake Sharks : Ice Hill\""));
        assertTrue(Screen.text(manager).contains("#imgBack"));
        Screen.click(manager, R.id.btnDelete);
        Screen.click(manager, R.id.btnContinue);
        // Confirming the delete closes the manager, so the list is checked again on a newly opened
        // one.
        assertTrue(manager.isFinishing());
        String again = Screen.text(openManager());
        assertFalse(again, again.contains("Lake Sharks-Ice Hill"));
        assertTrue(again, again.contains("Lake Rovers-Hill United"));
    }

    @Test
    public void uploadedEndedMatchIsCleanedUp() {
        recordUploadedAndPending(true);
        // A fresh LoginActivity, followed to the screen it opens, becomes the start screen, so the
        // manager below opens from it.
        start = Screen.openNext(Screen.open(new Intent(start, LoginActivity.class)));
        String screen = Screen.text(openManager());
        assertFalse(screen, screen.contains("Lake Rovers-Hill United"));
        assertTrue(screen, screen.contains("Lake Sharks-Ice Hill"));
        // The first match's folder under CommonClass.rootOfFile, named by its match_id, must be
        // gone too.
        assertFalse(new File(CommonClass.rootOfFile + "/" + server.matches().get(0).get("match_id").getAsInt()).exists());
    }

    @Test
    public void offlineShowsConnectionError() {
        Activity manager = openManager();
        String error = manager.getString(R.string.error_connect_upload);
        assertFalse(Screen.text(manager).contains(error));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network and then a connectivity broadcast, the open manager must come to
        // show the upload connection error.
        shadowOf(cm).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screen.waitUntil(() -> Screen.text(manager).contains(error));
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void tabletOpensMatchBesideTheListAndRecordsAgain() {
        recordUploadedAndPending(false);
        Activity manager = openManager();
        open(manager, 0);
        String screen = Screen.text(manager);
        assertTrue(screen, screen.contains("#txtMatch \"Lake Sharks-Ice Hill\""));
        // The text after the first #additionalFragment marker holds the opened match beside the
        // list. Without the marker, index 1 throws and the test fails.
        assertTrue(screen, screen.split("#additionalFragment")[1].contains("#txtTitle \"Lake Sharks : Ice Hill\""));
        Screen.click(manager, R.id.btnBackToRecord);
        Screen.waitUntil(() -> Screen.text(manager).contains("#controlRecordPanel"));
    }
}
