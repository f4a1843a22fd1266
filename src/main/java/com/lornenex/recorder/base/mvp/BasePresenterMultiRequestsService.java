/*
 * Base for presenters without a view that runs Retrofit calls as RxJava observables and groups
 * their subscriptions by string tag. The grouping and cancelling logic is the same as in the view
 * presenter base. The constructor fills a UtilityWrapper from a newly built app component, and the
 * getters expose clients from it. onStart does nothing and onDestroy cancels every group. Unlike
 * the view base, sentLogs gives each send its own random tag, so a new send does not cancel
 * earlier ones.
 */
package com.lornenex.recorder.base.mvp;

import com.lornenex.recorder.BuildConfig;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.app.dagger.AppModule;
import com.lornenex.recorder.app.dagger.DaggerAppComponent;
import com.lornenex.recorder.base.dagger.UtilityWrapper;
import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.model.logs.LogsRequest;
import com.lornenex.recorder.model.logs.LogsRequestData;
import com.lornenex.recorder.model.logs.LogsRespons;
import com.lornenex.recorder.network.RestService;
import com.lornenex.recorder.preferences.QueryPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenterMultiRequestsService implements PresenterService {

    private HashMap<String, CompositeSubscription> compositeSubscriptionMap = new HashMap<>();
    private int versionCode = BuildConfig.VERSION_CODE;
    private String versionName = BuildConfig.VERSION_NAME;
    /**
     * Null until the constructor's inject call returns; every getter forwards to it.
     */
    private UtilityWrapper utilityWrapper;

    public BasePresenterMultiRequestsService() {
        utilityWrapper = new UtilityWrapper();
        DaggerAppComponent.builder().appModule(new AppModule(App.getApp())).build().injectUtilityWrapper(utilityWrapper);

    }

    public RestService getServiceTvInstatfootball() {
        return utilityWrapper.getServiceTvInstatfootball();
    }

    public RestService getServicelogi() {
        return utilityWrapper.getServicelogi();
    }

    public RestService getServiceCloudfront() {
        return utilityWrapper.getServiceCloudfront();
    }

    public RestService getServiceSellersInstatfootball() {
        return utilityWrapper.getServiceSellersInstatfootball();
    }

    public QueryPreferences getQueryPreferences() {
        return utilityWrapper.getQueryPreferences();
    }

    public DBService getDbService() {
        return utilityWrapper.getDbService();
    }


    @Override
    public void onStart() {
    }

    /**
     * This class extends no presenter base, so there is no super call, and cancelling all groups
     * is the whole teardown.
     */
    @Override
    public void onDestroy() {
        unSubscribeAll();
    }


    /**
     * The version suffix appended to the comment and the "1"/"0" flag follow the same rules as in
     * the view presenter base.
     */
    protected void sentLogs(boolean isExecuteCode, String code, String comment) {
        comment += " Version: " + versionName + " (" + versionCode + ")";
        LogsRequestData logsRequestData = new LogsRequestData(
                "6107",
                "27",
                isExecuteCode ? "1" : "0",
                code,
                comment);
        List<LogsRequestData> logsRequestDataList = new ArrayList<>();
        logsRequestDataList.add(logsRequestData);

        // The tag gets a random number from 0 to 9998, so concurrent sends usually land in
        // separate groups and none is cancelled; if two sends draw the same number while the first
        // group is live, both go into that group.
        subscribe("sent_logs+" + (new Random().nextInt(9999)), getServicelogi().sentLog(
                new LogsRequest(logsRequestDataList)
        ), new Observer<Response<LogsRespons>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Response<LogsRespons> logsResponsResponse) {
            }
        });
    }

    protected void unSubscribeAll() {
        for (Map.Entry<String, CompositeSubscription> entry : compositeSubscriptionMap.entrySet()) {
            if (entry.getValue() != null) {
                entry.getValue().unsubscribe();
                entry.getValue().clear();
                compositeSubscriptionMap.put(entry.getKey(), null);
            }
        }
        compositeSubscriptionMap.clear();
    }

    /**
     * Returns id unchanged; a tag with no group does nothing, and exceptions are printed, not
     * thrown.
     */
    protected String unSubscribeById(String id) {
        try {
            if (compositeSubscriptionMap.get(id) != null) {
                compositeSubscriptionMap.get(id).unsubscribe();
                compositeSubscriptionMap.get(id).clear();
                compositeSubscriptionMap.put(id, null);
                compositeSubscriptionMap.remove(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    /**
     * Reuses a live group for the tag; a missing, null or unsubscribed group is replaced by a new
     * CompositeSubscription, since adding to an unsubscribed group would cancel the new request at
     * once.
     */
    private CompositeSubscription configureSubscription(String subscriptionTag) {
        for (final Map.Entry<String, CompositeSubscription> entry : compositeSubscriptionMap.entrySet()) {
            if (entry.getKey().equals(subscriptionTag)) {
                if ((entry.getValue() == null) || (entry.getValue().isUnsubscribed())) {
                    compositeSubscriptionMap.put(subscriptionTag, new CompositeSubscription());
                    return compositeSubscriptionMap.get(subscriptionTag);
                } else {
                    return compositeSubscriptionMap.get(subscriptionTag);
                }
            }
        }
        compositeSubscriptionMap.put(subscriptionTag, new CompositeSubscription());
        return compositeSubscriptionMap.get(subscriptionTag);
    }

    /**
     * Work starts on a new thread, callbacks arrive on the Android main thread, and unsubscription
     * runs on the computation scheduler.
     */
    protected <F> void subscribe(String subscriptionTag, Observable<Response<F>> observable, Observer<Response<F>> observer) {
        final Subscription subscription = observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.computation())
                .subscribe(observer);

        configureSubscription(subscriptionTag).add(subscription);
    }

}
