/*
 * Request body for creating a basketball match, serialized by Gson under keys prefixed _p_.
 * Tournament, season, scores and field type start with fixed defaults, and setters let callers
 * supply the two team ids, the tournament and the match date.
 */
package com.lornenex.recorder.model.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CreateBasketballMatchItem {

    @SerializedName("_p_tournament_id")
    @Expose Integer tournamentId = 2926;
    @SerializedName("_p_season_id")
    @Expose Integer seasonId = 45;
    /**
     * Scores are primitive ints starting at 0 with no setter, so a match built from this object is
     * sent with a 0:0 score.
     */
    @SerializedName("_p_score_team1")
    @Expose int scoreTeam1 = 0;
    @SerializedName("_p_score_team2")
    @Expose int scoreTeam2 = 0;
    @SerializedName("_p_field_type_id")
    @Expose int fieldTypeId = 1;
    @SerializedName("_p_team1_id")
    @Expose Integer team1Id;
    @SerializedName("_p_team2_id")
    @Expose Integer team2Id;
    @SerializedName("_p_match_date")
    @Expose String matchData;


    public void setTeam1Id(Integer team1Id) {
        this.team1Id = team1Id;
    }

    public void setTeam2Id(Integer team2Id) {
        this.team2Id = team2Id;
    }

    public String getMatchData() {
        return matchData;
    }

    /**
     * Formats the date in the device's default time zone with seconds and a T separator, e.g. a
     * time of 14:30 comes out as the day followed by "T14:30:00"; if formatting throws, as with a
     * null date, the field becomes the empty string.
     */
    public void setMatchData(Date date) {

        String dataParse="";
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try{
            dataParse = sourceFormat.format(date);

        } catch (Exception e){
            e.printStackTrace();
        }
        this.matchData = dataParse;
    }

    public void setTournamentId(Integer tournamentId) {
        this.tournamentId = tournamentId;
    }
}
