/*
 * Gson request body naming a database and a procedure, with the caller's params attached under
 * "params".
 */
package com.lornenex.recorder.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileRequestObject {
    /**
     * These defaults apply until the matching setter overrides them; there are no getters, so the
     * values are read only through serialization.
     */
    @SerializedName("database")
    @Expose
    private String base = "pg_football";

    @SerializedName("proc")
    @Expose
    private String proc = "clicker_search_match_by_teamid";

    @SerializedName("repack")
    @Expose
    private boolean repack = true;

    @SerializedName("params")
    @Expose
    private Object params;

    public MobileRequestObject(Object params) {
        this.params = params;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setProc(String proc) {
        this.proc = proc;
    }

    public void setRepack(boolean repack) {
        this.repack = repack;
    }
}
