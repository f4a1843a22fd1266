/*
 * Runs the recording screen in Robolectric against the ServerStandIn server, in landscape unless a
 * test sets otherwise, with a shadow accelerometer that tilt feeds. The recorder is reached either
 * the way the setup screen opens it (fromSetup) or by resuming the stored primary match from the
 * start screen (fromResume, which returns the controller so tests can pause and resume). Tests tap
 * only views that are shown and confirm dialogs. They then read results from the local database
 * through uploads and stored, from the server's sessions, whistles and credit settings, and from
 * the camera request builder, which is read by reflection.
 */
package com.lornenex.recorder.ui.fragments.recordingVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CaptureRequest;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lornenex.recorder.R;
import com.lornenex.recorder.Screen;
import com.lornenex.recorder.common.CommonClass;
import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.eventBusMessage.ProgressUploadVideo;
import com.lornenex.recorder.madia.CameraVideoFragment;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.MatchPeriodData;
import com.lornenex.recorder.model.match.FoundMatch;
import com.lornenex.recorder.model.recordingVideo.FileVideoUpload;
import com.lornenex.recorder.service.UploadFilePrimaryService;
import com.lornenex.recorder.ui.activity.login.LoginActivity;
import com.lornenex.recorder.ui.activity.recorder.RecorderActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ServerStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class RecordingVideoFragmentTest {

    private ServerStandIn server;
    private MatchModel match;
    private Sensor accelerometer;

    @Before
    public void setUp() {
        server = Screen.startServer("coach@example.com", "secret");
        Screen.device();
        // Adds an accelerometer to the SensorManager so the screen can register for readings,
        // which tilt then delivers.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class)).addSensor(accelerometer);
        // The stand-in's first match, Lake Rovers - Hill United, as the setup screen stores it for its first half.
        match = new MatchModel(new Gson().fromJson(server.matches().get(0), FoundMatch.class));
        match.setShowCredits(true);
        match.setTypeShowPeriod(1);
        match.setPrimary(true);
        match.update(1, 0);
    }

    /**
     * Logs in through the form and returns the start screen the login opens.
     */
    private Activity startScreen() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screen.type(login, R.id.emailEditText, "coach@example.com");
        Screen.type(login, R.id.passwordEditText, "secret");
        Screen.click(login, R.id.enterButton);
        return Screen.openNext(login);
    }

    /**
     * The setup screen's record: the match is stored as the primary one and the recorder is opened the way
     * SetupRecordFragment.openRecordingVideo opens it.
     */
    private Activity fromSetup() {
        Activity start = startScreen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(start, R.id.btnShooting);
        Activity matches = Screen.openNext(start);
        new DBService().setOrUpdate(match).subscribe();
        // Opens the recorder from the matches fragment's view for half 1; idling the main looper
        // lets the navigation finish before the preview is shown.
        RecordingVideoFragment.newInstance(screen(matches).requireView(), match, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Screen.showPreview(matches);
        return matches;
    }

    /**
     * The start screen's resume of the stored primary match at its half.
     */
    private ActivityController<RecorderActivity> fromResume() {
        // Stored before the login, so the start screen can find the primary match to resume.
        new DBService().setOrUpdate(match).subscribe();
        Activity start = startScreen();
        tap(start, R.id.btnShootingLastMatch);
        RecyclerView halves = start.findViewById(R.id.rView);
        // The first row of the halves list resumes the first half.
        halves.getChildAt(0).findViewById(R.id.btnItem).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        // The RecorderActivity is built from the intent the start screen started, so the returned
        // controller can drive its lifecycle.
        ActivityController<RecorderActivity> recorder = Robolectric.buildActivity(RecorderActivity.class, next).setup();
        Screen.showPreview(recorder.get());
        return recorder;
    }

    private static Fragment screen(Activity activity) {
        // The recorder fragment is the primary navigation fragment of the NavHostFragment in
        // R.id.fragment.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * A user's tap: only a shown view can be tapped.
     */
    private static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        // Fails with the view's resource name when the view is hidden, so a test cannot tap a
        // control a user could not see.
        assertTrue(activity.getResources().getResourceEntryName(id) + " is not shown", view.isShown());
        Screen.click(activity, id);
    }

    /**
     * A tap on the control switches its image's selected state, and the image shows the other placeholder.
     */
    private static void tapSwitchesTheImage(Activity activity, int control, int image) {
        ImageView view = activity.findViewById(image);
        boolean selected = view.isSelected();
        // getCurrent gives the drawable the image's state selects, so a different object
        // afterwards shows the other placeholder is in use.
        Drawable shown = view.getDrawable().getCurrent();
        tap(activity, control);
        assertEquals(!selected, view.isSelected());
        assertNotSame(shown, view.getDrawable().getCurrent());
    }

    private static void tapInDialog(int... path) {
        View view = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Each id is looked up inside the view found for the previous one; this tells apart
        // buttons that share an id, such as the plus of nmTeamA and the plus of nmTeamB.
        for (int id : path) {
            view = view.findViewById(id);
        }
        view.performClick();
        // Idling runs the work the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm(Activity activity, int button) {
        tap(activity, button);
        tapInDialog(R.id.okLayout);
        // Advances 200 ms of looper time, so steps posted with a short delay after the
        // confirmation also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private List<FileVideoUpload> uploads() {
        List<FileVideoUpload> rows = new ArrayList<>();
        // Sorted by numberEpisode, so index i is the i-th segment; rows are collected only if the
        // query emits while subscribe runs.
        new DBService().getAllByParamIntSortParamString(FileVideoUpload.class, "matchId", match.getIdMatch(), "numberEpisode")
                .subscribe(r -> rows.addAll(new DBService().getCopyListRealm(r)));
        return rows;
    }

    private MatchModel stored() {
        List<MatchModel> found = new ArrayList<>();
        new DBService().getObjectByParamInt(MatchModel.class, "idMatch", match.getIdMatch())
                .subscribe(m -> found.add(new DBService().getCopyObjectRealm(m)));
        // Throws if the match is not stored.
        return found.get(0);
    }

    @Test
    public void resumeOpensTheRecorderWithPreviewAndMatchInfoAndContinuesTheHalf() {
        // A stored first segment with episode 1 that ends at 40 seconds. Resuming must show
        // 0:00:40 and number the next segment after it.
        FileVideoUpload segment = new FileVideoUpload();
        segment.setId(1);
        segment.setMatchId(match.getIdMatch());
        segment.setHalf("1");
        segment.setNumberEpisode(1);
        segment.setToTS(40);
        new DBService().setOrUpdate(segment).subscribe();
        Activity recorder = fromResume().get();
        // One second of looper time lets the resumed screen load the stored match and preview.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, recorder.getRequestedOrientation());
        View preview = recorder.findViewById(R.id.mTextureView);
        preview.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        // A 1600 by 1600 space yields a height of 900, which is 1600 × 9 / 16, so the preview
        // keeps a 16:9 shape in landscape.
        assertEquals(900, preview.getMeasuredHeight());
        String screen = Screen.text(recorder);
        for (String shown : new String[]{"#firstTeam \"LAK\"", "#score \"0:0\"", "#secondTeam \"HIL\"", "#txtPeriod \"1H\"",
                "#txtCreditsTimer \"00:00\"", "#txtTimePeriod \"0:00:40\"", "#btnRecPause \"Continue\"", "#btnStop \"End 1st half\""}) {
            assertTrue(screen, screen.contains(shown));
        }
        assertFalse(screen, screen.contains("#fLProgressBar"));
        tap(recorder, R.id.btnRecPause);
        Screen.record(recorder, false);
        tap(recorder, R.id.btnRecPause);
        // The stored segment was episode 1, so the new one is the second row and is named
        // header_2.ts.
        assertEquals("header_2.ts", uploads().get(1).getFileName());
    }

    @Test
    public void recordPauseContinueAndEndHalfLeaveSegmentsForUpload() {
        Activity recorder = fromSetup();
        tap(recorder, R.id.btnRec);
        // Waits for the server's upload session before recording; the 3 seconds of looper time
        // give the last segment a toTS of at least 3.
        Screen.waitUntil(() -> !server.sessions().isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Screen.record(recorder, true);
        Screen.record(recorder, false);
        tap(recorder, R.id.btnRecPause);
        assertEquals(recorder.getString(R.string._continue), ((TextView) recorder.findViewById(R.id.btnRecPause)).getText().toString());
        tap(recorder, R.id.btnRecPause);
        Screen.record(recorder, false);
        confirm(recorder, R.id.btnStop);

        String[] files = new File(CommonClass.rootOfFile + "/" + match.getIdMatch() + "/1/split").list();
        Arrays.sort(files);
        // The half's segments are written to rootOfFile/<idMatch>/1/split, three files for the
        // three recorded parts.
        assertEquals(Arrays.asList("1.ts", "header_0.ts", "header_2.ts"), Arrays.asList(files));
        List<FileVideoUpload> rows = uploads();
        assertEquals(3, rows.size());
        ServerStandIn.Session session = server.sessions().get(0);
        // Rows are numbered 0 to 2 in order, each is 4096 bytes and carries the session's guid,
        // and only the last one marks the end of the half.
        for (int i = 0; i < 3; i++) {
            assertEquals(i, rows.get(i).getNumberEpisode());
            assertEquals(4096, rows.get(i).getSizeFile());
            assertEquals(i == 2, rows.get(i).isLastFileInHalf());
            assertEquals(session.guid, rows.get(i).getGuid());
        }
        assertTrue(rows.get(2).getToTS() >= 3);
        assertEquals(match.getIdMatch(), session.matchId);
        assertEquals(1, session.half);
        // The stored match keeps the address of the server the session was opened on.
        assertEquals(server.address(), stored().getHostUrl());
        // Ending the half starts UploadFilePrimaryService for the segments.
        assertEquals(UploadFilePrimaryService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        String screen = Screen.text(recorder);
        // After the first half, the record button offers the second.
        assertTrue(screen, screen.contains("#btnRec \"Start 2nd half\""));
    }

    @Test
    public void zoomRunsStepByStepAndStopsAtTheLimits() throws ReflectiveOperationException {
        Activity recorder = fromResume().get();
        SeekBar bar = recorder.findViewById(R.id.seekBarZoom);
        tap(recorder, R.id.btnZoomPlus);
        // Waits until the zoom has run to at least 150, that is 1.5 x; the value left once the
        // loop settles is taken as the upper limit.
        Screen.waitUntil(() -> bar.getProgress() >= 150);
        tap(recorder, R.id.btnZoomPlus);
        settle();
        int max = bar.getProgress();
        tap(recorder, R.id.btnMaxZoom);
        tap(recorder, R.id.btnZoomMinus);
        // isRunZoom turns false once the zoom loop's steps end.
        Screen.waitUntil(() -> !((RecordingVideoFragment) screen(recorder)).isRunZoom);
        settle();
        // Zooming out runs down to progress 100, which shows as 1.0 x.
        assertEquals(100, bar.getProgress());
        tap(recorder, R.id.btnZoomPlus);
        Screen.waitUntil(() -> !((RecordingVideoFragment) screen(recorder)).isRunZoom);
        settle();
        assertEquals(max, bar.getProgress());
        assertEquals(String.format("%.1f x", max / 100f), ((TextView) recorder.findViewById(R.id.txtLevelZoom)).getText().toString());
        // Zooming in again stops at the same limit. txtLevelZoom shows progress / 100 with one
        // decimal, and the crop width is expected as 4000 × 100 / max, within 1 for integer
        // rounding.
        assertEquals(4000 * 100 / max, cameraRequest(recorder).get(CaptureRequest.SCALER_CROP_REGION).width(), 1);
    }

    @Test
    public void exposureAndWhiteBalanceSetTheCameraTheZoomPanelSwitchesSidesAndTheControlsShowTheirState()
            throws ReflectiveOperationException {
        Activity recorder = fromResume().get();
        String screen = Screen.text(recorder);
        // Each control's label is shown as a TextView holding its string.
        for (int word : new int[]{R.string.back, R.string.settings, R.string.max_zoom, R.string.zoom_in, R.string.zoom_out, R.string.min_zoom}) {
            assertTrue(screen, screen.contains("TextView \"" + recorder.getString(word) + "\""));
        }
        tapSwitchesTheImage(recorder, R.id.setting, R.id.setting);
        tapSwitchesTheImage(recorder, R.id.btnMaxZoom, R.id.btnMaxZoom);
        tapSwitchesTheImage(recorder, R.id.llwifi, R.id.imgWifi);
        tapSwitchesTheImage(recorder, R.id.llq1080, R.id.imgQ1080);
        ((SeekBar) recorder.findViewById(R.id.sbExposure)).setProgress(100);
        ((SeekBar) recorder.findViewById(R.id.sbWhiteBalance)).setProgress(0);
        // With the exposure bar at 100 the request is expected to carry compensation 12, and with
        // the white balance bar at 0 the incandescent mode.
        assertEquals(12, (int) cameraRequest(recorder).get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION));
        assertEquals(CaptureRequest.CONTROL_AWB_MODE_INCANDESCENT, (int) cameraRequest(recorder).get(CaptureRequest.CONTROL_AWB_MODE));
        View zoom = recorder.findViewById(R.id.llZoom);
        int width = ((View) zoom.getParent()).getWidth();
        assertTrue(zoom.getLeft() > width / 2);
        // The zoom panel starts in the right half of its parent; llZoomSetting moves it into the
        // left half, and txtZoom then reads zoom_right.
        tap(recorder, R.id.llZoomSetting);
        assertTrue(zoom.getRight() < width / 2);
        assertTrue(Screen.text(recorder).contains("#txtZoom \"" + recorder.getString(R.string.zoom_right) + "\""));
    }

    @Test
    public void scoreTimeAndCreditsTimerAreStoredAndSent() {
        Activity recorder = fromSetup();
        tap(recorder, R.id.btnRec);
        Screen.record(recorder, true);
        tap(recorder, R.id.btnStartPauseCredits);
        Screen.waitUntil(() -> !server.whistles().isEmpty() && !server.sessions().isEmpty());
        // The whistle is filed under the guid of the recording session.
        assertTrue(server.whistles().containsKey(server.sessions().get(0).guid));

        tap(recorder, R.id.cvTeamsScores);
        // Two plus taps for team A and one for team B give the score 2:1, which is stored and
        // shown.
        tapInDialog(R.id.nmTeamA, R.id.btnPlus);
        tapInDialog(R.id.nmTeamA, R.id.btnPlus);
        tapInDialog(R.id.nmTeamB, R.id.btnPlus);
        tapInDialog(R.id.okLayout);
        assertEquals(2, stored().getScoreFirstTeam());
        assertEquals(1, stored().getScoreSecondTeam());
        assertTrue(Screen.text(recorder).contains("#score \"2:1\""));
        // The stand-in answers requests on several threads: the score's settings are to arrive before the next
        // request cancels them, or, already sent, they could be merged after the new period duration.
        Screen.waitUntil(() -> server.creditSettings(match.getIdMatch()) != null
                && server.creditSettings(match.getIdMatch()).has("score1")
                && server.creditSettings(match.getIdMatch()).get("score1").getAsInt() == 2);

        // The second tap on btnStartPauseCredits toggles the credits timer again before its time
        // is edited.
        tap(recorder, R.id.btnStartPauseCredits);
        tap(recorder, R.id.cvTime);
        // One plus on minutes sets the credits timer to 1 minute, so the stored value is 60 plus
        // the seconds the dialog shows; one minus on the duration leaves 44 minutes.
        tapInDialog(R.id.nmMinutes, R.id.btnPlus);
        tapInDialog(R.id.nmDurationTime, R.id.btnMinus);
        int seconds = Integer.parseInt(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.nmSeconds).findViewById(R.id.txtNumber)).getText().toString());
        tapInDialog(R.id.okLayout);
        assertEquals(60 + seconds, stored().getLastStoreTimerCredits());
        // 44 × 60 = 2640 seconds, kept both on the presenter's match and in the first
        // MatchPeriodData row.
        assertEquals(44 * 60, ((RecordingVideoFragment) screen(recorder)).presenter.getMatchModel().getPeriodDuration());
        List<MatchPeriodData> periods = new ArrayList<>();
        new DBService().getAllByParamInt(MatchPeriodData.class, "idMatch", match.getIdMatch()).subscribe(r -> periods.addAll(r));
        assertEquals(44 * 60, periods.get(0).getDuration());
        // The new duration reaches the server in the same settings as the earlier score, which
        // must still read 2.
        Screen.waitUntil(() -> server.creditSettings(match.getIdMatch()) != null
                && server.creditSettings(match.getIdMatch()).get("period_duration").getAsInt() == 44 * 60);
        assertEquals(2, server.creditSettings(match.getIdMatch()).get("score1").getAsInt());
    }

    @Test
    public void creditsTimerCountsOneSecondPerSecondAfterPauseAndContinue() {
        Activity recorder = fromSetup();
        tap(recorder, R.id.btnRec);
        Screen.waitUntil(() -> !server.sessions().isEmpty());
        tap(recorder, R.id.btnStartPauseCredits);
        // Two seconds of looper time pass with the credits timer running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screen.record(recorder, false);
        tap(recorder, R.id.btnRecPause);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tap(recorder, R.id.btnRecPause);
        MatchModel model = ((RecordingVideoFragment) screen(recorder)).presenter.getMatchModel();
        // After pause and continue, the timer must gain exactly 10 in 10 seconds; a timer
        // scheduled twice would gain 20.
        int credits = model.getCurrentTimerCredits();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(credits + 10, model.getCurrentTimerCredits());
    }

    @Test
    public void endingTheMatchOpensTheAfterRecordingScreen() {
        Activity recorder = fromResume().get();
        tap(recorder, R.id.btnRec);
        Screen.record(recorder, false);
        // The first confirmation ends the half; the second ends the match and moves to
        // afterRecordingVideoFragment.
        confirm(recorder, R.id.btnStop);
        confirm(recorder, R.id.btnStopMatch);
        assertEquals(R.id.afterRecordingVideoFragment, NavHostFragment.findNavController(screen(recorder)).getCurrentDestination().getId());
        // The only segment carries both end marks, and the stored match is marked as ended.
        FileVideoUpload last = uploads().get(0);
        assertTrue(last.isLastFileInHalf());
        assertTrue(last.isLastFileInMatch());
        assertTrue(stored().isMatchEnd());
    }

    @Test
    public void warningsAndUploadProgressAreShown() {
        // 1 of 4 files counts as uploaded, which shows as 25% at the end of the test.
        match.setTotalFiles(4);
        match.setUploadFiles(1);
        Activity recorder = fromResume().get();
        // A sticky battery broadcast at level 8 brings up the battery_level_low_10 toast.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 8));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(recorder.getString(R.string.battery_level_low_10), ShadowToast.getTextOfLatestToast());

        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // No active network plus the connectivity broadcast shows the offline label.
        shadowOf(network).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screen.text(recorder).contains("#txtOffLine \"" + recorder.getString(R.string.off_line) + "\""));
        // With llwifi toggled in the settings, a mobile connection is flagged through txtOffWiFi.
        tap(recorder, R.id.setting);
        tap(recorder, R.id.llwifi);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recorder.findViewById(R.id.txtOffWiFi).isShown());

        // 40 MB free is refused with memory_low and recording does not start; once 4096 MB are
        // free, record starts it.
        freeSpaceMb(40);
        tap(recorder, R.id.btnRec);
        assertTrue(Screen.text(recorder).contains(recorder.getString(R.string.memory_low)));
        assertFalse(((RecordingVideoFragment) screen(recorder)).presenter.isRecording());
        ShadowDialog.getLatestDialog().dismiss();
        freeSpaceMb(4096);
        tap(recorder, R.id.btnRec);
        // An upload speed of 2500 is expected as 2.5 followed by mbyte_per_s.
        EventBus.getDefault().post(new ProgressUploadVideo(2500, true));
        shadowOf(Looper.getMainLooper()).idle();
        String screen = Screen.text(recorder);
        assertTrue(screen, screen.contains("#txtSpeed \"2.5 " + recorder.getString(R.string.mbyte_per_s) + "\""));
        assertTrue(screen, screen.contains("#txtPercent \"25%\""));
    }

    @Test
    @Config(qualifiers = "port")
    public void heldUprightTheRecorderAsksToTurnAndRecordIsDisabled() {
        Activity recorder = fromResume().get();
        // A reading of 9.8 on the y axis means the phone is upright, so record stops being
        // clickable and the screen asks the user to turn the phone; 9.8 on x means landscape and
        // lifts both.
        tilt(0, 9.8f);
        View rec = recorder.findViewById(R.id.btnRec);
        assertFalse(rec.isClickable());
        assertTrue(Screen.text(recorder).contains("#txtErrorOrientation \"" + recorder.getString(R.string.turn_phone_90_left) + "\""));
        View preview = recorder.findViewById(R.id.mTextureView);
        preview.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        // In portrait the preview measures 900 wide in a 1600 square, the landscape shape turned
        // on its side.
        assertEquals(900, preview.getMeasuredWidth());
        tilt(9.8f, 0);
        assertTrue(rec.isClickable());
        assertFalse(recorder.findViewById(R.id.crdErrorOrientation).isShown());
    }

    @Test
    public void leavingTheRecorderInLandscapePausesTheRecordingAndKeepsTheSegment() {
        ActivityController<RecorderActivity> controller = fromResume();
        Activity recorder = controller.get();
        tap(recorder, R.id.btnRec);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screen.record(recorder, false);
        // Pausing the activity stops the recording and keeps what was recorded as one upload row.
        controller.pause();
        assertFalse(((RecordingVideoFragment) screen(recorder)).presenter.isRecording());
        assertEquals(1, uploads().size());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // After the resume, the record button offers Continue.
        assertEquals(recorder.getString(R.string._continue), ((TextView) recorder.findViewById(R.id.btnRecPause)).getText().toString());
        tap(recorder, R.id.btnRecPause);
        Screen.record(recorder, false);
        tap(recorder, R.id.btnRecPause);
        // The segment recorded after the resume is the second row and is named header_1.ts.
        assertEquals("header_1.ts", uploads().get(1).getFileName());
    }

    private static void freeSpaceMb(int mb) {
        // ShadowStatFs counts 4096-byte blocks, so mb × 256 blocks make mb megabytes free and
        // available, on a volume twice that size; 40 gives 10,240 blocks.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2 * mb * 256, mb * 256, mb * 256);
    }

    private void tilt(float x, float y) {
        // Sends one accelerometer reading to the registered listeners, then advances the looper
        // 600 ms so reactions posted with a delay also run.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[]{x, y, 0}).build());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /**
     * Lets a zoom loop, which runs on its own thread, finish its last step.
     */
    private static void settle() {
        // Waits 200 ms of wall-clock time, because the zoom thread does not run on the looper that
        // idleFor advances.
        long end = System.currentTimeMillis() + 200;
        Screen.waitUntil(() -> System.currentTimeMillis() > end);
    }

    private static CaptureRequest.Builder cameraRequest(Activity activity) throws ReflectiveOperationException {
        // Reads the private previewBuilder of CameraVideoFragment; the current navigation fragment
        // must be that class or a subclass, or get throws IllegalArgumentException.
        Field field = CameraVideoFragment.class.getDeclaredField("previewBuilder");
        field.setAccessible(true);
        return (CaptureRequest.Builder) field.get(screen(activity));
    }
}
