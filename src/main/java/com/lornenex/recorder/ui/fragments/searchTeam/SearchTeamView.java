/*
 * Declares the calls a presenter makes on the team-search screen; the type-level AddToEndSingle
 * keeps each method's latest call for replay, while the OneExecution methods are delivered once
 * and then discarded.
 */
package com.lornenex.recorder.ui.fragments.searchTeam;

import com.lornenex.recorder.model.searchPlayerTeam.Team;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface SearchTeamView extends MvpView {

    void setTitle(int idText);

    @OneExecution
    void setAdapterTeam(List<Team> list);

    @OneExecution
    void successCreatedTeam(String nameTeam, String idTeam);

    void showProgress(boolean isShow);

    void showProgressSearch(boolean isShow);

    @OneExecution
    void showSnackBar(int idText, int color);

    @OneExecution
    void showSnackBar(String text, int color);
}
