/*
 * Home screen from which a signed-in user starts a new recording, resumes the last unfinished
 * match or opens the upload manager. On each resume the presenter cleans matches, finds the last
 * one and answers through showShootingLastMatch. Tapping that button asks the presenter for
 * showHalfBtn, which shows a list whose item launches RecorderActivity. A new recording goes
 * through openShooting: it needs Android 8.0 or later, passes through PermissionHelper, whose
 * answers return via onRequestPermissionsResult, and then checks for unfinished uploads before
 * opening MatchesBaseActivity.
 */
package com.lornenex.recorder.ui.activity.start;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lornenex.recorder.R;
import com.lornenex.recorder.adapter.HalfBtnAdapter;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.databinding.ActivityStartBinding;
import com.lornenex.recorder.helper.PermissionHelper;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.recordingVideo.FileVideoUpload;
import com.lornenex.recorder.ui.activity.login.LoginActivity;
import com.lornenex.recorder.ui.activity.matchesBase.MatchesBaseActivity;
import com.lornenex.recorder.ui.activity.recorder.RecorderActivity;
import com.lornenex.recorder.ui.activity.uploadedManager.UploadedManagerActivity;
import com.lornenex.recorder.ui.dialogs.InfoMatchDialog;
import com.lornenex.recorder.ui.dialogs.SimpleRequestDialog;

import java.util.List;

import moxy.MvpAppCompatActivity;
import moxy.presenter.InjectPresenter;

public class StartActivity extends MvpAppCompatActivity implements StartView {

    /**
     * Filled by Moxy through StartActivity$$PresentersBinder, which writes this field directly, so
     * it cannot be private.
     */
    @InjectPresenter
    StartPresenter presenter;
    private ActivityStartBinding binding;
    private PermissionHelper permissionHelper;

    private HalfBtnAdapter btnAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, StartActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The helper must exist before action wires buttons to openShooting, which dereferences
        // it.
        permissionHelper();
        action();
    }

    private void action() {
        // Opens login without a transition and wipes stored credentials through the presenter;
        // finish is not called here.
        binding.backButton.setOnClickListener(v -> {
            startActivity(LoginActivity.newIntent(App.getApp()));
            overridePendingTransition(0, 0); //0 for no animation
            presenter.cleanUserData();
        });

        binding.btnShooting.setOnClickListener(v -> openShooting());

        // Does not open the recorder itself; the presenter answers with showHalfBtn carrying its
        // last match.
        binding.btnShootingLastMatch.setOnClickListener(v -> {
            presenter.showHalfBtn();
        });

        binding.btnDownloadManager.setOnClickListener(v -> {
            startActivity(UploadedManagerActivity.newIntent(this));
        });
    }

    private void permissionHelper() {
        permissionHelper = new PermissionHelper(new PermissionHelper.ResultListener() {
            @Override
            public void onSuccess() {
                openShooting();
            }

            @Override
            public void onCancel() {
                // OK and Cancel share one listener, so the switch lets only the positive button
                // request again and Cancel just closes the dialog.
                showDialogOK(getString(R.string.permission_required),
                        (dialog, which) -> {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    permissionHelper.checkAndRequestPermissions();
                                    break;
                            }
                        });
            }

            @Override
            public void onDenied() {
                Toast.makeText(App.getApp().getApplicationContext(), R.string.go_to_settings, Toast.LENGTH_LONG).show();
            }

            @Override
            public void requestPerm(String[] permissions, int requestCode) {
                StartActivity.this.requestPermissions(permissions, requestCode);
            }
        });
    }

    @Override
    public void showShootingLastMatch(MatchModel matchModel) {
        // The presenter sends null when the last match has ended, is over three hours old or was
        // cleared, and that hides the button.
        if (null != matchModel) {
            binding.btnShootingLastMatch.setVisibility(View.VISIBLE);
            binding.btnShootingLastMatch.setText(getString(R.string.continue_rec_match) + " " + matchModel.getNameFirstTeam() + " - " + matchModel.getNameSecondTeam());
        } else {
            binding.btnShootingLastMatch.setVisibility(View.GONE);
        }
    }

    private void checkUploadFiles(List<FileVideoUpload> list) {
        // With no unfinished uploads the match list opens at once; otherwise a dialog warns about
        // pending files and opens the same list only when its callback runs.
        if (list.size() == 0) {
            startActivity(MatchesBaseActivity.newIntent(this));
        } else {
            SimpleRequestDialog requestDialog = new SimpleRequestDialog().init(getString(R.string.you_have_file_for_upload), () -> {
                startActivity(MatchesBaseActivity.newIntent(this));
            });
            requestDialog.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Rechecked on every resume so the resume button reflects matches ended or expired while away;
     * ended matches whose files are all uploaded are cleaned up first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.cleanMatches();
        presenter.checkLastMatch();
    }

    @Override
    public void showHalfBtn(MatchModel model) {
        // A new adapter is made on every call, so the listener below is attached to the current
        // one.
        btnAdapter = new HalfBtnAdapter(model);
        binding.rView.setLayoutManager(new LinearLayoutManager(this));
        binding.rView.setAdapter(btnAdapter);

        btnAdapter.setListener(new HalfBtnAdapter.HalfBtnListener() {
            @Override
            public void onSelectedItem(MatchModel item) {
                // Launches the recorder with the model passed to showHalfBtn.
                startActivity(RecorderActivity.newIntent(StartActivity.this, model));

                // One second after the launch the list is hidden and the button row restored,
                // undoing the swap made at the end of this method.
                binding.llbtnShootings.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != binding.rView) {
                            binding.rView.setVisibility(View.GONE);
                        }
                        if (null != binding.llbtnShootings) {
                            binding.llbtnShootings.setVisibility(View.VISIBLE);
                        }
                    }
                }, 1000);
            }
        });

        // Swaps the button row for the list until an item is chosen.
        binding.rView.setVisibility(View.VISIBLE);
        binding.llbtnShootings.setVisibility(View.GONE);
    }

    @Override
    public void openShooting() {
        // Recording needs API 26 (Android 8.0) or later; older devices only get an information
        // dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // When this returns false no query runs now; the permission answer reaches
            // onRequestPermissionsResult, and the listener's onSuccess calls openShooting again.
            if (permissionHelper.checkAndRequestPermissions()) {
                // Loads upload records whose isDone flag is false and hands them to
                // checkUploadFiles as a list.
                presenter.getDbService().getAllByParamBoolean(FileVideoUpload.class, "isDone", false)
                        .subscribe(notDonePackages -> {
                            checkUploadFiles(presenter.getDbService().getCopyListRealm(notDonePackages));
                        });


            }
        } else {
            InfoMatchDialog infoMatchDialog = new InfoMatchDialog().init(getString(R.string.android_8));
            infoMatchDialog.show(getSupportFragmentManager(), null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the answer to the helper, which reports through the listener built in
        // permissionHelper.
        permissionHelper.checkPermission(requestCode, permissions, grantResults, StartActivity.this);
    }

    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(StartActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", okListener)
                .create()
                .show();
    }
}
