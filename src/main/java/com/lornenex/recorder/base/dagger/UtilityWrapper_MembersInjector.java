/*
 * Fills every injectable field of a UtilityWrapper from a set of providers. The constructor, or
 * the create factory, stores one provider per field. injectMembers then calls get on each provider
 * once and hands the result to a static helper that writes the matching field. The static helpers
 * can also be called on their own to set a single field. The @Named qualifier on each RestService
 * helper matches the qualifier on the field it writes, which keeps ten providers of the same type
 * tied to distinct endpoints.
 */
package com.lornenex.recorder.base.dagger;

import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.network.RestService;
import com.lornenex.recorder.preferences.QueryPreferences;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class UtilityWrapper_MembersInjector implements MembersInjector<UtilityWrapper> {
    /**
     * There is one provider per injected field, and the ten RestService providers share a type, so
     * only their position in the constructor tells them apart.
     */
    private final Provider<RestService> serviceInstatfootballProvider;

    private final Provider<RestService> serviceInstatscoutProvider;

    private final Provider<RestService> serviceApiinstatfootballProvider;

    private final Provider<RestService> serviceVideoApiProvider;

    private final Provider<RestService> sellersInstatfootballProvider;

    private final Provider<RestService> mobileRecorderProvider;

    private final Provider<RestService> creditsInstatfootballProvider;

    private final Provider<RestService> serviceTvInstatfootballProvider;

    private final Provider<RestService> serviceCloudfrontProvider;

    private final Provider<RestService> servicelogiProvider;

    private final Provider<QueryPreferences> queryPreferencesProvider;

    private final Provider<DBService> dbServiceProvider;

    /**
     * Parameters are positional and all ten RestService ones have the same type, so swapping two
     * of them still compiles but wires the wrong client into a field; callers must keep this
     * order, which differs from the field order in UtilityWrapper.
     */
    public UtilityWrapper_MembersInjector(
            Provider<RestService> serviceInstatfootballProvider,
            Provider<RestService> serviceInstatscoutProvider,
            Provider<RestService> serviceApiinstatfootballProvider,
            Provider<RestService> serviceVideoApiProvider,
            Provider<RestService> sellersInstatfootballProvider,
            Provider<RestService> mobileRecorderProvider,
            Provider<RestService> creditsInstatfootballProvider,
            Provider<RestService> serviceTvInstatfootballProvider,
            Provider<RestService> serviceCloudfrontProvider,
            Provider<RestService> servicelogiProvider,
            Provider<QueryPreferences> queryPreferencesProvider,
            Provider<DBService> dbServiceProvider) {

        this.serviceInstatfootballProvider = serviceInstatfootballProvider;
        this.serviceInstatscoutProvider = serviceInstatscoutProvider;
        this.serviceApiinstatfootballProvider = serviceApiinstatfootballProvider;
        this.serviceVideoApiProvider = serviceVideoApiProvider;
        this.sellersInstatfootballProvider = sellersInstatfootballProvider;
        this.mobileRecorderProvider = mobileRecorderProvider;
        this.creditsInstatfootballProvider = creditsInstatfootballProvider;
        this.serviceTvInstatfootballProvider = serviceTvInstatfootballProvider;
        this.serviceCloudfrontProvider = serviceCloudfrontProvider;
        this.servicelogiProvider = servicelogiProvider;
        this.queryPreferencesProvider = queryPreferencesProvider;
        this.dbServiceProvider = dbServiceProvider;
    }

    /**
     * Static factory that returns the injector typed as MembersInjector; it takes its arguments in
     * the same order as the constructor and adds nothing else.
     */
    public static MembersInjector<UtilityWrapper> create(
            Provider<RestService> serviceInstatfootballProvider,
            Provider<RestService> serviceInstatscoutProvider,
            Provider<RestService> serviceApiinstatfootballProvider,
            Provider<RestService> serviceVideoApiProvider,
            Provider<RestService> sellersInstatfootballProvider,
            Provider<RestService> mobileRecorderProvider,
            Provider<RestService> creditsInstatfootballProvider,
            Provider<RestService> serviceTvInstatfootballProvider,
            Provider<RestService> serviceCloudfrontProvider,
            Provider<RestService> servicelogiProvider,
            Provider<QueryPreferences> queryPreferencesProvider,
            Provider<DBService> dbServiceProvider) {

        return new UtilityWrapper_MembersInjector(
                serviceInstatfootballProvider,
                serviceInstatscoutProvider,
                serviceApiinstatfootballProvider,
                serviceVideoApiProvider,
                sellersInstatfootballProvider,
                mobileRecorderProvider,
                creditsInstatfootballProvider,
                serviceTvInstatfootballProvider,
                serviceCloudfrontProvider,
                servicelogiProvider,
                queryPreferencesProvider,
                dbServiceProvider);
    }

    /**
     * Each call asks every provider for a fresh value, and whether that is the same instance each
     * time depends on how the provider is bound; the twelve assignments are independent, so their
     * order does not change the result.
     */
    @Override
    public void injectMembers(UtilityWrapper instance) {
        // A null from a provider is stored as it is with no check here, so the matching getter on
        // the wrapper would then return null.
        injectServiceInstatfootball(instance, serviceInstatfootballProvider.get());
        injectServiceInstatscout(instance, serviceInstatscoutProvider.get());
        injectServiceApiinstatfootball(instance, serviceApiinstatfootballProvider.get());
        injectServiceVideoApi(instance, serviceVideoApiProvider.get());
        injectSellersInstatfootball(instance, sellersInstatfootballProvider.get());
        injectMobileRecorder(instance, mobileRecorderProvider.get());
        injectCreditsInstatfootball(instance, creditsInstatfootballProvider.get());
        injectServiceTvInstatfootball(instance, serviceTvInstatfootballProvider.get());
        injectServiceCloudfront(instance, serviceCloudfrontProvider.get());
        // The log client set here is the one the base presenters use in sentLogs.
        injectServicelogi(instance, servicelogiProvider.get());
        injectQueryPreferences(instance, queryPreferencesProvider.get());
        injectDbService(instance, dbServiceProvider.get());
    }

    /**
     * Writes the package-private field directly, which is why this class must share
     * UtilityWrapper's package; any earlier value is overwritten.
     */
    @Named("instatfootball")
    public static void injectServiceInstatfootball(UtilityWrapper instance, RestService serviceInstatfootball) {
        instance.serviceInstatfootball = serviceInstatfootball;
    }

    @Named("instatscout")
    public static void injectServiceInstatscout(UtilityWrapper instance, RestService serviceInstatscout) {
        instance.serviceInstatscout = serviceInstatscout;
    }

    @Named("apiinstatfootball")
    public static void injectServiceApiinstatfootball(UtilityWrapper instance, RestService serviceApiinstatfootball) {
        instance.serviceApiinstatfootball = serviceApiinstatfootball;
    }

    @Named("videoapi")
    public static void injectServiceVideoApi(UtilityWrapper instance, RestService serviceVideoApi) {
        instance.serviceVideoApi = serviceVideoApi;
    }

    @Named("sellers")
    public static void injectSellersInstatfootball(UtilityWrapper instance, RestService sellersInstatfootball) {
        instance.sellersInstatfootball = sellersInstatfootball;
    }

    @Named("mobilerecorder")
    public static void injectMobileRecorder(UtilityWrapper instance, RestService mobileRecorder) {
        instance.mobileRecorder = mobileRecorder;
    }

    @Named("creditsinstatfootball")
    public static void injectCreditsInstatfootball(UtilityWrapper instance, RestService creditsInstatfootball) {
        instance.creditsInstatfootball = creditsInstatfootball;
    }

    @Named("tvinstatfootball")
    public static void injectServiceTvInstatfootball(UtilityWrapper instance, RestService serviceTvInstatfootball) {
        instance.serviceTvInstatfootball = serviceTvInstatfootball;
    }

    @Named("cloudfront")
    public static void injectServiceCloudfront(UtilityWrapper instance, RestService serviceCloudfront) {
        instance.serviceCloudfront = serviceCloudfront;
    }

    @Named("servicelogi")
    public static void injectServicelogi(UtilityWrapper instance, RestService servicelogi) {
        instance.servicelogi = servicelogi;
    }

    /**
     * Preferences and the database service carry no qualifier, so an unqualified binding of each
     * type supplies them.
     */
    public static void injectQueryPreferences(UtilityWrapper instance, QueryPreferences queryPreferences) {
        instance.queryPreferences = queryPreferences;
    }

    public static void injectDbService(UtilityWrapper instance, DBService dbService) {
        instance.dbService = dbService;
    }
}
