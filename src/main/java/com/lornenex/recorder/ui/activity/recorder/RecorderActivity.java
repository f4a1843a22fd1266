/*
 * Full-screen host for recording one match. newIntent puts a MatchModel into the intent as a
 * serializable extra, and onCreate reads it back and passes it, with an integer flag, as arguments
 * to the navigation graph so its start destination receives it. The screen is kept on and the back
 * button does nothing.
 */
package com.lornenex.recorder.ui.activity.recorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lornenex.recorder.R;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.ui.fragments.recordingVideo.RecordingVideoFragment;

public class RecorderActivity extends AppCompatActivity {

    private static final String EXTRA_OBJECT = "extra_object";

    public static Intent newIntent(Context context, MatchModel matchModel) {
        Intent i = new Intent(context, RecorderActivity.class);
        i.putExtra(EXTRA_OBJECT, matchModel);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stops the display from sleeping while this screen is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_recorder);
        Intent i = getIntent();
        MatchModel matchModel = (MatchModel) i.getSerializableExtra(EXTRA_OBJECT);

        // setGraph with a bundle replaces the graph on the layout's host and hands these arguments
        // to its start destination.
        NavController navController = Navigation.findNavController(findViewById(R.id.fragment));
        Bundle bundle = new Bundle();
        bundle.putSerializable(RecordingVideoFragment.EXTRA_PARAM, matchModel);
        bundle.putInt(RecordingVideoFragment.EXTRA_MODEL, 1);
        navController.setGraph(R.navigation.nav_shooting_last_match, bundle);
    }

    /**
     * The empty override stops the system back action from closing this screen.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }
}
