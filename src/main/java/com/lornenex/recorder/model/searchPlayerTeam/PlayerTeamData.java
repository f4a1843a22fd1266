/*
 * Top-level Gson model of a search response holding player and team lists. Either list stays null
 * when its key is absent from the JSON.
 */
package com.lornenex.recorder.model.searchPlayerTeam;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerTeamData {
    @SerializedName("players")
    @Expose
    private List<Player> players = null;
    @SerializedName("teams")
    @Expose
    private List<Team> teams = null;

    public List<Player> getPlayers() {
        return players;
    }

    public List<Team> getTeams() {
        return teams;
    }
}
