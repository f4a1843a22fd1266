package com.lornenex.recorder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.match.FoundMatch;
import com.lornenex.recorder.ui.activity.login.LoginActivity;
import com.lornenex.recorder.ui.fragments.recordingVideo.RecordingVideoFPresenter;
import com.lornenex.recorder.ui.fragments.recordingVideo.RecordingVideoFragment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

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
        System.setProperty("recorder.server", server.address());
        return server;
    }

    /**
     * Runs the main looper until the condition holds: requests are answered on other threads.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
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
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            opened.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Finishes and destroys the activities that open has opened, so that nothing they registered (event bus
     * subscribers) outlives the test.
     */
    public static void closeAll() {
        for (ActivityController<? extends Activity> controller : opened) {
            controller.get().finish();
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /**
     * Waits for the activity to start another one, and opens that.
     */
    public static Activity openNext(Activity activity) {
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
     * Records the first half of a stand-in match as the recording screen does, writing the camera's files itself: the match
     * is stored as SetupRecordFragment stores it, the online session is opened, each segment is written where the
     * camera writes it and handed to RecordingVideoFPresenter.saveFileForUpload, the last one as the end of the half
     * (and of the match, with endOfMatch); then the upload services are asked to start, as the recording screen asks.
     */
    public static MatchModel recordHalf(ServerStandIn server, JsonObject match, boolean endOfMatch, byte[]... segments) {
        MatchModel model = new MatchModel(new Gson().fromJson(match, FoundMatch.class));
        model.setSportId(match.get("sport").getAsInt());
        model.setSelectedHalf(1);
        model.setPrimary(true);
        RecordingVideoFPresenter presenter = new RecordingVideoFPresenter(model, 1);
        presenter.getDbService().setOrUpdate(model).subscribe();
        presenter.setNextHalf();
        presenter.setRecording(true);
        long started = startedSessions(server);
        presenter.onlineStart();
        waitUntil(() -> startedSessions(server) > started);
        for (int i = 0; i < segments.length; i++) {
            presenter.setHeaderFile(i == 0);
            presenter.setLastFileInHalf(i == segments.length - 1);
            presenter.setLastFileInMatch(endOfMatch && i == segments.length - 1);
            File file = new File(new RecordingVideoFragment().getOutputSplitFilesString(presenter));
            try {
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), segments[i]);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            presenter.saveFileForUpload(file.length());
            presenter.setNextCurrentEpisode();
        }
        presenter.setRecording(false);
        presenter.onDestroy();
        App.getApp().getComponentsHolder().getAppComponent().startServiceUpload();
        return model;
    }

    private static long startedSessions(ServerStandIn server) {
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
        if (app != servicesOf) {
            services.clear();
            servicesOf = app;
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            Intent start = intent;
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
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The view with that id in a dialog shown over the screen.
     */
    public static View inDialog(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View view = dialog.isShowing() ? dialog.findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no dialog shows that view");
    }

    public static void clickInDialog(int id) {
        inDialog(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
}
