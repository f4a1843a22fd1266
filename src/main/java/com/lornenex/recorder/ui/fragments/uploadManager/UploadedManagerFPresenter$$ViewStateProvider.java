/*
 * Supplies Moxy with a fresh UploadedManagerFView$$State whenever it needs a view state for
 * UploadedManagerFPresenter, where view commands are buffered.
 */
package com.lornenex.recorder.ui.fragments.uploadManager;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class UploadedManagerFPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UploadedManagerFView$$State();
    }
}
