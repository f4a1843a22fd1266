/*
 * Checks and requests the camera, audio recording and storage-write permissions, handing the
 * actual request to a ResultListener so the host can issue it. Call checkAndRequestPermissions
 * first; when it returns false, the host must pass the system's answer to checkPermission, which
 * turns it into exactly one of onSuccess, onCancel or onDenied.
 */
package com.lornenex.recorder.helper;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lornenex.recorder.app.App;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionHelper
{
    /**
     * One request code covers all three permissions; checkPermission ignores any other code.
     */
    public static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 13;

    private ResultListener listener;


    public PermissionHelper(ResultListener listener)
    {
        this.listener = listener;
    }


    /**Getting permission. If there is no permission, then a request is made
     */
    public boolean checkAndRequestPermissions()
    {
        // Checked against the application context, so no activity is needed for this step.
        int permissionStorage = ContextCompat.checkSelfPermission(App.getApp().getApplicationContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCamera = ContextCompat.checkSelfPermission(App.getApp().getApplicationContext(), android.Manifest.permission.CAMERA);
        int permissionMic = ContextCompat.checkSelfPermission(App.getApp().getApplicationContext(), android.Manifest.permission.RECORD_AUDIO);

        // Missing permissions are gathered in the order camera, audio, storage, so one request
        // covers them all.
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (permissionCamera != PackageManager.PERMISSION_GRANTED)
        {
            listPermissionsNeeded.add(android.Manifest.permission.CAMERA);
        }
        if (permissionMic != PackageManager.PERMISSION_GRANTED)
        {
            listPermissionsNeeded.add(android.Manifest.permission.RECORD_AUDIO);
        }
        if (permissionStorage != PackageManager.PERMISSION_GRANTED)
        {
            listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty())
        {
            listener.requestPerm(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE);
            // False means a request was started and its result will arrive later through
            // checkPermission.
            return false;
        }

        return true;
    }

    /**Getting permission results from the dispatcher
     */

    public void checkPermission(int requestCode, String[] permissions, int[] grantResults, Activity activity)
    {
        switch (requestCode)
        {
            case PermissionHelper.PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE:
            {
                // Prefilled as granted so that a permission absent from this answer, e.g. one
                // granted earlier and not asked again, does not block success.
                Map<String, Integer> perm = new HashMap<>();
                // Initialize the map with all permissions
                perm.put(android.Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
                perm.put(android.Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_GRANTED);
                perm.put(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with actual results from user
                if (grantResults.length > 0)
                {
                    // Runs only for a non-empty answer; an empty grantResults, as when the request
                    // is interrupted, calls no listener method. The two arrays are read in
                    // parallel, so they must have the same length.
                    for (int i = 0; i < permissions.length; i++)
                    {
                        perm.put(permissions[i], grantResults[i]);
                    }
                    // Check for CAMERA, RECORD_AUDIO and WRITE_EXTERNAL_STORAGE permissions
                    if (perm.get(android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                            perm.get(android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                            perm.get(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                    {
                        this.listener.onSuccess();
                    } else
                    {
                        // Chooses between onCancel and onDenied from the rationale state of the
                        // permissions requested.
                        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.CAMERA)
                                || ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.RECORD_AUDIO)
                                || ActivityCompat.shouldShowRequestPermissionRationale(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        // If a rationale can still be shown for any of the three, the user can be
                        // asked again, which is reported as onCancel; otherwise, e.g. after a
                        // denial with do-not-ask-again, onDenied is called.
                        if (showRationale)
                        {
                            this.listener.onCancel();
                        } else
                        {
                            this.listener.onDenied();
                        }

                    }
                }
            }
        }
    }

    /**
     * Implemented by the host: requestPerm must issue the system request with the given code, and
     * the other three methods report the outcome.
     */
    public interface ResultListener
    {
        void onSuccess();

        void onDenied();

        void onCancel();

        void requestPerm(String[] permissions, int code);
    }

}
