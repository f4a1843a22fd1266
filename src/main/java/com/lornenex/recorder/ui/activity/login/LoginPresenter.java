/*
 * Logs a user in online through the authorization request, or offline by matching the last stored
 * credentials. The online path also stores the credentials, tokens and ids. Either way the result
 * reaches the view as onSuccessAuthorization or a red snackbar. makeLogin must succeed once before
 * makeLoginOffLine can accept anyone, because only saveUserData writes the login and password that
 * it compares against.
 */
package com.lornenex.recorder.ui.activity.login;

import android.graphics.Color;

import com.lornenex.recorder.R;
import com.lornenex.recorder.base.mvp.BasePresenterSingleRequests;
import com.lornenex.recorder.model.login.Auth;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

import rx.Observer;

public class LoginPresenter extends BasePresenterSingleRequests<LoginView> {

    /**
     * isShowProgress is false for the automatic login with stored credentials, whose screen is
     * already covered.
     */
    public void makeLogin(String login, String password, boolean isShowProgress) {
        getViewState().showProgress(isShowProgress);
        Map<String, String> map = new HashMap<>();
        map.put("email", login);
        map.put("password", password);
        // onError covers transport failures, while onNext receives every HTTP response, error
        // statuses included, so success has to be checked there.
        subscribe(getMobileRecorder().getAuthorization(map), new Observer<Response<Auth>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Progress is hidden on the error path as well as in onNext, so a failed request
                // does not leave the spinner showing.
                getViewState().showProgress(false);
                getViewState().showSnackBar(R.string.error_connection, Color.RED);
            }

            @Override
            public void onNext(Response<Auth> response) {
                getViewState().showProgress(false);
                // A 2xx reply without a user counts as a failed login, because saveUserData reads
                // the player and scout ids from the user.
                if (response.isSuccessful() && response.body() != null && response.body().getUser() != null) {
                    // The data is stored before the view is told of success, so the token and ids
                    // are already saved when onSuccessAuthorization runs.
                    saveUserData(login, password, response.body());
                    getViewState().onSuccessAuthorization();
                } else {
                    getViewState().showSnackBar(R.string.error_login, Color.RED);
                }
            }
        });
    }

    /**
     * Without a network only the credentials of the last online login are accepted.
     */
    public void makeLoginOffLine(String login, String password) {
        // An empty login is refused even if it equals the stored one.
        if (!login.isEmpty() && login.equals(getQueryPreferences().getUserLogin())
                && password.equals(getQueryPreferences().getUserPassword())) {
            getViewState().onSuccessAuthorization();
        } else {
            getViewState().showSnackBar(R.string.error_login, Color.RED);
        }
    }

    private void saveUserData(String login, String password, Auth auth) {
        getQueryPreferences().setUserLogin(login);
        getQueryPreferences().setUserPassword(password);
        getQueryPreferences().setToken(auth.getToken());
        getQueryPreferences().setXToken(auth.getXToken());
        getQueryPreferences().setPlayerId(auth.getUser().getPlayerId());
        getQueryPreferences().setScoutUserId(String.valueOf(auth.getUser().getScoutUserId()));
    }
}
