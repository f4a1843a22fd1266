/*
 * Gson fills this read-only holder from the reply of getLinkOfStream in RestService. It carries a
 * match id, a period, a list of RTMP addresses and a start delay, with every value except the list
 * kept as text.
 */
package com.lornenex.recorder.model.stream;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StreamLink {

    @SerializedName("match_id")
    @Expose
    String matchId;

    @SerializedName("period")
    @Expose
    String period;

    @SerializedName("rtmp")
    @Expose
    List<String> rtmp;

    /**
     * The delay is held as a string rather than a number, so any arithmetic on it needs a parse
     * first.
     */
    @SerializedName("rtmp_start_delay")
    @Expose
    String rtmpStartDelay;

    public String getMatchId() {
        return matchId;
    }

    public String getPeriod() {
        return period;
    }

    public List<String> getRtmp() {
        return rtmp;
    }

    public String getRtmpStartDelay() {
        return rtmpStartDelay;
    }
}
