/*
 * Robolectric tests for the stream settings, reached by opening record setup with argument 1 and
 * turning on the stream switch. Links are added through a dialog and read back from the list rows
 * by links(). The tests check that saved links and delay reach the server and reload from it, that
 * a refused link shows the server's message, and that failed loads and saves show an error while
 * keeping the list.
 */
package com.lornenex.recorder.ui.fragments.setupStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lornenex.recorder.R;
import com.lornenex.recorder.Screen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class SetupStreamFragmentTest {

    private ServerStandIn server;
    private FragmentActivity screen;

    @Before
    public void openStream() {
        server = Screen.startServer("coach@example.com", "secret");
        screen = Screen.openSetupRecord(server, "coach@example.com", "secret", 1);
        Screen.click(screen, R.id.switchStream);
        // The stream screen loads its current settings first, so the tests start only after that
        // reply.
        waitForReply();
    }

    private void waitForReply() {
        Screen.waitUntil(() -> Screen.view(screen, R.id.fLProgressBar).getVisibility() == View.GONE);
    }

    private void addLink(String link) {
        Screen.click(screen, R.id.btnLink);
        Screen.type(screen, R.id.txtLink, link);
        Screen.click(screen, R.id.btnOk);
    }

    private List<String> links() {
        // Reads the attached rows of the list in order; each row's txtLinkFile holds one link.
        ViewGroup list = (ViewGroup) Screen.view(screen, R.id.rView);
        List<String> links = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            links.add(((TextView) list.getChildAt(i).findViewById(R.id.txtLinkFile)).getText().toString());
        }
        return links;
    }

    @Test
    public void savedLinksAreWhatOnlineGetReturns() {
        addLink("rtmp://a/live");
        addLink("rtmp://b/live");
        addLink("rtmp://c/live");
        ((ViewGroup) Screen.view(screen, R.id.rView)).getChildAt(1).findViewById(R.id.btnRemove).performClick();
        Screen.type(screen, R.id.txtDelayStream, "5");
        Screen.click(screen, R.id.btnSave);
        // Saving returns to record setup, marked by the Record button appearing.
        Screen.waitUntil(() -> Screen.view(screen, R.id.btnRec) != null);

        // The stream match is the first listed one with sport 1.
        int matchId = server.matches().stream().filter(m -> m.get("sport").getAsInt() == 1).findFirst().get().get("match_id").getAsInt();
        JsonObject held = server.stream(matchId);
        // The links are held as a JSON array in the order they were added, without the removed
        // one, and the delay is held as the string "5".
        assertEquals("[\"rtmp://a/live\",\"rtmp://c/live\"]", held.get("rtmp").toString());
        assertEquals("5", held.get("rtmp_start_delay").getAsString());
        Screen.click(screen, R.id.rlStream);
        // Reopening the stream screen loads the links from the server, so the list shows what the
        // server returned.
        Screen.waitUntil(() -> links().size() == 2);
        assertEquals(Arrays.asList("rtmp://a/live", "rtmp://c/live"), links());
    }

    @Test
    public void refusedLinkShowsTheServersMessage() {
        addLink("http://a/live");
        Screen.click(screen, R.id.btnSave);
        waitForReply();
        String shown = Screen.text(screen);
        // The server refuses a non-RTMP link; its message is shown and the unsaved link stays in
        // the list.
        assertTrue(shown, shown.contains("Not an RTMP link: http://a/live"));
        assertEquals(Arrays.asList("http://a/live"), links());
    }

    @Test
    public void failedLoadShowsError() {
        Screen.click(screen, R.id.btnSave);
        Screen.waitUntil(() -> Screen.view(screen, R.id.btnRec) != null);
        // Stopped only after a successful save, so only the reload fails and shows
        // error_empty_response.
        server.stop();
        Screen.click(screen, R.id.rlStream);
        waitForReply();
        String shown = Screen.text(screen);
        assertTrue(shown, shown.contains(screen.getString(R.string.error_empty_response)));
    }

    @Test
    public void failedSaveStaysWithError() {
        addLink("rtmp://a/live");
        server.stop();
        Screen.click(screen, R.id.btnSave);
        waitForReply();
        String shown = Screen.text(screen);
        assertTrue(shown, shown.contains(screen.getString(R.string.error_empty_response)));
        // A failed save keeps the unsaved link in the list.
        assertEquals(Arrays.asList("rtmp://a/live"), links());
    }
}
