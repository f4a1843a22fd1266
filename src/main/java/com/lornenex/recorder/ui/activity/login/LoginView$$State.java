/*
 * Moxy view state for LoginView. Each method wraps its arguments in a command, records it in
 * viewCommands under its strategy, passes it to every attached view and then marks it applied.
 * With no view attached, the command stays queued and is replayed when a view attaches. Success
 * and progress keep only their latest command, so a re-attached view sees the current state; the
 * snackbar runs once.
 */
package com.lornenex.recorder.ui.activity.login;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LoginView$$State extends MvpViewState<LoginView> implements LoginView {
    public class OnSuccessAuthorizationCommand extends ViewCommand<LoginView> {
        OnSuccessAuthorizationCommand() {
            // With AddToEndSingle, a success that arrives while the activity is detached is
            // replayed on the next attach, so the navigation still happens.
            super("onSuccessAuthorization", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.onSuccessAuthorization();
        }
    }

    @Override
    public void onSuccessAuthorization() {
        OnSuccessAuthorizationCommand onSuccessAuthorizationCommand = new OnSuccessAuthorizationCommand();
        viewCommands.beforeApply(onSuccessAuthorizationCommand);

        // Returning before afterApply leaves the command queued, so it is applied when a view
        // attaches.
        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.onSuccessAuthorization();
        }

        viewCommands.afterApply(onSuccessAuthorizationCommand);
    }

    public class ShowSnackBarCommand extends ViewCommand<LoginView> {
        public final int idText;
        public final int color;

        ShowSnackBarCommand(int idText, int color) {
            // With OneExecution, the command is dropped after it is applied, so a recreated
            // activity does not show the same error again; while no view is attached it waits in
            // the queue.
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.idText = idText;
            this.color = color;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showSnackBar(idText, color);
        }
    }

    @Override
    public void showSnackBar(int idText, int color) {
        ShowSnackBarCommand showSnackBarCommand = new ShowSnackBarCommand(idText, color);
        viewCommands.beforeApply(showSnackBarCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showSnackBar(idText, color);
        }

        // For a OneExecution command this removes it from the queue, so the snackbar is not shown
        // again on re-attach.
        viewCommands.afterApply(showSnackBarCommand);
    }


    public class ShowProgressCommand extends ViewCommand<LoginView> {
        public final boolean isShow;

        ShowProgressCommand(boolean isShow) {
            // Each new progress command replaces the previous one. For example, true followed by
            // false leaves only false for a re-attached view.
            super("showProgress", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(LoginView mvpView) {
            mvpView.showProgress(isShow);
        }
    }

    @Override
    public void showProgress(boolean isShow) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(isShow);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (LoginView view : views) {
            view.showProgress(isShow);
        }

        viewCommands.afterApply(showProgressCommand);
    }
}
