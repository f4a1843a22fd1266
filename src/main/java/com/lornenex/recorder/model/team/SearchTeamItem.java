/*
 * Holds a team search filter sent as JSON. The include-type array defaults to the single value 2
 * and the gender to the string "1", while the free text is set for each search.
 */
package com.lornenex.recorder.model.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchTeamItem {
    /**
     * includeType has a getter but no setter, so every instance sends the same one-element array
     * unless the array returned by getIncludeType is changed in place.
     */
    @SerializedName("_p_include_type")
    @Expose
    int[] includeType = new int[]{2};

    @SerializedName("_ps_any_text")
    @Expose
    String anyText;

    @SerializedName("_pn_gender")
    @Expose
    String pnGender = "1";


    public int[] getIncludeType() {
        return includeType;
    }

    public String getAnyText() {
        return anyText;
    }

    public void setAnyText(String anyText) {
        this.anyText = anyText;
    }

    public String getPnGender() {
        return pnGender;
    }

    public void setPnGender(String pnGender) {
        this.pnGender = pnGender;
    }
}
