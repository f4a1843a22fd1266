/*
 * Lists the commands the setup-record presenter sends to its screen, with annotations choosing how
 * each one is replayed to views attached later.
 */
package com.lornenex.recorder.ui.fragments.setupRecord;

import com.lornenex.recorder.model.LinkFileItem;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface SetupRecordFView extends MvpView {
    void setHalf(int half);

    void setBitrate(String bitrate);

    void setHeaderData(int kindRec, int access);

    void switchMatchProtocol(boolean show);

    @OneExecution
    void openRecordingVideo();

    @OneExecution
    void openTitles();

    @OneExecution
    void openSetupStream();

    @OneExecution
    void showInfoDialog(String message);

    void showQuality(int quality);

    void showProgress(boolean show);

    @OneExecution
    void showSnackBar(int textId, int color);

    @OneExecution
    void showSnackBar(String text, int color);

    void setLinkFileProtocol(LinkFileItem linkFileProtocol);
}
