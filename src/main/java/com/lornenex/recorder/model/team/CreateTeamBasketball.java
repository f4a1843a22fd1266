package com.lornenex.recorder.model.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request params for creating a basketball or hockey team ("scout_insert_team").
 */
public class CreateTeamBasketball {

    @SerializedName("_p_name")
    @Expose
    String name;

    @SerializedName("_p_gender_id")
    @Expose
    Integer genderId;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Until this is called genderId stays null, and Gson then leaves it out.
     */
    public void setGender(int genderId) {
        this.genderId = genderId;
    }
}
