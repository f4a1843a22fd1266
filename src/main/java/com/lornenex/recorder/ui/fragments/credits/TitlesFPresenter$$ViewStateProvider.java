/*
 * Supplies the view state for TitlesFPresenter, returning a new TitlesFView$$State on every
 * getViewState call.
 */
package com.lornenex.recorder.ui.fragments.credits;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TitlesFPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new TitlesFView$$State();
  }
}
