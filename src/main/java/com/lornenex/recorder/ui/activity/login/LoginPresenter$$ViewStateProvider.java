/*
 * Gives LoginPresenter a new LoginView$$State, the Moxy view state behind its getViewState()
 * calls.
 */
package com.lornenex.recorder.ui.activity.login;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LoginView$$State();
    }
}
