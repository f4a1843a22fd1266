/*
 * Screen where a match recording is set up: it reads a MatchModel from its navigation arguments
 * and builds three Moxy presenters from it. onCreateView wires the click listeners, creates the
 * permission helper, fills the switches and title from presenter state, and then wires the option
 * pickers. Tablets get a side-panel picker and phones get list dialogs. The presenters update the
 * screen through the SetupRecordFView callbacks in the second half of the class. Attaching a
 * protocol goes from the menu to the camera, gallery or file picker, and onActivityResult hands
 * the result to presenterPR. openRecordingVideo checks permissions, battery and storage, then
 * saves the match as primary and navigates to recording.
 */
package com.lornenex.recorder.ui.fragments.setupRecord;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.Toast;

import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.snackbar.Snackbar;
import com.lornenex.recorder.R;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.base.mvp.MyMvpAppCompatFragment;
import com.lornenex.recorder.common.CommonClass;
import com.lornenex.recorder.databinding.FragmentSetupRecordBinding;
import com.lornenex.recorder.helper.DiskUtils;
import com.lornenex.recorder.helper.ImageHelper;
import com.lornenex.recorder.helper.PermissionHelper;
import com.lornenex.recorder.model.LinkFileItem;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.ui.dialogs.AddLinkDialog;
import com.lornenex.recorder.ui.dialogs.ErrorDialog;
import com.lornenex.recorder.ui.dialogs.InfoMatchDialog;
import com.lornenex.recorder.ui.dialogs.NiceDialog;
import com.lornenex.recorder.ui.fragments.credits.TitlesFragment;
import com.lornenex.recorder.ui.fragments.options.OptionsFragment;
import com.lornenex.recorder.ui.fragments.recordingVideo.RecordingVideoFragment;
import com.lornenex.recorder.ui.fragments.setupStream.SetupStreamFragment;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class SetupRecordFragment extends MyMvpAppCompatFragment implements SetupRecordFView {
    private FragmentSetupRecordBinding binding;
    /**
     * Argument keys: EXTRA_PARAM holds the serialized MatchModel, and EXTRA_MODEL holds an int
     * screen mode.
     */
    public static final String EXTRA_PARAM = "extra_param";
    public static final String EXTRA_MODEL = "model_screen";
    @InjectPresenter
    SetupRecordFPresenter presenterSR;
    @InjectPresenter
    CreditDataFPresenter presenterCD;
    @InjectPresenter
    ProtocolsFPresenter presenterPR;
    /**
     * Request codes that tell onActivityResult which launched activity is returning.
     */
    static final int REQUEST_IMAGE_CAPTURE = 1;
    static final int REQUEST_SELECT_PICTURE = 2;
    static final int REQUEST_SELECT_FILE = 3;
    /**
     * Set only on tablets, in checkIfTabletAndConfig, and read only in the tablet branches of
     * openTitles, openSetupStream and setupOptionsFragment, so on phones it stays null.
     */
    private NavHostFragment navHostFragment;
    private PermissionHelper permissionHelper;

    /**
     * Puts only EXTRA_PARAM in the bundle. Fragments opened this way therefore read EXTRA_MODEL as
     * 0, because Bundle.getInt returns 0 for a missing key.
     */
    public static void newInstance(View view, MatchModel response) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PARAM, response);
        Navigation.findNavController(view).navigate(R.id.setupRecordFragment, bundle);
    }

    @ProvidePresenter
    SetupRecordFPresenter providePresenterSR() {
        // Needs non-null arguments carrying EXTRA_PARAM; the other two factories read the same two
        // arguments.
        return new SetupRecordFPresenter((MatchModel) getArguments().getSerializable(EXTRA_PARAM), getArguments().getInt(EXTRA_MODEL));
    }

    @ProvidePresenter
    CreditDataFPresenter providePresenterCD() {
        return new CreditDataFPresenter((MatchModel) getArguments().getSerializable(EXTRA_PARAM), getArguments().getInt(EXTRA_MODEL));
    }

    @ProvidePresenter
    ProtocolsFPresenter providePresenterPR() {
        return new ProtocolsFPresenter((MatchModel) getArguments().getSerializable(EXTRA_PARAM), getArguments().getInt(EXTRA_MODEL));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);//change the orientation of the screen
        // The binding must exist before the next four calls, since each of them touches binding
        // views.
        binding = FragmentSetupRecordBinding.inflate(inflater, container, false);
        action();
        permissionHelper();
        prepareView();
        checkIfTabletAndConfig();
        return binding.getRoot();
    }

    private void checkIfTabletAndConfig() {
        // The isTablet resource flag picks the layout variant. On tablets, option lists open in
        // the child NavHostFragment at additionalFragment. On phones they open as NiceDialog
        // lists.
        if (getResources().getBoolean(R.bool.isTablet)) {
            navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.additionalFragment);
            setupOptionsFragment();
        } else setupSpinners();//setup ListDialog
    }

    private void action() {
        // The listener runs after the switch has toggled, so isChecked is the new state that the
        // presenter receives.
        binding.switchCredits.setOnClickListener(view -> presenterSR.setShowCredits(binding.switchCredits.isChecked()));
        binding.switchStream.setOnClickListener(view -> presenterSR.openSetupStream(binding.switchStream.isChecked()));

        binding.btnBack.setOnClickListener(view -> Navigation.findNavController(view).navigateUp());
        binding.switchWiFi.setOnClickListener(view -> presenterSR.getQueryPreferences().setUSE_WIFI(binding.switchWiFi.isChecked()));
        // The presenter gets the new checked state. The visible part is handled by the view
        // callback switchMatchProtocol, which shows or hides the protocol row.
        binding.switchMatchProtocol.setOnClickListener(view -> presenterSR.switchMatchProtocol(((Switch) view).isChecked()));
        binding.rlCredits.setOnClickListener(view -> openTitles());
        binding.rlStream.setOnClickListener(view -> openSetupStream());
        binding.btnLinkFileProtocol.setOnClickListener(view -> openMenuProtocol());
        binding.txtProtocol.setOnClickListener(view -> openMenuProtocol());
        binding.btnRec.setOnClickListener(view -> presenterCD.openRecorder());
    }

    private void permissionHelper() {
        permissionHelper = new PermissionHelper(new PermissionHelper.ResultListener() {
            @Override
            public void onSuccess() {//all permissions received, continue recording
                // Runs after the user grants the missing permissions: the record tap goes on as
                // openRecordingVideo, whose permission check now passes.
                openRecordingVideo();
            }

            @Override
            public void onCancel() {//showing a dialog
                showDialogOK(getString(R.string.permission_required),
                        (dialog, which) -> {
                            // The same listener is set on both buttons, so only OK asks again
                            // and Cancel just closes the dialog.
                            if (which == DialogInterface.BUTTON_POSITIVE)
                                permissionHelper.checkAndRequestPermissions();
                        });
            }

            @Override
            public void onDenied() {//showing a toast
                Toast.makeText(App.getApp().getApplicationContext(), R.string.go_to_settings, Toast.LENGTH_LONG).show();
            }

            @Override
            public void requestPerm(String[] permissions, int requestCode) {
                requestPermissions(permissions, requestCode);//request permissions
            }
        });
    }

    private void prepareView() {
        binding.switchCredits.setChecked(presenterSR.getMatchModel().isShowCredits());
        binding.switchWiFi.setChecked(presenterSR.getQueryPreferences().isUseWiFI());
        binding.btnRecTitle.setText(presenterSR.getMatchModel().getNameFirstTeam() + " - " + presenterSR.getMatchModel().getNameSecondTeam());
    }

    private void setupOptionsFragment() {
        // Each tap passes the list as an array together with the index of the current value, so
        // the panel can mark the selection.
        binding.rlQuality.setOnClickListener(view -> OptionsFragment.newInstanceTablet(navHostFragment, presenterSR.listQuality.toArray(new String[0]), presenterSR.getQueryPreferences().getQualityVideo()));
        binding.rlAccess.setOnClickListener(view -> OptionsFragment.newInstanceTablet(navHostFragment, presenterSR.listAccess.toArray(new String[0]), presenterSR.getAccess()));
        // Periods are 1-based and list positions 0-based: with half 2, position 1 is marked, and
        // the result listener adds 1 back.
        binding.rlHalf.setOnClickListener(view -> OptionsFragment.newInstanceTablet(navHostFragment, presenterSR.listPeriods.toArray(new String[0]), presenterSR.getHalf() - 1));
        binding.rlBitrate.setOnClickListener(view -> OptionsFragment.newInstanceTablet(navHostFragment, presenterSR.listBitrate.toArray(new String[0]), presenterSR.getBitrateLevel()));
        // Each result key is OptionsFragment.KEY plus the list's hashCode, which gives one
        // listener per list. The listeners sit on the activity's fragment manager and are removed
        // when this fragment's view lifecycle ends.
        requireActivity().getSupportFragmentManager().setFragmentResultListener(OptionsFragment.KEY + presenterSR.listQuality.hashCode(), getViewLifecycleOwner(), (requestKey, bundle) -> presenterSR.setQualityVideo(bundle.getInt("position")));
        requireActivity().getSupportFragmentManager().setFragmentResultListener(OptionsFragment.KEY + presenterSR.listAccess.hashCode(), getViewLifecycleOwner(), (requestKey, bundle) -> presenterSR.changeAccess(bundle.getInt("position")));
        requireActivity().getSupportFragmentManager().setFragmentResultListener(OptionsFragment.KEY + presenterSR.listPeriods.hashCode(), getViewLifecycleOwner(), (requestKey, bundle) -> presenterSR.setHalf(bundle.getInt("position") + 1));
        requireActivity().getSupportFragmentManager().setFragmentResultListener(OptionsFragment.KEY + presenterSR.listBitrate.hashCode(), getViewLifecycleOwner(), (requestKey, bundle) -> presenterSR.setBitrateLevel(bundle.getInt("position")));
    }

    public void setupSpinners() {//setup ListDialog
        // A new dialog is built on every tap and reports the tapped position straight to the
        // presenter. rlHalf again adds 1 to turn the position into a period.
        binding.rlQuality.setOnClickListener(view ->
                new NiceDialog().init(presenterSR.listQuality, (dialog, position) -> presenterSR.setQualityVideo(position)).show(getFragmentManager(), null));
        binding.rlAccess.setOnClickListener(view ->
                new NiceDialog().init(presenterSR.listAccess, (dialog, position) -> presenterSR.changeAccess(position)).show(getFragmentManager(), null));
        binding.rlHalf.setOnClickListener(view ->
                new NiceDialog().init(presenterSR.listPeriods, (dialog, position) -> presenterSR.setHalf(position + 1)).show(getFragmentManager(), null));
        binding.rlBitrate.setOnClickListener(view ->
                new NiceDialog().init(presenterSR.listBitrate, (dialog, position) -> presenterSR.setBitrateLevel(position)).show(getFragmentManager(), null));
    }

    private void openMenuProtocol() {
        // Menu positions map to: 0 an entered link (stored with type 1), 1 the camera, 2 the
        // gallery and 3 a file. Any other position does nothing.
        new NiceDialog().init(presenterSR.listMenuProtocol, (dialog, position) -> {
            if (position == 0)
                new AddLinkDialog().init(link -> presenterPR.sentProtocols(new LinkFileItem(link, 1))).show(getFragmentManager(), null);
            else if (position == 1) {//launching the device's camera apps
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                dispatchTakePictureIntent();
            } else if (position == 2)
                openGallery();//open the gallery app
            else if (position == 3)
                openFilePicker();//open the file manager
        }).show(getFragmentManager(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For the camera, the photo's path comes from currentPhotoPath, set in createImageFile,
        // because the photo was written to that file. Picker results take the path from the
        // returned Uri. Results other than RESULT_OK are ignored.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            galleryAddPic();
            presenterPR.sentProtocols(new LinkFileItem(presenterPR.currentPhotoPath, 2));
        } else if ((requestCode == REQUEST_SELECT_PICTURE || requestCode == REQUEST_SELECT_FILE) && resultCode == Activity.RESULT_OK)
            presenterPR.sentProtocols(new LinkFileItem(getPathFromURI(data.getData()), 2));
    }

    /**
     * Reads the DATA column of the first row, or null if there are no rows or no such column.
     */
    public String getPathFromURI(Uri contentUri) {
        return ImageHelper.getPathFromURI(contentUri, getActivity());
    }

    private void openGallery() {
        // ACTION_PICK on the external images collection returns a content Uri, which
        // getPathFromURI turns into a file path.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_SELECT_PICTURE);
    }

    private void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra("backgroundColor", Color.GRAY);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf", "text/plain", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
        startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_file_protocol)), REQUEST_SELECT_FILE);
    }

    private void galleryAddPic() {//for save the picture in the gallery
        // The media scanner broadcast makes the new photo file show up in the device's media
        // collections.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(presenterPR.currentPhotoPath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        getContext().sendBroadcast(mediaScanIntent);
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name is JPEG_ plus a yyyyMMdd_HHmmss stamp plus an underscore. createTempFile then
        // adds unique characters and the .jpg suffix.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Throws IOException if the file cannot be created in the public Pictures directory; the
        // caller shows a snackbar in that case.
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);
        // The path is kept on the presenter because the camera result arrives later in
        // onActivityResult, which reads it back.
        presenterPR.currentPhotoPath = image.getAbsolutePath();//save the file path
        return image;
    }

    private void dispatchTakePictureIntent() {//open the device camera and take a photo
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app handles the capture intent, nothing happens and no file is created.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;// Create the File where the photo should go
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                showSnackBar(R.string.error_something_wrong_match, Color.RED);
            }
            // photoFile stays null when createImageFile threw, so the camera is not started.
            if (photoFile != null) {// Continue only if the File was successfully created
                Uri photoURI = Uri.fromFile(photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    @Override
    public void setHeaderData(int kindRec, int access) {
        // Any kindRec other than 0 shows autocrop. Any access value other than 0 or 1 shows
        // "only me".
        if (kindRec == 0)
            binding.txtKindRec.setText(R.string.technical);
        else
            binding.txtKindRec.setText(R.string.autocrop);
        if (access == 0)
            binding.txtAccess.setText(R.string.to_all);
        else if (access == 1)
            binding.txtAccess.setText(R.string.match_participants);
        else binding.txtAccess.setText(R.string.only_me);
    }

    @Override
    public void switchMatchProtocol(boolean on) {
        binding.llLinkFileProtocol.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHalf(int half) {
        // The title comes from CommonClass.getTitleSelectorHalf using both the sport id and the
        // period, so the same period number can show a different title for each sport.
        binding.txtPeriod.setText(getString(CommonClass.getTitleSelectorHalf(presenterSR.getMatchModel().getSportId(), half)));
    }

    @Override
    public void setBitrate(String bitrate) {
        binding.txtBitrate.setText(bitrate);
    }

    @Override
    public void openTitles() {
        if (getResources().getBoolean(R.bool.isTablet))
            TitlesFragment.newInstanceTablet(navHostFragment, presenterSR.getMatchModel(), presenterSR.getModelScreen());
        else TitlesFragment.newInstance(requireActivity(), presenterSR.getMatchModel(), presenterSR.getModelScreen());
    }

    @Override
    public void openSetupStream() {
        if (getResources().getBoolean(R.bool.isTablet))
            SetupStreamFragment.newInstanceTablet(navHostFragment, presenterSR.getMatchModel());
        else SetupStreamFragment.newInstance(requireActivity(), presenterSR.getMatchModel());
    }

    @Override
    public void openRecordingVideo() {
        // This is reached from the record flow and again from the permission helper's onSuccess.
        // When checkAndRequestPermissions returns false the method stops, and a later grant
        // re-enters here. The model null check comes after the permission check.
        if (permissionHelper.checkAndRequestPermissions() && presenterSR.getMatchModel() != null) {
            // The selected half is written to the model before the battery and storage checks, so
            // it is set even when those checks stop the recording.
            presenterSR.getMatchModel().setSelectedHalf(presenterSR.getHalf());
            if (isLevelBatteryOK() && isMemoryOK()) {
                // Every other match is made secondary before this one becomes primary. subscribe()
                // starts the save without waiting, and navigation follows at once.
                presenterSR.setAllMatchSecondary();
                presenterSR.getMatchModel().setPrimary(true);
                presenterSR.getDbService().setOrUpdate(presenterSR.getMatchModel()).subscribe();
                RecordingVideoFragment.newInstance(getView(), presenterSR.getMatchModel(), 1);
            }
        }
    }

    @Override
    public void showInfoDialog(String message) {
        new InfoMatchDialog().init(message).show(getParentFragmentManager(), null);
    }

    @Override
    public void showQuality(int quality) {
        // A quality value matching neither constant leaves the current text unchanged.
        if (quality == SetupRecordFPresenter.Quality_720)
            binding.txtQuality.setText(R.string._720p);
        else if (quality == SetupRecordFPresenter.Quality_1080)
            binding.txtQuality.setText(R.string._1080p);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes to the permission helper, which then calls one of the listener methods
        // set in permissionHelper().
        permissionHelper.checkPermission(requestCode, permissions, grantResults, getActivity());//and here is the work with permission
    }

    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        // Both buttons share okListener, which checks which button was pressed.
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(getString(R.string.ok), okListener)
                .setNegativeButton(getString(R.string.cancel), okListener)
                .create()
                .show();
    }

    private boolean isLevelBatteryOK() {
        boolean result = true;
        // Registering a null receiver just returns the sticky battery intent without keeping a
        // registration.
        Intent batteryStatus = getActivity().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The raw EXTRA_LEVEL is compared as is. For example, level 3 shows the battery error and
        // returns false, and a missing extra (-1) blocks recording too.
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        if (level < 4) {
            new ErrorDialog().init(R.string.battery_level_low).show(getFragmentManager(), null);
            result = false;
        }
        return result;
    }

    private boolean isMemoryOK() {
        boolean result = true;
        // Any freeSpace(true) value below 500 shows the memory error and blocks recording.
        if (DiskUtils.freeSpace(true) < 500) {
            new ErrorDialog().init(R.string.memory_low).show(getFragmentManager(), null);
            result = false;
        }
        return result;
    }

    @Override
    public void showSnackBar(int textId, int color) {
        // The snackbar is anchored to txtPeriod. The "Action" entry has a null listener, and the
        // background color comes from the caller.
        Snackbar snackbar = Snackbar.make(binding.txtPeriod, getString(textId), Snackbar.LENGTH_LONG).setAction("Action", null);
        snackbar.getView().setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void showSnackBar(String text, int color) {
        Snackbar snackbar = Snackbar.make(binding.txtPeriod, text, Snackbar.LENGTH_LONG).setAction("Action", null);
        snackbar.getView().setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void setLinkFileProtocol(LinkFileItem item) {
        if (item.getType() == 2) {
            // File items show only the last path segment, so "/sdcard/Docs/report.pdf" shows
            // "report.pdf", and a name with no slash is shown whole. Every other type shows the
            // full name with a link icon.
            binding.txtProtocol.setText(item.getName().split("/")[item.getName().split("/").length - 1]);
            binding.txtProtocol.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_file, 0, 0, 0);
        } else {
            binding.txtProtocol.setText(item.getName());
            binding.txtProtocol.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_link, 0, 0, 0);
        }
    }

    @Override
    public void showProgress(boolean show) {
        // GONE, rather than INVISIBLE, means the hidden progress overlay also takes up no layout
        // space.
        binding.rlProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
