/*
 * Supplies Moxy with a new MatchesBaseFView$$State each time a view state is needed for
 * TeamFPresenter's commands.
 */
package com.lornenex.recorder.ui.fragments.matchesBase;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TeamFPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MatchesBaseFView$$State();
    }
}
