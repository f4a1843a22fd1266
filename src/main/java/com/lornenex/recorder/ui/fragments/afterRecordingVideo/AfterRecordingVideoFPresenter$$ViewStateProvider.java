/*
 * Supplies the presenter with a fresh view-state object that queues and replays commands for
 * AfterRecordingVideoFView.
 */
package com.lornenex.recorder.ui.fragments.afterRecordingVideo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class AfterRecordingVideoFPresenter$$ViewStateProvider extends ViewStateProvider {
    public MvpViewState<? extends MvpView> getViewState() {
        return new AfterRecordingVideoFView$$State();
    }
}
