/*
 * Contract for presenters: eight accessors each returning a RestService, accessors for the query
 * preferences and the database service, and onResume, onPause and onDestroy hooks for lifecycle
 * callbacks.
 */
package com.lornenex.recorder.base.mvp;

import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.network.RestService;
import com.lornenex.recorder.preferences.QueryPreferences;

public interface Presenter {
    RestService getServiceInstatfootball();

    RestService getServiceInstatscout();

    RestService getServiceApiinstatfootball();

    RestService getMobileRecorder();

    RestService getServiceTvInstatfootball();

    RestService getCreditsInstatfootball();

    RestService getServiceVideoApi();

    RestService getServiceSellersInstatfootball();

    QueryPreferences getQueryPreferences();

    DBService getDbService();

    void onResume();

    void onPause();

    void onDestroy();
}
