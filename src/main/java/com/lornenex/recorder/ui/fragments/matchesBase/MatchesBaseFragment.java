/*
 * Lets the user pick a sport, gender, date, team A, team B and home team, then find or create a
 * match and open the recording setup for it. MatchesBaseFPresenter holds those selections, and the
 * view is repainted from them through setHeaderData. TeamFPresenter answers team searches and
 * creations through setAdapterTeam and successCreatedTeam. MatchFPresenter answers match searches
 * through setAdapterMatch. The shared field searchType (1 for team A, 2 for team B) decides which
 * slot a team result, created team or progress spinner belongs to. Choosing a team or a date runs
 * checkFillData, which starts a match search once team A's label has text.
 */
package com.lornenex.recorder.ui.fragments.matchesBase;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.lornenex.recorder.R;
import com.lornenex.recorder.adapter.AddMatchAdapter;
import com.lornenex.recorder.adapter.TeamAdapter;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.base.mvp.MyMvpAppCompatFragment;
import com.lornenex.recorder.databinding.FragmentMatchesBaseBinding;
import com.lornenex.recorder.helper.DateFormater;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.match.FoundMatch;
import com.lornenex.recorder.model.searchPlayerTeam.SearchModel;
import com.lornenex.recorder.model.searchPlayerTeam.Team;
import com.lornenex.recorder.ui.activity.login.LoginActivity;
import com.lornenex.recorder.ui.dialogs.InfoMatchDialog;
import com.lornenex.recorder.ui.dialogs.NiceDialog;
import com.lornenex.recorder.ui.fragments.options.OptionsFragment;
import com.lornenex.recorder.ui.fragments.searchTeam.SearchTeamFragment;
import com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class MatchesBaseFragment extends MyMvpAppCompatFragment implements MatchesBaseFView {
    /**
     * Holds the sport, sex, date, team and home-team selections that the click handlers read.
     * These fields are assigned by the presenter binder, not in this class.
     */
    @InjectPresenter
    MatchesBaseFPresenter presenterMB;

    @InjectPresenter
    MatchFPresenter presenterMatch;
    @InjectPresenter
    TeamFPresenter presenterTeam;

    private FragmentMatchesBaseBinding bind;
    private AddMatchAdapter adapterAddMatch;
    /**
     * Set to 1 when the team A row is tapped and to 2 for team B. It stays 0 until either row is
     * tapped, and at 0 team picks, created teams and progress spinners go to no slot.
     */
    private int searchType;
    private TeamAdapter teamAdapter;
    private InfoMatchDialog infoMatchDialog;
    /**
     * Set only when a query of three or more characters is sent. While it is false,
     * showProgressSearch ignores every call.
     */
    private boolean isSearch = false;
    /**
     * Looked up only on tablets. It is passed to the tablet-only options and team-search screens.
     */
    private NavHostFragment navHostFragment;
    public static MatchesBaseFragment newInstance() {
        Bundle args = new Bundle();
        MatchesBaseFragment fragment = new MatchesBaseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = FragmentMatchesBaseBinding.inflate(inflater, container, false);

        // Every step reads bind, so the binding has to be inflated before these calls. The text
        // watchers are attached on both phone and tablet layouts.
        searchTeam();
        setupTabletPhone();
        action();

        return bind.getRoot();
    }

    private void setupTabletPhone() {
        boolean tablet = getResources().getBoolean(R.bool.isTablet);
        if (tablet) {
            navHostFragment = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.additionalFragment);
            setupOptionsFragment();
        } else {
            setupSpinners();
        }
    }

    private void setupOptionsFragment() {
        bind.rlType.setOnClickListener(v -> {
            // getSportId() is passed as the selected position, so sport ids double as indexes into
            // listTypeSport.
            String[] options = presenterMB.listTypeSport.toArray(new String[0]);
            int selected = presenterMB.getSportId();
            OptionsFragment.newInstanceTablet(navHostFragment, options, selected);
        });

        bind.rlGender.setOnClickListener(v -> {
            String[] options = presenterMB.listSex.toArray(new String[0]);
            // Sex is kept 1-based, so the list position is sex - 1. For example, sex 2 preselects
            // position 1.
            int selected = presenterMB.getSex() - 1;
            OptionsFragment.newInstanceTablet(navHostFragment, options, selected);
        });

        // The result key is OptionsFragment.KEY plus the hash of the option list, so the sport and
        // gender pickers report on separate keys as long as the two lists hash differently.
        // Binding to the view lifecycle owner drops the listener when this view is destroyed.
        requireActivity().getSupportFragmentManager().setFragmentResultListener(OptionsFragment.KEY + presenterMB.listTypeSport.hashCode(),
                getViewLifecycleOwner(),
                (requestKey, result) -> {
                    int selectedPosition = result.getInt("position");
                    presenterMB.setSportId(selectedPosition);
                    // Clears the searches, the match list and both chosen teams, so no team or
                    // match chosen under the old sport stays on screen.
                    cleanDataOnView();
                });

        requireActivity().getSupportFragmentManager().setFragmentResultListener(OptionsFragment.KEY + presenterMB.listSex.hashCode(),
                getViewLifecycleOwner(),
                (requestKey, result) -> {
                    int selectedPosition = result.getInt("position");
                    // Converts the 0-based picked position back to 1-based sex. For example,
                    // position 0 becomes 1.
                    presenterMB.changeSex(selectedPosition + 1);
                    cleanDataOnView();
                });
    }

    /**
     * Phone path: the same sport and gender choices are made in a NiceDialog instead of the tablet
     * options screen, with the same position mapping.
     */
    public void setupSpinners() {
        bind.rlType.setOnClickListener(v -> new NiceDialog()
                .init(presenterMB.listTypeSport, (v1, position) -> {
                    presenterMB.setSportId(position);
                    cleanDataOnView();
                })
                .show(getFragmentManager(), null));
        bind.rlGender.setOnClickListener(v -> new NiceDialog()
                .init(presenterMB.listSex, (v1, position) -> {
                    presenterMB.changeSex(position + 1);
                    cleanDataOnView();
                })
                .show(getFragmentManager(), null));
    }

    private void action() {

        // Resets the search UI, opens the login screen with no transition animation, then clears
        // the user data held by the presenter.
        bind.btnBack.setOnClickListener(v -> {
            closeSearchTeam();
            startActivity(LoginActivity.newIntent(App.getApp()));
            getActivity().overridePendingTransition(0, 0);
            presenterMB.cleanUserData();
        });
        bind.btnRec.setOnClickListener(v -> {
            // Does nothing when no match is selected. Otherwise only the first selected match's id
            // is sent.
            if (adapterAddMatch.getSelectedList().size() > 0) {
                presenterMB.openRecorder(adapterAddMatch.getSelectedList().get(0).getMatchId());
            }
        });

        bind.rlTeamA.setOnClickListener(v -> {
            // The presenter and this fragment both keep the search slot. The local copy is what
            // routes search results, created teams and spinners in this class.
            presenterMB.setSearchType(1);
            searchType = 1;
            boolean tablet = getResources().getBoolean(R.bool.isTablet);

            if (tablet) {
                SearchTeamFragment.newInstanceTablet(navHostFragment, 1, presenterMB.getSportId(), presenterMB.getSex());
            } else {
                SearchTeamFragment.newInstance(requireActivity(), 1, presenterMB.getSportId(), presenterMB.getSex());
            }
        });
        bind.rlTeamB.setOnClickListener(v -> {
            presenterMB.setSearchType(2);
            searchType = 2;
            boolean tablet = getResources().getBoolean(R.bool.isTablet);
            if (tablet) {
                SearchTeamFragment.newInstanceTablet(navHostFragment, 2, presenterMB.getSportId(), presenterMB.getSex());
            } else {
                SearchTeamFragment.newInstance(requireActivity(), 2, presenterMB.getSportId(), presenterMB.getSex());
            }
        });
        bind.btnCloseSearchTeamA.setOnClickListener(v -> {
            closeSearchTeam();
            // Closing a search can still start a match search if team A is already chosen.
            checkFillData();
        });
        bind.btnCloseSearchTeamB.setOnClickListener(v -> {
            closeSearchTeam();
            checkFillData();
        });
        bind.rlHomeTeam.setOnClickListener(v -> presenterMB.changeHomeTeam());

        // Stamps the current sport id on every selected match, then finishes the host activity. If
        // no match list exists yet, it only finishes.
        bind.btnAdd.setOnClickListener(v -> {
            if (adapterAddMatch != null) {
                for (int i = 0; i < adapterAddMatch.getSelectedList().size(); i++) {
                    adapterAddMatch.getSelectedList().get(i).setMatchType(presenterMB.getSportId());
                }
            }
            getActivity().finish();
        });
        bind.btnCreateNewMatch.setOnClickListener(v -> presenterMatch.createMatchService(presenterMB.getSportId(), presenterMB.getHomeTeam(), presenterMB.getSearchMatchItem()));
        bind.btnCreateTeam.setOnClickListener(v -> {
            // The new team takes its name from the search box of the current slot. When searchType
            // is 0, nothing is sent.
            if (searchType == 1) {
                presenterTeam.createTeamService(presenterMB.getSportId(), bind.searchTeamA.getText().toString(), presenterMB.getSex());
            } else if (searchType == 2) {
                presenterTeam.createTeamService(presenterMB.getSportId(), bind.searchTeamB.getText().toString(), presenterMB.getSex());
            }
        });
        bind.rlDate.setOnClickListener(v -> openDataPicker());
    }


    /**
     * Resets everything that depends on the sport and gender. It runs after either filter changes.
     */
    private void cleanDataOnView() {
        closeSearchTeam();
        cleanAdapterMatch();
        presenterMB.setNameTeamA(null);
        presenterMB.setNameTeamB(null);
    }


    private void hideShowAdditionFields(boolean show) {
        bind.rlHomeTeam.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns both team rows to label mode, empties both search boxes, and hides results,
     * create-team prompts and spinners. Emptying the boxes fires the text watchers with length 0,
     * so no search is sent. It also hides the keyboard using rView's window token and shows the
     * home-team row again.
     */
    private void closeSearchTeam() {
        bind.rView.setVisibility(View.GONE);
        bind.rlCreateTeam.setVisibility(View.GONE);
        bind.searchTeamA.setText("");
        bind.searchTeamA.setVisibility(View.GONE);
        bind.btnCloseSearchTeamA.setVisibility(View.GONE);
        bind.txtTeamA.setVisibility(View.VISIBLE);
        bind.searchTeamB.setText("");
        bind.searchTeamB.setVisibility(View.GONE);
        bind.btnCloseSearchTeamB.setVisibility(View.GONE);
        bind.txtTeamB.setVisibility(View.VISIBLE);
        bind.body2.setVisibility(View.GONE);
        bind.progress1.setVisibility(View.GONE);
        bind.progress2.setVisibility(View.GONE);
        // No team search runs once the search is closed; showProgressSearch reads it.
        isSearch = false;
        InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(bind.rView.getWindowToken(), 0);
        hideShowAdditionFields(true);
    }


    private void searchTeam() {
        bind.searchTeamA.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches start at the third character. For example, "ab" sends nothing and "abc"
                // sends a search. Both boxes pass the same presenter search item, and the slot is
                // told apart only by searchType.
                if (s.toString().length() > 2) {
                    isSearch = true;
                    presenterTeam.searchTeam(presenterMB.getSportId(), presenterMB.getSearchTeamItem(), s.toString());
                    bind.rlCreateTeam.setVisibility(View.GONE);
                }
            }
        });
        bind.searchTeamB.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 2) {
                    isSearch = true;
                    presenterTeam.searchTeam(presenterMB.getSportId(), presenterMB.getSearchTeamItem(), s.toString());
                    bind.rlCreateTeam.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Opens the picker on the date shown in txtDate when it parses as dd-MM-yyyy. Otherwise it
     * opens on today.
     */
    public void openDataPicker() {
        Calendar calendar = Calendar.getInstance();
        Date date = DateFormater.parse(bind.txtDate.getText().toString(), "dd-MM-yyyy");
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        if (date != null) {
            calendar.setTime(date);
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }
        // The stored date is cleared before the dialog opens, so closing it without picking leaves
        // the presenter's date null.
        presenterMB.setDate(null);

        DatePickerDialog dialog = new DatePickerDialog(getContext(), R.style.UpdateCalendarAnimation,
                (view, year1, monthOfYear, dayOfMonth) -> {
                    Calendar calendar1 = Calendar.getInstance();
                    // The Calendar keeps the current time of day, and only the year, month and day
                    // are replaced. The month arrives 0-based from DatePickerDialog. For example,
                    // 5 means June.
                    calendar1.set(year1, monthOfYear, dayOfMonth);

                    presenterMB.setDate(calendar1.getTime());
                    checkFillData();

                }, year, month, day);
        dialog.show();
    }


    /**
     * Only team A's label is required here. Team B and the date can still be empty when the match
     * search is sent.
     */
    private void checkFillData() {
        if (!bind.txtTeamA.getText().toString().isEmpty()) {
            searchMatchService();
        }
    }

    /**
     * Shows an empty team list and clears both search boxes. Under three characters, the cleared
     * boxes send no search.
     */
    void cleanAdapterTeams() {
        teamAdapter = new TeamAdapter();
        teamAdapter.setList(new ArrayList<>());
        bind.rView.setLayoutManager(new LinearLayoutManager(getContext()));
        bind.rView.setAdapter(teamAdapter);
        bind.rView.setNestedScrollingEnabled(false);
        bind.searchTeamA.setText("");
        bind.searchTeamB.setText("");
    }

    void cleanAdapterMatch() {
        // adapterAddMatch is null until the first match result arrives.
        if (adapterAddMatch != null) {
            adapterAddMatch.setList(new ArrayList<>());
        }
        bind.btnRec.setVisibility(View.GONE);
        bind.body3.setVisibility(View.GONE);

    }

    @Override
    public void setAdapterMatch(List<FoundMatch> list) {

        // A new adapter replaces the old one on every result, so any earlier selection listener is
        // dropped.
        adapterAddMatch = new AddMatchAdapter();
        // Only the first already selected match is kept
        List<FoundMatch> chooseList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                chooseList.add(list.get(i));
                break;
            }
        }

        // When the result already has a selected match, only that match is listed and Rec is
        // shown. Otherwise the full result is listed with Rec hidden.
        if (chooseList.size() > 0) {
            adapterAddMatch.setList(chooseList);
            bind.btnRec.setVisibility(View.VISIBLE);
        } else {
            adapterAddMatch.setList(list);
            bind.btnRec.setVisibility(View.GONE);
        }

        bind.rViewMatches.setLayoutManager(new LinearLayoutManager(getContext()));
        bind.rViewMatches.setAdapter(adapterAddMatch);
        bind.rViewMatches.setNestedScrollingEnabled(true);

        // Choosing at least one match narrows the list to the selected matches and shows Rec.
        // Clearing the selection restores the full list that this method received, which the
        // lambda keeps.
        adapterAddMatch.setListener(selectedItemsCount -> {
            if (selectedItemsCount > 0) {
                adapterAddMatch.setList(adapterAddMatch.getSelectedList());
                adapterAddMatch.notifyDataSetChanged();
                bind.btnRec.setVisibility(View.VISIBLE);
            } else {
                adapterAddMatch.setList(list);
                adapterAddMatch.notifyDataSetChanged();
                bind.btnRec.setVisibility(View.GONE);
            }
        });


        // With both teams chosen, a create-match button appears instead of the title. For example,
        // it reads "<create_new_match text> A - B". Otherwise the title shows only when matches
        // were found.
        if (!bind.txtTeamA.getText().toString().isEmpty() && !bind.txtTeamB.getText().toString().isEmpty()) {
            bind.rlCreateNewMatch.setVisibility(View.VISIBLE);
            bind.titleSearchMatch.setVisibility(View.GONE);
            bind.btnCreateNewMatch.setText(String.format("%s %s - %s", getString(R.string.create_new_match), bind.txtTeamA.getText().toString(), bind.txtTeamB.getText().toString()));
        } else {
            if (list.size() == 0) {
                bind.titleSearchMatch.setVisibility(View.GONE);
                bind.rlCreateNewMatch.setVisibility(View.GONE);
            } else {
                bind.rlCreateNewMatch.setVisibility(View.GONE);
                bind.titleSearchMatch.setVisibility(View.VISIBLE);
            }
        }
        bind.body3.setVisibility(View.VISIBLE);

    }

    @Override
    public void setAdapterTeam(List<Team> list) {
        teamAdapter = new TeamAdapter();
        // The raw cast lets a list of Team reach setList, whatever element type the adapter
        // declares.
        teamAdapter.setList((List) list);
        bind.rView.setLayoutManager(new LinearLayoutManager(getContext()));
        bind.rView.setAdapter(teamAdapter);
        bind.rView.setNestedScrollingEnabled(true);
        // A tapped team fills the slot given by searchType, closes the search and may start a
        // match search.
        teamAdapter.setListener(item -> {
            if (searchType == 1) {
                presenterMB.setNameTeamA(item);
            } else if (searchType == 2) {
                presenterMB.setNameTeamB(item);
            }
            closeSearchTeam();
            checkFillData();
        });

        // No teams found: the list is hidden and a create-team button labelled with the typed text
        // is shown. The home-team row is hidden whether or not teams were found.
        if (list.size() == 0) {
            hideShowAdditionFields(false);
            bind.rView.setVisibility(View.GONE);
            bind.rlCreateTeam.setVisibility(View.VISIBLE);
            bind.titleSearchTeam.setText(R.string.team_not_found);

            if (searchType == 1) {
                bind.btnCreateTeam.setText(String.format("%s %s", getString(R.string.create_team), bind.searchTeamA.getText().toString()));
            } else if (searchType == 2) {
                bind.btnCreateTeam.setText(String.format("%s %s", getString(R.string.create_team), bind.searchTeamB.getText().toString()));
            }
        } else {
            hideShowAdditionFields(false);
            bind.rView.setVisibility(View.VISIBLE);
            bind.rlCreateTeam.setVisibility(View.GONE);
            bind.titleSearchTeam.setText(R.string.teams_found);
        }
        // After 500 ms the scroll view scrolls smoothly to vertical offset 300.
        bind.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                bind.scrollView.smoothScrollTo(0, 300);
            }
        }, 500);
    }

    @Override
    public void openRecordingVideo(int matchId) {

        // Works from the first selected match in the adapter. If a MatchModel with that idMatch is
        // already stored, an info dialog is shown instead of the recording setup.
        if (adapterAddMatch.getSelectedList().size() > 0) {
            MatchModel model = new MatchModel(adapterAddMatch.getSelectedList().get(0));
            boolean isExist = presenterMB.getDbService().checkExistsObject(MatchModel.class, "idMatch", model.getIdMatch());
            if (isExist) {
                new InfoMatchDialog().init(getString(R.string.match_exists)).show(getParentFragmentManager(), null);
            } else {
                model.setSportId(presenterMB.getSportId());
                SetupRecordFragment.newInstance(getView(), model);
            }
        }
    }


    @Override
    public void successCreatedTeam(String name, String id) {
        // Wraps the new team's id and name in a SearchModel. The name, Russian-name and
        // English-name getters all return the same name.
        SearchModel searchModel = new SearchModel() {
            @Override
            public String getId() {
                return id;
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
        // As with a tapped search result, the new team fills the current slot, closes the search
        // and may start a match search.
        if (searchType == 1) {
            presenterMB.setNameTeamA(searchModel);
        } else if (searchType == 2) {
            presenterMB.setNameTeamB(searchModel);
        }
        closeSearchTeam();
        checkFillData();
    }

    @Override
    public void lockSearchTeamBEditText(boolean locked) {
        // Locking disables taps on the team B row, so no team B search can be opened.
        bind.rlTeamB.setEnabled(!locked);
    }


    @Override
    public void setHeaderData(int sex, int sportId, Date date, SearchModel teamA, SearchModel teamB, int homeTeam) {
        // Sex 1 shows man, and any other value shows woman.
        if (sex == 1) {
            bind.txtSex.setText(R.string.man);
        } else {
            bind.txtSex.setText(R.string.woman);
        }
        if (date != null) {
            bind.txtDate.setText(DateFormater.formatTo(date, "dd-MM-yyyy"));
        } else {
            bind.txtDate.setText("");
        }

        if (teamA == null) {
            bind.txtTeamA.setText("");
        } else {
            bind.txtTeamA.setText(teamA.getName());
        }
        if (teamB == null) {
            bind.txtTeamB.setText("");
        } else {
            bind.txtTeamB.setText(teamB.getName());
        }
        // Home team 1 copies team A's label, and any other value copies team B's. The team labels
        // must therefore be set first.
        if (homeTeam == 1) {
            bind.txtHomeTeam.setText(bind.txtTeamA.getText().toString());
        } else {
            bind.txtHomeTeam.setText(bind.txtTeamB.getText().toString());
        }

        // A sport id matching none of the three constants leaves the previous sport label
        // unchanged.
        if (sportId == MatchesBaseFPresenter.FOOTBALL) {
            bind.txtTypeSport.setText(R.string.football);

        } else if (sportId == MatchesBaseFPresenter.BASKETBALL) {
            bind.txtTypeSport.setText(R.string.basketball);

        } else if (sportId == MatchesBaseFPresenter.HOCKEY) {
            bind.txtTypeSport.setText(R.string.hockey);

        }
    }

    @Override
    public void showProgress(boolean show) {
        bind.rlProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * While a search runs, the current slot's spinner is shown and both close buttons are hidden.
     * When it ends, both spinners are hidden and only the current slot's close button returns.
     */
    @Override
    public void showProgressSearch(boolean show) {
        if (!isSearch) {
            return;
        }
        if (show) {
            if (searchType == 1) {
                bind.progress1.setVisibility(View.VISIBLE);
            } else if (searchType == 2) {
                bind.progress2.setVisibility(View.VISIBLE);
            }
            bind.btnCloseSearchTeamA.setVisibility(View.GONE);
            bind.btnCloseSearchTeamB.setVisibility(View.GONE);
        } else {
            bind.progress1.setVisibility(View.GONE);
            bind.progress2.setVisibility(View.GONE);
            if (searchType == 1) {
                bind.btnCloseSearchTeamA.setVisibility(View.VISIBLE);
            } else if (searchType == 2) {
                bind.btnCloseSearchTeamB.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void showSnackBar(int msg, int color) {
        // The snackbar is anchored on the team results list, with a background colour taken from
        // the caller.
        Snackbar snackbar = Snackbar.make(bind.rView, getString(msg), Snackbar.LENGTH_LONG).setAction("Action", null);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void showSnackBar(String msg, int color) {
        Snackbar snackbar = Snackbar.make(bind.rView, msg, Snackbar.LENGTH_LONG).setAction("Action", null);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(color);
        snackbar.show();
    }

    @Override
    public void showDialogInfo(String msg) {
        // A new dialog opens only when none is showing. For example, a second message that arrives
        // while the first dialog is visible is dropped.
        if (infoMatchDialog == null || infoMatchDialog.getDialog() == null || !infoMatchDialog.getDialog().isShowing() || infoMatchDialog.isRemoving()) {
            infoMatchDialog = new InfoMatchDialog();
            infoMatchDialog.init(msg).show(getFragmentManager(), null);
        }
    }

    @Override
    public void searchMatchService() {
        presenterMatch.searchMatchService(presenterMB.getSportId(), presenterMB.getDate(), presenterMB.getSearchMatchItem());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the component that App's holder keeps under this fragment's class.
        App.getApp().getComponentsHolder().releaseActivityComponent(getClass());
    }


}
