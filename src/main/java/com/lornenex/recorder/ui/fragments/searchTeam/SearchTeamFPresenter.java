/*
 * Presenter for the team search screen: it builds a sport-specific MobileRequestObject, sends it
 * through getMobileRecorder() with the stored X token, and passes results or errors to
 * SearchTeamView. Searching and team creation each run under a fixed subscription tag, and every
 * new call unsubscribes the earlier one with that tag before subscribing again. The constructor
 * fixes searchType, sportId and sex. These later choose the title, the base and procedure names,
 * the parameter keys and the body type used to create a team. The progress views are switched on
 * before each request and switched off in onNext and onError.
 */
package com.lornenex.recorder.ui.fragments.searchTeam;

import android.graphics.Color;

import com.google.gson.internal.LinkedTreeMap;
import com.lornenex.recorder.R;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.base.mvp.BasePresenterMultiRequests;
import com.lornenex.recorder.helper.Translit;
import com.lornenex.recorder.model.MobileRequestObject;
import com.lornenex.recorder.model.searchPlayerTeam.PlayerTeamData;
import com.lornenex.recorder.model.team.CreateTeamBasketball;
import com.lornenex.recorder.model.team.CreateTeamFootball;
import com.lornenex.recorder.model.team.SearchTeamItem;
import com.lornenex.recorder.ui.fragments.matchesBase.MatchesBaseFPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;

public class SearchTeamFPresenter extends BasePresenterMultiRequests<SearchTeamView> {

    /**
     * The defaults are overwritten by the constructor; searchType 1 selects the my_team title, and
     * any other value selects opponent_team.
     */
    private int searchType = 1;
    private int sportId = MatchesBaseFPresenter.FOOTBALL;
    private int sex = 1;
    /**
     * Query holder reused for every search: its gender is set once in the constructor and its text
     * is replaced on each search, so both go out with every request.
     */
    private SearchTeamItem searchTeamItem = new SearchTeamItem();

    public SearchTeamFPresenter(int searchType, int sportId, int sex) {
        this.searchType = searchType;
        this.sportId = sportId;
        this.sex = sex;
        // Gender is stored as a string, e.g. sex 2 becomes "2".
        searchTeamItem.setPnGender(sex + "");
        // Called from the constructor, so the title command is issued as soon as the presenter
        // exists, before any search.
        setTitle();
    }

    /**
     * The text is stored in searchTeamItem first because getParamSearchTeam reads it back from
     * there.
     */
    private Observable<Response<PlayerTeamData>> getModelSearchTeam(String searchText) {
        searchTeamItem.setAnyText(searchText);
        MobileRequestObject mobileRequestObjectPlayer = new MobileRequestObject(getParamSearchTeam(searchTeamItem));

        // Each sport has its own base; basketball calls scout_get_objects, while football and
        // hockey share scout_get_players_teams_by_params. For any other sportId neither setter is
        // called.
        if (sportId == MatchesBaseFPresenter.FOOTBALL) {
            mobileRequestObjectPlayer.setBase("FB_PG");
            mobileRequestObjectPlayer.setProc("scout_get_players_teams_by_params");
        } else if (sportId == MatchesBaseFPresenter.BASKETBALL) {
            mobileRequestObjectPlayer.setBase("BB_PG");
            mobileRequestObjectPlayer.setProc("scout_get_objects");
        } else if (sportId == MatchesBaseFPresenter.HOCKEY) {
            mobileRequestObjectPlayer.setBase("HK_PG");
            mobileRequestObjectPlayer.setProc("scout_get_players_teams_by_params");
        }

        return getMobileRecorder().searchTeam(getQueryPreferences().getXToken(),
                mobileRequestObjectPlayer);
    }

    private void setTitle() {
        if (searchType == 1) {
            getViewState().setTitle(R.string.my_team);
        } else {
            getViewState().setTitle(R.string.opponent_team);
        }
    }

    public void searchTeamService(String searchText) {
        String TAG = "search_team";
        // Any earlier search under the same tag is dropped first, so a slower response for older
        // text, e.g. "ars", cannot replace the list after "arse" was typed.
        unSubscribeById(TAG);
        getViewState().showProgressSearch(true);
        subscribe(TAG, getModelSearchTeam(searchText), new Observer<Response<PlayerTeamData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Every failure shows the same empty-response message, and hiding the search
                // progress brings the clear button back.
                getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
                getViewState().showProgressSearch(false);
            }

            @Override
            public void onNext(Response<PlayerTeamData> value) {
                // A missing body or team list is shown as an empty list, which the fragment
                // renders as "team not found".
                if (value.body() != null && value.body().getTeams() != null)
                    getViewState().setAdapterTeam(value.body().getTeams());
                else
                    getViewState().setAdapterTeam(new ArrayList<>());

                getViewState().showProgressSearch(false);
            }
        });

    }

    /**
     * Entry point the fragment's text watcher calls once more than two characters are typed.
     */
    public void searchTeam(String text) {
        searchTeamService(text);
    }

    /**
     * Key names depend on the sport: football sends gender as _p_gender, the others as _pn_gender,
     * and only hockey adds _p_for_invite = 1. E.g. hockey with text "ice" sends _p_include_type,
     * _ps_any_text "ice", _pn_gender and _p_for_invite 1.
     */
    private Map<String, Object> getParamSearchTeam(SearchTeamItem searchTeamItem) {
        Map<String, Object> params = new HashMap<>();
        params.put("_p_include_type", searchTeamItem.getIncludeType());
        params.put("_ps_any_text", searchTeamItem.getAnyText());
        if (sportId == MatchesBaseFPresenter.FOOTBALL)
            params.put("_p_gender", searchTeamItem.getPnGender());
        else
            params.put("_pn_gender", searchTeamItem.getPnGender());
        if (sportId == MatchesBaseFPresenter.HOCKEY)
            params.put("_p_for_invite", 1);
        return params;
    }

    //--------------Create new Team

    private Observable<Response<Object>> getModelCreateTeam(Object data) {
        // The team body is wrapped as is; football goes to FB_MS with scout_iud_f_teams, while
        // basketball and hockey both call scout_insert_team on their own bases.
        MobileRequestObject requestObject = new MobileRequestObject(data);

        if (sportId == MatchesBaseFPresenter.FOOTBALL) {
            requestObject.setBase("FB_MS");
            requestObject.setProc("scout_iud_f_teams");
        } else if (sportId == MatchesBaseFPresenter.BASKETBALL) {
            requestObject.setBase("BB_PG");
            requestObject.setProc("scout_insert_team");
        } else if (sportId == MatchesBaseFPresenter.HOCKEY) {
            requestObject.setBase("HK_PG");
            requestObject.setProc("scout_insert_team");
        }

        return getMobileRecorder().createTeam(getQueryPreferences().getXToken(),
                requestObject);
    }

    /**
     * Football gets a CreateTeamFootball with name, nameEng, gender and user id; every other sport
     * gets a CreateTeamBasketball with only name and gender.
     */
    public void createTeamService(String name) {
        String TAG = "create_team";
        Object team;
        if (sportId == MatchesBaseFPresenter.FOOTBALL) {
            CreateTeamFootball teamFootball = new CreateTeamFootball();
            team = teamFootball;
            teamFootball.setName(name);
            teamFootball.setNameEng(name);
            teamFootball.setGenderId(sex);
            // The scout user id is parsed with Integer.valueOf, so a missing or non-numeric id
            // throws NumberFormatException before any request is sent.
            teamFootball.setUserId(Integer.valueOf(getQueryPreferences().getScoutUserId()));
            // Both name fields start as the typed text, then one is replaced by the upper-cased
            // transliteration: with service language "ru" nameEng becomes cyr2lat of it, otherwise
            // name becomes lat2cyr of it.
            if (App.getApp().getComponentsHolder().getAppComponent().getLanguageForService().equals("ru"))
                teamFootball.setNameEng(Translit.cyr2lat(name.toUpperCase()));
            else
                teamFootball.setName(Translit.lat2cyr(name.toUpperCase()));
        } else {
            CreateTeamBasketball teamBasketball = new CreateTeamBasketball();
            team = teamBasketball;
            teamBasketball.setName(name);
            teamBasketball.setGender(sex);
        }
        // This runs only after the body is built, so a failure while building it leaves the
        // progress overlay hidden.
        unSubscribeById(TAG);
        getViewState().showProgress(true);
        subscribe(TAG, getModelCreateTeam(team), new Observer<Response<Object>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getViewState().showProgress(false);
                getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
                // Also puts the search area back to its idle state, with the spinner hidden and
                // the clear button shown.
                getViewState().showProgressSearch(false);
            }

            @Override
            public void onNext(Response<Object> value) {
                String idTeam = null;
                String errorMsg = null;
                if (value.body() != null) {
                    if (sportId == MatchesBaseFPresenter.FOOTBALL) {
                        // Football returns a map whose "@ret" holds the id. A missing key gives
                        // the string "null", which does not parse as a number and throws.
                        idTeam = "" + ((Map) value.body()).get("@ret");

                    } else {
                        // Non-football bodies are a JSON array whose first object holds either
                        // _p_result with a team_id or, when _p_result is null, the server's text
                        // under _p_msg; an empty array makes get(0) throw.
                        if (((LinkedTreeMap) ((ArrayList) value.body()).get(0)).get("_p_result") == null)
                            errorMsg = "" + ((LinkedTreeMap) ((ArrayList) value.body()).get(0)).get("_p_msg");
                        else
                            idTeam = "" + ((LinkedTreeMap) ((LinkedTreeMap) ((ArrayList) value.body()).get(0)).get("_p_result")).get("team_id");
                    }
                    if (idTeam != null) {
                        // The id arrives as a number parsed by Gson, e.g. "123.0" or "1.2345678E7",
                        // and is passed on as a whole number, "123" or "12345678".
                        getViewState().successCreatedTeam(name, String.valueOf((long) Double.parseDouble(idTeam)));
                    } else {
                        // errorMsg carries the server's own text, so it goes through the String
                        // overload of showSnackBar.
                        if (errorMsg != null)
                            getViewState().showSnackBar(errorMsg, Color.RED);
                        else
                            getViewState().showSnackBar(R.string.error_something_wrong_match, Color.RED);
                    }
                } else {
                    // Retrofit leaves body() null for a non-2xx status, so such responses get the
                    // generic message.
                    getViewState().showSnackBar(R.string.error_something_wrong_match, Color.RED);
                }
                // Reached after whichever branch above ran, so the overlay is cleared once a
                // response has been handled.
                getViewState().showProgress(false);
            }
        });

    }


}
