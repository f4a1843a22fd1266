/*
 * Realm-persisted template record whose fields Gson fills from JSON keys such as sport_id; getters
 * return them, plus a numeric reading of the string id.
 */
package com.lornenex.recorder.model.credit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Template extends RealmObject {

    @SerializedName("id")
    @Expose
    String id;
    @SerializedName("name")
    @Expose
    String name;
    @SerializedName("description")
    @Expose
    String description;
    @SerializedName("sport_id")
    @Expose
    Integer sportId;
    @SerializedName("sport_name")
    @Expose
    String sportName;

   public String getId() {
        return id;
    }
    /**
     * Parses the string id on each call, e.g. "12" gives 12; a null or non-numeric id throws
     * NumberFormatException.
     */
    public int getIdInt(){
       return Integer.parseInt(id);
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Integer getSportId() {
        return sportId;
    }

    public String getSportName() {
        return sportName;
    }
}
