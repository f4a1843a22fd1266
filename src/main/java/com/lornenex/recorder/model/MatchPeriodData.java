/*
 * Realm-stored record of one period of a match, keyed by its own id and tied to a match only
 * through the plain idMatch number rather than a Realm link.
 */
package com.lornenex.recorder.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MatchPeriodData extends RealmObject {
    @PrimaryKey
    private int id;
    private int idMatch;
    private int period;
    private int duration;

    /**
     * Empty constructor needed by Realm when it creates instances.
     */
    public MatchPeriodData() {
    }

    public MatchPeriodData(int id, int idMatch, int period, int duration) {
        this.id = id;
        this.idMatch = idMatch;
        this.period = period;
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdMatch() {
        return idMatch;
    }

    public void setIdMatch(int idMatch) {
        this.idMatch = idMatch;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
