/*
 * Request body for creating a football match plus local display state. The @-prefixed fields are
 * what Gson serializes, with defaults for action, tournament, season, status, user, round and
 * football type. The transient fields are skipped by Gson and hold parallel forms used in memory,
 * such as a T-separated date and string team ids. The date and team id setters write both forms
 * together, so the serialized value and its display copy agree only when those setters are used.
 */
package com.lornenex.recorder.model.match;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CreateFootballMatchItem {


    @SerializedName("@action")
    @Expose Integer action = 1;
    @SerializedName("@dt")
    @Expose String date;
    @SerializedName("@tournament_id")
    @Expose Integer tournamentId = 2926;
    @SerializedName("@season_id")
    @Expose Integer seasonId = 45;
    @SerializedName("@first_team_id")
    @Expose Integer firstTeamId;
    @SerializedName("@second_team_id")
    @Expose Integer secondTeamId;
    @SerializedName("@status")
    @Expose Integer status = 1;
    @SerializedName("@user_id")
    @Expose Integer userId = 1896;
    @SerializedName("@is_user_row")
    @Expose Integer isRserRow = 1;
    @SerializedName("@ret")
    @Expose
    String ret = "";
    @SerializedName("@round_id")
    @Expose
    Integer roundId = 1;
    @SerializedName("@c_football_type")
    @Expose
    Integer cfootballType = 1;
    /**
     * transient excludes these from Gson serialization and deserialization; they exist only in
     * memory.
     */
    transient String dateNorm;
    transient String tournamentName = "User match. In process";

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    transient String seasonName;
    transient String idMatch;
    /**
     * Text counterpart of status, fixed at "1" with no setter.
     */
    transient String statusNorm = "1";
    transient String firstTeamName;
    transient String firstTeamNameEn;
    transient String firstTeamNameRu;
    transient String firstTeamIdNorm;
    transient String secondTeamName;
    transient String secondTeamNameEn;
    transient String secondTeamNameRu;
    transient String secondTeamIdNorm;

    /**
     * Expects "yyyy-MM-dd HH:mm"; e.g. input ending "18:45" yields dateNorm ending "T18:45:00"
     * while date keeps the input exactly. On a parse failure dateNorm becomes empty but date still
     * receives the raw input, so the two can disagree.
     */
    public void setDateString(String dateString) {
        String normText="";
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat normFormat= new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try{
           normText = normFormat.format(sourceFormat.parse(dateString));

        } catch (Exception e){
            e.printStackTrace();
        }
        this.dateNorm= normText;
        this.date = dateString;

    }
    public void setTournamentId(Integer tournamentId) {
        this.tournamentId = tournamentId;
    }


    public CreateFootballMatchItem() {

    }
    /**
     * Also stores the decimal text of the id; a null id gives the string "null" because
     * String.valueOf(Object) is used.
     */
    public void setFirstTeamId(Integer firstTeamId) {
        this.firstTeamIdNorm = String.valueOf(firstTeamId);
        this.firstTeamId = firstTeamId;
    }
    public String getFirstTeamName() {
        return firstTeamName;
    }
    public void setFirstTeamName(String firstTeamName) {
        this.firstTeamName = firstTeamName;
    }
    public void setSecondTeamId(Integer secondTeamId) {
        this.secondTeamIdNorm = String.valueOf(secondTeamId);
        this.secondTeamId = secondTeamId;
    }

    public String getDate() {
        return date;
    }

    /**
     * Formats one Date two ways in the default time zone: date gets minutes with a space
     * separator, dateNorm gets seconds with a T; a null date makes the first format throw, leaving
     * both as empty strings.
     */
    public void setDate(Date date) {
        String dataParse="";
        String normText="";
        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat normFormat= new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try{
            normText = normFormat.format(date);
            dataParse = sourceFormat.format(date);

        } catch (Exception e){
            e.printStackTrace();
        }
        this.dateNorm = normText;
        this.date = dataParse;
    }

    public String getIdMatch() {
        return idMatch;
    }

    public void setIdMatch(String idMatch) {
        this.idMatch = idMatch;
    }

    public String getDateNorm() {
        return dateNorm;
    }

    public String getStatusNorm() {
        return statusNorm;
    }
    /**
     * Gender is not stored: the getter always returns an empty string and the setter ignores its
     * argument.
     */
    public String getGender(){return "";}
    public void setGender(String gender){};

    /**
     * Local-only sport marker, set to 1 and never serialized.
     */
    transient int typeSport = 1;

}
