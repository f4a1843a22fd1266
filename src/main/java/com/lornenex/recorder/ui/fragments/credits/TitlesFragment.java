/*
 * Shows the match titles setup screen: team short names and colours, period name and duration,
 * template, count type and yes/no options. To open it, the caller puts the MatchModel and an int
 * into the navigation arguments, which providePresenter reads to build the presenter. User input
 * goes to the presenter through text watchers and picker dialogs. The presenter calls
 * setupSpinners once, and calls setData after each label-type change to refresh every widget from
 * the model. Continue checks the duration before leaving.
 */
package com.lornenex.recorder.ui.fragments.credits;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.lornenex.recorder.R;
import com.lornenex.recorder.base.mvp.MyMvpAppCompatFragment;
import com.lornenex.recorder.databinding.FragmentTitlesBinding;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.ui.dialogs.ChooseColorDialog;
import com.lornenex.recorder.ui.dialogs.NiceDialog;

import java.util.List;
import java.util.stream.Collectors;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

public class TitlesFragment extends MyMvpAppCompatFragment implements TitlesFView {
    public static final String EXTRA_PARAM = "extra_param_1";
    public static final String EXTRA_MODEL = "extra_param_2";
    @InjectPresenter
    TitlesFPresenter presenter;
    FragmentTitlesBinding binding;

    /**
     * Navigates up first, so the titles destination is opened after the current one is popped
     * rather than stacked on top of it.
     */
    public static void newInstanceTablet(NavHostFragment navHost, MatchModel matchModel, int model) {
        navHost.getNavController().navigateUp();
        navHost.getNavController().navigate(R.id.titlesFragment,getBundle(matchModel,model));
    }

    public static void newInstance(FragmentActivity activity, MatchModel matchModel, int model) {
        Navigation.findNavController(activity, R.id.fragment).navigate(R.id.titlesFragment,getBundle(matchModel,model));
    }

    /**
     * MatchModel must be Serializable for putSerializable; the int stored under EXTRA_MODEL
     * reaches the presenter as modelScreen.
     */
    private static Bundle getBundle(MatchModel matchModel, int model){
        Bundle b = new Bundle();
        b.putSerializable(EXTRA_PARAM, matchModel);
        b.putInt(EXTRA_MODEL, model);
        return b;
    }

    /**
     * Reads the arguments written by getBundle; getArguments() returns null for a fragment created
     * without them, and this line then throws.
     */
    @ProvidePresenter
    TitlesFPresenter providePresenter() {
        return new TitlesFPresenter((MatchModel) getArguments().getSerializable(EXTRA_PARAM), getArguments().getInt(EXTRA_MODEL));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTitlesBinding.inflate(inflater, container, false);
        action();
        textListener();
        return binding.getRoot();
    }


    private void action() {
        binding.btnBack.setOnClickListener(view -> Navigation.findNavController(view).navigateUp());
        binding.llColorTeam1.setOnClickListener(view -> new ChooseColorDialog().init(presenter.getMatchModel().getColorSecondTeam(), i -> presenter.setColorTeam1(i)).show(getFragmentManager(), null));
        binding.llColorTeam2.setOnClickListener(view -> new ChooseColorDialog().init(presenter.getMatchModel().getColorFirstTeam(), i -> presenter.setColorTeam2(i)).show(getFragmentManager(), null));
        binding.btnContinue.setOnClickListener(view -> {
            // The duration is checked only when the model says it is required. Empty text, or a
            // value of zero or less, sets an error on the field and keeps the screen open: for
            // example "0" shows the error, while "45" navigates up.
            if (presenter.getMatchModel().isDurationPeriodRequired() && (binding.txtDurationTime.getText().toString().isEmpty() || Integer.parseInt(binding.txtDurationTime.getText().toString()) <= 0)) {
                binding.txtDurationTime.setError(getString(R.string.setup_dur_period));
            } else {
                Navigation.findNavController(view).navigateUp();
            }
        });
    }

    @Override
    public void setupSpinners(MatchModel model) {
        // Names keep the order of the presenter's templates, so the index a dialog returns maps
        // back to the same Template; list.get(0) needs at least one template.
        List<String> list = presenter.templates.stream().map(template -> template.getName()).collect(Collectors.toList());
        binding.txtTemplate.setText(list.get(0));
        binding.txtTemplate.setOnClickListener(view -> new NiceDialog().init(list, (s, i) -> presenter.setTemplateId(presenter.templates.get(i).getIdInt())).show(getFragmentManager(), null));
        binding.txtCountType.setOnClickListener(view -> new NiceDialog().init(presenter.listCountType, (s, i) -> {
            // Count type is stored one-based. Picking the second entry (i = 1) stores 2, which
            // setupOptionToCountType treats as the case that turns off and disables extra time and
            // summarized time.
            presenter.setCountType(i + 1);
            setupOptionToCountType(i + 1);
        }).show(getFragmentManager(), null));
        binding.txtSummarizeTime.setText(presenter.listYesNo.get(0));
        // Yes/no choices map index 1 to true and any other index to false. This matches setData,
        // which shows entry 1 for true and entry 0 for false.
        binding.txtSummarizeTime.setOnClickListener(view -> new NiceDialog().init(presenter.listYesNo, (s, i) -> presenter.setSummarizeTime(i == 1)).show(getFragmentManager(), null));
        binding.txtShowPeriod.setOnClickListener(view -> new NiceDialog().init(presenter.listYesNo, (s, i) -> {
            // Show period keeps the raw list index, which setData then uses directly as the yes/no
            // list index.
            presenter.setTypeShowPeriod(i);
            binding.txtShowPeriod.setText(s);
        }).show(getFragmentManager(), null));
        binding.txtShowExtraTime.setOnClickListener(view -> new NiceDialog().init(presenter.listYesNo, (s, i) -> presenter.setShowExtraTime(i == 1)).show(getFragmentManager(), null));
    }

    TextWatcher textWatcher1;
    TextWatcher textWatcher2;

    @Override
    public void setData(MatchModel model) {
        binding.txtHalfShortName.setText(model.getHalfShortName());

        // textListener has already run in onCreateView, so each setText here fires a watcher that
        // writes non-empty text back into the model.
        binding.txtNameTeam1.setText(model.getShortNameFirstTeam());
        binding.txtNameTeam2.setText(model.getShortNameSecondTeam());
        binding.imgColorTeam1.setColorFilter(model.getColorFirstTeam(), android.graphics.PorterDuff.Mode.SRC_IN);
        binding.imgColorTeam2.setColorFilter(model.getColorSecondTeam(), android.graphics.PorterDuff.Mode.SRC_IN);
        // The stored duration is divided by 60 for display, so 2700 appears as 45. The duration
        // watcher then passes this displayed text to setPeriodDuration.
        binding.txtDurationTime.setText(model.getPeriodDuration() / 60 + "");

        // Count type is one-based, so type 1 shows entry 0 and type 2 shows entry 1; a value
        // outside the list's range throws.
        binding.txtCountType.setText(presenter.listCountType.get(model.getCountType() - 1));
        binding.txtShowPeriod.setText(presenter.listYesNo.get(model.getTypeShowPeriod()));
        binding.txtShowExtraTime.setText(presenter.listYesNo.get(model.isShowExtraTime() ? 1 : 0));
        binding.txtSummarizeTime.setText(presenter.listYesNo.get(model.isSummarizeTime() ? 1 : 0));
        setEnableExtraData(model.getCountType() != 2);

        // Template ids are strings, compared as text with the model's template number, so id "3"
        // matches template 3. With no match the label keeps its earlier text, which at first is
        // the first template name.
        presenter.templates.stream().filter(t -> t.getId().equals(String.valueOf(model.getTemplate()))).findFirst().ifPresent(template
                -> binding.txtTemplate.setText(template.getName()));
    }

    private void setEnableExtraData(boolean b) {
        binding.txtShowExtraTime.setEnabled(b);
        binding.txtSummarizeTime.setEnabled(b);
    }


    /**
     * Position 2 sets both extra options to false in the model before disabling them, so the
     * disabled labels read as no.
     */
    private void setupOptionToCountType(int position) {
        if (position == 2) {
            presenter.setShowExtraTime(false);
            presenter.setSummarizeTime(false);
            setEnableExtraData(false);
        } else {
            setEnableExtraData(true);
        }
    }

    /**
     * Every watcher ignores empty text, so clearing a field leaves the last non-empty value in the
     * model until new text is typed.
     */
    private void textListener() {

        binding.txtNameTeam1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    presenter.setShortNameTeam1(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.txtNameTeam2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    presenter.setShortNameTeam2(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.txtHalfShortName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) presenter.setHalfShortName(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        binding.txtDurationTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() != 0) {
                    presenter.setPeriodDuration(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
