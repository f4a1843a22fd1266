/*
 * Gives Moxy a new MatchesBaseFView$$State for MatchesBaseFPresenter, which records view commands
 * and replays them.
 */
package com.lornenex.recorder.ui.fragments.matchesBase;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MatchesBaseFPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MatchesBaseFView$$State();
    }
}
