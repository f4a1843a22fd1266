package com.lornenex.recorder;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaRecorder;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.util.Range;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lornenex.recorder.common.CommonClass;
import com.lornenex.recorder.madia.CameraVideoFragment;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.match.FoundMatch;
import com.lornenex.recorder.ui.activity.login.LoginActivity;
import com.lornenex.recorder.ui.activity.matchesBase.MatchesBaseActivity;
import com.lornenex.recorder.ui.fragments.recordingVideo.RecordingVideoFragment;
import com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFragment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import standin.ServerStandIn;

/**
 * Test helper: starts the server stand-in for the app, and reads and drives screens as a user would.
 */
public final class Screen {

    private Screen() {
    }

    /**
     * Starts the stand-in with one user and points the app's services at it.
     */
    public static ServerStandIn startServer(String login, String password) {
        ServerStandIn server = ServerStandIn.start(Collections.singletonMap(login, password));
        // The setting holds for the whole JVM, so a later test keeps this address until it starts
        // its own server.
        System.setProperty("recorder.server", server.address());
        return server;
    }

    /**
     * Logs in from LoginActivity, opens the match screen as StartActivity does, and opens the recording setup of the
     * stand-in's match of that sport (0 football, 1 hockey, 2 basketball) as the match screen does.
     */
    public static FragmentActivity openSetupRecord(ServerStandIn server, String login, String password, int sport) {
        // logIn returns the start screen, which serves as the context of the match screen's
        // intent.
        FragmentActivity matches = (FragmentActivity) open(MatchesBaseActivity.newIntent(logIn(login, password)));
        // get() throws NoSuchElementException when the server has no match of that sport.
        openSetup(matches, server.matches().stream().filter(m -> m.get("sport").getAsInt() == sport).findFirst().get());
        return matches;
    }

    /**
     * Opens the recording setup of a stand-in match on the match screen, as the match screen's record does.
     */
    private static void openSetup(FragmentActivity matches, JsonObject match) {
        MatchModel model = new MatchModel(new Gson().fromJson(match, FoundMatch.class));
        model.setSportId(match.get("sport").getAsInt());
        SetupRecordFragment.newInstance(matches.findViewById(R.id.fragment), model);
        // Idling runs the posted fragment work, so the setup is shown on return.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds: requests are answered on other threads.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idles first, so work already posted runs before the first check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so one that holds on the last pass
            // still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /**
     * Opens the activity that the intent names, as the system would.
     */
    public static Activity open(Intent intent) {
        try {
            // The intent must name its component; an implicit one fails here with a
            // NullPointerException.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            // Kept so that closeAll can tear the activity down after the test.
            opened.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Finishes and destroys the activities that open has opened in this test, so that nothing they registered
     * (event bus subscribers) outlives it.
     */
    public static void closeAll() {
        for (ActivityController<? extends Activity> controller : opened) {
            // Robolectric gives each test a new Application; controllers left from an earlier
            // test's application are skipped.
            if (controller.get().getApplication() == RuntimeEnvironment.getApplication()) {
                controller.get().finish();
                // The controller still runs pause, stop and destroy after finish, in the order the
                // lifecycle requires.
                controller.pause().stop().destroy();
            }
        }
        opened.clear();
    }

    /**
     * Waits for the activity to start another one, and opens that.
     */
    public static Activity openNext(Activity activity) {
        // peek leaves the intent in place; getNext consumes it, so a later openNext waits for a
        // newer start.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return open(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Logs in on LoginActivity and returns the start screen that it opens.
     */
    public static Activity logIn(String login, String password) {
        Activity activity = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(activity, R.id.emailEditText, login);
        type(activity, R.id.passwordEditText, password);
        click(activity, R.id.enterButton);
        return openNext(activity);
    }

    /**
     * Records the first half of a stand-in match from the start screen, as a user does after device() (recording anyway
     * when earlier recordings still wait for their upload): the match screen
     * opens the match's recording setup, whose record opens the recording screen (the battery reading 80 %); record is
     * tapped there and each segment's video written as the camera writes it, all but the last rolling over at their
     * maximum duration; then the half is ended, and the match too with endOfMatch (which opens the after-recording
     * screen). Returns the activity that hosts the recording screen.
     */
    public static FragmentActivity recordHalf(Activity start, ServerStandIn server, JsonObject match, boolean endOfMatch,
                                              byte[]... segments) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Sticky, so a receiver registered later still gets the 80 % reading at once.
        start.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80));
        click(start, R.id.btnShooting);
        if (view(start, R.id.btnContinue) != null) {
            // Earlier recordings still wait for their upload: record anyway.
            click(start, R.id.btnContinue);
        }
        FragmentActivity matches = (FragmentActivity) openNext(start);
        openSetup(matches, match);
        click(matches, R.id.btnRec);
        showPreview(matches);
        // Counted before the tap, so the wait below sees this session start and not an earlier
        // one.
        long started = startedSessions(server);
        click(matches, R.id.btnRec);
        waitUntil(() -> startedSessions(server) > started);
        for (int i = 0; i < segments.length; i++) {
            // With three segments, the first two report the maximum duration and roll over; the
            // third is ended by the stop button.
            record(matches, segments[i], i < segments.length - 1);
        }
        endWithDialog(matches, R.id.btnStop);
        if (endOfMatch) {
            endWithDialog(matches, R.id.btnStopMatch);
        }
        return matches;
    }

    private static void endWithDialog(Activity activity, int button) {
        click(activity, button);
        click(activity, R.id.okLayout);
        // Lets work posted with a delay after the dialog's OK run before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static long startedSessions(ServerStandIn server) {
        // Each session the server starts online logs one such line.
        return server.logs().stream().filter(line -> line.contains("Start Online Success")).count();
    }

    private static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private static Application servicesOf;

    /**
     * Runs the services the app has asked to start, as the system would: a service is created once, then each
     * start request reaches its onStartCommand.
     */
    public static void runStartedServices() {
        Application app = RuntimeEnvironment.getApplication();
        // A new test brings a new Application, so services built for the previous one are dropped.
        if (app != servicesOf) {
            services.clear();
            servicesOf = app;
        }
        // getNextStartedService consumes each request, so the loop ends once all pending starts
        // are run.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            Intent start = intent;
            // One service instance per class name: later starts of the same class reach the
            // existing instance.
            services.computeIfAbsent(start.getComponent().getClassName(), name -> {
                try {
                    return Robolectric.buildService(Class.forName(name).asSubclass(Service.class), start).create();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }).withIntent(start).startCommand(0, 1);
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) view(activity, id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        view(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view with this id in the top dialog shown, else in the activity.
     */
    public static View view(Activity activity, int id) {
        View found = activity.findViewById(id);
        // Later dialogs in the shown list override earlier ones, and the activity's own view loses
        // to any dialog's.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View inDialog = dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(id) : null;
            found = inDialog != null ? inDialog : found;
        }
        return found;
    }

    /**
     * Taps the visible view showing exactly this text (or its nearest clickable parent), in the top dialog if one is shown.
     */
    public static void clickText(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                root = dialog.getWindow().getDecorView();
            }
        }
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in\n" + text(activity));
        }
        // Climbs to the nearest clickable ancestor; if none is clickable, the outermost view
        // reached is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // An invisible or gone view hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Exact match: case, spacing and surrounding whitespace must all agree.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The visible views of the activity and of the dialogs shown over it, one a line: class, id and text.
     */
    public static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        print(activity.getWindow().getDecorView(), 0, out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("[dialog]\n");
                print(dialog.getWindow().getDecorView(), 1, out);
            }
        }
        return out.toString();
    }

    private static void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = "";
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views with neither id nor text are left out, but their children are still printed, one
        // level deeper.
        if (!id.isEmpty() || !text.isEmpty()) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(view.getClass().getSimpleName()).append(id).append(text).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /**
     * The device a recording needs: a back camera with 4x digital zoom and exposure steps -12..12, and 4 GB of
     * free external storage holding no recordings (CommonClass.rootOfFile is fixed when first used, so the tests
     * of one run share it).
     */
    public static void device() {
        try (Stream<Path> old = Files.walk(Paths.get(CommonClass.rootOfFile))) {
            // Reverse order puts children before their directory, so each directory is empty when
            // deleted.
            old.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        } catch (NoSuchFileException e) {
            // nothing recorded yet
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        // The active array is 4000 x 3000 pixels; zoom crop regions are taken within it.
        shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadowOf(camera).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        shadowOf(camera).set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-12, 12));
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("0", camera);
        // Robolectric's StatFs blocks are 4096 bytes: 2^21 blocks in all is 8 GiB, 2^20 free and
        // available is 4 GiB.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 21, 1 << 20, 1 << 20);
    }

    /**
     * The recording screen's preview surface becomes available, as it does once the screen is drawn; the camera
     * then opens on it.
     */
    public static void showPreview(Activity activity) {
        TextureView view = activity.findViewById(R.id.mTextureView);
        view.setSurfaceTexture(new SurfaceTexture(0));
        // The surface is reported as 1920 x 1080.
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(view.getSurfaceTexture(), 1920, 1080);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Plays the recorder's part while the recording screen records (Robolectric's MediaRecorder writes nothing):
     * writes some video to the file the app set as output and, when full, reports the segment's maximum
     * duration reached, after which the app rolls on to its next segment.
     */
    public static void record(Activity activity, boolean full) {
        record(activity, new byte[4096], full);
    }

    public static void record(Activity activity, byte[] video, boolean full) {
        try {
            // Reads the fragment's private mediaRecorder field by name, so renaming that field
            // breaks this helper.
            Field field = CameraVideoFragment.class.getDeclaredField("mediaRecorder");
            field.setAccessible(true);
            // The recording screen is the primary navigation fragment of the NavHost at
            // R.id.fragment.
            MediaRecorder recorder = (MediaRecorder) field.get(((FragmentActivity) activity).getSupportFragmentManager()
                    .findFragmentById(R.id.fragment).getChildFragmentManager().getPrimaryNavigationFragment());
            // Replaces the output file's content on each call rather than appending.
            Files.write(Paths.get(shadowOf(recorder).getOutputPath()), video);
            if (full) {
                shadowOf(recorder).getInfoListener().onInfo(recorder, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
            }
        } catch (ReflectiveOperationException | IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
