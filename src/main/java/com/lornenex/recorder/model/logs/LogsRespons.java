/*
 * Result of a log upload as parsed by Gson: a status string plus an error code and message, all
 * read-only through getters.
 */
package com.lornenex.recorder.model.logs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LogsRespons {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("error_code")
    @Expose
    private Integer errorCode;
    /**
     * Declared as Object, so Gson stores whatever JSON shape arrives: a String, a Double for
     * numbers, a Map for objects, a List for arrays, or null.
     */
    @SerializedName("error_message")
    @Expose
    private Object errorMessage;

    public String getStatus() {
        return status;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public Object getErrorMessage() {
        return errorMessage;
    }

}
