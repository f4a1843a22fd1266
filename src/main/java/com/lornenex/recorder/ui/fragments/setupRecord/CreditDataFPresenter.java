/*
 * Sends match credit settings to a server when recording starts. openRecorder copies the stored
 * token into the GUID token and asks the view to open the recorder. Only if the match model has
 * credits turned on does it call setCreditData, which posts the map built by getParams and reports
 * failures as red snackbars. The MatchModel passed to the constructor is the source of every field
 * sent.
 */
package com.lornenex.recorder.ui.fragments.setupRecord;

import android.graphics.Color;

import com.lornenex.recorder.R;
import com.lornenex.recorder.base.mvp.BasePresenterMultiRequests;
import com.lornenex.recorder.helper.ConvertHelper;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.credit.ResponseCredit;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import rx.Observer;

class CreditDataFPresenter extends BasePresenterMultiRequests<SetupRecordFView> {

    private MatchModel matchModel;
    private int modelScreen;

    public CreditDataFPresenter(MatchModel matchModel, int modelScreen) {
        this.matchModel = matchModel;
        this.modelScreen = modelScreen;
    }

    public void openRecorder(){
        // The current token is saved as the GUID token before the view switches to recording.
        getQueryPreferences().setTokenForGuid(getQueryPreferences().getToken());
        getViewState().openRecordingVideo();

        if(matchModel.isShowCredits()){
            setCreditData();
        }
    }

    private Map<String, Object> getParams(){
        Map<String, Object> map = new HashMap<>();
        map.put("sport_id", matchModel.getSportId());
        map.put("match_id", matchModel.getIdMatch());
        map.put("template_id", matchModel.getTemplate());
        map.put("team1_id", matchModel.getIdFirstTeam());
        map.put("team2_id", matchModel.getIdSecondTeam());
        map.put("team1_name", matchModel.getNameFirstTeam());
        map.put("team2_name", matchModel.getNameSecondTeam());
        map.put("team1_shortname", matchModel.getShortNameFirstTeam());
        map.put("team2_shortname", matchModel.getShortNameSecondTeam());
        // Opaque colors lose their leading alpha byte: 0xFF3366CC becomes "ff3366cc" and then
        // "#3366cc".
        map.put("team1_color", Integer.toHexString(matchModel.getColorFirstTeam()).replaceFirst("ff","#"));
        map.put("team2_color", Integer.toHexString(matchModel.getColorSecondTeam()).replaceFirst("ff","#"));
        map.put("score1", matchModel.getScoreFirstTeam());
        map.put("score2", matchModel.getScoreSecondTeam());
        map.put("main_timer_direction", matchModel.getCountType());
        map.put("main_timer_max", matchModel.getPeriodDuration());

        // Each call logs the user login, match id and the full parameter map before the request is
        // sent, since getParams runs while the request is being built.
        sentLogs(false, "UpdateSettings, " + getQueryPreferences().getUserLogin() + " matchId " +
                matchModel.getIdMatch(), ConvertHelper.convertMapToStringWithIteration(map));

        return map;
    }

    public void setCreditData(){
        // The request is registered under the key "setCreditData", and its result arrives in the
        // observer below.
        subscribe(unSubscribeById("setCreditData"), getCreditsInstatfootball()
                .setCreditData("application/json", getParams()),
                new Observer<Response<ResponseCredit>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Any error reaching the observer shows the generic empty-response message in red;
                // nothing is retried.
                getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
            }

            @Override
            public void onNext(Response<ResponseCredit> response) {
                // Only a body that reports failure shows a message; a null body is silent.
                if (response.body() != null && !response.body().isSuccess()) {
                    getViewState().showSnackBar(response.body().getMessage(), Color.RED);
                }
            }
        });
    }
}
