/*
 * Moxy view state for UploadedManagerFView: each view call is wrapped as a command, recorded in
 * viewCommands, sent to every attached view, then handed back to its strategy, so a view that
 * attaches later receives whichever commands the strategy still keeps.
 */
package com.lornenex.recorder.ui.fragments.uploadManager;

import com.lornenex.recorder.model.MatchModel;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class UploadedManagerFView$$State extends MvpViewState<UploadedManagerFView> implements UploadedManagerFView {

    @Override
    public void setAdapter(List<MatchModel> list) {
        SetAdapterCommand setAdapterCommand = new SetAdapterCommand(list);
        // Recording happens before the no-view check, so a list sent while no view is attached is
        // still kept for replay on attach.
        viewCommands.beforeApply(setAdapterCommand);

        if (hasNotView()) return;

        for (UploadedManagerFView item : views) {
            item.setAdapter(list);
        }

        // Reached only when at least one view received the call directly.
        viewCommands.afterApply(setAdapterCommand);
    }

    @Override
    public void showInfoConnect(int connect) {
        ShowInfoConnectCommand showInfoConnectCommand = new ShowInfoConnectCommand(connect);
        viewCommands.beforeApply(showInfoConnectCommand);

        if (hasNotView()) return;

        for (UploadedManagerFView item : views) {
            item.showInfoConnect(connect);
        }

        viewCommands.afterApply(showInfoConnectCommand);
    }

    public class SetAdapterCommand extends ViewCommand<UploadedManagerFView> {
        public final List<MatchModel> list;

        SetAdapterCommand(List<MatchModel> list) {
            // Under AddToEndSingle a newer command with this tag replaces an older one, so only
            // the latest list is replayed.
            super("setAdapter", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(UploadedManagerFView mvpView) {
            mvpView.setAdapter(list);
        }
    }

    public class ShowInfoConnectCommand extends ViewCommand<UploadedManagerFView> {
        public final int status;

        ShowInfoConnectCommand(int status) {
            // OneExecution keeps this only until it has been applied once, so a reattached view is
            // not shown the same status again.
            super("showInfoConnect", OneExecutionStateStrategy.class);
            this.status = status;
        }

        @Override
        public void apply(UploadedManagerFView mvpView) {
            mvpView.showInfoConnect(status);
        }
    }
}
