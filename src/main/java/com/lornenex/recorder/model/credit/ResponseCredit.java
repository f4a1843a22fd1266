package com.lornenex.recorder.model.credit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the credits service reply: a success flag and a message.
 */
public class ResponseCredit {
    /**
     * A missing "success" leaves the primitive false, so it reads as failure.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("message")
    @Expose
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
