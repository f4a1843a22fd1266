/*
 * Presenter for the screen shown after a match video is recorded. It pushes the match data, its
 * video file list and any linked file to the view, and refreshes upload progress and speed as
 * events arrive. It registers on the default EventBus in its constructor and unregisters in
 * onDestroy, so both subscriber methods run on the main thread only while the presenter lives. All
 * view calls go through getViewState(), which queues them until a view is attached.
 */
package com.lornenex.recorder.ui.fragments.afterRecordingVideo;

import com.lornenex.recorder.base.mvp.BasePresenterSingleRequests;
import com.lornenex.recorder.eventBusMessage.InfoConnect;
import com.lornenex.recorder.eventBusMessage.ProgressUploadVideo;
import com.lornenex.recorder.helper.MatchChecker;
import com.lornenex.recorder.model.MatchModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AfterRecordingVideoFPresenter extends BasePresenterSingleRequests<AfterRecordingVideoFView> {

    /**
     * Values for modelScreen, telling which screen opened this one; the presenter only stores and
     * returns it.
     */
    public final static int SCREEN_AFTER_RECORDER = 1;
    public final static int SCREEN_AFTER_START = 2;
    public final static int SCREEN_AFTER_DOWNLOAD_MANAGER = 3;
    private MatchModel matchModel;
    private int modelScreen;
    /**
     * Last raw speed from a ProgressUploadVideo event, kept in the event's units, unlike the
     * divided value sent to the view.
     */
    private float speed = 0.0f;
    private boolean isVisibleTxtDoneTitle;

    public AfterRecordingVideoFPresenter(MatchModel matchModel, int modelScreen) {
        this.matchModel = matchModel;
        this.modelScreen = modelScreen;
        EventBus.getDefault().register(this);
        updateAdapter();
        getViewState().setData(matchModel);
        if (matchModel.getLinkFileItem() != null)
            getViewState().setLinkFileProtocol(matchModel.getLinkFileItem());
    }

    public int getModelScreen() {
        return modelScreen;
    }

    public int getMatchId() {
        return matchModel.getIdMatch();
    }

    public MatchModel getMatchModel() {
        return matchModel;
    }

    public boolean isVisibleTxtDoneTitle() {
        return isVisibleTxtDoneTitle;
    }

    public void setVisibleTxtDoneTitle(boolean visibleTxtDoneTitle) {
        isVisibleTxtDoneTitle = visibleTxtDoneTitle;
    }

    public void removeMatch() {
        new MatchChecker(getDbService()).removeMatchAndFiles(matchModel);
    }

    public void updateAdapter() {
        getViewState().setListVideoFiles(matchModel.getIdMatch());
    }

    public void showProgress(boolean isShow) {
        getViewState().showProgress(isShow);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(ProgressUploadVideo video) {
        // Upload progress is read back from the stored match by its id rather than taken from the
        // event, so the view shows the value saved in the database.
        getDbService().getObjectByParamInt(MatchModel.class, "idMatch", matchModel.getIdMatch())
                .subscribe(model -> getViewState().showProgressUpload(model.getProgressUploadFiles()));
        if (video.isShowSpeed()) {
            // The view gets the speed divided by 1000, e.g. 2500 becomes 2.5, while the field
            // keeps 2500.
            float speed = video.getSpeed() / 1000.0f;
            this.speed = video.getSpeed();
            getViewState().showSpeedUpload(speed);
        }
        updateAdapter();
    }

    public String getCorrectDateFormat(MatchModel model) {
        SimpleDateFormat matchDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat shownFormat = new SimpleDateFormat("dd.MM.yyyy");
        String date = "";
        try {
            // Reformats a value in the yyyy-MM-dd'T'HH:mm:ss pattern into dd.MM.yyyy; if parsing
            // fails, the stack trace is printed and an empty string is returned.
            date = shownFormat.format(matchDateFormat.parse(model.getMatchDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public float getSpeed() {
        return speed;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(InfoConnect connect) {
        getViewState().showInfoConnect(connect.getTypeConnect());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
