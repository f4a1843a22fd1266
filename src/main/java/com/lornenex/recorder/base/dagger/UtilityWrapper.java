/*
 * Holds the named RestService clients, the preferences and the database service that a dependency
 * graph injects, and exposes each one through a plain getter. The fields stay null until a members
 * injector fills them. A caller therefore creates an instance and passes it to the component's
 * inject method before using any getter, and each base presenter does this in its constructor.
 */
package com.lornenex.recorder.base.dagger;

import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.network.RestService;
import com.lornenex.recorder.preferences.QueryPreferences;

import javax.inject.Inject;
import javax.inject.Named;

public class UtilityWrapper {

    @Inject
    @Named("servicelogi")
    RestService servicelogi;

    @Inject
    @Named("instatfootball")
    RestService serviceInstatfootball;

    @Inject
    @Named("instatscout")
    RestService serviceInstatscout;

    @Inject
    @Named("apiinstatfootball")
    RestService serviceApiinstatfootball;

    @Inject
    @Named("tvinstatfootball")
    RestService serviceTvInstatfootball;

    @Inject
    @Named("cloudfront")
    RestService serviceCloudfront;

    @Inject
    @Named("videoapi")
    RestService serviceVideoApi;

    @Inject
    @Named("sellers")
    RestService sellersInstatfootball;

    @Inject
    @Named("mobilerecorder")
    RestService mobileRecorder;

    @Inject
    @Named("creditsinstatfootball")
    RestService creditsInstatfootball;

    @Inject
    QueryPreferences queryPreferences;

    @Inject
    DBService dbService;


    /**
     * The base presenters' sentLogs reaches the log endpoint through this client.
     */
    public RestService getServicelogi() {
        return servicelogi;
    }

    public RestService getServiceInstatfootball() {
        return serviceInstatfootball;
    }

    public RestService getServiceInstatscout() {
        return serviceInstatscout;
    }

    public RestService getServiceApiinstatfootball() {
        return serviceApiinstatfootball;
    }

    public RestService getServiceTvInstatfootball() {
        return serviceTvInstatfootball;
    }

    public RestService getServiceCloudfront() {
        return serviceCloudfront;
    }

    public RestService getServiceVideoApi() {
        return serviceVideoApi;
    }

    public RestService getServiceSellersInstatfootball() {
        return sellersInstatfootball;
    }

    public RestService getCreditsInstatfootball() {
        return creditsInstatfootball;
    }

    public RestService getMobileRecorder() {
        return mobileRecorder;
    }

    public QueryPreferences getQueryPreferences() {
        return queryPreferences;
    }

    public DBService getDbService() {
        return dbService;
    }
}
