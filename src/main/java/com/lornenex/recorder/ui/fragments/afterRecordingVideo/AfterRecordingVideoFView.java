/*
 * Lists the calls the after-recording presenter can make on its screen. The interface-level
 * AddToEndSingle makes unannotated methods latest-state commands that are replayed to a newly
 * attached view, while methods marked OneExecution are delivered once.
 */
package com.lornenex.recorder.ui.fragments.afterRecordingVideo;

import com.lornenex.recorder.model.LinkFileItem;
import com.lornenex.recorder.model.MatchModel;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface AfterRecordingVideoFView extends MvpView {

    void setData(MatchModel matchModel);
    void setListVideoFiles(int id);
    /**
     * Connection status, progress, speed, snackbars, upload start and dialogs are one-time events.
     */
    @OneExecution
    void showInfoConnect(int typeConnect);
    @OneExecution
    void showProgressUpload(int value);
    @OneExecution
    void showSnackBar(int textId, int color);
    @OneExecution
    void showSnackBar(String text, int color);
    @OneExecution
    void showSpeedUpload(float value);
    void showProgress(boolean isShow);
    @OneExecution
    void startUpload();
    @OneExecution
    void showInfoDialog(String text);
    void showMainProgress(boolean isShow);
    void setLinkFileProtocol(LinkFileItem linkFileProtocol);

}
