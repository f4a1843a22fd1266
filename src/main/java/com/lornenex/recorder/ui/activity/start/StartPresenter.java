/*
 * Presenter behind the home screen: it keeps the last resumable match, fetches account and
 * template data from web services and reacts to network changes. Construction starts a sellers-ID
 * request when online, registers a connectivity receiver on the application and fetches templates;
 * onDestroy unregisters that receiver. checkLastMatch fills lastModel from the database and tells
 * the view whether to show the resume button, and showHalfBtn later hands that same lastModel to
 * the view, so it depends on checkLastMatch having run first.
 */
package com.lornenex.recorder.ui.activity.start;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import com.lornenex.recorder.app.App;
import com.lornenex.recorder.base.mvp.BasePresenterMultiRequests;
import com.lornenex.recorder.eventBusMessage.InfoConnect;
import com.lornenex.recorder.eventBusMessage.OnlyWiFiConnection;
import com.lornenex.recorder.helper.MatchChecker;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.NetworkUtil;
import com.lornenex.recorder.model.credit.ResponseTempLang;
import com.lornenex.recorder.model.sellersId.SellersIdResponse;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class StartPresenter extends BasePresenterMultiRequests<StartView> {

    /**
     * Last primary match that can still be resumed, or null; written by setLastModel and
     * hideLastMatch, read by showHalfBtn.
     */
    private MatchModel lastModel;

    /**
     * Built on the first cleanMatches call and reused afterwards.
     */
    private MatchChecker matchChecker;

    private static final String TAG = "MyApp";
    private Subscription timerSubscribe;

    public StartPresenter() {
        if (App.getApp().getComponentsHolder().getAppComponent().isOnline()) {
            fetchSellersID();
        }
        // networkChangeReceiver is a field initializer, so it is already set when the constructor
        // body registers it here.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        App.getApp().registerReceiver(networkChangeReceiver, filter);
        fetchTemplates();
    }

    public void cleanMatches() {
        if (matchChecker == null) {
            matchChecker = new MatchChecker(getDbService());
        }
        matchChecker.cleanUploadedMatches();
    }

    public void checkLastMatch() {
        // Queries matches flagged isPrimary; setLastModel treats the last one in the returned list
        // as the current match.
        getDbService().getAllByParamBoolean(MatchModel.class, "isPrimary", true)
                .subscribe(primaryResults -> {
                    setLastModel(getDbService().getCopyListRealm(primaryResults));
                });
    }

    private void setLastModel(List<MatchModel> list) {
        // An empty list leaves lastModel and the button as they were.
        if (!list.isEmpty()) {
            lastModel = list.get(list.size() - 1);

            // The cutoff is three hours before now: at 18:00 it is 15:00, so an unended match
            // stamped 16:00 shows the resume button, while one from 14:00 or one already ended
            // hides it.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR, -3);

            if (lastModel.getTimestamp() > calendar.getTimeInMillis() && !lastModel.isMatchEnd()) {
                getViewState().showShootingLastMatch(lastModel);
            } else hideLastMatch();
        }
    }

    private void hideLastMatch() {
        // Clearing the field first means the view receives null, which hides the button, and a
        // later showHalfBtn passes null too.
        this.lastModel = null;
        getViewState().showShootingLastMatch(lastModel);
    }

    public void showHalfBtn() {
        // Sends whatever lastModel holds now; only checkLastMatch refreshes it.
        getViewState().showHalfBtn(lastModel);
    }

    private Observable<Response<SellersIdResponse>> getModelSellersID() {
        // Plain-text multipart fields, in insertion order, for a get-person-by-email call; the
        // email is the stored user login.
        LinkedHashMap<String, RequestBody> param = new LinkedHashMap<>();
        param.put("api", RequestBody.create(MediaType.parse("text/plain"), "get-person-by-email"));
        param.put("key", RequestBody.create(MediaType.parse("text/plain"), "YOUR_API_KEY"));
        param.put("email", RequestBody.create(MediaType.parse("text/plain"), getQueryPreferences().getUserLogin()));

        return getServiceSellersInstatfootball().fetchSellersID(param);
    }

    public void fetchSellersID() {
        subscribe(unSubscribeById("get_sellersID"), getModelSellersID(), new Observer<Response<SellersIdResponse>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Response<SellersIdResponse> response) {
                // Stores the person id only when the body exists and its status is OK; errors are
                // only printed.
                if (response.body() != null && response.body().getStatus().equals("OK")) {
                    getQueryPreferences().setSellersId(response.body().getPerson().getId());
                }
            }
        });
    }

    public void fetchTemplates() {
        subscribe(unSubscribeById("get_templates"), getCreditsInstatfootball().getTemplates(), new Observer<Response<ResponseTempLang>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Response<ResponseTempLang> response) {
                // Templates are saved only for a successful body with a non-null list; the save is
                // subscribed without handlers.
                if (response.body() != null && response.body().isSuccess() && response.body().getData().getTemplates() != null) {
                    getDbService().setOrUpdateList(response.body().getData().getTemplates()).subscribe();
                }
            }
        });
    }

    public void cleanUserData() {
        // Overwrites login, password, token, player id and scout user id; the back button calls
        // this when returning to login.
        getQueryPreferences().setUserLogin("");
        getQueryPreferences().setUserPassword("");
        getQueryPreferences().setToken("");
        getQueryPreferences().setPlayerId("");
        getQueryPreferences().setScoutUserId("");
    }

    private BroadcastReceiver networkChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("app", "Network connectivity change");
            // Wi-Fi always starts the upload service; mobile data starts it unless the Wi-Fi-only
            // setting is on, in which case OnlyWiFiConnection is posted; any other status starts
            // nothing.
            int status = NetworkUtil.getConnectivityStatus(App.getApp());

            if (status == NetworkUtil.TYPE_WIFI) {
                App.getApp().getComponentsHolder().getAppComponent().startServiceUpload();
            } else if (status == NetworkUtil.TYPE_MOBILE) {
                if (!App.getApp().getComponentsHolder().getAppComponent().getQueryPreferences().isUseWiFI()) {
                    App.getApp().getComponentsHolder().getAppComponent().startServiceUpload();
                } else {
                    EventBus.getDefault().post(new OnlyWiFiConnection());
                }
            }
            // Posted for every change, whatever the status.
            EventBus.getDefault().post(new InfoConnect(status));
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in the constructor, so the application drops this
        // presenter's receiver.
        App.getApp().unregisterReceiver(networkChangeReceiver);
    }
}
