/*
 * Base presenter that runs Retrofit calls as RxJava observables and keeps their subscriptions in
 * groups keyed by a string tag. A subclass can cancel one group with unSubscribeById while the
 * others keep running. The constructor injects a UtilityWrapper from a newly built app component,
 * and the getters forward to that wrapper. subscribe schedules the work and files its subscription
 * under its tag through configureSubscription. Pausing leaves requests running, and onDestroy
 * cancels every group.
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

import moxy.MvpPresenter;
import moxy.MvpView;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenterMultiRequests<T extends MvpView> extends MvpPresenter<T> implements Presenter {

    /**
     * Maps each tag to the CompositeSubscription that holds that tag's live requests; a missing
     * key and a null value both mean there is no group, and configureSubscription creates one on
     * demand.
     */
    private HashMap<String, CompositeSubscription> compositeSubscriptionMap = new HashMap<>();
    private int versionCode = BuildConfig.VERSION_CODE;
    private String versionName = BuildConfig.VERSION_NAME;
    private UtilityWrapper utilityWrapper = new UtilityWrapper();

    public BasePresenterMultiRequests() {
        // Builds a new component for each presenter, so anything the component caches is not
        // shared with other presenters; the wrapper's getters return null until this line has run.
        DaggerAppComponent.builder().appModule(new AppModule(App.getApp())).build().injectUtilityWrapper(utilityWrapper);
    }

    @Override
    public RestService getServiceInstatfootball() {
        return utilityWrapper.getServiceInstatfootball();
    }

    @Override
    public RestService getServiceInstatscout() {
        return utilityWrapper.getServiceInstatscout();
    }

    @Override
    public RestService getServiceApiinstatfootball() {
        return utilityWrapper.getServiceApiinstatfootball();
    }

    @Override
    public RestService getMobileRecorder() {
        return utilityWrapper.getMobileRecorder();
    }

    @Override
    public RestService getServiceTvInstatfootball() {
        return utilityWrapper.getServiceTvInstatfootball();
    }

    @Override
    public RestService getCreditsInstatfootball() {
        return utilityWrapper.getCreditsInstatfootball();
    }

    @Override
    public RestService getServiceVideoApi() {
        return utilityWrapper.getServiceVideoApi();
    }

    @Override
    public RestService getServiceSellersInstatfootball() {
        return utilityWrapper.getServiceSellersInstatfootball();
    }

    @Override
    public QueryPreferences getQueryPreferences() {
        return utilityWrapper.getQueryPreferences();
    }

    @Override
    public DBService getDbService() {
        return utilityWrapper.getDbService();
    }

    /**
     * Left empty, so requests keep running while the view is paused, unlike the single-request
     * base.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribeAll();
    }

    /**
     * Example: the comment "upload failed" with version name 2.1 and code 45 becomes "upload
     * failed Version: 2.1 (45)"; a null comment becomes "null Version: ..." through Java string
     * concatenation.
     */
    public void sentLogs(boolean isExecuteCode, String code, String comment) {
        comment += " Version: " + versionName + " (" + versionCode + ")";
        LogsRequestData logsRequestData = new LogsRequestData(
                "6107",
                "27",
                isExecuteCode ? "1" : "0",
                code,
                comment);
        List<LogsRequestData> logsRequestDataList = new ArrayList<>();
        logsRequestDataList.add(logsRequestData);

        // Cancels any earlier log send still in flight, so at most one send is tracked under this
        // tag; the observer ignores every callback, so a failed send is dropped without notice.
        unSubscribeById("sent_logs");
        subscribe("sent_logs", utilityWrapper.getServicelogi().sentLog(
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

    /**
     * Writing null to existing keys during the loop does not change the map's structure, so
     * iteration does not throw; the final clear then drops every tag.
     */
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
     * Returns the given id unchanged, so a caller can pass the result straight on as a tag; a tag
     * with no group does nothing, and any exception is printed and swallowed.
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
     * Reuses a group only while it is still subscribed; a removed, null or unsubscribed group is
     * replaced by a new CompositeSubscription, because an unsubscribed one would cancel anything
     * added to it at once.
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
     * Each call starts a new thread for the work; observer callbacks run on the Android main
     * thread, so the observer can touch the view directly, and unsubscription runs on the
     * computation scheduler.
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
