/*
 * Shows the after-recording screen for one match in a plain fragment container. The caller builds
 * the launch intent with newIntent, which stores the MatchModel as a serializable extra. onCreate
 * reads the extra back and adds AfterRecordingVideoFragment in its after-start mode.
 */
package com.lornenex.recorder.ui.activity.uploadVideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lornenex.recorder.R;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.ui.fragments.afterRecordingVideo.AfterRecordingVideoFPresenter;
import com.lornenex.recorder.ui.fragments.afterRecordingVideo.AfterRecordingVideoFragment;

/**
 * Страница загрузки видео
 */
public class UploadVideoActivity extends AppCompatActivity {

    private static final String EXTRA_OBJECT = "extra_object";

    public static Intent newIntent(Context context, MatchModel matchModel) {
        Intent intent = new Intent(context, UploadVideoActivity.class);
        intent.putExtra(EXTRA_OBJECT, matchModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is kept on while this activity is in front, so the display does not sleep
        // during a long upload.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_for_fragment);
        // The fragment is added only on a fresh start. On recreation the fragment manager restores
        // the fragment it already has, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // This relies on the extra put by newIntent, read under the same key.
            MatchModel matchModel = (MatchModel) getIntent().getExtras().getSerializable(EXTRA_OBJECT);
            AfterRecordingVideoFragment fragment = AfterRecordingVideoFragment.newInstance(matchModel, AfterRecordingVideoFPresenter.SCREEN_AFTER_START);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.mainContent, fragment)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the activity directly instead of going through the default back handling.
        finish();
    }

}
