/*
 * Lets the user set a match's running timer as minutes and seconds and its period duration, then
 * returns both through OnOkClickListener. init must run before createView, because createView
 * reads the stored model and timer seconds to fill the three number pickers. OK converts the
 * pickers back to total seconds plus the duration value and dismisses; Cancel only dismisses.
 */
package com.lornenex.recorder.ui.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lornenex.recorder.databinding.DialogTimeMatchBinding;
import com.lornenex.recorder.model.MatchModel;

import java.util.concurrent.TimeUnit;

public class TimeMatchDialog extends BaseDialogFragment<DialogTimeMatchBinding> {

    private OnOkClickListener listener;
    private MatchModel matchModel;
    /**
     * Timer value in seconds, copied from the model when init runs.
     */
    private int time;

    @Override
    DialogTimeMatchBinding bind(LayoutInflater inflater, ViewGroup container) {
        return DialogTimeMatchBinding.inflate(inflater, container, false);
    }

    @Override
    void createView() {
        setupDataView(matchModel);

        binding.cancelLayout.setOnClickListener(view -> dismiss());

        binding.okLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pickers are recombined into total seconds, e.g. 2 minutes and 5 seconds give
                // 125; the duration picker value is passed on unchanged.
                listener.onOkClick(binding.nmMinutes.getNumber() * 60 + binding.nmSeconds.getNumber(),
                        binding.nmDurationTime.getNumber());
                dismiss();
            }
        });
    }

    private void setupDataView(MatchModel model) {

        // Only when a period duration is required is the picker kept from going below 1.
        if (model.isDurationPeriodRequired()) binding.nmDurationTime.setMinNumber(1);
        // Integer division drops leftover seconds, e.g. 150 becomes 2.
        binding.nmDurationTime.setNumber(model.getPeriodDuration() / 60);

        // Splits the stored seconds: 125 gives 2 minutes, and the seconds picker gets 125 minus
        // 120, i.e. 5.
        binding.nmMinutes.setNumber((int) TimeUnit.SECONDS.toMinutes(time));
        binding.nmSeconds.setNumber((int) (TimeUnit.SECONDS.toSeconds(time) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(time))));
    }

    public TimeMatchDialog init(MatchModel matchModel, OnOkClickListener listener) {
        this.matchModel = matchModel;
        this.listener = listener;
        this.time = matchModel.getCurrentTimerCredits();
        return this;
    }

    public interface OnOkClickListener {

        void onOkClick(int time, int duration);
    }
}
