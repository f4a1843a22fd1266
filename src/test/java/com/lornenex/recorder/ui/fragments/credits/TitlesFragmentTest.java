/*
 * Checks the credits settings of the record setup screen through Robolectric. The setup screen
 * opens for the ServerStandIn server and the credits switch is turned on. The tests then set
 * values through the row choice lists, the typed fields and the colour grid. The first test
 * follows them through Continue, a reopening of the credits and the record button, until they
 * arrive in the JSON the server receives. The second test checks that a count-down without a
 * duration keeps the user on the credits screen.
 */
package com.lornenex.recorder.ui.fragments.credits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lornenex.recorder.R;
import com.lornenex.recorder.Screen;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class TitlesFragmentTest {

    private ServerStandIn server;
    private FragmentActivity screen;

    /**
     * Every test starts on the credits settings, which are reached by turning on switchCredits.
     */
    @Before
    public void openCredits() {
        server = Screen.startServer("coach@example.com", "secret");
        screen = Screen.openSetupRecord(server, "coach@example.com", "secret", 0);
        Screen.click(screen, R.id.switchCredits);
    }

    private String shown(int id) {
        return ((TextView) Screen.view(screen, id)).getText().toString();
    }

    /**
     * Opens a row's choice list and clicks the entry whose text equals item.
     */
    private void choose(int row, String item) {
        Screen.click(screen, row);
        Screen.clickText(screen, item);
    }

    /**
     * Clicks the colour row, then the child at position in the rView grid it opens; positions
     * count from 0.
     */
    private void pickColour(int row, int position) {
        Screen.click(screen, row);
        ((ViewGroup) Screen.view(screen, R.id.rView)).getChildAt(position).performClick();
    }

    @Test
    public void creditSettingsReachTheStandInOnRecord() {
        Screen.click(screen, R.id.txtTemplate);
        String templates = Screen.text(screen);
        // Both templates must be listed before one of them is chosen.
        assertTrue(templates, templates.contains("#txtName \"Classic\"") && templates.contains("#txtName \"Compact\""));
        Screen.clickText(screen, "Compact");
        choose(R.id.txtSummarizeTime, "Yes");
        choose(R.id.txtShowExtraTime, "Yes");
        assertEquals(Arrays.asList("Yes", "Yes"), Arrays.asList(shown(R.id.txtSummarizeTime), shown(R.id.txtShowExtraTime)));
        // Choosing the reverse count resets summarize and extra time to No and disables the
        // extra-time row, so the Yes choices made above do not survive it.
        choose(R.id.txtCountType, screen.getString(R.string.reverse));
        assertEquals(Arrays.asList("No", "No"), Arrays.asList(shown(R.id.txtSummarizeTime), shown(R.id.txtShowExtraTime)));
        assertFalse(Screen.view(screen, R.id.txtShowExtraTime).isEnabled());
        choose(R.id.txtShowPeriod, "Yes");
        Screen.type(screen, R.id.txtDurationTime, "30");
        Screen.type(screen, R.id.txtHalfShortName, "H");
        Screen.type(screen, R.id.txtNameTeam1, "LKR");
        Screen.type(screen, R.id.txtNameTeam2, "HLU");
        pickColour(R.id.llColorTeam1, 1);
        pickColour(R.id.llColorTeam2, 3);
        assertEquals("Compact", shown(R.id.txtTemplate));
        Screen.click(screen, R.id.btnContinue);

        // Reopening the credits after Continue shows the saved settings; the reverse count is
        // shown as Count down.
        Screen.click(screen, R.id.rlCredits);
        assertEquals(Arrays.asList("Compact", "Count down", "30", "Yes", "H", "LKR", "HLU"), Arrays.asList(shown(R.id.txtTemplate),
                shown(R.id.txtCountType), shown(R.id.txtDurationTime), shown(R.id.txtShowPeriod), shown(R.id.txtHalfShortName),
                shown(R.id.txtNameTeam1), shown(R.id.txtNameTeam2)));
        Screen.click(screen, R.id.btnContinue);
        // Recording needs the camera, audio and storage permissions, a battery level (80 here) and
        // free storage. 500,000 available blocks of Robolectric's 4096 bytes come to about 2 GB.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80));
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000000, 500000, 500000);
        Screen.click(screen, R.id.btnRec);

        int matchId = server.matches().get(0).get("match_id").getAsInt();
        // The settings reach the server in a request of their own after recording starts, so the
        // test waits for them.
        Screen.waitUntil(() -> server.creditSettings(matchId) != null);
        JsonObject sent = server.creditSettings(matchId);
        // main_timer_max is the typed 30 minutes in seconds, 30 × 60 = 1800. Colour positions 1
        // and 3 are expected to arrive as #0000ff and #00ffff, and the team short names as typed.
        assertEquals(Arrays.asList("2", "#0000ff", "#00ffff", "LKR", "HLU", "2", "1800"), Arrays.asList(sent.get("template_id").getAsString(),
                sent.get("team1_color").getAsString(),
                sent.get("team2_color").getAsString(), sent.get("team1_shortname").getAsString(), sent.get("team2_shortname").getAsString(),
                sent.get("main_timer_direction").getAsString(), sent.get("main_timer_max").getAsString()));
    }

    @Test
    public void countDownNeedsADuration() {
        choose(R.id.txtCountType, screen.getString(R.string.reverse));
        // Empties the duration field, so the count-down has no duration.
        Screen.type(screen, R.id.txtDurationTime, "");
        Screen.click(screen, R.id.btnContinue);
        assertNotNull(((TextView) Screen.view(screen, R.id.txtDurationTime)).getError());
        // The title still reads title_credits, so Continue did not leave the credits screen.
        assertEquals(screen.getString(R.string.title_credits), shown(R.id.title));
    }
}
