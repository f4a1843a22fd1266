package com.lornenex.recorder.model.sellersId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The person found by the seller lookup; only its id is read.
 */
public class SellersId {
    /**
     * Kept as a String; Gson reads a numeric JSON id into it as text.
     */
    @SerializedName("id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
