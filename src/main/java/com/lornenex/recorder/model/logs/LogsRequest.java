/*
 * Wraps a list of log entries under the JSON key data to form a log upload body; the constructor
 * replaces the null initializer with the given list reference.
 */
package com.lornenex.recorder.model.logs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogsRequest {
    @SerializedName("data")
    @Expose
    private List<LogsRequestData> data = null;

    public LogsRequest(List<LogsRequestData> data) {
        this.data = data;
    }
}
