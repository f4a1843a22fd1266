/*
 * Login screen. After inflating the layout, it wires the button and the keyboard action to
 * makeLogin, fills the fields with stored credentials and checks the Play store for an update. If
 * no update is found, the check fails, or the update flow cannot start, checkLogin logs in
 * automatically with the filled credentials behind a white cover. The presenter answers through
 * LoginView: on success it opens StartActivity and closes this screen; on failure it shows a
 * snackbar and uncovers the form; showProgress toggles the progress overlay.
 */
package com.lornenex.recorder.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.databinding.ActivityLoginBinding;
import com.lornenex.recorder.ui.activity.start.StartActivity;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;

public class LoginActivity extends MvpAppCompatActivity implements LoginView, InstallStateUpdatedListener {

    /**
     * MvpAppCompatActivity injects this during super.onCreate, so fillData can already use it. It
     * is package-private so the binder can assign it.
     */
    @InjectPresenter
    LoginPresenter presenter;

    private ActivityLoginBinding binding;

    private AppUpdateManager appUpdateManager;

    /**
     * onActivityResult matches this code to restart the update check when the update flow ends
     * without RESULT_OK.
     */
    static final int REQUEST_CODE = 111;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the task first, so Back cannot return to earlier
        // screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        action();
        setEditorActionListener();
        // fillData must run before the update check, because checkLogin, which the check's
        // callbacks reach, only logs in when both fields are filled.
        fillData();
        checkForAppUpdate();
    }

    private void action() {
        // A manual login shows the progress overlay; the automatic path passes false and relies on
        // the white cover instead.
        binding.enterButton.setOnClickListener(click -> makeLogin(true));
    }

    private void fillData() {
        binding.emailEditText.setText(presenter.getQueryPreferences().getUserLogin());
        binding.passwordEditText.setText(presenter.getQueryPreferences().getUserPassword());
    }

    private void setEditorActionListener() {
        binding.passwordEditText.setOnEditorActionListener((view, actionId, event) -> {
            // Accepts the IME done action or a hardware Enter key-down. The event may be null for
            // IME actions, so it is null-checked before use.
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null
                    && event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                makeLogin(true);
                return true;
            }
            return false;
        });
    }

    private void makeLogin(boolean isShowProgress) {
        // Both values are trimmed, so leading or trailing spaces, even in the password, are never
        // sent.
        String login = binding.emailEditText.getText().toString().trim();
        String password = binding.passwordEditText.getText().toString().trim();
        // Connectivity picks the presenter path. Offline, the same credentials go to
        // makeLoginOffLine and the progress flag is not passed.
        if (!App.getApp().getComponentsHolder().getAppComponent().isOnline()) {
            presenter.makeLoginOffLine(login, password);
        } else {
            presenter.makeLogin(login, password, isShowProgress);
        }
    }

    public void checkForAppUpdate() {
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Requests info about an available update.
        Task<AppUpdateInfo> appUpdateInfo = appUpdateManager.getAppUpdateInfo();

        // Starts the update flow when an update is available, otherwise tries to log in.
        appUpdateInfo.addOnSuccessListener(updateInfo -> {
            // Only UPDATE_AVAILABLE starts the immediate flow; any other availability goes
            // straight to automatic login.
            if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                try {
                    appUpdateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, this, REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    Log.i("AppUpdate", "error");
                    checkLogin();
                }
                appUpdateManager.unregisterListener(this);

            } else {
                Log.i("AppUpdate", "No update is available");
                checkLogin();
            }
        });
        // A failed update-info request also falls back to automatic login, so a broken update
        // check never blocks signing in.
        appUpdateInfo.addOnFailureListener(e -> checkLogin());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result for the update request, for example a cancel, restarts the whole
        // check, so an available immediate update is offered again. RESULT_OK leads to no action
        // here.
        if (requestCode == REQUEST_CODE && resultCode != RESULT_OK) {
            checkForAppUpdate();
        }
    }

    private void checkLogin() {
        // Checks the untrimmed text while makeLogin trims it. For example, fields holding only "
        // " pass this check and are sent as empty strings.
        if (!binding.emailEditText.getText().toString().isEmpty() && !binding.passwordEditText.getText().toString().isEmpty()) {
            // Covers the form during the automatic login; showSnackBar hides the cover again on
            // failure.
            binding.vWhiteBackground.setVisibility(View.VISIBLE);
            makeLogin(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (appUpdateManager != null) {
            appUpdateManager
                    .getAppUpdateInfo()
                    .addOnSuccessListener(
                            new OnSuccessListener<AppUpdateInfo>() {
                                @Override
                                public void onSuccess(AppUpdateInfo appUpdateInfo) {

                                    // Resumes an immediate update that was already started when
                                    // the user returns to the screen; every other state is ignored
                                    // here.
                                    if (appUpdateInfo.updateAvailability()
                                            == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                                        // If an in-app update is already running, resume the update.
                                        try {
                                            appUpdateManager.startUpdateFlowForResult(
                                                    appUpdateInfo,
                                                    AppUpdateType.IMMEDIATE,
                                                    LoginActivity.this,
                                                    REQUEST_CODE);
                                        } catch (IntentSender.SendIntentException e) {
                                            e.printStackTrace();
                                            Log.i("AppUpdate", "error");
                                        }
                                    }
                                }
                            });
        }

    }

    @Override
    public void onSuccessAuthorization() {
        startActivity(StartActivity.newIntent(this));
        // Finishing removes the login screen, so Back from StartActivity does not return here.
        finish();
    }

    @Override
    public void showSnackBar(@StringRes int idText, @ColorInt int color) {
        // A failed login uncovers the form that the automatic login covered.
        binding.vWhiteBackground.setVisibility(View.GONE);
        Snackbar snackbar = Snackbar
                .make(binding.passwordEditText, getString(idText), Snackbar.LENGTH_LONG)
                .setAction("Action", null);
        // The caller's color tints the whole snackbar background, not only its text.
        snackbar.getView().setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void showProgress(boolean isShow) {
        if (isShow) {
            binding.fLProgressBar.setVisibility(View.VISIBLE);
        } else {
            binding.fLProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStateUpdate(InstallState state) {

        if (state.installStatus() == InstallStatus.DOWNLOADING) {
            Log.i("AppUpdate", "Downloading");
        } else if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.i("AppUpdate", "Downloaded");
            // completeUpdate installs the downloaded update, which restarts the app.
            appUpdateManager.completeUpdate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (appUpdateManager != null) {
            // Guarded because the manager is only created in checkForAppUpdate.
            appUpdateManager.unregisterListener(this);
        }
    }
}
