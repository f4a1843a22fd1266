/*
 * Login user profile that Gson fills from JSON. Names, player id and scout user id have getters,
 * while flags such as two_factor, incognito and is_trial are parsed but have no accessor here.
 */
package com.lornenex.recorder.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    /**
     * Boxed Booleans stay null when the JSON omits the key, rather than defaulting to false.
     */
    @SerializedName("two_factor")
    @Expose
    private Boolean twoFactor;
    @SerializedName("incognito")
    @Expose
    private Boolean incognito;
    @SerializedName("access_type")
    @Expose
    private String accessType;
    @SerializedName("is_trial")
    @Expose
    private Boolean isTrial;
    @SerializedName("accepted_terms")
    @Expose
    private Boolean acceptedTerms;
    @SerializedName("player_id")
    @Expose
    private String playerId;
    /**
     * Primitive int, so a missing or null scout_user_id leaves the value at 0.
     */
    @SerializedName("scout_user_id")
    @Expose
    private int scoutUserId;


  public String getPlayerId() {
        return playerId;
    }

    public int getScoutUserId() {
        return scoutUserId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }



}
