/*
 * Edits a MatchModel in place: scores through two number widgets, short names through nested
 * InputDialogs, and colours through nested ChooseColorDialogs. Name and colour changes are written
 * to the model as soon as they are picked and redrawn by displayData. Scores are written only on
 * OK through updateData. Cancel therefore keeps name and colour edits but drops score changes.
 */
package com.lornenex.recorder.ui.dialogs;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lornenex.recorder.R;
import com.lornenex.recorder.databinding.DialogScoreMatchBinding;
import com.lornenex.recorder.model.MatchModel;

public class ScoreMatchDialog extends BaseDialogFragment<DialogScoreMatchBinding> {

    // listener
    private OnOkClickListener listener;

    // object
    private MatchModel matchModel;

    @Override
    DialogScoreMatchBinding bind(LayoutInflater inflater, ViewGroup container) {
        return DialogScoreMatchBinding.inflate(inflater, container, false);
    }

    @Override
    void createView() {
        // The widgets start from the model's current scores; the model is not touched again until
        // OK.
        binding.nmTeamA.setNumber(matchModel.getScoreFirstTeam());
        binding.nmTeamB.setNumber(matchModel.getScoreSecondTeam());

        displayData(matchModel);

        binding.cancelLayout.setOnClickListener(v -> dismiss());
        binding.okLayout.setOnClickListener(v -> {
            // Scores are copied into the model before the listener runs, so the listener sees the
            // new values.
            updateData(matchModel);
            listener.onOkClick();
            dismiss();
        });

        // The nested prompt is prefilled with the name currently shown, and it refuses empty
        // input, so a team name cannot be cleared here.
        binding.txtTeamA.setOnClickListener(view -> new InputDialog()
                .init(R.string.edit_team_shortname, binding.txtTeamA.getText().toString(), text -> {
                    // The setter's return value is the model passed to displayData, so the change
                    // is stored and redrawn in one step.
                    displayData(matchModel.setShortNameFirstTeam(text));
                })
                .show(requireFragmentManager(), null));

        binding.txtTeamB.setOnClickListener(view -> new InputDialog()
                .init(R.string.edit_team_shortname, binding.txtTeamB.getText().toString(), text -> {
                    displayData(matchModel.setShortNameSecondTeam(text));
                })
                .show(requireFragmentManager(), null));

        // Team B's current colour is excluded from team A's choices, and the reverse applies for
        // team B, so both teams cannot be given the same colour from this dialog.
        binding.imgCircleTeamA.setOnClickListener(view -> new ChooseColorDialog()
                .init(matchModel.getColorSecondTeam(), color -> {
                    displayData(matchModel.setColorFirstTeam(color));
                })
                .show(getFragmentManager(), null));

        binding.imgCircleTeamB.setOnClickListener(view -> new ChooseColorDialog()
                .init(matchModel.getColorFirstTeam(), color -> {
                    displayData(matchModel.setColorSecondTeam(color));
                })
                .show(getFragmentManager(), null));
    }

    /**
     * Requests full width before show and keeps a reference to the caller's model; edits go into
     * that same object.
     */
    public ScoreMatchDialog init(MatchModel matchModel, OnOkClickListener listener) {
        setWidthMatchParent(true);
        this.matchModel = matchModel;
        this.listener = listener;
        return this;
    }

    private void updateData(MatchModel matchModel) {
        matchModel.setScoreFirstTeam(binding.nmTeamA.getNumber());
        matchModel.setScoreSecondTeam(binding.nmTeamB.getNumber());
    }

    /**
     * Redraws both names and tints both circles with the team colours, using SRC_IN so only the
     * image's shape is coloured.
     */
    private void displayData(MatchModel matchModel) {
        binding.txtTeamA.setText(matchModel.getShortNameFirstTeam());
        binding.txtTeamB.setText(matchModel.getShortNameSecondTeam());

        binding.imgCircleTeamA.setColorFilter(matchModel.getColorFirstTeam(), PorterDuff.Mode.SRC_IN);
        binding.imgCircleTeamB.setColorFilter(matchModel.getColorSecondTeam(), PorterDuff.Mode.SRC_IN);
    }

    public interface OnOkClickListener {
        void onOkClick();
    }

}
