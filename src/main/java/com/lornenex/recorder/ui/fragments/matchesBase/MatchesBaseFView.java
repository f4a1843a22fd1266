/*
 * Declares the calls a presenter can make on the matches screen, from filling the match and team
 * lists and the header to progress indicators, snackbars, info dialogs and a match-search request.
 * The type-level @AddToEndSingle applies to every method without its own annotation, so those
 * replay their latest call to a reattached view.
 */
package com.lornenex.recorder.ui.fragments.matchesBase;

import com.lornenex.recorder.model.match.FoundMatch;
import com.lornenex.recorder.model.searchPlayerTeam.SearchModel;
import com.lornenex.recorder.model.searchPlayerTeam.Team;

import java.util.Date;
import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface MatchesBaseFView extends MvpView {

    void setAdapterMatch(List<FoundMatch> list);

    @OneExecution
    void setAdapterTeam(List<Team> list);

    @OneExecution
    void openRecordingVideo(int matchId);

    @OneExecution
    void successCreatedTeam(String name, String id);

    void lockSearchTeamBEditText(boolean lock);

    void setHeaderData(int sex,
                       int typeSport,
                       Date date,
                       SearchModel teamA,
                       SearchModel teamB,
                       int homeTeam);

    void showProgress(boolean show);

    void showProgressSearch(boolean show);

    @OneExecution
    void showSnackBar(int idText, int color);

    @OneExecution
    void showSnackBar(String text, int color);

    @OneExecution
    void showDialogInfo(String text);

    @OneExecution
    void searchMatchService();
}
