/*
 * Gson fills this reply object for many recorder calls in RestService: online start and stop,
 * playlist, whistle, period edit and both file uploads return it. Most getters hand back the raw
 * field, which is null when the server omits that key. getCloud and getOnline substitute defaults
 * instead, and toString prints every raw field in a JSON-like form.
 */
package com.lornenex.recorder.model.uploadFile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseUploadFile {

    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("sport_id")
    @Expose
    private Integer sport;
    @SerializedName("match_id")
    @Expose
    private Integer matchId;
    @SerializedName("half")
    @Expose
    private Integer half;
    @SerializedName("guid")
    @Expose
    private String guid;
    @SerializedName("fileName")
    @Expose
    private String fileName;
    @SerializedName("runtime")
    @Expose
    private Integer runtime;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("rtmp")
    @Expose
    private String rtmp;
    /**
     * A boxed Boolean lets an absent key stay null, so it can be told apart from an explicit
     * false.
     */
    @SerializedName("is_online")
    @Expose
    private Boolean isOnline;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("cloud")
    @Expose
    private String cloud;

    public String getResult() {
        return result;
    }

    public Integer getSport() {
        return sport;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public Integer getHalf() {
        return half;
    }

    public String getGuid() {
        return guid;
    }

    public String getFileName() {
        return fileName;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public String getMessage() {
        return message;
    }

    public String getRtmp() {
        return rtmp;
    }

    public String getUrl() {
        return url;
    }

    public String getCloud() {
        return cloud == null || cloud.isEmpty() ? "https://pybserv.recorder.example" : "https://" + cloud;
    }

    /**
     * A missing is_online key counts as online. Null and true both give true, and only an explicit
     * false gives false.
     */
    public Boolean getOnline() {
        return isOnline == null || isOnline;
    }

    @Override
    public String toString() {
        return "{" + "\"result\":" + result + "," + "\"sport_id\":" + sport + "," + "\"match_id\":" + matchId + "," + "\"half\":" + half + "," + "\"guid\":" + guid + "," + "\"fileName\":" + fileName + "," + "\"runtime\":" + runtime + "," + "\"message\":" + message + "," + "\"rtmp\":" + rtmp + "," + "\"is_online\":" + isOnline + "," + "\"url\":" + url + "," + "\"cloud\":" + cloud + "}";
    }
}
