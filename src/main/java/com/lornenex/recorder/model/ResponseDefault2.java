package com.lornenex.recorder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a status reply ("ok" on success) with a message.
 */
public class ResponseDefault2 {

    /**
     * Gson leaves status and message null when the reply lacks those fields.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
