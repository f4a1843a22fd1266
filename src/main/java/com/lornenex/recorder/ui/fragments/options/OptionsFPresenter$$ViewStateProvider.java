/*
 * Supplies Moxy with a new OptionsFView$$State each time a view state is needed for
 * OptionsFPresenter's commands.
 */
package com.lornenex.recorder.ui.fragments.options;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OptionsFPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OptionsFView$$State();
    }
}
