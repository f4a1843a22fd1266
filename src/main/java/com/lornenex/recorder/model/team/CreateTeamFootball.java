/*
 * Gson serializes this request body for creating a team, writing each field under an '@'-prefixed
 * key. Action, type, row flag, football type, country and user are preset to fixed values. The
 * caller sets name, gender and English name for each team.
 */
package com.lornenex.recorder.model.team;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateTeamFootball {

    @SerializedName("@action")
    @Expose
    Integer action = 1;

    @SerializedName("@type")
    @Expose
    Integer type = 1;

    @SerializedName("@is_user_row")
    @Expose
    Integer is_user_row = 1;

    @SerializedName("@c_football_type")
    @Expose
    Integer c_football_type = 1;

    @SerializedName("@country_id")
    @Expose
    Integer country_id = 160;

    @SerializedName("@user_id")
    @Expose
    Integer user_id = 1896;

    @SerializedName("@name")
    @Expose
    String name;

    @SerializedName("@gender_id")
    @Expose
    Integer gender_id;

    @SerializedName("@name_eng")
    @Expose
    String name_eng;

    /**
     * ret starts as an empty string, so its key is always written. With a default Gson, the null
     * name, gender_id and name_eng fields are left out of the JSON until they are set.
     */
    @SerializedName("@ret")
    @Expose
    String ret = "";


    public void setName(String name) {
        this.name = name;
    }

    public void setGenderId(Integer gender_id) {
        this.gender_id = gender_id;
    }

    public void setNameEng(String name_eng) {
        this.name_eng = name_eng;
    }

    /**
     * setType and setUserId overwrite the preset values; the other presets have no setter.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(Integer user_id) {
        this.user_id = user_id;
    }
}
