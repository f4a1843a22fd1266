package com.lornenex.recorder.model.credit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the templates reply: a success flag and the templates under "data".
 */
public class ResponseTempLang {
    /**
     * A missing "success" reads as false; a missing "data" leaves getData null.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("data")
    @Expose
    private DataTemLang data;

    public boolean isSuccess() {
        return success;
    }

    public DataTemLang getData() {
        return data;
    }
}
