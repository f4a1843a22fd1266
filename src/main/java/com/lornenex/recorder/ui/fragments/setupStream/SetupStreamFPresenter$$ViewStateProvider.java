/*
 * Tells Moxy which view state SetupStreamFPresenter uses: each call returns a new
 * SetupStreamFView$$State that buffers commands for the view.
 */
package com.lornenex.recorder.ui.fragments.setupStream;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class SetupStreamFPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new com.lornenex.recorder.ui.fragments.setupStream.SetupStreamFView$$State();
    }
}
