/*
 * Uploads a match protocol, given either as a link or as a local file, in one multipart request
 * and reports the result through AfterRecordingVideoFView. sentProtocols first checks a file path
 * and its size. It then builds text parts for sport id, match id and the type "protocol", shows
 * the main progress and subscribes under the id "sentProtocols". On a body with status "ok", the
 * item is stored on the match model and shown on screen.
 */
package com.lornenex.recorder.ui.fragments.afterRecordingVideo;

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

public class ProtocolsFPresenter extends BasePresenterMultiRequests<AfterRecordingVideoFView> {

    /**
     * Written by the fragment before the camera opens and read back in its onActivityResult.
     */
    public String currentPhotoPath;
    /**
     * Limit in whole megabytes, compared against a truncated size.
     */
    public final static int Max_Size_File_mb = 50;
    private MatchModel matchModel;
    private int modelScreen;

    public ProtocolsFPresenter(MatchModel matchModel, int modelScreen) {
        this.matchModel = matchModel;
        this.modelScreen = modelScreen;
    }

    public void sentProtocols(LinkFileItem linkFileItem) {
        // If getSportId returns a number, the addition happens before the concatenation, so a
        // sport id of 2 is sent as "3".
        RequestBody requestIdSport = RequestBody.create(MediaType.parse("text/plain"), matchModel.getSportId() + 1 + "");
        RequestBody requestIdMatch = RequestBody.create(MediaType.parse("text/plain"), matchModel.getIdMatch() + "");
        RequestBody requestType = RequestBody.create(MediaType.parse("text/plain"), "protocol");

        List<RequestBody> linksFiles = new ArrayList<>();
        List<MultipartBody.Part> files = new ArrayList<>();
        // A link goes out as a text part with no files; any other type sends one file part and no
        // links.
        if (linkFileItem.getType() == 1) {
            linksFiles.add(RequestBody.create(MediaType.parse("text/plain"), linkFileItem.getName()));
        } else {
            // No path, or one that is not a regular file, is refused with a message.
            if (linkFileItem.getName() == null || !new File(linkFileItem.getName()).isFile()) {
                getViewState().showInfoDialog(App.getApp().getString(R.string.file_not_found));
                return;
            }
            final File file = new File(linkFileItem.getName());
            // Integer division truncates the size: a 50.9 MB file counts as 50 and passes, while a
            // 51 MB file is refused.
            if ((file.length() / (1024 * 1024)) > Max_Size_File_mb) {
                getViewState().showInfoDialog(App.getApp().getString(R.string.max_size_file));
                return;
            }

            // The part's file name is the last path segment.
            String[] partsName = linkFileItem.getName().split("/");
            String displayName = partsName[partsName.length - 1];

            // Every file is sent as image/jpeg, including files from the file picker.
            files.add(MultipartBody.Part.createFormData("files", displayName, RequestBody.create(MediaType.parse("image/jpeg"), file)));
        }

        // The main progress is shown before the request; both onNext and onError hide it.
        getViewState().showMainProgress(true);
        subscribe(unSubscribeById("sentProtocols"), getMobileRecorder().uploadProtocols(getQueryPreferences().getXToken(),
                requestIdSport, requestIdMatch, requestType, linksFiles, files), new Observer<Response<ResponseDefault2>>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getViewState().showMainProgress(false);
                // A failed request shows only the generic error message.
                getViewState().showSnackBar(R.string.error_empty_response, Color.RED);
            }

            @Override
            public void onNext(Response<ResponseDefault2> response) {
                getViewState().showMainProgress(false);
                if (response.body() != null) {
                    // On status "ok", the match model keeps the item and the success dialog names
                    // the teams as "First - Second". Any other status shows the server's message.
                    if (response.body().getStatus().equals("ok")) {
                        matchModel.setLinkFileItem(linkFileItem);
                        getViewState().setLinkFileProtocol(linkFileItem);
                        getViewState().showInfoDialog(App.getApp().getString(R.string.uploaded_success_protocol, matchModel.getNameFirstTeam() + " - " + matchModel.getNameSecondTeam()));
                    } else {
                        getViewState().showSnackBar(response.body().getMessage(), Color.RED);
                    }
                } else {
                    // A null body shows the error body text; if reading it throws, the generic
                    // error message is shown instead.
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
