/*
 * Supplies the Moxy view state for the recording presenter, creating a new
 * RecordingVideoFView$$State on each request.
 */
package com.lornenex.recorder.ui.fragments.recordingVideo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RecordingVideoFPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RecordingVideoFView$$State();
    }
}
