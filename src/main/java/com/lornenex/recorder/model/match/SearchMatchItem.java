package com.lornenex.recorder.model.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request params for the match search by team ids ("clicker_search_match_by_teamid"). The team
 * names are transient: they are kept for display and not sent.
 */
public class SearchMatchItem {

    /**
     * Boxed so an unset team stays null; Gson omits null fields unless serializeNulls is set, so
     * the id is then not sent.
     */
    @SerializedName("_p_team1_id")
    @Expose
    Integer teamAId;
    @SerializedName("_p_team2_id")
    @Expose
    Integer teamBId;
    /**
     * "yyyy-MM-dd"; null sends no date.
     */
    @SerializedName("_p_date")
    @Expose
    String date;
    /**
     * Has no default, so a search built without setGender sends no gender.
     */
    @SerializedName("_p_gender")
    @Expose
    String gender;

    /**
     * Gson skips transient fields both ways, so a parsed item has these null.
     */
    transient String teamA;
    transient String teamB;

    public SearchMatchItem() {
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getTeamA() {
        return teamA;
    }

    public void setTeamA(String teamA) {
        this.teamA = teamA;
    }

    public Integer getTeamAId() {
        return teamAId;
    }

    public void setTeamAId(Integer teamAId) {
        this.teamAId = teamAId;
    }

    public String getTeamB() {
        return teamB;
    }

    public void setTeamB(String teamB) {
        this.teamB = teamB;
    }

    public Integer getTeamBId() {
        return teamBId;
    }

    public void setTeamBId(Integer teamBId) {
        this.teamBId = teamBId;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
