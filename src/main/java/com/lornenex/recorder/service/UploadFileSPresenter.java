/*
 * Works through a queue of recorded video segments stored in Realm and uploads them one at a time.
 * getMatchToUpload loads matches that carry the given isPrimary flag, newest first. getUploadFiles
 * then fetches each match's pending files, and startCheckUpload takes the first of them, obeying
 * the Wi-Fi-only preference. Episode 0 files that have not started an online session go through
 * onlineStart first; every other file goes straight to uploadFile. The shared isUploading flag is
 * set before each request and cleared in its callbacks. Most outcomes then call getMatchToUpload
 * again, so the passes repeat until no pending file remains. cloudUrl and isShowCredits hold the
 * current match's settings for later requests.
 */
package com.lornenex.recorder.service;

import com.lornenex.recorder.app.App;
import com.lornenex.recorder.base.mvp.BasePresenterMultiRequestsService;
import com.lornenex.recorder.eventBusMessage.ProgressUploadVideo;
import com.lornenex.recorder.helper.FilesHelper;
import com.lornenex.recorder.helper.ProgressRequestBody;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.recordingVideo.FileVideoUpload;
import com.lornenex.recorder.model.uploadFile.ResponseUploadFile;

import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observer;

public class UploadFileSPresenter extends BasePresenterMultiRequestsService {

    /**
     * Set true before an upload or online start request and cleared in its callbacks; while true,
     * startCheckUpload and getUploadFiles start nothing new.
     */
    private boolean isUploading = false;

    /**
     * Number of match queries one getMatchToUpload call fires; at 1 each pass runs a single query.
     */
    private int uploadingMax = 1;

    private boolean isPrimary;

    /**
     * Body of the latest upload, kept so its rate timer can be cancelled before a new body
     * replaces it and again in onDestroy.
     */
    private ProgressRequestBody fileBody;

    /**
     * Base address for uploads. setParams overwrites it for each match, a REDIRECT answer
     * overwrites it again, and getCloudUrl falls back to a default when it is empty.
     */
    private String cloudUrl;

    private boolean isShowCredits;


    /**
     * Set to -1 while an online start is pending and back to 0 once its answer or error arrives.
     * An OK upload raises it to the highest episode seen: after OK answers for episodes 3 and then
     * 2, it stays 3.
     */
    private int maxCurrentEpisodeNumber = 0;
    private Object lock = new Object();




    public UploadFileSPresenter(UploadFileView view, boolean isPrimary) {
        this.isPrimary = isPrimary;
        // The base class is started here, before any query or request can be subscribed.
        onStart();
    }


    /**
     * Each call overwrites both fields, so the match processed last supplies the address and
     * credit flag for the next request.
     */
    void setParams(MatchModel matchModel) {
        isShowCredits = matchModel.isShowCredits();
        cloudUrl = matchModel.getCloudUrl();
    }

    public String getCloudUrl() {
        // Null and empty both take the default, and storing it means later calls return that
        // default until setParams or a redirect replaces it.
        if (cloudUrl == null || cloudUrl.isEmpty()) {
            cloudUrl = "https://upload.example";
        }
        return cloudUrl;
    }


    /**
     * Marking the file done and saving it first keeps the isDone-false query in the next pass from
     * picking it again; the local file is then deleted, and the progress event with 0 and false
     * resets the display.
     */
    private void checkFileVideoUpload(FileVideoUpload fileVideoUpload) {
        fileVideoUpload.setDone(true);
        getDbService().setOrUpdate(fileVideoUpload).subscribe();
        FilesHelper.deleteFile(new File(fileVideoUpload.getFullName()));
        EventBus.getDefault().post(new ProgressUploadVideo(0, false));
        getMatchToUpload();
    }


    /**
     * Sorting by timestamp in descending order puts the newest match for this isPrimary value
     * first.
     */
    public void getMatchToUpload() {
        for (int i = 0; i < uploadingMax; i++) {
            getDbService().getAllByParamBooleanSort(MatchModel.class, "isPrimary", isPrimary, "timestamp", Sort.DESCENDING)
                    .subscribe((RealmResults<MatchModel> matches) -> {
                        getUploadFiles(getDbService().getCopyListRealm(matches));
                    });
        }
    }


    /**
     * Stops at the first match once an upload has begun, so later matches wait for the next pass
     * and the running upload keeps its match's params.
     */
    private void getUploadFiles(List<MatchModel> matchModelList) {
        for (MatchModel matchModel : matchModelList) {
            if (isUploading) {
                break;
            }
            setParams(matchModel);
            // Only files of this match whose isDone is false come back; the order the query gives,
            // with numberEpisode and half as its last arguments, decides which file goes first.
            getDbService().getAllByParamBooleanIntSort2ParamString(FileVideoUpload.class, "isDone", false, "matchId", matchModel.getIdMatch(), "numberEpisode", "half")
                    .subscribe((RealmResults<FileVideoUpload> files) -> {
                        startCheckUpload(getDbService().getCopyListRealm(files));
                    });
        }
    }


    /**
     * Only the first file is handled, and nothing happens for an empty list or while an upload
     * runs. With the Wi-Fi-only preference on and Wi-Fi off, no request starts and isUploading
     * stays false, so the file waits for a later pass.
     */
    private void startCheckUpload(List<FileVideoUpload> fileVideoUploads) {
        if (fileVideoUploads.size() > 0 && !isUploading) {
            FileVideoUpload fileVideoUpload = fileVideoUploads.get(0);

            // Episode 0 of a session not yet opened needs onlineStart, which goes on to upload on
            // STARTED; any other file, including an episode 0 whose session is already open,
            // uploads directly.
            if (fileVideoUpload.getNumberEpisode() == 0 && !fileVideoUpload.isOnlineStart()) {
                if (getQueryPreferences().isUseWiFI()) {
                    if (App.getApp().getComponentsHolder().getAppComponent().isEnabledWiFi()) {
                        onlineStart(fileVideoUpload);
                    }
                } else {
                    onlineStart(fileVideoUpload);
                }
            } else {
                if (getQueryPreferences().isUseWiFI()) {
                    if (App.getApp().getComponentsHolder().getAppComponent().isEnabledWiFi()) {
                        uploadFile(fileVideoUpload);
                    }
                } else {
                    uploadFile(fileVideoUpload);
                }
            }
        } else if (fileVideoUploads.size() == 0) {
            if (!isUploading) {
            }
        }
    }


    public void uploadFile(FileVideoUpload fileVideoUpload) {
        // Set before anything else so that passes triggered while this request is being built
        // start no second upload.
        isUploading = true;
        File file = new File(fileVideoUpload.getFullName());
        // File.length also returns 0 for a missing file, so a vanished file is recorded as failed
        // as well as an empty one.
        if (file.length() <= 0) {
            isUploading = false;
            uploadFileFailed(fileVideoUpload, "Size is 0");
            getMatchToUpload();
            return;
        }
        // Start time for the PING figure in every log message of this request.
        long timeStampStart = System.currentTimeMillis();

        // The episode number and both flags travel as text parts, for example "3" and "true".
        RequestBody episode = RequestBody.create(MediaType.parse("text/plain"), "" + fileVideoUpload.getNumberEpisode());
        RequestBody guid = RequestBody.create(MediaType.parse("text/plain"), fileVideoUpload.getGuid());
        RequestBody isLastFileInHalf = RequestBody.create(MediaType.parse("text/plain"), "" + fileVideoUpload.isLastFileInHalf());
        RequestBody isLastFileInMatch = RequestBody.create(MediaType.parse("text/plain"), "" + fileVideoUpload.isLastFileInMatch());

        if (fileBody != null) {
            // Stops the previous body's rate timer so that only one counter runs.
            fileBody.cancelTimerCountKb();
        }
        fileBody = new ProgressRequestBody(file, new ProgressRequestBody.UploadCallbacks() {
            @Override
            public void onError() {
                // A failure while the body is written clears the flag so a later pass can retry.
                isUploading = false;
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onProgressUpdate(int percentage, float speed) {
                // Each progress step posts the current speed with true, telling listeners an
                // upload is active.
                EventBus.getDefault().post(new ProgressUploadVideo(speed, true));
            }
        });


        MultipartBody.Part body = MultipartBody.Part.createFormData("upload", fileVideoUpload.getFileName(), fileBody);
        // The key joins the record id, "file_upload" and the episode, for example 12 and 3 give
        // "12file_upload3"; cancelling it first means a repeated upload of the same segment
        // replaces the earlier request.
        unSubscribeById(fileVideoUpload.getId() + "file_upload" + fileVideoUpload.getNumberEpisode());
        subscribe(fileVideoUpload.getId() + "file_upload" + fileVideoUpload.getNumberEpisode(), getServiceTvInstatfootball()
                        .uploadFile(
                                getCloudUrl() + "/recorder/online-segment-upload",
                                guid, episode, isLastFileInHalf, isLastFileInMatch, body),
                new Observer<Response<ResponseUploadFile>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A transport failure leaves the file pending and calls no new pass, so
                        // the retry waits for the next start command or pass.
                        isUploading = false;
                        EventBus.getDefault().post(new ProgressUploadVideo(0, true));
                        sentLogs(true,
                                "System error. [POST] " + getCloudUrl() + " USER: " + getQueryPreferences().getUserLogin() + " MATCH ID: " + fileVideoUpload.getMatchId() + " EPISODE: " + fileVideoUpload.getNumberEpisode(),
                                " PING: " + (System.currentTimeMillis() - timeStampStart) + " ms. ERROR: " + e.getMessage() + " FILE INFO ----> " + fileVideoUpload.toString()
                        );
                    }

                    @Override
                    public void onNext(Response<ResponseUploadFile> responseUploadFileResponse) {
                        // Cleared before the result is handled because checkFileVideoUpload and
                        // the pass at the end start the next upload, which the flag would
                        // otherwise block.
                        isUploading = false;
                        if (responseUploadFileResponse.body() != null) {
                            if (responseUploadFileResponse.body().getResult().equalsIgnoreCase("OK")) {
                                maxCurrentEpisodeNumber = Math.max(fileVideoUpload.getNumberEpisode(), maxCurrentEpisodeNumber);
                                if (fileVideoUpload.isLastFileInMatch()) {
                                    sentLogs(false,
                                            "Last File Has Been Uploaded in Match. [POST] " + getCloudUrl() + " USER: " + getQueryPreferences().getUserLogin() + " MATCH ID: " + fileVideoUpload.getMatchId() + " EPISODE: " + fileVideoUpload.getNumberEpisode(),
                                            " PING: " + (System.currentTimeMillis() - timeStampStart) + " ms. FILE INFO ----> " + fileVideoUpload.toString() + " RESPONSE ----> " + responseUploadFileResponse.body()
                                    );
                                } else if (fileVideoUpload.isLastFileInHalf()) {
                                    sentLogs(false,
                                            "Last File Has Been Uploaded in Half. [POST] " + getCloudUrl() + " USER: " + getQueryPreferences().getUserLogin() + " MATCH ID: " + fileVideoUpload.getMatchId() + " EPISODE: " + fileVideoUpload.getNumberEpisode(),
                                            " PING: " + (System.currentTimeMillis() - timeStampStart) + " ms. FILE INFO ----> " + fileVideoUpload.toString() + " RESPONSE ----> " + responseUploadFileResponse.body()
                                    );
                                } else {
                                    sentLogs(false,
                                            "File Has Been Uploaded. [POST] " + getCloudUrl() + " USER: " + getQueryPreferences().getUserLogin() + " MATCH ID: " + fileVideoUpload.getMatchId() + " EPISODE: " + fileVideoUpload.getNumberEpisode(),
                                            " PING: " + (System.currentTimeMillis() - timeStampStart) + " ms. FILE INFO ----> " + fileVideoUpload.toString() + " RESPONSE ----> " + responseUploadFileResponse.body()
                                    );
                                }
                                try {
                                    // Adds one to the match's uploaded-file count through
                                    // plusUploadFile; the catch lets the file still be marked done
                                    // if this lookup throws.
                                    getDbService().getObjectByParamInt(MatchModel.class, "idMatch", fileVideoUpload.getMatchId())
                                            .subscribe(
                                                    matchModel -> getDbService().setOrUpdate(getDbService().getCopyObjectRealm(matchModel).plusUploadFile())
                                                            .subscribe()
                                            );
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                checkFileVideoUpload(fileVideoUpload);
                                // The last file of a half or of a match closes the online session
                                // for its half.
                                if (fileVideoUpload.isLastFileInHalf() || fileVideoUpload.isLastFileInMatch()) {
                                    onlineStop(fileVideoUpload);
                                }
                                // A false online flag is only logged, and only for episodes above
                                // 1; for episode 1 nothing happens.
                                if (!responseUploadFileResponse.body().getOnline()) {
                                    if (fileVideoUpload.getNumberEpisode() > 1) {
                                        sentLogs(true,
                                                "Brake Online. [POST] " + getCloudUrl() + " USER: " + getQueryPreferences().getUserLogin() + " MATCH ID: " + fileVideoUpload.getMatchId() + " EPISODE: " + fileVideoUpload.getNumberEpisode(),
                                                " PING: " + (System.currentTimeMillis() - timeStampStart) + " ms. FILE INFO ----> " + fileVideoUpload.toString() + " RESPONSE ----> " + responseUploadFileResponse.body()
                                        );
                                    }
                                }


                            } else if (responseUploadFileResponse.body().getResult().equalsIgnoreCase("REDIRECT")) {
                                // The next request uses the new host; the file stays pending and
                                // is sent again on the next pass, which reads the url from the match.
                                cloudUrl = responseUploadFileResponse.body().getCloud();
                                // Saves the new cloud address on the match and keeps its existing
                                // host address.
                                getDbService().getObjectByParamInt(MatchModel.class, "idMatch", fileVideoUpload.getMatchId())
                                        .subscribe(matchModel -> getDbService().setOrUpdate(getDbService().getCopyObjectRealm(matchModel)
                                                .setHostAndCloud(cloudUrl, matchModel.getHostUrl())).subscribe());
                                // getCloudUrl now returns the redirected address, so the log shows
                                // the new host.
                                sentLogs(true,
                                        "REDIRECT. [POST] " + getCloudUrl() + " USER: " + getQueryPreferences().getUserLogin() + " MATCH ID: " + fileVideoUpload.getMatchId() + " EPISODE: " + fileVideoUpload.getNumberEpisode(),
                                        " PING: " + (System.currentTimeMillis() - timeStampStart) + " ms. FILE INFO ----> " + fileVideoUpload.toString() + " RESPONSE ----> " + responseUploadFileResponse.body()
                                );


                            } else if (responseUploadFileResponse.body().getResult().equalsIgnoreCase("ERROR")) {
                                sentLogs(true,
                                        "Server error. [POST] " + getCloudUrl() + " USER: " + getQueryPreferences().getUserLogin() + " MATCH ID: " + fileVideoUpload.getMatchId() + " EPISODE: " + fileVideoUpload.getNumberEpisode(),
                                        " PING: " + (System.currentTimeMillis() - timeStampStart) + " ms. ERROR: " + responseUploadFileResponse.body().getMessage() + " FILE INFO ----> " + fileVideoUpload.toString() + " RESPONSE ----> " + responseUploadFileResponse.body()
                                );
                                // These three messages make the file permanently failed, so it is
                                // marked done with an error and not retried. "was not initialized"
                                // reopens the online session, which uploads again on STARTED. Any
                                // other error message leaves the file pending.
                                if (responseUploadFileResponse.body().getMessage().contains("Could not transform file") ||
                                        responseUploadFileResponse.body().getMessage().contains("does not contain video stream") ||
                                        responseUploadFileResponse.body().getMessage().contains("Sequence contains no matching element")) {
                                    uploadFileFailed(fileVideoUpload, responseUploadFileResponse.body().getMessage());
                                } else if (responseUploadFileResponse.body().getMessage().contains("was not initialized")) {
                                    onlineStart(fileVideoUpload);
                                }

                            } else {
                                // An unknown result is only logged, and the file stays pending for
                                // the next pass.
                                sentLogs(true,
                                        "Server error. [POST] " + getCloudUrl() + " USER: " + getQueryPreferences().getUserLogin() + " MATCH ID: " + fileVideoUpload.getMatchId() + " EPISODE: " + fileVideoUpload.getNumberEpisode(),
                                        " PING: " + (System.currentTimeMillis() - timeStampStart) + " ms. ERROR: " + responseUploadFileResponse.body().getMessage() + " RESULT: " + responseUploadFileResponse.body().getResult() + " FILE INFO ----> " + fileVideoUpload.toString() + " RESPONSE ----> " + responseUploadFileResponse.body()
                                );
                            }
                        } else if (responseUploadFileResponse.errorBody() != null) {
                            // Reading the error body can throw IOException, which is printed so
                            // the next pass still runs.
                            try {
                                sentLogs(true,
                                        "Server error. [POST] " + getCloudUrl() + " USER: " + getQueryPreferences().getUserLogin() + " MATCH ID: " + fileVideoUpload.getMatchId() + " EPISODE: " + fileVideoUpload.getNumberEpisode(),
                                        " PING: " + (System.currentTimeMillis() - timeStampStart) + " ms. ERROR: " + responseUploadFileResponse.errorBody().string() + " CODE ERROR: " + responseUploadFileResponse.code() + " FILE INFO ----> " + fileVideoUpload.toString()
                                );
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // Every answer with a response, whatever its result, ends by starting
                        // another pass.
                        getMatchToUpload();

                    }
                });
    }


    private void uploadFileFailed(FileVideoUpload fileVideoUpload, String errorMessage) {
        // Done with error 1 keeps the isDone-false query from returning the file again. It still
        // counts toward the match's uploaded files like a success, and its local copy is deleted.
        fileVideoUpload.setDone(true);
        fileVideoUpload.setErrorMessage(errorMessage);
        fileVideoUpload.setError(1);
        getDbService().setOrUpdate(fileVideoUpload).subscribe();
        getDbService().getObjectByParamInt(MatchModel.class, "idMatch", fileVideoUpload.getMatchId())
                .subscribe(
                        matchModel -> getDbService().setOrUpdate(getDbService().getCopyObjectRealm(matchModel).plusUploadFile())
                                .subscribe()
                );
        FilesHelper.deleteFile(new File(fileVideoUpload.getFullName()));
        EventBus.getDefault().post(new ProgressUploadVideo(0, false));
        getMatchToUpload();
    }


    /**
     * Opens the online session for a half; on STARTED the flag is stored and the upload begins at
     * once. Until the answer no other upload starts.
     */
    public void onlineStart(FileVideoUpload fileVideoUpload) {

        // Holding the flag keeps the next pass from starting another upload until the session
        // answer arrives.
        isUploading = true;
        long timeStampStart = System.currentTimeMillis();
        maxCurrentEpisodeNumber = -1;
        // All online starts share one key, so a new start cancels any start request still running.
        unSubscribeById("onlineStart");
        subscribe("onlineStart", getServiceTvInstatfootball().getOnlineStart(
                fileVideoUpload.getSportTypeId(),
                "" + fileVideoUpload.getMatchId(),
                fileVideoUpload.getHalf(),
                fileVideoUpload.getGuid(),
                fileVideoUpload.getQualityVideo(),
                "6107",
                "android", isShowCredits), new Observer<Response<ResponseUploadFile>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // After a failed start no upload runs; the file stays pending for the next pass.
                isUploading = false;
                maxCurrentEpisodeNumber = 0;
                sentLogs(true,
                        "Start Online SystemError. [POST] https://upload.example/ USER: " + getQueryPreferences().getUserLogin() + " MATCH ID: " + fileVideoUpload.getMatchId(),
                        " PING: " + (System.currentTimeMillis() - timeStampStart) + " ms. ERROR ----> " + e.getMessage() + " FILE INFO ----> " + fileVideoUpload.toString()
                );


            }

            @Override
            public void onNext(Response<ResponseUploadFile> responseUploadFileResponse) {
                // Reset before branching. On STARTED, uploadFile sets isUploading true again
                // immediately.
                maxCurrentEpisodeNumber = 0;
                isUploading = false;
                if (responseUploadFileResponse.body() != null) {
                    if (responseUploadFileResponse.body().getResult().equalsIgnoreCase("STARTED")) {
                        // Saving the flag makes later passes upload this episode 0 file directly
                        // instead of opening the session again.
                        fileVideoUpload.setOnlineStart(true);
                        getDbService().setOrUpdate(fileVideoUpload).subscribe();
                        uploadFile(fileVideoUpload);
                        sentLogs(false,
                                "Start Online Success. [POST] https://upload.example/ USER: " + getQueryPreferences().getUserLogin() + " MATCH ID: " + fileVideoUpload.getMatchId(),
                                " PING: " + (System.currentTimeMillis() - timeStampStart) + " ms. FILE INFO ----> " + fileVideoUpload.toString()
                        );
                    } else {
                        // A refused start leaves the file pending and calls no new pass.
                        sentLogs(true,
                                "Start Online Error. [POST] https://upload.example/ USER: " + getQueryPreferences().getUserLogin() + " MATCH ID: " + fileVideoUpload.getMatchId(),
                                " PING: " + (System.currentTimeMillis() - timeStampStart) + " ms. ERROR ----> " + responseUploadFileResponse.body().getMessage() + " FILE INFO ----> " + fileVideoUpload.toString()
                        );
                    }
                } else if (responseUploadFileResponse.errorBody() != null) {
                    try {
                        sentLogs(true,
                                "Start Online Error. [POST] https://upload.example/ USER: " + getQueryPreferences().getUserLogin() + " MATCH ID: " + fileVideoUpload.getMatchId(),
                                " PING: " + (System.currentTimeMillis() - timeStampStart) + " ms. ERROR ----> " + responseUploadFileResponse.errorBody().string() + " FILE INFO ----> " + fileVideoUpload.toString()
                        );
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }


    /**
     * Closes the online session for a file's guid. It does not touch isUploading, so the next
     * upload can run while the stop request is pending.
     */
    public void onlineStop(FileVideoUpload fileVideoUpload) {

        long timeStampStart = System.currentTimeMillis();
        // The key includes the half, so stops for different halves do not cancel each other.
        unSubscribeById("onlineStop" + fileVideoUpload.getHalf());
        subscribe("onlineStop" + fileVideoUpload.getHalf(), getServiceTvInstatfootball().getOnlineStop(
                fileVideoUpload.getGuid()), new Observer<Response<ResponseUploadFile>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                sentLogs(true,
                        "Stop Online SystemError.[POST] https://upload.example/ USER: " + getQueryPreferences().getUserLogin() + " MATCH ID: " + fileVideoUpload.getMatchId() + " EPISODE: " + fileVideoUpload.getNumberEpisode(),
                        " PING: " + (System.currentTimeMillis() - timeStampStart) + " ms. ERROR ----> " + e.getMessage() + " FILE INFO ----> " + fileVideoUpload.toString()
                );
            }

            @Override
            public void onNext(Response<ResponseUploadFile> responseUploadFileResponse) {
                if (responseUploadFileResponse.body() != null) {
                    if (responseUploadFileResponse.body().getResult().equalsIgnoreCase("OK")) {
                        // Only an OK answer marks the session ended in the stored record; failures
                        // are only logged.
                        fileVideoUpload.setOnlineEnd(true);
                        getDbService().setOrUpdate(fileVideoUpload).subscribe();
                        sentLogs(false,
                                "Stop Online Success. [POST] https://upload.example/ USER: " + getQueryPreferences().getUserLogin() + " MATCH ID: " + fileVideoUpload.getMatchId() + " EPISODE: " + fileVideoUpload.getNumberEpisode(),
                                " PING: " + (System.currentTimeMillis() - timeStampStart) + " ms. FILE INFO ----> " + fileVideoUpload.toString()
                        );
                    } else {
                        sentLogs(true,
                                "Stop Online Error. [POST] https://upload.example/ USER: " + getQueryPreferences().getUserLogin() + " MATCH ID: " + fileVideoUpload.getMatchId() + " EPISODE: " + fileVideoUpload.getNumberEpisode(),
                                " PING: " + (System.currentTimeMillis() - timeStampStart) + " ms. ERROR ----> " + responseUploadFileResponse.body().getMessage() + " FILE INFO ----> " + fileVideoUpload.toString()
                        );
                    }
                }
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The last body's rate timer is cancelled after the base teardown, so it does not keep
        // counting after the service is gone.
        if (fileBody != null) {
            fileBody.cancelTimerCountKb();
        }
    }


}
