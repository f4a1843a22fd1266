/*
 * Gives Moxy a new AfterRecordingVideoFView$$State as the view state for ProtocolsFPresenter.
 */
package com.lornenex.recorder.ui.fragments.afterRecordingVideo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProtocolsFPresenter$$ViewStateProvider extends ViewStateProvider {

    public ProtocolsFPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AfterRecordingVideoFView$$State();
    }
}
