/*
 * Sends team creation and team search requests to the mobile recorder service, picking base and
 * procedure names by sport id, and reports progress, results and errors through the
 * MatchesBaseFView state. createTeamService builds a sport-specific team model, getModelCreateTeam
 * wraps it in a MobileRequestObject, and the observer reads an id out of a reply whose shape
 * depends on the sport. searchTeam fills the request text through getModelSearchTeam and
 * getParamSearchTeam and hands the returned teams to the adapter. Both flows run as subscriptions
 * registered under ids, "create_team" and "search_team", in the base presenter.
 */
package com.lornenex.recorder.ui.fragments.matchesBase;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;

/**
 * Every callback path turns off a progress indicator: onError hides both the create and the search
 * progress, and each onNext hides the one its request turned on.
 */
class TeamFPresenter extends BasePresenterMultiRequests<MatchesBaseFView> {

    /**
     * Football uses its own procedure on FB_MS, while basketball and hockey share
     * scout_insert_team on different bases. For any other spId, base and proc are not set here.
     */
    private Observable<Response<Object>> getModelCreateTeam(int spId, Object model) {
        MobileRequestObject requestObject = new MobileRequestObject(model);
        if (spId == MatchesBaseFPresenter.FOOTBALL) {
            requestObject.setBase("FB_MS");
            requestObject.setProc("scout_iud_f_teams");
        } else if (spId == MatchesBaseFPresenter.BASKETBALL) {
            requestObject.setBase("BB_PG");
            requestObject.setProc("scout_insert_team");
        } else if (spId == MatchesBaseFPresenter.HOCKEY) {
            requestObject.setBase("HK_PG");
            requestObject.setProc("scout_insert_team");
        }
        return getMobileRecorder().createTeam(getQueryPreferences().getXToken(), requestObject);
    }

    /**
     * Football gets a CreateTeamFootball with both names, gender and user id. Every other sport,
     * hockey included, gets a CreateTeamBasketball with only name and gender.
     */
    public void createTeamService(int spId, String name, int genderId) {
        Object team;
        if (spId == MatchesBaseFPresenter.FOOTBALL) {
            CreateTeamFootball teamFootball = new CreateTeamFootball();
            team = teamFootball;
            teamFootball.setName(name);
            teamFootball.setNameEng(name);
            teamFootball.setGenderId(genderId);
            // Integer.valueOf throws NumberFormatException if the stored scout user id is not
            // numeric text.
            teamFootball.setUserId(Integer.valueOf(getQueryPreferences().getScoutUserId()));
            // With service language "ru" the typed text stays as the name and the English name
            // becomes its uppercase Latin transliteration. In any other language the typed text
            // stays as the English name and the name becomes its uppercase Cyrillic
            // transliteration.
            if (App.getApp().getComponentsHolder().getAppComponent().getLanguageForService().equals("ru")) {
                teamFootball.setNameEng(Translit.cyr2lat(name.toUpperCase()));
            } else {
                teamFootball.setName(Translit.lat2cyr(name.toUpperCase()));
            }
        } else {
            CreateTeamBasketball teamBasketball = new CreateTeamBasketball();
            team = teamBasketball;
            teamBasketball.setName(name);
            teamBasketball.setGender(genderId);
        }
        // The progress is shown before subscribing, and both onError and onNext turn it off again.
        getViewState().showProgress(true);
        subscribe(unSubscribeById("create_team"), getModelCreateTeam(spId, team), new Observer<Response<Object>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getViewState().showProgress(false);
                getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
                getViewState().showProgressSearch(false);
            }

            @Override
            public void onNext(Response<Object> response) {
                String id = null;
                String error = null;
                // Retrofit gives a null body for unsuccessful HTTP responses, so that case shows
                // the generic match error.
                if (response.body() != null) {
                    if (spId == MatchesBaseFPresenter.FOOTBALL) {
                        // The football reply is a map whose "@ret" value is turned into text. A
                        // missing key gives "null", which does not parse as a number and throws.
                        id = "" + ((Map) response.body()).get("@ret");
                    } else {
                        // Non-football replies are a list whose first element is a map. A null
                        // "_p_result" means failure and "_p_msg" becomes the error text. Otherwise
                        // team_id is read from the nested result map.
                        if (((LinkedTreeMap) ((ArrayList) response.body()).get(0)).get("_p_result") == null) {
                            // If "_p_msg" is also missing, the concatenation yields the text
                            // "null", and that is what the snackbar shows.
                            error = "" + ((LinkedTreeMap) ((ArrayList) response.body()).get(0)).get("_p_msg");
                        } else {
                            // As with football, a missing team_id becomes the text "null", which
                            // Double.parseDouble below rejects with an exception.
                            id = "" + ((LinkedTreeMap) ((LinkedTreeMap) ((ArrayList) response.body()).get(0)).get("_p_result")).get("team_id");
                        }
                    }
                    if (id != null) {
                        // Ids arrive as numbers parsed by Gson, e.g. "123.0" or "1.2345678E7", and
                        // are passed on as whole numbers, "123" or "12345678".
                        getViewState().successCreatedTeam(name, String.valueOf((long) Double.parseDouble(id)));
                    } else if (error != null) {
                        getViewState().showSnackBar(error, Color.RED);
                    } else {
                        getViewState().showSnackBar(R.string.error_something_wrong_match, Color.RED);
                    }
                } else {
                    getViewState().showSnackBar(R.string.error_something_wrong_match, Color.RED);
                }
                getViewState().showProgress(false);
            }
        });
    }

    /**
     * The gender key depends on sport: football sends "_p_gender", the others "_pn_gender". Hockey
     * also adds "_p_for_invite" = 1, giving four entries: _p_include_type, _ps_any_text,
     * _pn_gender and _p_for_invite.
     */
    private Map<String, Object> getParamSearchTeam(int spId, SearchTeamItem searchTeamItem) {
        Map<String, Object> param = new HashMap<>();
        param.put("_p_include_type", searchTeamItem.getIncludeType());
        param.put("_ps_any_text", searchTeamItem.getAnyText());
        if (spId == MatchesBaseFPresenter.FOOTBALL) {
            param.put("_p_gender", searchTeamItem.getPnGender());
        } else {
            param.put("_pn_gender", searchTeamItem.getPnGender());
        }
        if (spId == MatchesBaseFPresenter.HOCKEY) {
            param.put("_p_for_invite", 1);
        }
        return param;
    }

    /**
     * Football searches go to FB_PG, while football team creation goes to FB_MS.
     */
    private Observable<Response<PlayerTeamData>> getModelSearchTeam(int spId, SearchTeamItem searchTeamItem, String anyText) {
        // This must run before getParamSearchTeam, which reads getAnyText. The caller's
        // searchTeamItem keeps the new text afterwards.
        searchTeamItem.setAnyText(anyText);
        MobileRequestObject requestObject = new MobileRequestObject(getParamSearchTeam(spId, searchTeamItem));
        if (spId == MatchesBaseFPresenter.FOOTBALL) {
            requestObject.setBase("FB_PG");
            requestObject.setProc("scout_get_players_teams_by_params");
        } else if (spId == MatchesBaseFPresenter.BASKETBALL) {
            requestObject.setBase("BB_PG");
            requestObject.setProc("scout_get_objects");
        } else if (spId == MatchesBaseFPresenter.HOCKEY) {
            requestObject.setBase("HK_PG");
            requestObject.setProc("scout_get_players_teams_by_params");
        }
        return getMobileRecorder().searchTeam(getQueryPreferences().getXToken(), requestObject);
    }

    public void searchTeam(int spId, SearchTeamItem searchTeamItem, String anyText) {
        // The earlier "search_team" subscription is dropped before a new one is registered under
        // the same id.
        unSubscribeById("search_team");
        getViewState().showProgressSearch(true);
        subscribe("search_team", getModelSearchTeam(spId, searchTeamItem, anyText), new Observer<Response<PlayerTeamData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
                getViewState().showProgressSearch(false);
            }

            @Override
            public void onNext(Response<PlayerTeamData> response) {
                // A null body or a null team list both clear the adapter with an empty list
                // instead of leaving the previous results on screen.
                if (response.body() != null && response.body().getTeams() != null) {
                    getViewState().setAdapterTeam(response.body().getTeams());
                } else {
                    getViewState().setAdapterTeam(new ArrayList<>());
                }
                getViewState().showProgressSearch(false);
            }
        });
    }
}
