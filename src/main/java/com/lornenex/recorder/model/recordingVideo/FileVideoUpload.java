/*
 * Persists one split recording segment as a Realm object keyed by an int id. It holds where the
 * file sits, which match, half and time span it covers, its size, its upload status flags and its
 * error details. getFullName rebuilds the local path from CommonClass.rootOfFile, matchId, half, a
 * fixed "split" folder and fileName. The progress fields fullSize and uploadedSize grow by
 * addition rather than assignment. toString and toStringWithError render the segment as
 * brace-delimited key/value text.
 */
package com.lornenex.recorder.model.recordingVideo;

import com.lornenex.recorder.common.CommonClass;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FileVideoUpload extends RealmObject {

    /**
     * Realm primary key, so two stored segments cannot share one id value.
     */
    @PrimaryKey
    private int id;

    private String sportTypeId, half, fileName, qualityVideo, guid, videoUrl, errorMessage;
    private int error;
    private int matchId;
    private int fromTS, toTS;
    private long sizeFile;
    private boolean isDone;
    private boolean isLastFileInHalf;
    private boolean isLastFileInMatch;
    private boolean isSentMessage;
    private int numberEpisode; // номер эпизода
    private boolean onlineStart;
    private boolean onlineEnd;

    // accumulated by the setters below, not replaced
    long fullSize = 0;
    long uploadedSize = 0;

    public FileVideoUpload() {
    }

    /**
     * Copies the identity, location, span, size and error fields from another segment but always
     * sets isDone to true. guid, videoUrl, numberEpisode, both online flags, isLastFileInMatch,
     * isSentMessage and both progress counters keep their defaults.
     */
    public FileVideoUpload(FileVideoUpload fileVideoUpload) {
        this.id = fileVideoUpload.getId();
        this.sportTypeId = fileVideoUpload.getSportTypeId();
        this.matchId = fileVideoUpload.getMatchId();
        this.half = fileVideoUpload.getHalf();
        this.fileName = fileVideoUpload.getFileName();
        this.qualityVideo = fileVideoUpload.getQualityVideo();
        this.isDone = true;
        this.isLastFileInHalf = fileVideoUpload.isLastFileInHalf();
        this.fromTS = fileVideoUpload.getFromTS();
        this.toTS = fileVideoUpload.getToTS();
        this.sizeFile = fileVideoUpload.getSizeFile();
        this.error = fileVideoUpload.getError();
        // Reads the field directly instead of calling getErrorMessage, so a null message stays
        // null rather than becoming an empty string.
        this.errorMessage = fileVideoUpload.errorMessage;
    }

    /**
     * Example: matchId 42, half "1" and fileName "a.mp4" give rootOfFile + "/42/1/split/a.mp4". A
     * null half or fileName appears in the path as the text "null".
     */
    public String getFullName() {
        return CommonClass.rootOfFile
                + "/" + matchId
                + "/" + half
                + "/" + "split"
                + "/" + fileName;
    }

    public long getFullSize() {
        return fullSize;
    }

    /**
     * Adds to the running total rather than replacing it: calling with 100 and then 50 leaves
     * fullSize at 150.
     */
    public void setFullSize(long fullSize) {
        this.fullSize += fullSize;
    }

    public long getUploadedSize() {
        return uploadedSize;
    }

    /**
     * Follows the same addition rule as setFullSize, so chunks of 10 and then 20 leave
     * uploadedSize at 30.
     */
    public void setUploadedSize(long uploadedSize) {
        this.uploadedSize += uploadedSize;
    }

    public boolean isOnlineStart() {
        return onlineStart;
    }

    /**
     * Returns this so calls can be chained, while the other setters return void.
     */
    public FileVideoUpload setOnlineStart(boolean onlineStart) {
        this.onlineStart = onlineStart;
        return this;
    }

    public boolean isOnlineEnd() {
        return onlineEnd;
    }

    public void setOnlineEnd(boolean onlineEnd) {
        this.onlineEnd = onlineEnd;
    }

    public int getNumberEpisode() {
        return numberEpisode;
    }

    public void setNumberEpisode(int numberEpisode) {
        this.numberEpisode = numberEpisode;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getErrorMessage() {
        // Never returns null: a missing message reads as an empty string.
        return errorMessage == null ? "" : errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isLastFileInMatch() {
        return isLastFileInMatch;
    }

    public void setLastFileInMatch(boolean lastFileInMatch) {
        isLastFileInMatch = lastFileInMatch;
    }

    public boolean isSentMessage() {
        return isSentMessage;
    }

    public void setSentMessage(boolean sentMessage) {
        isSentMessage = sentMessage;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public boolean isLastFileInHalf() {
        return isLastFileInHalf;
    }

    public void setLastFileInHalf(boolean lastFileInHalf) {
        isLastFileInHalf = lastFileInHalf;
    }

    public String getSportTypeId() {
        return sportTypeId;
    }

    public void setSportTypeId(String sportTypeId) {
        this.sportTypeId = sportTypeId;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getHalf() {
        return half;
    }

    public void setHalf(String half) {
        this.half = half;
    }

    /**
     * Parses half as a decimal int, so "2" gives 2, while null or non-numeric text such as "first"
     * throws NumberFormatException.
     */
    public int getHalfInt() {
        return Integer.parseInt(half);
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getQualityVideo() {
        return qualityVideo;
    }


    public void setQualityVideo(String qualityVideo) {
        this.qualityVideo = qualityVideo;
    }


    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public int getFromTS() {
        return fromTS;
    }

    public void setFromTS(int fromTS) {
        this.fromTS = fromTS;
    }

    public int getToTS() {
        return toTS;
    }

    public void setToTS(int toTS) {
        this.toTS = toTS;
    }

    public long getSizeFile() {
        return sizeFile;
    }

    public void setSizeFile(long sizeFile) {
        this.sizeFile = sizeFile;
    }

    @Override
    public String toString() {
        // Values are concatenated as-is, with no quoting or escaping. Only videoUrl is mapped from
        // null to an empty string, so any other null field prints as null.
        return "{"
                + "\"sportTypeId\":" + this.sportTypeId
                + ",\"matchId\":" + this.matchId
                + ",\"half\":" + this.half
                + ",\"fileName\":" + this.fileName
                + ",\"qualityVideo\":" + this.qualityVideo
                + ",\"guid\":" + this.guid
                + ",\"fromTS\":" + this.fromTS
                + ",\"toTS\":" + this.toTS
                + ",\"sizeFile\":" + this.sizeFile
                + ",\"numberEpisode\":" + this.numberEpisode
                + ",\"videoUrl\":" + (this.videoUrl == null ? "" : this.videoUrl)
                + "}";

    }

    /**
     * Writes the same fields as toString minus videoUrl, then a fixed userId, then the caller's
     * text verbatim as the error value. The parameter shadows the int error field, which is not
     * used here.
     */
    public String toStringWithError(String error) {
        return "{"
                + "\"sportTypeId\":" + this.sportTypeId
                + ",\"matchId\":" + this.matchId
                + ",\"half\":" + this.half
                + ",\"fileName\":" + this.fileName
                + ",\"qualityVideo\":" + this.qualityVideo
                + ",\"guid\":" + this.guid
                + ",\"fromTS\":" + this.fromTS
                + ",\"toTS\":" + this.toTS
                + ",\"sizeFile\":" + this.sizeFile
                + ",\"numberEpisode\":" + this.numberEpisode
                + ",\"userId\":6107"
                + ",\"error\":" + error
                + "}";
    }
}
