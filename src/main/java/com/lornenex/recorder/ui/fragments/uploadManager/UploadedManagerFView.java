/*
 * Declares the calls the presenter makes on the upload manager screen: only the latest setAdapter
 * call is kept for replay, while each showInfoConnect is delivered once.
 */
package com.lornenex.recorder.ui.fragments.uploadManager;

import com.lornenex.recorder.model.MatchModel;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface UploadedManagerFView extends MvpView {
    void setAdapter(List<MatchModel> list);

    @OneExecution
    void showInfoConnect(int connect);
}
