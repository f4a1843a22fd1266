/*
 * Common read-only view of a search result, implemented by Team.
 */
package com.lornenex.recorder.model.searchPlayerTeam;

public interface SearchModel {
    String getId();
    String getName();
    String getNameRus();
    String getNameEng();
}
