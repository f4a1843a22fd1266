/*
 * Gson maps the "@ret" key to ret, which stays null when the key is absent.
 */
package com.lornenex.recorder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDefault {

    @SerializedName("@ret")
    @Expose
    private Integer ret;

    public Integer getRet() {
        return ret;
    }

}
