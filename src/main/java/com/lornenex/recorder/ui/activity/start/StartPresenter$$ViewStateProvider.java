/*
 * Supplies a fresh StartView$$State as the view state for StartPresenter.
 */
package com.lornenex.recorder.ui.activity.start;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StartPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StartView$$State();
    }
}
