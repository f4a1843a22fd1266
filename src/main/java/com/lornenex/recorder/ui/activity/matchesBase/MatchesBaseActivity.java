/*
 * Opens the match search screen: newIntent builds the explicit intent that callers launch, and
 * onCreate only inflates the layout, leaving navigation to the fragments it hosts.
 */
package com.lornenex.recorder.ui.activity.matchesBase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lornenex.recorder.databinding.ActivityMatchBaseBinding;

/**
 * Hosts the match search flow; its layout's NavHostFragment starts at MatchesBaseFragment.
 */
public class MatchesBaseActivity extends AppCompatActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, MatchesBaseActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is not kept, because the activity never touches its views.
        setContentView(ActivityMatchBaseBinding.inflate(getLayoutInflater()).getRoot());
    }
}
