/*
 * Holds the recording setup choices for one match and pushes each change to the view. The
 * constructor injects the option lists, then sends the initial bitrate, half, quality and header
 * to the view state. Later setters store the value, in shared preferences for bitrate and quality
 * or in fields for half, kind and access, and refresh the matching part of the view.
 * setAllMatchSecondary clears the primary flag on every stored match, and onDestroy releases the
 * component obtained in the constructor.
 */
package com.lornenex.recorder.ui.fragments.setupRecord;

import com.lornenex.recorder.app.App;
import com.lornenex.recorder.base.mvp.BasePresenterMultiRequests;
import com.lornenex.recorder.model.MatchModel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class SetupRecordFPresenter extends BasePresenterMultiRequests<SetupRecordFView> {

    private MatchModel matchModel;
    private int modelScreen;

    public static final int Quality_720 = 0;
    public static final int Quality_1080 = 1;
    public static final int Only_Quality_720 = 2;
    public static final int Any_Quality = 3;

    /**
     * Starts at 0, but the constructor sets it to 1 at once.
     */
    private int half = 0;

    @Inject
    @Named("QualityList")
    List<String> listQuality;
    private int kindRec = 0;

    @Inject
    @Named("AccessList")
    List<String> listAccess;
    private int access = 0;

    @Inject
    @Named("MenuProtocol")
    List<String> listMenuProtocol;

    @Inject
    @Named("Periods")
    List<String> listPeriods;

    @Inject
    @Named("BitrateOptions")
    List<String> listBitrate;

    public SetupRecordFPresenter(MatchModel matchModel, int modelScreen) {
        this.matchModel = matchModel;
        this.modelScreen = modelScreen;
        // Injection has to come first: setBitrateLevel below reads listBitrate, which is null
        // until this call fills it.
        App.getApp().getComponentsHolder().getActivityComponent(getClass(), matchModel).inject(this);

        setBitrateLevel(getBitrateLevel());
        setHalf(1);
        showQuality();
        getViewState().setHeaderData(kindRec, access);
    }

    public void setShowCredits(boolean isShowCredits) {
        getMatchModel().setShowCredits(isShowCredits);
        if (isShowCredits) {
            getViewState().openTitles();
        }
    }

    public void openSetupStream(boolean isYouTubeStream) {
        if (isYouTubeStream) {
            getViewState().openSetupStream();
        }
    }

    public int getModelScreen() {
        return modelScreen;
    }

    public MatchModel getMatchModel() {
        return matchModel;
    }

    public int getHalf() {
        return half;
    }

    public int getBitrateLevel() {
        return getQueryPreferences().getVideoBitrateLevel();
    }

    public void setHalf(int half) {
        this.half = half;
        getViewState().setHalf(half);
    }

    public void setBitrateLevel(int bitrateLevel) {
        getQueryPreferences().setVideoBitrateLevel(bitrateLevel);
        // The stored level doubles as an index into listBitrate, so it must stay within that
        // list's size.
        getViewState().setBitrate(listBitrate.get(bitrateLevel));
    }

    public void changeKindRec(int position) {
        kindRec = position;
        // kindRec and access are always sent together, so changing one redraws the header with the
        // other's current value.
        getViewState().setHeaderData(kindRec, access);
    }

    public void switchMatchProtocol(boolean isSwitch) {
        getViewState().switchMatchProtocol(isSwitch);
    }

    public void changeAccess(int position) {
        access = position;
        getViewState().setHeaderData(kindRec, access);
    }

    public int getAccess() {
        return access;
    }

    public void setQualityVideo(int position) {
        getQueryPreferences().setQualityVideo(position);
        showQuality();
    }

    private void showQuality() {
        getViewState().showQuality(getQueryPreferences().getQualityVideo());
    }

    public void setAllMatchSecondary() {
        // Takes every MatchModel, works on the list from getCopyListRealm, sets each one to
        // non-primary and saves each with its own subscription.
        getDbService().getAll(MatchModel.class).subscribe(results -> {
            List<MatchModel> matches = getDbService().getCopyListRealm(results);
            for (int i = 0; i < matches.size(); i++) {
                MatchModel m = matches.get(i);
                m.setPrimary(false);
                getDbService().setOrUpdate(m).subscribe();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the component keyed by this class, pairing with the getActivityComponent call
        // in the constructor.
        App.getApp().getComponentsHolder().releaseActivityComponent(this.getClass());
    }
}
