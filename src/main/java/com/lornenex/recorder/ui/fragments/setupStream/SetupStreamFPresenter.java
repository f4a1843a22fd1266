/*
 * Loads and saves the stream links of one match. The constructor fetches the current links into
 * the shared list shown by the view; addLink and removeLink edit that list and redraw it, and
 * setLinkOfStream sends its names with a delay to the server. Each request shows progress first
 * and hides it again on every outcome.
 */
package com.lornenex.recorder.ui.fragments.setupStream;

import android.graphics.Color;

import com.lornenex.recorder.R;
import com.lornenex.recorder.base.mvp.BasePresenterSingleRequests;
import com.lornenex.recorder.model.LinkFileItem;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.ResponseDefault2;
import com.lornenex.recorder.model.stream.StreamLink;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;

public class SetupStreamFPresenter extends BasePresenterSingleRequests<SetupStreamFView> {
    MatchModel matchModel;

    /**
     * Links shown in the view; replaced wholesale by the loaded links and edited in place by
     * addLink and removeLink.
     */
    List<LinkFileItem> list = new ArrayList<>();

    public SetupStreamFPresenter(MatchModel matchModel) {
        this.matchModel = matchModel;

        // Loading starts at construction; the view state keeps the resulting commands for the view
        // that attaches.
        getLinksOfStream();
    }

    public void addLink(String s){
        // New links get 1 as their second field, the same value loaded links get.
        list.add(new LinkFileItem(s, 1));
        getViewState().setAdapter(list);
    }

    public void removeLink(int position){
        // Removes by index, so position must lie in 0..size-1 or remove throws
        // IndexOutOfBoundsException.
        list.remove(position);
        getViewState().setAdapter(list);
    }

    public void setLinkOfStream(int delay){
        // Only item names are sent: items a and b with delay 5 send rtmp_link [a, b] and delay 5.
        setLinksOfStream(list.stream().map(linkFileItem -> linkFileItem.getName()).collect(Collectors.toList()), delay);
    }

    private Observable<Response<ResponseDefault2>> getModelLinkOfStream(List<String> list, int delay) {
        Map<String, Object> params = new HashMap<>();
        // The sport id is sent one higher than the model holds: a model sport id of 2 is sent as
        // 3.
        params.put("sport_id", matchModel.getSportId() + 1);
        params.put("match_id", matchModel.getIdMatch());
        params.put("rtmp_link", list);
        params.put("delay", delay);

        return getMobileRecorder().setLinkOfStream(getQueryPreferences().getXToken(), params);
    }


    private void setLinksOfStream(List<String> list, int delay) {
        getViewState().showProgress(true);

        // unSubscribeAll runs before the save is subscribed, the same order the load in
        // getLinksOfStream uses.
        this.unSubscribeAll();
        this.subscribe(getModelLinkOfStream(list, delay), new Observer<Response<ResponseDefault2>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
                getViewState().showProgress(false);
            }

            @Override
            public void onNext(Response<ResponseDefault2> response) {
                // Status is compared in lower case, so OK, Ok and ok all count as a successful
                // save.
                if (response.body() != null && response.body().getStatus().toLowerCase().equals("ok")) {
                    getViewState().successSave();
                } else if (response.body() != null) {
                    getViewState().showSnackBar(response.body().getMessage(), Color.RED);
                } else {
                    // With no body, the raw error body text is shown; reading it can throw
                    // IOException, which falls back to the generic error string.
                    try {
                        getViewState().showSnackBar(response.errorBody().string(), Color.RED);
                    } catch (IOException e) {
                        getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
                    }
                }
                getViewState().showProgress(false);
            }
        });
    }


    private Observable<Response<StreamLink>> getModelLinkOfStream() {
        Map<String, Object> params = new HashMap<>();
        params.put("sport_id", matchModel.getSportId() + 1);
        params.put("match_id", matchModel.getIdMatch());

        return getMobileRecorder().getLinkOfStream(getQueryPreferences().getXToken(), params);
    }


    private void getLinksOfStream() {
        getViewState().showProgress(true);

        this.unSubscribeAll();
        this.subscribe(getModelLinkOfStream(), new Observer<Response<StreamLink>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getViewState().showProgress(false);
                getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
            }

            @Override
            public void onNext(Response<StreamLink> response) {
                // A null body leaves the current list as it is and shows no message, only hiding
                // progress.
                if (response.body() != null) {
                    list = response.body().getRtmp().stream().map(link -> new LinkFileItem(link, 1)).collect(Collectors.toList());
                    getViewState().setAdapter(list);
                }
                getViewState().showProgress(false);
            }
        });

    }
}
