/*
 * Calls the login presenter makes on its screen; most replay their latest call to a re-attached
 * view, while snackbars run only once.
 */
package com.lornenex.recorder.ui.activity.login;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface LoginView extends MvpView {
    void onSuccessAuthorization();

    @OneExecution
    void showSnackBar(int idText, int colorNotification);

    void showProgress(boolean isShow);
}
