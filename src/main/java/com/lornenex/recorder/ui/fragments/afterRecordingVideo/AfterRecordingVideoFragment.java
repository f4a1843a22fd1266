/*
 * Shows a recorded match's upload state and lets the user attach a protocol as a link, a camera
 * photo, a gallery image or a picked file. The arguments bundle, holding the match model and a
 * screen mode, feeds both presenters through the @ProvidePresenter methods. The presenters then
 * drive the screen through the AfterRecordingVideoFView methods: the title, a per-half list of
 * video files, progress, speed and connectivity hints. The upload service is started, when the app
 * is online, on view creation, on every resume and from the start button. For a camera photo, the
 * target path is saved on presenterPR before the camera opens, and onActivityResult reads it back.
 */
package com.lornenex.recorder.ui.fragments.afterRecordingVideo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.lornenex.recorder.R;
import com.lornenex.recorder.adapter.UploadVideoMatchAdapter;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.base.mvp.MyMvpAppCompatFragment;
import com.lornenex.recorder.databinding.FragmentAfterRecordingVideoBinding;
import com.lornenex.recorder.eventBusMessage.ProgressUploadVideo;
import com.lornenex.recorder.helper.ImageHelper;
import com.lornenex.recorder.helper.NumberHelper;
import com.lornenex.recorder.model.LinkFileItem;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.NetworkUtil;
import com.lornenex.recorder.model.recordingVideo.FileVideoUpload;
import com.lornenex.recorder.ui.dialogs.AddLinkDialog;
import com.lornenex.recorder.ui.dialogs.InfoMatchDialog;
import com.lornenex.recorder.ui.dialogs.NiceDialog;
import com.lornenex.recorder.ui.dialogs.SimpleRequestDialog;
import com.lornenex.recorder.ui.fragments.recordingVideo.RecordingVideoFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class AfterRecordingVideoFragment extends MyMvpAppCompatFragment implements AfterRecordingVideoFView {
    /**
     * Key for the serialized MatchModel in the arguments bundle.
     */
    public final static String EXTRA_PARAM_1 = "extra_param_1";
    /**
     * Key for the int screen mode, compared against the AfterRecordingVideoFPresenter.SCREEN_*
     * constants.
     */
    public final static String EXTRA_PARAM_2 = "extra_param_2";
    /**
     * Request codes matched in onActivityResult, so they must stay distinct from each other.
     */
    static final int REQUEST_IMAGE_CAPTURE = 1;
    static final int REQUEST_SELECT_FILE = 3;
    static final int REQUEST_SELECT_PICTURE = 2;

    @InjectPresenter
    AfterRecordingVideoFPresenter presenterAR;
    @InjectPresenter
    ProtocolsFPresenter presenterPR;
    private FragmentAfterRecordingVideoBinding binding;
    private UploadVideoMatchAdapter adapter;
    /**
     * Created in action(), posted by showSpeedUpload and removed in onDestroyView.
     */
    private Runnable runnableCleanText;

    public AfterRecordingVideoFragment() {
    }

    public static void newInstance(View view, MatchModel matchModel, int modelScreen) {
        Navigation.findNavController(view).navigate(R.id.afterRecordingVideoFragment, getBundle(matchModel, modelScreen));
    }

    /**
     * Pops the current destination first, so the new screen takes its place instead of stacking on
     * top of it.
     */
    public static void newInstanceTablet(NavHostFragment nav, MatchModel matchModel, int modelScreen) {
        nav.getNavController().navigateUp();
        nav.getNavController().navigate(R.id.afterRecordingVideoFragment, getBundle(matchModel, modelScreen));
    }

    public static AfterRecordingVideoFragment newInstance(MatchModel matchModel, int modelScreen) {
        AfterRecordingVideoFragment fragment = new AfterRecordingVideoFragment();
        fragment.setArguments(getBundle(matchModel, modelScreen));
        return fragment;
    }

    private static Bundle getBundle(MatchModel matchModel, int modelScreen) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_PARAM_1, matchModel);
        bundle.putInt(EXTRA_PARAM_2, modelScreen);
        return bundle;
    }

    @ProvidePresenter
    AfterRecordingVideoFPresenter providePresenterAR() {
        // Requires arguments built by getBundle; without them getArguments() is null and this
        // throws. Each presenter reads the same two values.
        return new AfterRecordingVideoFPresenter((MatchModel) getArguments().getSerializable(EXTRA_PARAM_1), getArguments().getInt(EXTRA_PARAM_2));
    }

    @ProvidePresenter
    ProtocolsFPresenter providePresenterPR() {
        return new ProtocolsFPresenter((MatchModel) getArguments().getSerializable(EXTRA_PARAM_1), getArguments().getInt(EXTRA_PARAM_2));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

        binding = FragmentAfterRecordingVideoBinding.inflate(inflater, container, false);
        // The screen mode decides which back controls appear.
        if (presenterAR.getModelScreen() == AfterRecordingVideoFPresenter.SCREEN_AFTER_START)
            binding.btnBackToRecord.setVisibility(View.GONE);
        if (presenterAR.getModelScreen() == AfterRecordingVideoFPresenter.SCREEN_AFTER_DOWNLOAD_MANAGER)
            binding.imgBack.setVisibility(View.VISIBLE);

        // Listeners and the runnable are set up before startUpload, which uses the same binding
        // views.
        action();
        startUpload();
        checkIfTabletAndConfig();
        return binding.getRoot();
    }

    private void checkIfTabletAndConfig() {
        if (getResources().getBoolean(R.bool.isTablet)) {
            binding.btnBack.setVisibility(View.GONE);
        }
    }

    private void action() {
        binding.btnBack.setOnClickListener(view -> Navigation.findNavController(view).navigateUp());

        binding.btnBackToRecord.setOnClickListener(view -> {
            // From the download manager, this button reopens the recording screen with mode 1. On
            // tablets the navigation goes through the view of the grandparent fragment, so both
            // parents must exist.
            if (presenterAR.getModelScreen() == AfterRecordingVideoFPresenter.SCREEN_AFTER_DOWNLOAD_MANAGER) {
                boolean isTablet = getResources().getBoolean(R.bool.isTablet);
                if (isTablet) {
                    RecordingVideoFragment.newInstance(getParentFragment().getParentFragment().getView(), presenterAR.getMatchModel(), 1);
                } else {
                    RecordingVideoFragment.newInstance(getView(), presenterAR.getMatchModel(), 1);
                }

            } else
                Navigation.findNavController(view).navigateUp();
        });

        binding.btnMoveMainView.setOnClickListener(view -> getActivity().finish());

        binding.btnStartUpload.setOnClickListener(view -> startUpload());

        binding.btnLinkFileProtocol.setOnClickListener(view -> openMenuProtocol());
        binding.txtProtocol.setOnClickListener(view -> openMenuProtocol());

        binding.btnDelete.setOnClickListener(view -> {
            // The match is removed only after the user confirms, and then the hosting activity
            // closes.
            new SimpleRequestDialog().init(getString(R.string.do_you_want_remove_match), () -> {
                presenterAR.removeMatch();
                getActivity().finish();
            }).show(getFragmentManager(), null);
        });
        // Clears the speed label and gives the adapter the presenter's current speed, redrawing
        // every row.
        runnableCleanText = new Runnable() {
            @Override
            public void run() {
                if (binding != null)
                    binding.txtSpeed.setText("");
                if (adapter != null) {
                    adapter.setSpeedKb(presenterAR.getSpeed());
                    adapter.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public void startUpload() {
        // If offline, the start button is offered only while the done title is hidden, and the
        // connection error is shown.
        if (App.getApp().getComponentsHolder().getAppComponent().isOnline()) {
            App.getApp().getComponentsHolder().getAppComponent().startServiceUpload();
            binding.btnStartUpload.setVisibility(View.GONE);
            binding.txtErrorConnect.setVisibility(View.GONE);
        } else {
            showeBtnStartUpload();
            binding.txtErrorConnect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(MatchModel matchModel) {
        binding.txtTitle.setText(String.format("%s : %s", matchModel.getNameFirstTeam(), matchModel.getNameSecondTeam()));
        binding.txtSubTitle.setText(presenterAR.getCorrectDateFormat(matchModel));
    }

    @Override
    public void setListVideoFiles(int idMatch) {
        // Loads this match's FileVideoUpload rows sorted by half and rebuilds the list each time
        // the query emits. setupAdapter depends on that sort to group files by half.
        presenterAR.getDbService().getAllByParamIntSortParamString(FileVideoUpload.class,
                "matchId", idMatch, "half").subscribe(fileVideoUploadRealmResults -> {
            setupAdapter(presenterAR.getDbService().getCopyListRealm(fileVideoUploadRealmResults));
        });
    }

    @Override
    public void showInfoConnect(int type) {
        // Wi-Fi hides both hints. On mobile data, the hints stay hidden unless the isUseWiFI
        // preference is set; then the start button, where allowed, and the error appear and the
        // speed hides. Any other type is treated as offline.
        if (type == NetworkUtil.TYPE_WIFI) {
            binding.btnStartUpload.setVisibility(View.GONE);
            binding.txtErrorConnect.setVisibility(View.GONE);
        } else if (type == NetworkUtil.TYPE_MOBILE) {
            if (!presenterAR.getQueryPreferences().isUseWiFI()) {
                binding.btnStartUpload.setVisibility(View.GONE);
                binding.txtErrorConnect.setVisibility(View.GONE);
            } else {
                showeBtnStartUpload();
                binding.txtSpeed.setVisibility(View.GONE);
                binding.txtErrorConnect.setVisibility(View.VISIBLE);
            }
        } else {
            showeBtnStartUpload();
            binding.txtErrorConnect.setVisibility(View.VISIBLE);
            binding.txtSpeed.setVisibility(View.GONE);
        }
    }

    private void openMenuProtocol() {
        // The item order must match the position checks in onSelectItem: 0 link, 1 photo, 2
        // gallery, 3 file.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.add_link));
        list.add(getString(R.string.photo));
        list.add(getString(R.string.gallery));
        list.add(getString(R.string.file));

        new NiceDialog().init(list, new NiceDialog.OnOkClickListener() {

            @Override
            public void onSelectItem(String item, int position) {
                if (position == 0) {
                    // Type 1 marks a link; the photo and file branches use type 2 for a local
                    // path.
                    new AddLinkDialog().init(link -> presenterPR.sentProtocols(new LinkFileItem(link, 1)))
                            .show(getFragmentManager(), null);
                } else {
                    if (position == 1) {
                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());
                        dispatchTakePictureIntent();
                    } else if (position == 2) {
                        openGallery();
                    } else if (position == 3) {
                        openFilePicker();
                    }
                }
            }
        }).show(getFragmentManager(), null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // by this point we have the camera photo on disk
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // Asks the media scanner to index the saved photo, then uploads it from the path
            // stored before the camera opened.
            getContext().sendBroadcast(ImageHelper.getMediaScanIntent(presenterPR.currentPhotoPath));
            presenterPR.sentProtocols(new LinkFileItem(presenterPR.currentPhotoPath, 2));
        } else if ((requestCode == REQUEST_SELECT_PICTURE || requestCode == REQUEST_SELECT_FILE)
                && resultCode == Activity.RESULT_OK) {

            // The gallery and file picker results are both resolved from the returned Uri to a
            // path. If that path is null, sentProtocols shows the file-not-found dialog.
            presenterPR.sentProtocols(new LinkFileItem(ImageHelper.getPathFromURI(data.getData(), getContext()), 2));
        }
    }

    private void openGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, REQUEST_SELECT_PICTURE);
    }

    private void openFilePicker() {
        Intent intent = ImageHelper.getFilePickerIntent();
        startActivityForResult(intent, REQUEST_SELECT_FILE);
    }

    private File createImageFile() throws IOException {
        // Create an image file
        File image = ImageHelper.getFileImage();

        // The path is kept on the presenter rather than on the fragment, because onActivityResult
        // reads it after the camera returns.
        presenterPR.currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void dispatchTakePictureIntent() {
        // this will open the camera; on return, we will get a call at onActivityResult
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no installed app handles the capture intent, nothing happens.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                showSnackBar(R.string.error_something_wrong_match, Color.RED);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera writes the image to this file, so onActivityResult ignores the
                // returned intent's data in this case.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    @Override
    public void showInfoDialog(String message) {
        new InfoMatchDialog().init(message).show(getParentFragmentManager(), null);
    }

    /**
     * Merges consecutive files of the same half into one item. Example, sorted by half: A(half 1,
     * done), B(half 1, not done), C(half 2, done) gives two items. The first is a copy of A marked
     * not done because of B, and isDoneMatch ends false. Only neighbouring files are merged, so
     * this relies on the sort from setListVideoFiles.
     */
    private void setupAdapter(List<FileVideoUpload> list) {
        List<FileVideoUpload> listNew = new ArrayList<>();
        boolean isDoneMatch = true;
        FileVideoUpload fileToAdapter = null;

        // merge consecutive files of the same half into one adapter item
        for (FileVideoUpload fileVideoUpload : list) {

            // A file joining the current half marks the merged item not done if it is unfinished,
            // otherwise adds this file's size to the uploaded size; it adds to the full size either
            // way (the setters add), and the end timestamp is taken from the half's last file.
            if (fileToAdapter != null && fileVideoUpload.getHalf().equals(fileToAdapter.getHalf())) {
                if (!fileVideoUpload.isDone())
                    fileToAdapter.setDone(false);
                else
                    fileToAdapter.setUploadedSize(fileVideoUpload.getSizeFile());

                fileToAdapter.setFullSize(fileVideoUpload.getSizeFile());

                if (fileVideoUpload.isLastFileInHalf())
                    fileToAdapter.setToTS(fileVideoUpload.getToTS());

            } else {
                // The merged item starts as a copy of the half's first file, so later files of
                // that half change the copy and not the source row.
                fileToAdapter = new FileVideoUpload(fileVideoUpload);
                listNew.add(fileToAdapter);

                if (!fileVideoUpload.isDone())
                    fileToAdapter.setDone(false);
                else
                    fileToAdapter.setUploadedSize(fileVideoUpload.getSizeFile());

                fileToAdapter.setFullSize(fileVideoUpload.getSizeFile());
            }

            if (!fileVideoUpload.isDone())
                isDoneMatch = false;
        }

        // The adapter is rebuilt on every call and receives the match's sport id.
        adapter = new UploadVideoMatchAdapter(listNew, presenterAR.getMatchModel().getSportId());
        binding.rView.setAdapter(adapter);
        binding.rView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rView.setNestedScrollingEnabled(true);


        // isDoneMatch stays true only if every file is done. An empty list therefore also shows
        // the done state and hides the start button.
        if (isDoneMatch) {
            presenterAR.showProgress(false);
            presenterAR.setVisibleTxtDoneTitle(true);
            binding.btnStartUpload.setVisibility(View.GONE);
            binding.llDoneTitle.setVisibility(View.VISIBLE);
        } else {
            presenterAR.showProgress(true);
            presenterAR.setVisibleTxtDoneTitle(false);
            binding.llDoneTitle.setVisibility(View.GONE);
        }

        // Sets the current speed on the adapter right away instead of waiting for the next
        // runnable.
        adapter.setSpeedKb(presenterAR.getSpeed());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen retries the upload service when the
        // app is online.
        presenterAR.getAction(new ProgressUploadVideo(0f, false));
        startUpload();
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.txtSpeed.setVisibility(View.VISIBLE);
            binding.txtPercent.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.txtSpeed.setVisibility(View.GONE);
            binding.txtPercent.setVisibility(View.GONE);
        }
    }

    private void showeBtnStartUpload() {
        // Once the done title is visible, the start button is never offered again.
        if (!presenterAR.isVisibleTxtDoneTitle())
            binding.btnStartUpload.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSpeedUpload(float speedMb) {
        binding.txtSpeed.setVisibility(View.VISIBLE);
        // Speeds below 0.1 clear the label. Otherwise any pending clear is cancelled and reposted,
        // so the label empties 3 s after the last update.
        if (speedMb < 0.1) binding.txtSpeed.setText("");
        else {
            binding.txtSpeed.setText(getString(R.string.speed_upload, "" + NumberHelper.round(speedMb, 1)));
            binding.txtSpeed.removeCallbacks(runnableCleanText);
            binding.txtSpeed.postDelayed(runnableCleanText, 3000);
        }
    }

    @Override
    public void showProgressUpload(int progress) {
        // Values above 100 are capped, so 130 shows "100%" and a full bar. Lower values pass
        // through unchanged.
        if (progress > 100) {
            binding.txtPercent.setText("100%");
            binding.progressBar.setProgress(100);
        } else {
            binding.txtPercent.setText(progress + "%");
            binding.progressBar.setProgress(progress);
        }

        // When online, the start button and the error are hidden; when offline, their state is
        // left as it is.
        if (App.getApp().getComponentsHolder().getAppComponent().isOnline()) {
            binding.btnStartUpload.setVisibility(View.GONE);
            binding.txtErrorConnect.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSnackBar(int res, int color) {
        // The snackbar is anchored to the title view and tinted with the given color. Its action
        // has no listener.
        Snackbar snackbar = Snackbar.make(binding.txtTitle, getString(res), Snackbar.LENGTH_LONG)
                .setAction("Action", null);

        View sbView = snackbar.getView();
        sbView.setBackgroundColor(color);

        snackbar.show();
    }

    @Override
    public void showSnackBar(String text, int color) {
        Snackbar snackbar = Snackbar.make(binding.txtTitle, text, Snackbar.LENGTH_LONG)
                .setAction("Action", null);

        View sbView = snackbar.getView();
        sbView.setBackgroundColor(color);

        snackbar.show();
    }

    @Override
    public void setLinkFileProtocol(LinkFileItem linkFileItem) {
        // Type 2 shows only the last path segment, for example "/a/b/p.jpg" as "p.jpg", with a
        // file icon. Any other type shows the full name with a link icon.
        if (linkFileItem.getType() == 2) {
            binding.txtProtocol.setText(linkFileItem.getName().split("/")[linkFileItem.getName().split("/").length - 1]);
            binding.txtProtocol.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_file, 0, 0, 0);
        } else {
            binding.txtProtocol.setText(linkFileItem.getName());
            binding.txtProtocol.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_link, 0, 0, 0);
        }
    }

    @Override
    public void showMainProgress(boolean show) {
        binding.rlProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Removes a pending clear so the runnable does not fire after the view is gone.
        super.onDestroyView();
        if (binding != null)
            binding.txtSpeed.removeCallbacks(runnableCleanText);
    }
}
