/*
 * Match record returned by a search, parsed by Gson from keys such as match_id and team1_score,
 * together with client-side flags for list display: selection, processing state, match type and
 * whether each team is national. Every field has a getter and all but the match status have
 * setters.
 */
package com.lornenex.recorder.model.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FoundMatch {

    @SerializedName("match_id")
    @Expose
    private Integer matchId;
    @SerializedName("team1_id")
    @Expose
    private Integer team1Id;
    @SerializedName("team2_id")
    @Expose
    private Integer team2Id;
    @SerializedName("team1_name")
    @Expose
    private String team1Name;
    @SerializedName("team1_name_eng")
    @Expose
    private String team1NameEng;
    @SerializedName("team2_name")
    @Expose
    private String team2Name;
    @SerializedName("team2_name_eng")
    @Expose
    private String team2NameEng;
    @SerializedName("match_date")
    @Expose
    private String matchDate;
    /**
     * Boxed Integer fields stay null when a key is absent, so unboxing a missing id, status or
     * score throws NullPointerException.
     */
    @SerializedName("match_status_id")
    @Expose
    private Integer matchStatusId;
    @SerializedName("team1_score")
    @Expose
    private Integer team1Score;
    @SerializedName("team2_score")
    @Expose
    private Integer team2Score;

    @SerializedName("tour_name")
    @Expose
    private String tourName;


    private boolean inProcessing;
    private boolean isSelected;

    private boolean team1IsNational;

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    /**
     * Plain int with no range checks here; it starts at 0 and changes through setMatchType.
     */
    private int matchType;

    private boolean team2IsNational;


    public boolean isInProcessing() {
        return inProcessing;
    }

    public void setInProcessing(boolean inProcessing) {
        this.inProcessing = inProcessing;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    public Integer getTeam1Id() {
        return team1Id;
    }

    public void setTeam1Id(Integer team1Id) {
        this.team1Id = team1Id;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public void setTeam1Name(String team1Name) {
        this.team1Name = team1Name;
    }

    public String getTeam1NameEng() {
        return team1NameEng;
    }

    public void setTeam1NameEng(String team1NameEng) {
        this.team1NameEng = team1NameEng;
    }

    public Integer getTeam2Id() {
        return team2Id;
    }

    public void setTeam2Id(Integer team2Id) {
        this.team2Id = team2Id;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public void setTeam2Name(String team2Name) {
        this.team2Name = team2Name;
    }

    public String getTeam2NameEng() {
        return team2NameEng;
    }

    public void setTeam2NameEng(String team2NameEng) {
        this.team2NameEng = team2NameEng;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    /**
     * Status has no setter, so its value comes only from parsing.
     */
    public Integer getMatchStatusId() {
        return matchStatusId;
    }

    public Integer getTeam1Score() {
        return team1Score;
    }

    public void setTeam1Score(Integer team1Score) {
        this.team1Score = team1Score;
    }

    public Integer getTeam2Score() {
        return team2Score;
    }

    public void setTeam2Score(Integer team2Score) {
        this.team2Score = team2Score;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTourName() {
        return tourName;
    }

    public void setTourName(String tourName) {
        this.tourName = tourName;
    }

    public boolean isTeam1IsNational() {
        return team1IsNational;
    }

    public void setTeam1IsNational(boolean team1IsNational) {
        this.team1IsNational = team1IsNational;
    }

    public boolean isTeam2IsNational() {
        return team2IsNational;
    }

    public void setTeam2IsNational(boolean team2IsNational) {
        this.team2IsNational = team2IsNational;
    }

}
