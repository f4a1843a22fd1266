/*
 * Sends the match's current time for a given guid to a remote whistle endpoint, using the request
 * service and subscription helpers of the base presenter. The observer only prints errors, and it
 * does not pass the response to the view.
 */
package com.lornenex.recorder.ui.fragments.recordingVideo;

import com.lornenex.recorder.base.mvp.BasePresenterSingleRequests;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.uploadFile.ResponseUploadFile;

import java.util.concurrent.TimeUnit;

import retrofit2.Response;

import rx.Observer;

public class WhistlePresenter extends BasePresenterSingleRequests<RecordingVideoFView> {

    public WhistlePresenter() {
        super();
    }

    public void setWhistle(MatchModel match, String guid) {
        unSubscribeAll();
        // getCurrentTime is taken as seconds and sent as milliseconds in string form, so 95
        // becomes "95000".
        subscribe(getServiceTvInstatfootball().setWhistle(guid,
                String.valueOf(TimeUnit.SECONDS.toMillis(match.getCurrentTime()))), new Observer<Response<ResponseUploadFile>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Response<ResponseUploadFile> response) {
                if (response.body() != null) {
                    response.body().getResult().equals("OK");
                }
            }
        });

    }
}
