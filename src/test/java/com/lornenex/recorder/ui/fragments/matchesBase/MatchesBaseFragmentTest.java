/*
 * Exercises the match search screen through Robolectric against the ServerStandIn server. The
 * setup logs in through the real login form and opens the screen with the start screen's shooting
 * button. The tests then pick a sport and gender, search teams for slots A and B, create missing
 * teams and matches, change the date, swap the home team and open recording. Helpers hide whether
 * the team search opens in the main fragment or, on a tablet, in the side panel. Searches and
 * server replies arrive asynchronously, so most checks wait through Screen.waitUntil instead of
 * asserting at once.
 */
package com.lornenex.recorder.ui.fragments.matchesBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.google.gson.JsonObject;
import com.lornenex.recorder.R;
import com.lornenex.recorder.Screen;
import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.ui.activity.login.LoginActivity;
import com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFragment;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class MatchesBaseFragmentTest {

    private ServerStandIn server;
    private Activity screen;

    @Before
    public void logInAndOpenMatches() {
        server = Screen.startServer("coach@example.com", "secret");
        // Logs in by typing into the form, then takes the activity the login starts.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screen.type(login, R.id.emailEditText, "coach@example.com");
        Screen.type(login, R.id.passwordEditText, "secret");
        Screen.click(login, R.id.enterButton);
        Activity start = Screen.openNext(login);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screen.click(start, R.id.btnShooting);
        screen = Screen.openNext(start);
    }

    /** Picks the sport and the gender by their names: a NiceDialog on a phone, the side panel on a tablet. */
    private void pick(String sport, String gender) {
        Screen.click(screen, R.id.rlType);
        Screen.clickText(screen, sport);
        Screen.click(screen, R.id.rlGender);
        Screen.clickText(screen, gender);
    }

    /** A view of the team search: on a tablet it sits in the side panel, beside the match search. */
    private TextView inSearch(int id) {
        return screen.findViewById(screen.getResources().getBoolean(R.bool.isTablet) ? R.id.additionalFragment : R.id.fragment).findViewById(id);
    }

    /** Opens the team search for slot A or B and types the text into it. */
    private void search(int slot, String text) {
        Screen.click(screen, slot);
        // Sets the search text directly, without focus or key events, so the screen reacts to the
        // text change alone.
        inSearch(R.id.searchTeam).setText(text);
    }

    private void chooseTeam(int slot, String text, String team) {
        search(slot, text);
        // Quoting the name matches it as a whole text, so a team name found inside a longer name
        // does not end the wait.
        Screen.waitUntil(() -> Screen.text(screen).contains("\"" + team + "\""));
        Screen.clickText(screen, team);
    }

    private void waitForMatches() {
        // body3 becomes visible once matches for the chosen team are shown; a sport change hides
        // it again.
        Screen.waitUntil(() -> screen.findViewById(R.id.body3).getVisibility() == View.VISIBLE);
    }

    /** Waits a second for replies that might still come. */
    private static void pause() {
        // Measures wall-clock time, so replies handled on other threads get a full second to
        // arrive before the test checks that none came.
        long end = System.currentTimeMillis() + 1000;
        Screen.waitUntil(() -> System.currentTimeMillis() > end);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private int destination() {
        // Reads the current destination of the navigation graph hosted in R.id.fragment; the tests
        // compare it with fragment ids.
        return Navigation.findNavController(screen, R.id.fragment).getCurrentDestination().getId();
    }

    private JsonObject lastMatch() {
        List<JsonObject> matches = server.matches();
        // The newest match is the last one in the server's list; an empty list throws.
        return matches.get(matches.size() - 1);
    }

    @Test
    public void changingTheSportClearsTeamsAndMatches() {
        pick("Basketball", "Women");
        assertEquals("Basketball", text(R.id.txtTypeSport));
        assertEquals("Women", text(R.id.txtSex));
        chooseTeam(R.id.rlTeamA, "Lake", "Lake Stars");
        waitForMatches();

        // Switching the sport must reset the picks: txtTeamA becomes empty and the match list is
        // hidden.
        Screen.click(screen, R.id.rlType);
        Screen.clickText(screen, "Hockey");
        assertEquals("Hockey", text(R.id.txtTypeSport));
        assertEquals("", text(R.id.txtTeamA));
        assertEquals(View.GONE, screen.findViewById(R.id.body3).getVisibility());
    }

    @Test
    public void teamSearchListsOnlyTheSportsAndGendersTeamsAndThePickFillsTeamA() {
        pick("Basketball", "Women");
        search(R.id.rlTeamA, "Lake");
        Screen.waitUntil(() -> Screen.text(screen).contains("Lake Stars"));
        String found = Screen.text(screen);
        // Lakeside Wings must be listed for a Women's basketball search, while the other three
        // Lake names must be filtered out.
        assertTrue(found, found.contains("\"Lakeside Wings\""));
        assertFalse(found, found.contains("Lake Giants") || found.contains("Lake Ladies") || found.contains("Lake Queens"));

        Screen.clickText(screen, "Lake Stars");
        // Picking a team closes the search and returns to matchesBaseFragment with the name in
        // slot A.
        assertEquals(R.id.matchesBaseFragment, destination());
        assertEquals("Lake Stars", text(R.id.txtTeamA));
    }

    @Test
    public void twoTypedLettersStartNoSearch() {
        pick("Basketball", "Women");
        // With only two letters no search runs, so after the pause no teamName row exists; the
        // third letter then starts it.
        search(R.id.rlTeamA, "La");
        pause();
        assertFalse(Screen.text(screen).contains("#teamName"));

        inSearch(R.id.searchTeam).append("k");
        Screen.waitUntil(() -> Screen.text(screen).contains("#teamName \"Lake Stars\""));
    }

    @Test
    public void unknownTeamIsOfferedAndCreatedForTeamB() {
        pick("Basketball", "Women");
        chooseTeam(R.id.rlTeamA, "Lake", "Lake Stars");
        search(R.id.rlTeamB, "River");
        // River matches no team, so the search offers to create one.
        Screen.waitUntil(() -> inSearch(R.id.titleSearchTeam).getText().toString().equals("No team found"));
        assertTrue(inSearch(R.id.btnCreateTeam).getText().toString().startsWith("Create team"));

        inSearch(R.id.btnCreateTeam).performClick();
        Screen.waitUntil(() -> destination() == R.id.matchesBaseFragment);
        assertEquals("River", text(R.id.txtTeamB));
        JsonObject river = server.teams().get(server.teams().size() - 1);
        assertEquals("River", river.get("name_eng").getAsString());
        // The created team carries the chosen sport, BASKETBALL, and gender 2 for the Women pick.
        assertEquals(MatchesBaseFPresenter.BASKETBALL, river.get("sport").getAsInt());
        assertEquals(2, river.get("gender").getAsInt());
    }

    @Test
    public void createdFootballTeamAndMatchKeepTheirLargeIdsAndTheTeamIsTheUsers() {
        // Makes the server hand out ids from 12345678 onward, so every id checked below is at
        // least that large.
        server.idsFrom(12345678);
        pick("Football", "Men");
        chooseTeam(R.id.rlTeamA, "Lake", "Lake Rovers");
        search(R.id.rlTeamB, "River");
        Screen.waitUntil(() -> inSearch(R.id.titleSearchTeam).getText().toString().equals("No team found"));
        inSearch(R.id.btnCreateTeam).performClick();
        Screen.waitUntil(() -> destination() == R.id.matchesBaseFragment);
        JsonObject river = server.teams().get(server.teams().size() - 1);
        // The created team is stored on the server with user_id 2000.
        assertEquals(2000, river.get("user_id").getAsInt());

        Screen.waitUntil(() -> screen.findViewById(R.id.rlCreateNewMatch).getVisibility() == View.VISIBLE);
        Screen.click(screen, R.id.btnCreateNewMatch);
        Screen.waitUntil(() -> Screen.text(screen).contains("Lake Rovers — River"));
        // The new match uses the created team's id as team2_id.
        assertEquals(river.get("id").getAsInt(), lastMatch().get("team2_id").getAsInt());
        Screen.clickText(screen, "Lake Rovers — River");
        Screen.click(screen, R.id.btnRec);
        // The match handed to the setup screen is read back from the navigation arguments under
        // EXTRA_PARAM; its id must equal the server's match_id.
        MatchModel opened = (MatchModel) Navigation.findNavController(screen, R.id.fragment).getCurrentBackStackEntry()
                .getArguments().getSerializable(SetupRecordFragment.EXTRA_PARAM);
        assertEquals(lastMatch().get("match_id").getAsInt(), opened.getIdMatch());
    }

    @Test
    public void matchesFoundFollowTheChosenDate() {
        pick("Basketball", "Women");
        chooseTeam(R.id.rlTeamA, "Lake", "Lake Stars");
        waitForMatches();
        assertTrue(Screen.text(screen).contains("Lake Stars — Bay Queens"));

        Screen.click(screen, R.id.rlDate);
        // Sets tomorrow in the date dialog and confirms. txtDate is expected in the form that
        // %1$td-%1$tm-%1$tY builds: zero-padded day and month and a four-digit year, joined by
        // hyphens.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String date = String.format("%1$td-%1$tm-%1$tY", tomorrow);
        // The match with Bay Queens is listed for today and must leave the list once tomorrow is
        // chosen.
        Screen.waitUntil(() -> !Screen.text(screen).contains("Bay Queens"));
        assertEquals(date, text(R.id.txtDate));
    }

    @Test
    public void newMatchIsListedAndRecordOpensTheSetupScreen() {
        pick("Basketball", "Women");
        chooseTeam(R.id.rlTeamA, "Lake", "Lake Stars");
        chooseTeam(R.id.rlTeamB, "Lakeside", "Lakeside Wings");
        Screen.waitUntil(() -> screen.findViewById(R.id.rlCreateNewMatch).getVisibility() == View.VISIBLE);
        // No match exists yet for these two teams, so only the create panel is shown.
        assertFalse(Screen.text(screen).contains("#txtMatch"));

        Screen.click(screen, R.id.btnCreateNewMatch);
        Screen.waitUntil(() -> Screen.text(screen).contains("Lake Stars — Lakeside Wings"));
        Screen.clickText(screen, "Lake Stars — Lakeside Wings");
        Screen.click(screen, R.id.btnRec);
        assertEquals(R.id.setupRecordFragment, destination());
    }

    @Test
    public void storedMatchShowsTheMatchExistsDialog() {
        pick("Basketball", "Women");
        chooseTeam(R.id.rlTeamA, "Lake", "Lake Stars");
        waitForMatches();
        // Storing a MatchModel that holds only the server's match id is enough for the screen to
        // treat the match as already present locally.
        MatchModel stored = new MatchModel();
        stored.setIdMatch(lastMatch().get("match_id").getAsInt());
        new DBService().setOrUpdate(stored).subscribe();

        Screen.clickText(screen, "Lake Stars — Bay Queens");
        Screen.click(screen, R.id.btnRec);
        assertTrue(Screen.text(screen).contains("This match already exists."));
        // The dialog keeps the user on the matches screen instead of opening setup.
        assertEquals(R.id.matchesBaseFragment, destination());
    }

    @Test
    public void swappedHomeTeamComesFirstInTheNewMatch() {
        pick("Basketball", "Women");
        chooseTeam(R.id.rlTeamA, "Lake", "Lake Stars");
        chooseTeam(R.id.rlTeamB, "Lakeside", "Lakeside Wings");
        // Tapping the home-team row makes team B the home team.
        Screen.click(screen, R.id.rlHomeTeam);
        assertEquals("Lakeside Wings", text(R.id.txtHomeTeam));

        Screen.waitUntil(() -> screen.findViewById(R.id.rlCreateNewMatch).getVisibility() == View.VISIBLE);
        Screen.click(screen, R.id.btnCreateNewMatch);
        Screen.waitUntil(() -> Screen.text(screen).contains("#txtMatch"));
        assertTrue(Screen.text(screen).contains("Lakeside Wings — Lake Stars"));
        // The home team becomes team1 of the created match and is listed first.
        assertEquals("Lakeside Wings", lastMatch().get("team1_name_eng").getAsString());
    }

    @Test
    public void logOutOpensAnEmptyLoginScreen() {
        // Back logs the user out, and the login opens with an empty email field.
        Screen.click(screen, R.id.btnBack);
        Activity login = Screen.openNext(screen);
        assertTrue(login instanceof LoginActivity);
        assertEquals("", ((TextView) login.findViewById(R.id.emailEditText)).getText().toString());
        // After a second the login has still started no activity, so no automatic log-in follows
        // the log-out.
        pause();
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    /**
     * The sw800dp landscape qualifiers select the tablet layout, where the pickers and the team
     * search use the side panel.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletPicksSearchesAndCreatesInTheSidePanel() {
        pick("Basketball", "Women");
        assertEquals("Basketball", text(R.id.txtTypeSport));
        assertEquals("Women", text(R.id.txtSex));
        chooseTeam(R.id.rlTeamA, "Lake", "Lake Stars");
        assertEquals("Lake Stars", text(R.id.txtTeamA));
        waitForMatches();
        assertTrue(Screen.text(screen).contains("Lake Stars — Bay Queens"));

        search(R.id.rlTeamB, "River");
        Screen.waitUntil(() -> inSearch(R.id.titleSearchTeam).getText().toString().equals("No team found"));
        inSearch(R.id.btnCreateTeam).performClick();
        // Here creating the team fills slot B without a navigation step, so the wait watches
        // txtTeamB instead of the destination.
        Screen.waitUntil(() -> text(R.id.txtTeamB).equals("River"));
        Screen.click(screen, R.id.btnCreateNewMatch);
        Screen.waitUntil(() -> Screen.text(screen).contains("Lake Stars — River"));
        Screen.clickText(screen, "Lake Stars — River");
        Screen.click(screen, R.id.btnRec);
        assertEquals(R.id.setupRecordFragment, destination());
    }
}
