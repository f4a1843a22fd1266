/*
 * Opens the upload manager screen: newIntent builds the explicit intent that callers launch, and
 * onCreate only inflates the layout, leaving navigation to the fragments it hosts.
 */
package com.lornenex.recorder.ui.activity.uploadedManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lornenex.recorder.databinding.ActivityUploadedManagerBinding;

/**
 * Hosts the upload manager; its layout's NavHostFragment starts at UploadedManagerFragment.
 */
public class UploadedManagerActivity extends AppCompatActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, UploadedManagerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is not kept, because the activity never touches its views.
        setContentView(ActivityUploadedManagerBinding.inflate(getLayoutInflater()).getRoot());
    }
}
