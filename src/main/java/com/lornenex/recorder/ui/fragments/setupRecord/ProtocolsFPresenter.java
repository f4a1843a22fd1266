/*
 * Uploads a match protocol for the current match, either as a link or as a local image file.
 * sentProtocols builds multipart text parts for sport, match and type, checks a local file before
 * attaching it, shows progress and sends the request. The observer hides progress in both onNext
 * and onError. On an "ok" status the item is saved in the shared MatchModel and shown by the view;
 * otherwise the server or error-body message appears as a red snackbar.
 */
package com.lornenex.recorder.ui.fragments.setupRecord;

import android.graphics.Color;

import com.lornenex.recorder.R;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.base.mvp.BasePresenterMultiRequests;
import com.lornenex.recorder.model.LinkFileItem;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.ResponseDefault2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observer;

public class ProtocolsFPresenter extends BasePresenterMultiRequests<SetupRecordFView> {

    private MatchModel matchModel;
    private int modelScreen;

    /**
     * Upper limit in whole megabytes of 1024 * 1024 bytes, applied only to local files, not links.
     */
    public static final int Max_Size_File_mb = 50;
    public String currentPhotoPath;

    public ProtocolsFPresenter(MatchModel matchModel, int modelScreen) {
        this.matchModel = matchModel;
        this.modelScreen = modelScreen;
    }

    public void sentProtocols(LinkFileItem linkFileItem) {
        // The sport id is sent one higher than the stored value.
        RequestBody sport_id = RequestBody.create(MediaType.parse("text/plain"), (matchModel.getSportId() + 1) + "");
        RequestBody match_id = RequestBody.create(MediaType.parse("text/plain"), matchModel.getIdMatch() + "");
        RequestBody fType = RequestBody.create(MediaType.parse("text/plain"), "protocol");
        // Exactly one of these lists gets an entry: urls for a link, files for a local file. Both
        // lists are passed to uploadProtocols, so the unused one goes empty.
        List<RequestBody> urls = new ArrayList<>();
        List<MultipartBody.Part> files = new ArrayList<>();

        // type 1 is a link, anything else is a local file path
        if (linkFileItem.getType() == 1) {
            urls.add(RequestBody.create(MediaType.parse("text/plain"), linkFileItem.getName()));
        } else {
            // No path, or one that is not a regular file, is refused with a message.
            if (linkFileItem.getName() == null || !new File(linkFileItem.getName()).isFile()) {
                getViewState().showInfoDialog(App.getApp().getString(R.string.file_not_found));
                return;
            }
            // Integer division floors the size, so a 50.9 MB file gives 50 and passes; 51 MB is
            // rejected.
            if ((new File(linkFileItem.getName()).length() / (1024 * 1024)) > Max_Size_File_mb) {
                getViewState().showInfoDialog(App.getApp().getString(R.string.max_size_file));
                return;
            }
            // The part's filename is the last path segment, so "/sdcard/DCIM/p.jpg" is sent as
            // "p.jpg"; the body is labelled image/jpeg whatever the file type.
            files.add(MultipartBody.Part.createFormData("files",
                    linkFileItem.getName().split("/")[linkFileItem.getName().split("/").length - 1],
                    RequestBody.create(MediaType.parse("image/jpeg"), new File(linkFileItem.getName()))));
        }
        // Progress is shown only after the checks pass, so the early returns above never leave a
        // spinner running.
        getViewState().showProgress(true);
        subscribe(unSubscribeById("sentProtocols"), getMobileRecorder()
                        .uploadProtocols(getQueryPreferences().getXToken(), sport_id, match_id, fType, urls, files),
                new Observer<Response<ResponseDefault2>>() {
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
                    public void onNext(Response<ResponseDefault2> response) {
                        getViewState().showProgress(false);
                        if (response.body() != null) {
                            if (response.body().getStatus().equals("ok")) {
                                // The uploaded item is stored on the MatchModel before the view
                                // and dialog are updated; the dialog names the teams as, for
                                // example, "Team A - Team B".
                                matchModel.setLinkFileItem(linkFileItem);
                                getViewState().setLinkFileProtocol(linkFileItem);
                                getViewState().showInfoDialog(App.getApp().getString(R.string.uploaded_success_protocol, matchModel.getNameFirstTeam() + " - " + matchModel.getNameSecondTeam()));
                            } else {
                                getViewState().showSnackBar(response.body().getMessage(), Color.RED);
                            }
                        } else {
                            // With no parsed body, the raw error body text is shown; if reading it
                            // fails, the generic message is used instead.
                            try {
                                getViewState().showSnackBar(response.errorBody().string(), Color.RED);
                            } catch (IOException e) {
                                getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
                            }
                        }
                    }
                });
    }
}
