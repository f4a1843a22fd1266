/*
 * Base presenter that tracks all of its RxJava requests in one CompositeSubscription tied to the
 * view's visibility. onPause and onDestroy cancel that group and drop it, and onResume or the next
 * subscribe call creates a fresh one. The constructor fills a UtilityWrapper from a new app
 * component, and the getters forward to it.
 */
package com.lornenex.recorder.base.mvp;

import com.lornenex.recorder.app.App;
import com.lornenex.recorder.app.dagger.AppModule;
import com.lornenex.recorder.app.dagger.DaggerAppComponent;
import com.lornenex.recorder.base.dagger.UtilityWrapper;
import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.network.RestService;
import com.lornenex.recorder.preferences.QueryPreferences;

import moxy.MvpPresenter;
import moxy.MvpView;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenterSingleRequests<T extends MvpView> extends MvpPresenter<T> implements Presenter {

    /**
     * Null before the first onResume or subscribe call and after each unSubscribeAll.
     */
    private CompositeSubscription compositeSubscription;
    private UtilityWrapper utilityWrapper;

    public BasePresenterSingleRequests() {
        utilityWrapper = new UtilityWrapper();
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
    public RestService getMobileRecorder() {
        return utilityWrapper.getMobileRecorder();
    }

    @Override
    public RestService getServiceApiinstatfootball() {
        return utilityWrapper.getServiceApiinstatfootball();
    }

    @Override
    public RestService getServiceTvInstatfootball() {
        return utilityWrapper.getServiceTvInstatfootball();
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
    public RestService getCreditsInstatfootball() {
        return utilityWrapper.getCreditsInstatfootball();
    }

    @Override
    public QueryPreferences getQueryPreferences() {
        return utilityWrapper.getQueryPreferences();
    }

    @Override
    public DBService getDbService() {
        return utilityWrapper.getDbService();
    }

    @Override
    public void onResume() {
        configureSubscription();
    }

    @Override
    public void onPause() {
        // Cancels every request started so far, so a result that arrives after the pause never
        // reaches its observer.
        unSubscribeAll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribeAll();
    }


    /**
     * Nulling the field after unsubscribing forces configureSubscription to build a new group,
     * since an unsubscribed CompositeSubscription would cancel anything added to it later.
     */
    protected void unSubscribeAll() {
        if (compositeSubscription != null) {
            compositeSubscription.unsubscribe();
            compositeSubscription.clear();
            compositeSubscription = null;
        }
    }

    /**
     * Also called from subscribe, so a request made before onResume still gets a group; for
     * example, a subscribe after onPause creates a new group that lasts until the next pause.
     */
    private CompositeSubscription configureSubscription() {
        if (compositeSubscription == null || compositeSubscription.isUnsubscribed()) {
            compositeSubscription = new CompositeSubscription();
        }
        return compositeSubscription;
    }


    /**
     * Work runs on a new thread, observer callbacks run on the Android main thread, and
     * unsubscription runs on the computation scheduler.
     */
    protected <F> void subscribe(Observable<Response<F>> observable, Observer<Response<F>> observer) {
       final Subscription subscription = observable
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.computation())
                .subscribe(observer);

        configureSubscription().add(subscription);
    }
}
