/*
 * Screen where the user types a team name, sees matching teams, and either picks one or creates a
 * new team. Typing more than two characters asks the presenter to search. The presenter answers
 * through the SearchTeamView callbacks, which rebuild the list, toggle the progress views and show
 * snackbars. Picking a team or creating one posts the result on the default EventBus and pops this
 * screen, so the screen that opened it receives the choice as an event rather than as a return
 * value. The three bundle arguments are read only in providePresenter.
 */
package com.lornenex.recorder.ui.fragments.searchTeam;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.lornenex.recorder.R;
import com.lornenex.recorder.adapter.TeamAdapter;
import com.lornenex.recorder.base.mvp.MyMvpAppCompatFragment;
import com.lornenex.recorder.databinding.FragmentSearchTeamBinding;
import com.lornenex.recorder.model.searchPlayerTeam.SearchModel;
import com.lornenex.recorder.model.searchPlayerTeam.Team;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;
import moxy.presenter.ProvidePresenter;

import org.greenrobot.eventbus.EventBus;

public class SearchTeamFragment extends MyMvpAppCompatFragment implements SearchTeamView {

    /**
     * Bundle keys for searchType, sportId and sex, written in that order by getBundle and read
     * back in providePresenter.
     */
    public static final String EXTRA_PARAM_1 = "extra_param_1";
    public static final String EXTRA_PARAM_2 = "extra_param_2";
    public static final String EXTRA_PARAM_3 = "extra_param_3";

    @InjectPresenter
    SearchTeamFPresenter presenter;

    private FragmentSearchTeamBinding binding;
    private TeamAdapter teamAdapter;


    public SearchTeamFragment() {
    }

    public static void newInstanceTablet(NavHostFragment navHostFragment, int searchType, int sportId, int sex) {
        // navigateUp leaves the host's current destination first, so the search screen takes its
        // place instead of stacking above it.
        navHostFragment.getNavController().navigateUp();
        navHostFragment.getNavController().navigate(R.id.searchTeamFragment, getBundle(searchType, sportId, sex));
    }

    public static void newInstance(FragmentActivity activity, int searchType, int sportId, int sex) {
        // Finds the NavController of the activity's R.id.fragment host and pushes the search
        // screen with the packed arguments.
        NavController navController = Navigation.findNavController(activity, R.id.fragment);
        navController.navigate(R.id.searchTeamFragment, getBundle(searchType, sportId, sex));
    }

    private static Bundle getBundle(int searchType, int sportId, int sex) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_PARAM_1, searchType);
        args.putInt(EXTRA_PARAM_2, sportId);
        args.putInt(EXTRA_PARAM_3, sex);
        return args;
    }

    /**
     * Moxy calls this when it creates the presenter, so getArguments() must be non-null, which
     * holds when the screen is opened through newInstance or newInstanceTablet.
     */
    @ProvidePresenter
    SearchTeamFPresenter providePresenter() {
        return new SearchTeamFPresenter(getArguments().getInt(EXTRA_PARAM_1),
                getArguments().getInt(EXTRA_PARAM_2),
                getArguments().getInt(EXTRA_PARAM_3));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSearchTeamBinding.inflate(inflater, container, false);
        action();
        searchTeamInit();
        checkIfTabletAndConfig();
        return binding.getRoot();
    }

    private void checkIfTabletAndConfig() {
        if (getResources().getBoolean(R.bool.isTablet)) {
            binding.btnBack.setVisibility(View.GONE);
        }
    }

    private void action() {
        binding.btnBack.setOnClickListener(view -> {
            closeView();
        });

        // Clears the text and shows an empty list; the emptied text has 0 characters, so the
        // watcher starts no search.
        binding.btnCleanSearchTeam.setOnClickListener(view -> {
            binding.searchTeam.setText("");
            cleanAdapterTeams();
        });

        // Sends whatever the field holds, with no length check unlike searching, so even empty
        // text reaches createTeamService.
        binding.btnCreateTeam.setOnClickListener(view -> presenter.createTeamService(binding.searchTeam.getText().toString()));
    }

    private void closeView() {
        // Pops this screen from the NavController found via its own view; used for back and after
        // a team is picked or created.
        NavController parentFragmentNavController = Navigation.findNavController(requireView());
        parentFragmentNavController.popBackStack();
    }

    private void showKeyboard() {
        binding.searchTeam.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchTeam, InputMethodManager.SHOW_IMPLICIT);
    }

    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchTeam.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is focused and the keyboard opened on every resume, and onPause hides it
        // again.
        showKeyboard();
    }

    @Override
    public void onPause() {
        super.onPause();
        closeKeyboard();
    }

    @Override
    public void setTitle(int stringId) {
        binding.title.setText(stringId);
    }

    @Override
    public void setAdapterTeam(List<Team> teams) {
        // Each result set gets a fresh adapter, layout manager and click listener; the raw List
        // cast hands the Team list to setList.
        teamAdapter = new TeamAdapter();
        teamAdapter.setList((List) teams);
        binding.rView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rView.setAdapter(teamAdapter);
        binding.rView.setNestedScrollingEnabled(true);
        // A tapped team is posted on the default EventBus and the screen closes, so only
        // registered subscribers receive the choice.
        teamAdapter.setListener(model -> {
            EventBus.getDefault().post(model);
            closeView();
        });
        // Zero results hide the list and show "team not found". The create button then shows the
        // create_team text followed by one space and an empty string.
        if (teams.size() == 0) {
            binding.rView.setVisibility(View.GONE);
            binding.titleSearchTeam.setText(R.string.team_not_found);
            binding.btnCreateTeam.setText(String.format("%s %s", getString(R.string.create_team), ""));
        } else {
            binding.rView.setVisibility(View.VISIBLE);
            binding.titleSearchTeam.setText(R.string.teams_found);
        }
    }

    /**
     * Empties the list by swapping in a fresh adapter; unlike setAdapterTeam it leaves the
     * headings, list visibility and create button unchanged.
     */
    void cleanAdapterTeams() {
        teamAdapter = new TeamAdapter();
        teamAdapter.setList(new ArrayList<>());
        binding.rView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rView.setAdapter(teamAdapter);
    }

    private void searchTeamInit() {
        binding.searchTeam.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches start at three characters: "ab" sends nothing and "abc" sends a
                // request, and deleting back to two characters leaves the last results on screen.
                if (s.toString().length() > 2)
                    presenter.searchTeam(s.toString());
            }
        });
    }


    @Override
    public void successCreatedTeam(String name, String idTeam) {
        // getName, getNameRus and getNameEng all return the typed name, not the transliterated
        // forms sent to the server, and getId returns the whole-number id string.
        SearchModel requestModel = new SearchModel() {
            @Override
            public String getId() {
                return idTeam;
            }

            @Override
            public String getName() {
                return name;
            }

            @Override
            public String getNameRus() {
                return name;
            }

            @Override
            public String getNameEng() {
                return name;
            }
        };
        // The subscriber receives the new team through EventBus, then this screen pops.
        EventBus.getDefault().post(requestModel);
        closeView();
    }


    @Override
    public void showProgress(final boolean show) {
        binding.rlProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgressSearch(final boolean show) {
        // The search spinner and the clear button share one spot, and exactly one of them is
        // visible at a time.
        if (show) {
            binding.progress.setVisibility(View.VISIBLE);
            binding.btnCleanSearchTeam.setVisibility(View.GONE);
        } else {
            binding.progress.setVisibility(View.GONE);
            binding.btnCleanSearchTeam.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSnackBar(int message, int color) {
        // Both overloads build the same long snackbar anchored to rView and tint its whole view
        // with the given color; this one resolves a string resource id first.
        Snackbar snackbar = Snackbar.make(binding.rView, getString(message), Snackbar.LENGTH_LONG)
                .setAction("Action", null);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void showSnackBar(String message, int color) {
        Snackbar snackbar = Snackbar.make(binding.rView, message, Snackbar.LENGTH_LONG)
                .setAction("Action", null);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(color);
        snackbar.show();
    }
}
