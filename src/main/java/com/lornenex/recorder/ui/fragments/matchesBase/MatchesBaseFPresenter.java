/*
 * Holds the search form state of the matches screen: sport, gender, date, the two chosen teams,
 * the home team flag and which team slot the next pick fills. Each setter updates its field,
 * mirrors the value into the shared SearchMatchItem or SearchTeamItem, and sends the whole header
 * again through setHeaderData. Team picks arrive as SearchModel events on EventBus while the
 * presenter is registered, from its constructor until onDestroy. Once team A is set, checkFillData
 * asks the view to run a match search.
 */
package com.lornenex.recorder.ui.fragments.matchesBase;

import com.lornenex.recorder.app.App;
import com.lornenex.recorder.base.mvp.BasePresenterMultiRequests;
import com.lornenex.recorder.helper.DateFormater;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.match.SearchMatchItem;
import com.lornenex.recorder.model.searchPlayerTeam.SearchModel;
import com.lornenex.recorder.model.team.SearchTeamItem;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MatchesBaseFPresenter extends BasePresenterMultiRequests<MatchesBaseFView> {


    /**
     * These sport ids are also compared by MatchFPresenter to choose request bases and procedures.
     */
    public final static int FOOTBALL = 0;
    public final static int HOCKEY = 1;
    public final static int BASKETBALL = 2;

    @Inject
    @Named("TypeSport")
    List<String> listTypeSport;
    @Inject
    @Named("Gender")
    List<String> listSex;
    private SearchModel teamA;
    private SearchModel teamB;
    private Date date;
    private SearchMatchItem searchMatchItem = new SearchMatchItem();
    private SearchTeamItem searchTeamItem = new SearchTeamItem();
    /**
     * sex starts at 1 but reaches searchMatchItem and searchTeamItem only when changeSex is
     * called.
     */
    private int sex = 1;
    private int sportId = FOOTBALL;
    /**
     * homeTeam is 1 or 2 and is flipped by changeHomeTeam. searchType 1 sends the next picked team
     * to slot A, and any other value sends it to slot B.
     */
    private int homeTeam = 1;
    private int searchType = 1;
    private int lastChooseMatchId;

    /**
     * Injection and EventBus registration happen here. Team B input starts locked until team A has
     * an id.
     */
    public MatchesBaseFPresenter() {
        App.getApp().getComponentsHolder().getActivityComponent(getClass(),
                new MatchModel())
                .inject(this);
        EventBus.getDefault().register(this);
        getViewState().lockSearchTeamBEditText(true);
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getLastChooseMatchId() {
        return lastChooseMatchId;
    }

    public void changeSex(int sex) {
        this.sex = sex;
        searchMatchItem.setGender(sex + "");
        searchTeamItem.setPnGender(sex + "");
        getViewState().setHeaderData(sex, sportId, date, teamA, teamB, homeTeam);
    }

    public void changeHomeTeam() {
        this.homeTeam = this.homeTeam == 1 ? 2 : 1;
        getViewState().setHeaderData(sex, sportId, date, teamA, teamB, homeTeam);
    }

    public int getHomeTeam() {
        return this.homeTeam;
    }

    public SearchTeamItem getSearchTeamItem() {
        return searchTeamItem;
    }

    /**
     * Clears the login, password, token, player id and scout user id by writing empty strings.
     */
    public void cleanUserData() {
        getQueryPreferences().setUserLogin("");
        getQueryPreferences().setUserPassword("");
        getQueryPreferences().setToken("");
        getQueryPreferences().setPlayerId("");
        getQueryPreferences().setScoutUserId("");
    }


    public int getSex() {
        return sex;
    }

    public int getSportId() {
        return sportId;
    }

    public Date getDate() {
        return date;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
        getViewState().setHeaderData(sex, sportId, date, teamA, teamB, homeTeam);
    }

    /**
     * Team B input unlocks only when team A has a non-empty id. Clearing team A, or setting one
     * without an id, locks it again.
     */
    public void setNameTeamA(SearchModel teamA) {
        this.teamA = teamA;
        if (teamA == null) {
            searchMatchItem.setTeamA(null);
            searchMatchItem.setTeamAId(null);
            getViewState().setHeaderData(sex, sportId, date, null, teamB, homeTeam);
            getViewState().lockSearchTeamBEditText(true);
        } else {
            searchMatchItem.setTeamA(teamA.getName());
            // The id is numeric text, or empty for a team without one.
            searchMatchItem.setTeamAId(teamA.getId().isEmpty() ? null : Integer.parseInt(teamA.getId()));
            getViewState().setHeaderData(sex, sportId, date, teamA, teamB, homeTeam);
            if (!this.teamA.getId().isEmpty()) {
                getViewState().lockSearchTeamBEditText(false);
            } else {
                getViewState().lockSearchTeamBEditText(true);
            }
        }
    }

    public void setNameTeamB(SearchModel teamB) {
        this.teamB = teamB;
        if (teamB == null) {
            searchMatchItem.setTeamB(null);
            searchMatchItem.setTeamBId(null);
            getViewState().setHeaderData(sex, sportId, date, teamA, null, homeTeam);
        } else {
            searchMatchItem.setTeamB(teamB.getName());
            // Uses the same id rule as team A: empty id text becomes null, otherwise the text is
            // parsed as an int.
            searchMatchItem.setTeamBId(teamB.getId().isEmpty() ? null : Integer.parseInt(teamB.getId()));
            getViewState().setHeaderData(sex, sportId, date, teamA, teamB, homeTeam);
        }
    }

    /**
     * A null date clears the stored search date. MatchFPresenter's search sends today's date when
     * it receives a null date.
     */
    public void setDate(Date date) {
        this.date = date;
        if (date != null) {
            searchMatchItem.setDate(DateFormater.formatTo(date, "yyyy-MM-dd"));
        } else {
            getSearchMatchItem().setDate(null);
        }
        getViewState().setHeaderData(sex, sportId, date, teamA, teamB, homeTeam);
    }

    public SearchMatchItem getSearchMatchItem() {
        return searchMatchItem;
    }

    /**
     * Only team A must be filled for a search to start, and team B is optional.
     */
    public void checkFillData() {
        if (!searchMatchItem.getTeamA().isEmpty()) {
            getViewState().searchMatchService();
        }
    }

    /**
     * Remembers the chosen match and copies the current token into the GUID token slot before the
     * view opens recording.
     */
    public void openRecorder(int matchId) {
        lastChooseMatchId = matchId;
        getQueryPreferences().setTokenForGuid(getQueryPreferences().getToken());
        getViewState().openRecordingVideo(matchId);
    }

    /**
     * EventBus delivers this on the main thread, so view updates need no thread switch. Each event
     * fills the slot chosen by searchType, then may start a search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(SearchModel searchModel) {
        if (searchType == 1) {
            setNameTeamA(searchModel);
        } else {
            setNameTeamB(searchModel);
        }
        checkFillData();
    }

    /**
     * Unregisters from EventBus so the bus no longer holds this presenter after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
