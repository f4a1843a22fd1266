/*
 * Gson maps a JSON reply holding a status string and a nested person object onto this holder,
 * which is read only through its two getters.
 */
package com.lornenex.recorder.model.sellersId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SellersIdResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("person")
    @Expose
    private SellersId person;

    public String getStatus() {
        return status;
    }

    public SellersId getPerson() {
        return person;
    }
}
