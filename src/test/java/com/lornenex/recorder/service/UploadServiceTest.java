/*
 * Tests the upload path end to end under Robolectric. Each test logs in against a ServerStandIn,
 * records a half through Screen.recordHalf, runs the services the app started, and then checks
 * what the server received and what the FileVideoUpload rows in the database say. Waits are tied
 * to the server's log lines, such as "Stop Online Success", or to the server's session state, so
 * closing a session marks the end of a queue run. One test drives ProgressRequestBody directly, to
 * check that a failed write leaves no timer thread running.
 */
package com.lornenex.recorder.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lornenex.recorder.R;
import com.lornenex.recorder.Screen;
import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.helper.ProgressRequestBody;
import com.lornenex.recorder.model.recordingVideo.FileVideoUpload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Timeout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class UploadServiceTest {

    /**
     * Three payloads with distinct lengths (2, 3 and 1 bytes) and distinct byte values, so
     * assertArrayEquals can tie each stored segment to its index and catch a wrong order or a
     * swapped file.
     */
    private static final byte[][] SEGMENTS = {{1, 1}, {2, 2, 2}, {3}};

    private ServerStandIn server;
    /**
     * The start screen returned by logging in; recordings and clicks in every test begin from it.
     */
    private Activity start;

    /**
     * The server is started before Screen.logIn, because the login that follows is sent to it;
     * every test gets a new server with this single user.
     */
    @Before
    public void logIn() {
        server = Screen.startServer("coach@example.com", "secret");
        Screen.device();
        start = Screen.logIn("coach@example.com", "secret");
    }

    @After
    public void close() {
        // Runs after every test, whether it passed or failed.
        Screen.closeAll();
    }

    /** Records the first stand-in match's first half, of SEGMENTS, and returns the match id. */
    private int record() {
        // Uses the match at index 0 of the server's list; other tests record into indexes 1 and 2
        // to get separate sessions.
        Screen.recordHalf(start, server, server.matches().get(0), false, SEGMENTS);
        return server.matches().get(0).get("match_id").getAsInt();
    }

    /**
     * Rows come back sorted by numberEpisode, so list index i is episode i. They are copied with
     * getCopyListRealm inside the subscriber, and the list is read as soon as subscribe returns.
     */
    private static List<FileVideoUpload> rows(int matchId) {
        DBService db = new DBService();
        List<FileVideoUpload> rows = new ArrayList<>();
        db.getAllByParamIntSortParamString(FileVideoUpload.class, "matchId", matchId, "numberEpisode")
                .subscribe(found -> rows.addAll(db.getCopyListRealm(found)));
        return rows;
    }

    /**
     * The first session the server opened, which belongs to the single half recorded by record().
     */
    private ServerStandIn.Session session() {
        return server.sessions().get(0);
    }

    /**
     * Substring match over every log line, so "REDIRECT" matches any line that mentions it.
     */
    private boolean logged(String text) {
        return server.logs().stream().anyMatch(line -> line.contains(text));
    }

    @Test
    public void uploadsRecordedHalfInEpisodeOrderAndClosesSession() {
        int match = record();
        Screen.runStartedServices();
        Screen.waitUntil(() -> logged("Stop Online Success"));
        assertFalse(session().open);
        assertTrue(session().endOfHalf);
        assertEquals(3, session().segments.size());
        for (int i = 0; i < 3; i++) assertArrayEquals(SEGMENTS[i], session().segments.get(i));
        for (FileVideoUpload row : rows(match)) {
            assertTrue(row.isDone());
            assertEquals(0, row.getError());
            assertFalse(new File(row.getFullName()).exists());
        }
    }

    @Test
    public void redirectSendsNextTryToNewAddress() {
        record();
        server.failNextUpload("REDIRECT", null);
        Screen.runStartedServices();
        Screen.waitUntil(() -> logged("Stop Online Success"));
        assertTrue(logged("REDIRECT"));
        assertEquals(3, session().segments.size());
        for (String path : session().paths.values()) assertTrue(path, path.startsWith("/moved/"));
    }

    @Test
    public void errorDropsUnusableFileAndReopensUninitializedSession() {
        int match = record();
        server.failNextUpload("ERROR", "Could not transform file");
        Screen.runStartedServices();
        Screen.waitUntil(() -> logged("Stop Online Success"));
        FileVideoUpload dropped = rows(match).get(0);
        assertTrue(dropped.isDone());
        assertEquals(1, dropped.getError());
        assertFalse(new File(dropped.getFullName()).exists());
        assertEquals("[1, 2]", session().segments.keySet().toString());

        server.failNextUpload("ERROR", "Session was not initialized");
        Screen.recordHalf(start, server, server.matches().get(1), false, SEGMENTS[0]);
        Screen.runStartedServices();
        Screen.waitUntil(() -> logged("Start Online Success. [POST] https://upload.example/"));
        assertTrue(server.sessions().get(1).segments.containsKey(0));
    }

    private ServerStandIn.Session sessionOf(int match) {
        // Takes the first session with this match id; get() throws when there is none, which fails
        // the test.
        return server.sessions().stream().filter(s -> s.matchId == match).findFirst().get();
    }

    @Test
    public void matchWaitingForItsSessionIsUploadedAloneFirst() {
        int older = record();
        Screen.recordHalf(start, server, server.matches().get(1), false, SEGMENTS[0]);
        Screen.recordHalf(start, server, server.matches().get(2), false, SEGMENTS[0]);
        int newer = server.matches().get(1).get("match_id").getAsInt();
        // The newer of the two secondary matches has no session yet: its recording's online start got no answer.
        FileVideoUpload first = rows(newer).get(0);
        // The row is changed and saved before runStartedServices, so the upload service finds it
        // this way when it starts.
        first.setOnlineStart(false);
        new DBService().setOrUpdate(first).subscribe();

        Screen.runStartedServices();
        Screen.waitUntil(() -> !sessionOf(older).open && !sessionOf(newer).open);
        String olderGuid = sessionOf(older).guid, newerGuid = sessionOf(newer).guid;
        List<String> secondary = new ArrayList<>();
        for (String upload : server.uploads()) {
            if (upload.startsWith(olderGuid + "/") || upload.startsWith(newerGuid + "/")) secondary.add(upload);
        }
        assertEquals(Arrays.asList(newerGuid + "/0", olderGuid + "/0", olderGuid + "/1", olderGuid + "/2"), secondary);
    }

    @Test
    public void failedBodyWriteStopsItsSpeedTimer() throws IOException {
        File file = File.createTempFile("segment", ".ts");
        Files.write(file.toPath(), new byte[20000]);
        // A snapshot of the live threads, so only timer threads started by this body are checked.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ProgressRequestBody body = new ProgressRequestBody(file, new ProgressRequestBody.UploadCallbacks() {
            public void onProgressUpdate(int percentage, float speed) {
            }

            public void onError() {
            }

            public void onFinish() {
            }
        });
        // Every write throws, as a dropped connection would. flush and close do nothing and
        // timeout returns Timeout.NONE.
        Sink dropped = new Sink() {
            public void write(Buffer source, long byteCount) throws IOException {
                throw new IOException("connection reset");
            }

            public void flush() {
            }

            public Timeout timeout() {
                return Timeout.NONE;
            }

            public void close() {
            }
        };
        try {
            body.writeTo(Okio.buffer(dropped));
            // Reached only if writeTo returned normally.
            fail();
        } catch (IOException expected) {
            // the connection dropped midway
        }
        Screen.waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> !before.contains(t) && t.getName().startsWith("Timer-")));
    }

    @Test
    public void emptySegmentFileIsMarkedFailedAndQueueGoesOn() throws Exception {
        int match = record();
        // A FileOutputStream opened without append truncates the existing file to zero length.
        new FileOutputStream(rows(match).get(1).getFullName()).close();
        Screen.runStartedServices();
        Screen.waitUntil(() -> logged("Stop Online Success"));
        List<FileVideoUpload> rows = rows(match);
        assertEquals(1, rows.get(1).getError());
        assertEquals("Size is 0", rows.get(1).getErrorMessage());
        assertTrue(rows.get(1).isDone());
        assertEquals("[0, 2]", session().segments.keySet().toString());
    }

    @Test
    public void wifiOnlySendsNothingOverMobileDataAndUploadsOnWifi() throws InterruptedException {
        // Turns on the Wi‑Fi-only switch on the upload manager screen before recording.
        Screen.click(start, R.id.btnDownloadManager);
        Screen.click(Screen.openNext(start), R.id.switchWiFi);
        record();
        Screen.runStartedServices();
        // An upload, if one were started, would reach the stand-in well within this second.
        for (int i = 0; i < 20; i++) {
            Screen.waitUntil(() -> true);
            Thread.sleep(50);
        }
        // With the switch on, no segment reached the server.
        assertTrue(session().segments.isEmpty());

        // Reporting a connected Wi‑Fi network and then broadcasting CONNECTIVITY_ACTION is what
        // the app reacts to; the services it then starts are run, and all three segments must
        // arrive.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Screen.waitUntil(() -> true);
        Screen.runStartedServices();
        Screen.waitUntil(() -> session().segments.size() == 3);
    }
}
