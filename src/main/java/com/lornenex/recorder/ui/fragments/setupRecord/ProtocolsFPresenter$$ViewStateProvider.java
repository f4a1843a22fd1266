/*
 * Gives ProtocolsFPresenter a SetupRecordFView$$State as its view state, matching the credit and
 * setup-record providers.
 */
package com.lornenex.recorder.ui.fragments.setupRecord;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ProtocolsFPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SetupRecordFView$$State();
    }
}
