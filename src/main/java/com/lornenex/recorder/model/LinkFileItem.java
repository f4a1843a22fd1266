package com.lornenex.recorder.model;

import java.io.Serializable;

import io.realm.RealmObject;

/**
 * A match protocol attachment or a stream link: type 1 is a link, type 2 a file path.
 */
public class LinkFileItem extends RealmObject implements Serializable {
    private String name;
    private int type;

    /**
     * Realm needs a public no-argument constructor to build objects it reads back.
     */
    public LinkFileItem() {
    }

    public LinkFileItem(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
