/*
 * Sends match search and match creation requests for the matches screen and pushes the results to
 * a MatchesBaseFView through its view state. Each public method builds a request body and wraps it
 * in a MobileRequestObject whose base and proc strings are chosen by the sport id (FOOTBALL,
 * HOCKEY or BASKETBALL from MatchesBaseFPresenter). It then subscribes through the base class
 * under a fixed key. Search results go to setAdapterMatch unchanged, while a created match becomes
 * a one-item FoundMatch list so the screen shows it like a search hit.
 */
package com.lornenex.recorder.ui.fragments.matchesBase;

import android.graphics.Color;

import com.google.gson.internal.LinkedTreeMap;
import com.lornenex.recorder.R;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.base.mvp.BasePresenterMultiRequests;
import com.lornenex.recorder.helper.DateFormater;
import com.lornenex.recorder.model.MobileRequestObject;
import com.lornenex.recorder.model.match.CreateBasketballMatchItem;
import com.lornenex.recorder.model.match.CreateFootballMatchItem;
import com.lornenex.recorder.model.match.FoundMatch;
import com.lornenex.recorder.model.match.SearchMatchItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;

class MatchFPresenter extends BasePresenterMultiRequests<MatchesBaseFView> {

    /**
     * A null date is replaced by today's date, and both are written as yyyy-MM-dd text, so a
     * search always carries a date. The caller's SearchMatchItem is changed in place, not copied.
     * A sportId other than the three constants leaves the base unset, while the proc is still set.
     */
    private Observable<Response<List<FoundMatch>>> getModelSearchMatch(int sportId, Date date, SearchMatchItem searchMatchItem) {
        if (date == null) {
            searchMatchItem.setDate(DateFormater.formatTo(Calendar.getInstance().getTime(), "yyyy-MM-dd"));
        } else {
            searchMatchItem.setDate(DateFormater.formatTo(date, "yyyy-MM-dd"));
        }
        MobileRequestObject mobileRequestObject = new MobileRequestObject(searchMatchItem);

        if (sportId == MatchesBaseFPresenter.FOOTBALL) {
            mobileRequestObject.setBase("FB_PG");
        } else if (sportId == MatchesBaseFPresenter.BASKETBALL) {
            mobileRequestObject.setBase("BB_PG");
        } else if (sportId == MatchesBaseFPresenter.HOCKEY) {
            mobileRequestObject.setBase("HK_PG");
        }

        mobileRequestObject.setProc("clicker_search_match_by_teamid");
        return getMobileRecorder().searchMatch(getQueryPreferences().getXToken(), mobileRequestObject);
    }

    /**
     * A failed request and a response with a null body both give an empty list, so earlier results
     * do not stay on screen.
     */
    public void searchMatchService(int sportId, Date date, SearchMatchItem searchMatchItem) {
        // The same key goes to unSubscribeById and subscribe, so a new search first drops the one
        // still registered under search_match.
        unSubscribeById("search_match");
        subscribe("search_match",
                getModelSearchMatch(sportId, date, searchMatchItem),
                new Observer<Response<List<FoundMatch>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getViewState().setAdapterMatch(new ArrayList<>());
                    }

                    @Override
                    public void onNext(Response<List<FoundMatch>> response) {
                        if (response.body() != null) {
                            getViewState().setAdapterMatch(response.body());
                        } else {
                            getViewState().setAdapterMatch(new ArrayList<>());
                        }
                    }
                });
    }

    /**
     * Base and proc depend on the sport: football uses its own base and procedure, while
     * basketball and hockey share scout_insert_match with different bases. For any other sportId
     * neither value is set.
     */
    private Observable<Response<Object>> getModelCreateMatch(int sportId, Object model) {
        MobileRequestObject mobileRequestObject = new MobileRequestObject(model);
        if (sportId == MatchesBaseFPresenter.FOOTBALL) {
            mobileRequestObject.setBase("FB_MS");
            mobileRequestObject.setProc("scout_iud_f_matches");
        } else if (sportId == MatchesBaseFPresenter.BASKETBALL) {
            mobileRequestObject.setBase("BB_PG");
            mobileRequestObject.setProc("scout_insert_match");
        } else if (sportId == MatchesBaseFPresenter.HOCKEY) {
            mobileRequestObject.setBase("HK_PG");
            mobileRequestObject.setProc("scout_insert_match");
        }
        return getMobileRecorder().createMatch(getQueryPreferences().getXToken(), mobileRequestObject);
    }

    /**
     * team chooses the team order: 1 keeps team A first, and any other value puts team B first.
     * Football builds a CreateFootballMatchItem carrying the gender, and every other sport builds
     * a CreateBasketballMatchItem, which gets a fixed tournament id only for hockey and
     * basketball. Both items take the current time as the match date.
     */
    public void createMatchService(int sportId, int team,
                                   SearchMatchItem searchMatchItem) {
        Object matchObject;
        if (sportId == MatchesBaseFPresenter.FOOTBALL) {
            CreateFootballMatchItem createFootballMatchItem = new CreateFootballMatchItem();
            createFootballMatchItem.setFirstTeamId(team == 1 ? searchMatchItem.getTeamAId() : searchMatchItem.getTeamBId());
            createFootballMatchItem.setSecondTeamId(team == 1 ? searchMatchItem.getTeamBId() : searchMatchItem.getTeamAId());
            createFootballMatchItem.setGender(searchMatchItem.getGender());
            createFootballMatchItem.setDate(Calendar.getInstance().getTime());
            matchObject = createFootballMatchItem;
        } else {
            CreateBasketballMatchItem createBasketballMatchItem = new CreateBasketballMatchItem();
            createBasketballMatchItem.setMatchData(Calendar.getInstance().getTime());
            createBasketballMatchItem.setTeam1Id(team == 1 ? searchMatchItem.getTeamAId() : searchMatchItem.getTeamBId());
            createBasketballMatchItem.setTeam2Id(team == 1 ? searchMatchItem.getTeamBId() : searchMatchItem.getTeamAId());
            if (sportId == MatchesBaseFPresenter.HOCKEY) {
                createBasketballMatchItem.setTournamentId(16);
            }
            if (sportId == MatchesBaseFPresenter.BASKETBALL) {
                createBasketballMatchItem.setTournamentId(557);
            }
            matchObject = createBasketballMatchItem;
        }
        // Drops any earlier create request under the same key, then shows progress, which onNext
        // and onError both hide again.
        unSubscribeById("create_match");
        getViewState().showProgress(true);

        subscribe("create_match",
                getModelCreateMatch(sportId, matchObject),
                new Observer<Response<Object>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getViewState().showProgress(false);
                        getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
                        // Only onError turns off the search progress; onNext leaves it as it is.
                        getViewState().showProgressSearch(false);
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public void onNext(Response<Object> response) {
                        // The response shape depends on the sport. Football returns a map whose
                        // "@ret" entry is the new id. Other sports return a list whose first
                        // element is a map: without "_p_result", the "_p_msg" text is the error;
                        // otherwise the id is "match_id" inside "_p_result", so [{_p_result:
                        // {match_id: 4521.0}}] gives matchId "4521.0".
                        String matchId = null;
                        String errorCreateMatch = null;
                        if (response.body() != null) {

                            if (sportId == MatchesBaseFPresenter.FOOTBALL) {
                                matchId = ((Map) response.body()).get("@ret") + "";
                            } else if (((LinkedTreeMap) ((ArrayList) response.body()).get(0)).get("_p_result") == null) {
                                errorCreateMatch = ((LinkedTreeMap) ((ArrayList) response.body()).get(0)).get("_p_msg") + "";
                            } else {
                                matchId = ((LinkedTreeMap) ((LinkedTreeMap) ((ArrayList) response.body()).get(0))
                                        .get("_p_result")).get("match_id") + "";
                            }

                            // A match id means success. The sent data is copied into a FoundMatch
                            // with zero scores and the add_by_user tour name, so the adapter can
                            // show the new match before any search returns it.
                            if (matchId != null) {
                                FoundMatch foundMatch = new FoundMatch();
                                foundMatch.setMatchType(sportId);
                                // The date is read back from the object that was sent, cast by
                                // sport in the same way createMatchService chose its type.
                                foundMatch.setMatchDate(sportId == MatchesBaseFPresenter.FOOTBALL ?
                                        ((CreateFootballMatchItem) matchObject).getDateNorm()
                                        : ((CreateBasketballMatchItem) matchObject).getMatchData());
                                // Team order follows the request: team != 1 puts team B first.
                                foundMatch.setTeam1Id(team == 1 ? searchMatchItem.getTeamAId() : searchMatchItem.getTeamBId());
                                foundMatch.setTeam2Id(team == 1 ? searchMatchItem.getTeamBId() : searchMatchItem.getTeamAId());
                                // The localized and English names get the same text, since only
                                // one name per team is known here.
                                foundMatch.setTeam1Name(team == 1 ? searchMatchItem.getTeamA() : searchMatchItem.getTeamB());
                                foundMatch.setTeam1NameEng(team == 1 ? searchMatchItem.getTeamA() : searchMatchItem.getTeamB());
                                foundMatch.setTeam2Name(team == 1 ? searchMatchItem.getTeamB() : searchMatchItem.getTeamA());
                                foundMatch.setTeam2NameEng(team == 1 ? searchMatchItem.getTeamB() : searchMatchItem.getTeamA());
                                foundMatch.setTeam1Score(0);
                                foundMatch.setTeam2Score(0);
                                foundMatch.setTourName(App.getApp().getString(R.string.add_by_user));
                                // Gson reads the number as a double, so the text looks like
                                // "4521.0" or "1.2345679E7", which give 4521 and 12345679.
                                foundMatch.setMatchId((int) Double.parseDouble(matchId));
                                // setAdapterMatch replaces the shown list with just this one
                                // match.
                                List<FoundMatch> foundMatches = new ArrayList<>();
                                foundMatches.add(foundMatch);
                                getViewState().setAdapterMatch(foundMatches);
                            } else {
                                // A server message is shown as it is, and without one a generic
                                // error string is used.
                                if (errorCreateMatch != null) {
                                    getViewState().showSnackBar(errorCreateMatch, Color.RED);
                                } else {
                                    getViewState().showSnackBar(R.string.error_something_wrong_match, Color.RED);
                                }
                            }
                        } else {
                            // A null body, as Retrofit gives for a non-2xx status, also shows the
                            // generic error.
                            getViewState().showSnackBar(R.string.error_something_wrong_match, Color.RED);
                        }
                        // Progress is hidden on every onNext path, including the error snackbars.
                        getViewState().showProgress(false);
                    }
                });

    }
}
