/*
 * Hands Moxy a new SearchTeamView$$State each time, which Moxy uses as the presenter's view state.
 */
package com.lornenex.recorder.ui.fragments.searchTeam;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SearchTeamFPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SearchTeamView$$State();
    }
}
