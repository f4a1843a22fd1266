/*
 * Runs the landscape camera recording screen for a match. It wires the buttons, seek bars and
 * widgets of a view binding to RecordingVideoFPresenter, which holds the match model, the
 * recording flag, the timers and the upload preferences, while the CameraVideoFragment base starts
 * and stops the video and supplies the zoom bounds. onCreateView creates the binding and must run
 * before any handler touches it. onResume registers a battery receiver and rebuilds the seek bars,
 * and onPause pauses recording and unregisters the receiver. Zooming runs on worker threads that
 * loop while isRunZoom stays true. The end-of-half and end-of-match dialogs finish their work and
 * then start a 100 ms timer that does the next step.
 */
package com.lornenex.recorder.ui.fragments.recordingVideo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;
import com.lornenex.recorder.R;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.common.CommonClass;
import com.lornenex.recorder.customView.ControlRecordPanel;
import com.lornenex.recorder.customView.InfoMatchRecWidget;
import com.lornenex.recorder.databinding.FragmentRecordingVideoBinding;
import com.lornenex.recorder.helper.NumberHelper;
import com.lornenex.recorder.helper.seekBar.SeekItem;
import com.lornenex.recorder.madia.CameraVideoFragment;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.NetworkUtil;
import com.lornenex.recorder.ui.dialogs.ErrorDialog;
import com.lornenex.recorder.ui.dialogs.InfoRecVideo;
import com.lornenex.recorder.ui.dialogs.InputDialog;
import com.lornenex.recorder.ui.dialogs.RotationDialog;
import com.lornenex.recorder.ui.dialogs.ScoreMatchDialog;
import com.lornenex.recorder.ui.dialogs.TimeMatchDialog;
import com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class RecordingVideoFragment extends CameraVideoFragment implements RecordingVideoFView {
    /**
     * Package-private so the presenter binder and the timers in this package can assign and read
     * it.
     */
    @InjectPresenter
    RecordingVideoFPresenter presenter;
    @InjectPresenter
    BatteryPresenter batteryPresenter;
    @InjectPresenter
    WhistlePresenter whistlePresenter;

    private FragmentRecordingVideoBinding binding;

    /**
     * Shared with the ZoomInRunnable and ZoomOutRunnable threads, whose loops run only while it is
     * true. It is cleared by the zoom buttons, startStopRec, onPause, onDestroyView and the
     * camera's limit callback.
     */
    boolean isRunZoom = false;
    private BatteryChangeReceiver batteryChangeReceiver;
    private Runnable runnableCleanText;
    private RotationDialog rotationDialog;

    public static final String EXTRA_PARAM = "extra_param";
    public static final String EXTRA_MODEL = "model_screen";

    /**
     * The int is read back as the presenter's modelScreen. A value of 2 makes the back button
     * finish the whole activity instead of navigating up.
     */
    public static void newInstance(@NonNull View view, MatchModel matchModel, int model){
        Bundle args = new Bundle();
        args.putSerializable(RecordingVideoFragment.EXTRA_PARAM, matchModel);
        args.putInt(RecordingVideoFragment.EXTRA_MODEL, model);
        NavController navController = Navigation.findNavController(view);
        navController.navigate(R.id.recordingVideoFragment, args);
    }

    /**
     * Reads the two arguments that newInstance put into the Bundle. If getArguments() returns
     * null, this throws.
     */
    @ProvidePresenter
    RecordingVideoFPresenter providePresenter() {
        MatchModel matchModel = (MatchModel) getArguments().getSerializable(RecordingVideoFragment.EXTRA_PARAM);
        int modelScreen = getArguments().getInt(RecordingVideoFragment.EXTRA_MODEL);
        return new RecordingVideoFPresenter(matchModel, modelScreen);
    }

    @Override
    public int getTextureResource() {
        return R.id.mTextureView;
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        binding = FragmentRecordingVideoBinding.inflate(inflater, container, false);

        // The progress overlay is hidden after 1 s only when the screen is already landscape.
        // Otherwise it stays until showProgress(false) is called or the view is created again
        // after rotation.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.fLProgressBar.postDelayed(()->{
                binding.fLProgressBar.setVisibility(View.GONE);
            }, 1000);
        }

        // Every step below reads binding or the presenter, so each one must come after the inflate
        // above.
        fillData();
        action();
        setConfigurationChanged();
        setupSettings();
        initControlRecordPanel();
        initInfoMatchRecWidget();
        setPresenter(presenter);

        return binding.getRoot();
    }

    private void action(){
        binding.btnMinZoom.setOnClickListener(v -> {
            binding.btnMinZoom.setSelected(!binding.btnMinZoom.isSelected());
            // Selecting the button fixes the current seek bar position as the minimum zoom, and
            // deselecting it resets the minimum to 0. initSeekBarZoom then redraws the coloured
            // segments.
            setMinZoomDefault(binding.btnMinZoom.isSelected() ? binding.seekBarZoom.getProgress() : 0);
            initSeekBarZoom();
        });
        binding.btnMaxZoom.setOnClickListener(v -> {
            binding.btnMaxZoom.setSelected(!binding.btnMaxZoom.isSelected());
            // Same as the minimum button, except that deselecting resets the maximum to 100000.
            setMaxZoomDefault(binding.btnMaxZoom.isSelected() ? binding.seekBarZoom.getProgress() : 100000);
            initSeekBarZoom();
        });
        binding.backImg.setOnClickListener(v -> {
            if (presenter.getModelScreen() == 2)
                requireActivity().finish();
            else {
                NavController navController = Navigation.findNavController(v);
                navController.navigateUp();
            }
        });
        binding.setting.setOnClickListener(v -> {
            if (binding.setting.isSelected()){
                binding.setting.setSelected(false);
                binding.llSetting.setVisibility(View.GONE);
            } else {
                binding.setting.setSelected(true);
                binding.llSetting.setVisibility(View.VISIBLE);
            }
        });

        // Each zoom button toggles a background loop that keeps zooming until stopped
        binding.btnZoomPlus.setOnClickListener(v ->{
            unSelectedBtnZoom(false);
            if (isRunZoom = !isRunZoom) {
                binding.btnZoomPlus.setSelected(true);
                binding.txtLevelZoom.setVisibility(View.VISIBLE);
                new Thread(new ZoomInRunnable(this)).start();
            }
        });
        binding.btnZoomMinus.setOnClickListener(v ->{
            unSelectedBtnZoom(false);
            if (isRunZoom = !isRunZoom) {
                binding.btnZoomMinus.setSelected(true);
                binding.txtLevelZoom.setVisibility(View.VISIBLE);
                new Thread(new ZoomOutRunnable(this)).start();
            }
        });

        binding.llwifi.setOnClickListener(v -> {
            // The saved preference is flipped first and then read back, so the icon always shows
            // the stored value.
            presenter.getQueryPreferences().setUSE_WIFI(!presenter.getQueryPreferences().isUseWiFI());
            binding.imgWifi.setSelected(presenter.getQueryPreferences().isUseWiFI());
        });
        binding.llq1080.setOnClickListener(v -> {
            binding.imgQ1080.setSelected(!binding.imgQ1080.isSelected());
            if (binding.imgQ1080.isSelected())
                presenter.getQueryPreferences().setQualityVideo(SetupRecordFPresenter.Quality_1080);
            else
                presenter.getQueryPreferences().setQualityVideo(SetupRecordFPresenter.Quality_720);
        });

        binding.llZoomSetting.setOnClickListener(v -> {
            // Toggles the stored position between 0 and 1 and then moves the zoom views to match.
            presenter.getQueryPreferences().setZoomLayoutPosition(presenter.getQueryPreferences().getZoomLayoutPosition() == 0 ? 1 : 0);

            setupSettings();
        });

        runnableCleanText = new Runnable() {
            @Override
            public void run() {
                if (binding != null)
                    binding.txtSpeed.setText("");
            }
        };
    }

    /**
     * The widget is shown only when the match has credits enabled, so none of these listeners
     * exist otherwise.
     */
    private void initInfoMatchRecWidget() {
        if (presenter.getMatchModel().isShowCredits()) {
            binding.infoMatchRecWidget.setListener(new InfoMatchRecWidget.ClickListener() {
                @Override
                public void clickStartPause() {
                    // A stopped credit timer restarts only while video is being recorded and the
                    // presenter reports the timer as available. A running one is paused.
                    if (presenter.isTimerCreditsStop()) {
                        if(presenter.isRecording() && presenter.isTimerCreditsAvailable())
                            presenter.startTimerCredits();
                    } else {
                        presenter.pauseCreditTimer(true);
                    }
                }
                @Override
                public void clickTime() {
                    // The dialog callback updates the credit timer and the period duration, passes
                    // that duration to the current period, and then refreshes the widget and the
                    // credit data.
                    TimeMatchDialog dialog = new TimeMatchDialog().init(presenter.getMatchModel(), (timerCredits, periodDuration) -> {
                        presenter.setTimerCredits(timerCredits);
                        presenter.getMatchModel().setPeriodDuration(periodDuration);
                        presenter.setDurationToCurrentPeriod(presenter.getMatchModel().getPeriodDuration());

                        binding.infoMatchRecWidget.setData(presenter.getMatchModel());
                        presenter.setCreditData(false, false);
                    });
                    dialog.show(requireFragmentManager(), null);
                }
                @Override
                public void clickScore() {
                    new ScoreMatchDialog().init(presenter.getMatchModel(), () -> {
                        presenter.storeDataMatch();
                        binding.infoMatchRecWidget.setData(presenter.getMatchModel());
                        presenter.setCreditData(false, false);
                    }).show(requireFragmentManager(), null);
                }

                @Override
                public void clickHalf() {
                    new InputDialog().init(R.string.edit_team_shortname, presenter.getMatchModel().getHalfShortName(), str -> {
                        presenter.getMatchModel().setHalfShortName(str);
                        presenter.storeDataMatch();
                        binding.infoMatchRecWidget.setData(presenter.getMatchModel());
                        presenter.setCreditData(false, false);
                    }).show(requireFragmentManager(), null);
                }
            });
        } else {
            binding.infoMatchRecWidget.setVisibility(View.GONE);
        }
    }

    private void initControlRecordPanel(){
        binding.controlRecordPanel.sportId = presenter.getMatchModel().getSportId();
        binding.controlRecordPanel.setListener(new ControlRecordPanel.ClickListener() {
            @Override
            public void clickRecPause() {
                // The tap is ignored when the presenter reports too little free memory.
                if (!presenter.isMemoryOK())
                    return;

                presenter.setLastFileInHalf(false);
                startStopRec();
            }
            @Override
            public void clickStop() {
                int title = CommonClass.getTitleDialogEndHalf(presenter.getMatchModel().getSportId(), presenter.getHalf());
                // The title depends on the sport and the current half. For a half above 4,
                // confirming the end of the half also ends the match.
                showDialogEndHalf(title, presenter.getHalf() > 4);
            }

            @Override
            public void clickRec() {
                if (!presenter.isMemoryOK())
                    return;

                // The half is advanced before recording starts, and onlineStart runs only after
                // the recording and its timer are running.
                presenter.setNextHalf();
                presenter.setLastFileInHalf(false);
                startStopRec();

                presenter.onlineStart();
            }

            @Override
            public void clickStopMatch() {
                showDialogEndMatch(R.string.question_stop_rec_match);
            }
        });
    }

    /**
     * Rebuilds the zoom bar as a display only, since the touch listener consumes every event. The
     * coloured segments are the percentages of the maximum zoom below the minimum default, between
     * the two defaults, and above the maximum default, each cut to an int. For example, a maximum
     * of 800 with defaults of 100 and 600 gives segments of 12, 62 and 25. A segment that comes to
     * 0 or less is left out.
     */
    private void initSeekBarZoom(){
        binding.seekBarZoom.setMax((int) getMaxZoom());
        binding.seekBarZoom.setOnTouchListener((v, event) -> true);
        binding.seekBarZoom.setPadding(15,0,15,0);

        float minPer = (getMinZoomDefault() * 100f) / getMaxZoom();
        float straightPer = ((getMaxZoomDefault() - getMinZoomDefault()) * 100f) / getMaxZoom();
        float maxPer = ((getMaxZoom() - getMaxZoomDefault()) * 100f) / getMaxZoom();

        List<SeekItem> items = new ArrayList<>();
        if (minPer > 0)
            items.add(new SeekItem(R.color.progress_tint, (int) minPer));
        if (straightPer > 0)
            items.add(new SeekItem(R.color.background_btn_rec_act, (int) straightPer));
        if (maxPer > 0)
            items.add(new SeekItem(R.color.progress_tint, (int) maxPer));

        binding.seekBarZoom.initData(items);
        binding.seekBarZoom.invalidate();
    }

    private void setupSettings(){
        setupZoomLayoutPosition(presenter.getQueryPreferences().getZoomLayoutPosition());
        setupLevelZoomLayoutPosition(presenter.getQueryPreferences().getZoomLayoutPosition());
    }

    private void initSeekBarExposure() {
        // Starts in the middle of 0 to 100. The listener passes every change to setBrightness with
        // false. On a later resume the listener from the previous call is still attached, so this
        // reset to 50 also reaches setBrightness if the value changed.
        binding.sbExposure.setMax(100);
        binding.sbExposure.setProgress(50);

        binding.sbExposure.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                setBrightness(i, false);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void initSeekBarWhiteBalance() {
        // Works the same way as the exposure bar, but passes values to setTemperature.
        binding.sbWhiteBalance.setMax(100);
        binding.sbWhiteBalance.setProgress(50);

        binding.sbWhiteBalance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                setTemperature(i, false);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Position 0 aligns the zoom panel to the parent's end and labels it zoom_left. Any other
     * value aligns it to the start and labels it zoom_right. New params replace the old alignment
     * rule, and the old margins are copied over so that rule is not kept twice.
     */
    private void setupZoomLayoutPosition(int positionType){
        RelativeLayout.LayoutParams oldLayoutParams = (RelativeLayout.LayoutParams) binding.llZoom.getLayoutParams();
        RelativeLayout.LayoutParams newParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        newParams.addRule(RelativeLayout.CENTER_VERTICAL);
        newParams.setMargins(oldLayoutParams.leftMargin, oldLayoutParams.topMargin, oldLayoutParams.rightMargin, oldLayoutParams.bottomMargin);

        binding.txtZoom.setText(positionType==0 ? R.string.zoom_left : R.string.zoom_right);
        newParams.addRule(positionType==0 ? RelativeLayout.ALIGN_PARENT_END : RelativeLayout.ALIGN_PARENT_START);

        binding.llZoom.setLayoutParams(newParams);
    }

    private void setupLevelZoomLayoutPosition(int positionType){
        RelativeLayout.LayoutParams oldLayoutParams = (RelativeLayout.LayoutParams) binding.txtLevelZoom.getLayoutParams();
        RelativeLayout.LayoutParams newParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        newParams.addRule(RelativeLayout.CENTER_VERTICAL);
        newParams.setMargins(oldLayoutParams.leftMargin, oldLayoutParams.topMargin, oldLayoutParams.rightMargin, oldLayoutParams.bottomMargin);

        newParams.addRule(positionType==0 ? RelativeLayout.ALIGN_PARENT_END : RelativeLayout.ALIGN_PARENT_START);

        binding.txtLevelZoom.setLayoutParams(newParams);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Called from onResume and paired with the unregister in onPause, so each registration is
     * matched.
     */
    private void registerReceiverBatteryChange() {
        batteryChangeReceiver = new BatteryChangeReceiver();
        requireActivity().registerReceiver(batteryChangeReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    private void unregisterReceiverBatteryChange() {
        requireActivity().unregisterReceiver(batteryChangeReceiver);
    }

    public class BatteryChangeReceiver extends BroadcastReceiver {
        /**
         * The -1 defaults match the fallback passed to getIntExtra, which means the extra was
         * missing.
         */
        int scale = -1;
        int level = -1;
        int voltage = -1;
        int temp = -1;

        boolean pauseShow = true;

        @Override
        public void onReceive(Context context, Intent intent) {
            level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            temp = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
            voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);

            // pauseShow limits the warning. It is shown only when the flag is true, and every
            // low-level broadcast posts a reset to true 20 s later. This leaves at least 20 s
            // between toasts even when broadcasts come often.
            if (batteryPresenter.isShowBatteryLevel(level)) {
                if (pauseShow) {
                    pauseShow = false;
                    Toast toast = Toast.makeText(context, getString(R.string.battery_level_low_10), Toast.LENGTH_LONG);
                    TextView v = null;
                    // getView() can return null, and then the toast is shown without the warning
                    // icon.
                    if (toast.getView() != null) {
                         v = toast.getView().findViewById(android.R.id.message);
                    }
                    if (v != null) {
                        v.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_yellow_24dp, 0, 0, 0);
                        v.setCompoundDrawablePadding(context.getResources().getDimensionPixelSize(R.dimen.padding_toast));
                    }
                    toast.show();
                }
                new Handler().postDelayed(() -> pauseShow = true, 1000 * 20);
            }
        }
    }

    @Override
    public void fillData() {

        binding.imgWifi.setSelected(presenter.getQueryPreferences().isUseWiFI());
        binding.imgQ1080.setSelected(presenter.getQueryPreferences().getQualityVideo() == SetupRecordFPresenter.Quality_1080);

        binding.infoMatchRecWidget.setData(presenter.getMatchModel());
    }

    /**
     * Called from the zoom threads, so the UI update is posted to the main thread. The level is
     * hundredths of the zoom factor: 250 is shown as "2.5 x". The comma is replaced for locales
     * that format decimals with one. Negative levels change nothing.
     */
    final void setTextLevelZoomUI(int level){
        synchronized (this) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (level >= 0){
                        binding.txtLevelZoom.setText(String.format("%.1f", level / 100f).replace(",", ".") + " x");
                        binding.seekBarZoom.setProgress(level);
                    }
                });
            }
        }
    }

    /**
     * When delayed is true (the end of a zoom loop), the level text is hidden 1 s later, but only
     * if no new zoom loop has started in the meantime.
     */
    final void unSelectedBtnZoom(boolean delayed){
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                binding.btnZoomPlus.setSelected(false);
                binding.btnZoomMinus.setSelected(false);

                if (delayed) {
                    binding.txtLevelZoom.postDelayed(() -> {
                        if (!isRunZoom)
                            binding.txtLevelZoom.setVisibility(View.GONE);
                    }, 1000);
                }

            });
        }
    }

    /**
     * Disables the panel buttons and the back image for 1 s so a quick second tap cannot start a
     * toggle or navigation twice.
     */
    private void delayedBtn(){
        binding.controlRecordPanel.delayedBtn();
        delayedClickView(binding.backImg);
    }

    private void delayedClickView(View view){
        view.setClickable(false);
        view.postDelayed(() -> {
            if (view != null)
                view.setClickable(true);
        },1000);
    }

    /**
     * Toggles recording based on the presenter's flag and always stops any zoom loop first.
     * Pausing stops the video before it clears the flag and pauses the timer. Starting sets the
     * flag and starts the timer after the camera has begun. The continue button is shown only when
     * the match time is above 0.
     */
    private void startStopRec() {
        isRunZoom = false;
        delayedBtn();
        if (presenter.isRecording()) {
            binding.controlRecordPanel.setRecContinue(presenter.getMatchModel().getCurrentTime() > 0);
            binding.imgRec.setImageResource(R.drawable.fvl_pause_reader);
            presenter.setPauseForLogs(true);
            stopRecordingVideo();
            presenter.setRecording(false);
            presenter.pauseTimer();
        } else {
            binding.controlRecordPanel.setRecPause();
            binding.imgRec.setImageResource(R.drawable.circle_red);
            startRecordingVideo(presenter);
            presenter.setRecording(true);
            presenter.startTimer();
        }
    }

    private void showDialogEndHalf(int title, boolean withEndMatch) {
        // When recording, the last file of the half is closed. Both timers are stopped, and the
        // size of the output file is saved for upload; File.length gives 0 if the file is missing.
        // When not recording, only the main timer stops and the presenter updates the last file it
        // already has. In both cases EndHalfTimer does the next step 100 ms later.
        InfoRecVideo infoRecVideo = new InfoRecVideo().init(title, () -> {
            if (presenter.isRecording()) {
                presenter.setLastFileInHalf(true);
                binding.controlRecordPanel.setRecContinue(presenter.getMatchModel().getCurrentTime() > 0);
                binding.imgRec.setImageResource(R.drawable.fvl_pause_reader);
                stopRecordingVideo();
                presenter.setRecording(false);
                presenter.stopTimer();
                presenter.stopCreditTimer();
                long sizeFile = new File(getOutputSplitFilesString(presenter)).length();
                presenter.saveFileForUpload(sizeFile);
                if (withEndMatch) {
                    presenter.setLastFileInMatch(true);
                    presenter.onDestroyRecord();
                }
            } else {
                presenter.stopTimer();
                presenter.getForUpdateLastFile();
            }
            new EndHalfTimer(this, 100, 100, withEndMatch).start();
        });
        infoRecVideo.show(getChildFragmentManager(), null);
    }

    private void showDialogEndMatch(int title){
        InfoRecVideo infoRecVideo = new InfoRecVideo().init(title, () -> {
            // Marks the file as the last of the match before startStopRec pauses, so the stop sees
            // the flag. EndMatchTimer sets it again before onDestroyRecord and navigation.
            if (presenter.isRecording()) {
                presenter.setLastFileInMatch(true);
                startStopRec();
            } else {
                presenter.getForUpdateLastFileMatch();
            }
            new EndMatchTimer(this, 100, 100).start();
        });
        infoRecVideo.show(getChildFragmentManager(), null);
    }

    /**
     * The zoom bar is rebuilt on every resume because it reads the zoom bounds from the base class
     * each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerReceiverBatteryChange();
        binding.controlRecordPanel.setRecContinue(presenter.getMatchModel().getCurrentTime() > 0);
        initSeekBarZoom();
        initSeekBarExposure();
        initSeekBarWhiteBalance();
    }

    @Override
    public void onPause() {
        isRunZoom = false;

        // Recording is paused only if the screen is landscape at this moment. forcePauseTimer is
        // used here instead of the pauseTimer used by the button.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            recToPause();
        }
        unregisterReceiverBatteryChange();
        super.onPause();
    }

    private void recToPause(){
        if (presenter.isRecording()) {
            binding.controlRecordPanel.setRecContinue(presenter.getMatchModel().getCurrentTime() > 0);
            binding.imgRec.setImageResource(R.drawable.fvl_pause_reader);
            presenter.setPauseForLogs(true);
            stopRecordingVideo();
            presenter.setRecording(false);
            presenter.forcePauseTimer();
        }
    }

    @Override
    public void showHalf(int currentHalf, boolean isForce) {
        if (isForce)
            presenter.setCurrentEpisode(0);
        binding.controlRecordPanel.showHalf(currentHalf);
        if (currentHalf == 0) {
            binding.imgRec.setVisibility(View.GONE);
        } else if (currentHalf == 1) {
            binding.imgRec.setVisibility(View.VISIBLE);
        } else if (currentHalf == 2) {
            binding.imgRec.setVisibility(View.VISIBLE);
        } else if (currentHalf == 3) {
            binding.imgRec.setVisibility(View.VISIBLE);
        } else if (currentHalf == 4) {
            binding.imgRec.setVisibility(View.VISIBLE);
        } else if (currentHalf == 5) {
            binding.imgRec.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showStartHalf(int startHalf) {
        presenter.setCurrentEpisode(0);
        binding.controlRecordPanel.showStartHalf(startHalf, presenter.isStateBeforeRec());
        if (startHalf == 0) {
            binding.imgRec.setVisibility(View.GONE);
        } else if (startHalf == 1) {
            binding.imgRec.setVisibility(View.GONE);
        } else if (startHalf == 2) {
            binding.imgRec.setVisibility(View.GONE);
        } else if (startHalf == 3) {
            binding.imgRec.setVisibility(View.GONE);
        } else if (startHalf == 4) {
            binding.imgRec.setVisibility(View.GONE);
        } else if (startHalf == 5) {
            binding.imgRec.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToolsRec(boolean show) {
        binding.rlRightPanel.setVisibility(View.VISIBLE);
        binding.backImg.setVisibility(View.GONE);
    }

    @Override
    public void showTimerRec(boolean show) {
        binding.llTimePeriod.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void emergencyPause() {
        presenter.setLastFileInHalf(false);
        requireActivity().runOnUiThread(()->{
            startStopRec();
        });
    }

    @Override
    public void showMemoryErrorDialog() {
        new ErrorDialog().init(R.string.memory_low).show(requireFragmentManager(), null);
    }

    @Override
    public void showProgressUpload(int percent) {
        // Values above 100 are shown as 100. For example, 130 first sets "130%" and then "100%" in
        // the same pass.
        requireActivity().runOnUiThread(()->{
            if (binding != null) {
                binding.txtPercent.setText(percent + "%");
                binding.progressBar.setProgress(percent);
                if (percent > 100) {
                    binding.txtPercent.setText("100%");
                    binding.progressBar.setProgress(100);
                }
            }
        });
    }

    @Override
    public void startUploadService() {
        requireActivity().runOnUiThread(()->{
            App.getApp().getComponentsHolder().getAppComponent().startServiceUpload();
        });
    }

    @Override
    public void stopStartTimerCredit(boolean isStop) {
        if (isStop) {
            binding.infoMatchRecWidget.setStart();
        } else {
            binding.infoMatchRecWidget.setPause();
        }
    }

    @Override
    public void showSpeedUpload(float speed) {
        // Nothing is shown before recording has started. A speed below 0.1 keeps the previous
        // text, and the text is cleared 3 s after the latest call, because each call removes the
        // pending clear before posting a new one.
        if (presenter.isStateBeforeRec())
            return;

        if (!(speed < 0.1)) {
            binding.txtSpeed.setText(NumberHelper.round(speed, 1) + " " + getString(R.string.mbyte_per_s));
        }
        binding.txtSpeed.removeCallbacks(runnableCleanText);
        binding.txtSpeed.postDelayed(runnableCleanText, 3000);
    }

    @Override
    public void showProgress(boolean show) {
        binding.fLProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    @Override
    public void setCurrentTime(String currentTime) {
        binding.txtTimePeriod.setText(currentTime);
    }

    @Override
    public void setCurrentTimeCredits(int currentTimeCredits) {
        if(presenter.getMatchModel().isShowExtraTime()) {
            int currentPeriodDuration = presenter.getMatchModel().getPeriodDuration();
            if (presenter.getMatchModel().isSummarizeTime())
                currentPeriodDuration += presenter.getTotalTimeOfPeriods();

            if (currentPeriodDuration - currentTimeCredits < 0) {
                binding.infoMatchRecWidget.setCreditsTimer(currentPeriodDuration);
                binding.infoMatchRecWidget.setAddedCreditsTimer(currentTimeCredits - currentPeriodDuration);
            } else {
                binding.infoMatchRecWidget.setCreditsTimer(currentTimeCredits);
                binding.infoMatchRecWidget.hideAddedCreditsTimer();
            }
        }
        else
            binding.infoMatchRecWidget.setCreditsTimer(Math.max(currentTimeCredits, 0));
    }

    @Override
    public void showSnackBar(String message, int color) {

    }

    @Override
    public void showSnackBar(int idMessage, int color) {
        // Anchored to the period time text. The "Action" label has no handler.
        Snackbar snackbar = Snackbar.make(binding.txtTimePeriod, getString(idMessage), Snackbar.LENGTH_LONG).setAction("Action", null);
        snackbar.getView().setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void showInfoConnect(int connect) {
        if (NetworkUtil.isNetSuccess(connect)) {
            binding.txtOffLine.setText(R.string.online);
            binding.txtOffLine.setTextColor(requireContext().getColor(R.color.green_color));
        } else {
            binding.txtOffLine.setText(R.string.off_line);
            binding.txtOffLine.setTextColor(requireContext().getColor(R.color.background_remove));
        }
    }

    @Override
    public void showOnlyWiFiConnection() {
        binding.txtOffWiFi.setVisibility(View.VISIBLE);
        // The Wi-Fi-only notice hides itself after 5 s if the view still exists.
        binding.txtOffWiFi.postDelayed(()-> {
            if (binding != null)
                binding.txtOffWiFi.setVisibility(View.GONE);
        }, 5000);
    }

    @Override
    public void setWhistle() {
        whistlePresenter.setWhistle(presenter.getMatchModel(), presenter.getGuid());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // rotationDialog is created in onCreateView through setConfigurationChanged, so it is set
        // here. Clearing isRunZoom ends any zoom thread at its next check.
        rotationDialog.destroy();
        if(binding != null)
            binding.txtSpeed.removeCallbacks(runnableCleanText);
        isRunZoom = false;
    }

    public void setConfigurationChanged() {
        rotationDialog = new RotationDialog(binding.crdErrorOrientation, binding.txtErrorOrientation);
        // The record controls can be tapped only while the device reports landscape.
        rotationDialog.setListener(orientation -> binding.controlRecordPanel.setRecClickable(RotationDialog.LANDSCAPE == orientation));
    }

}
