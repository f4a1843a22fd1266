/*
 * Stands between the presenter and any attached SetupStreamFView: each view method wraps its
 * arguments in a command, records it in viewCommands, then forwards the call to every attached
 * view. With no view attached the call stops after recording, so the command waits in the queue
 * and reaches the view when one attaches. Each command's strategy decides what the queue keeps:
 * AddToEndSingle keeps only the newest command with a given tag, OneExecution drops a command once
 * it has run.
 */
package com.lornenex.recorder.ui.fragments.setupStream;

import com.lornenex.recorder.model.LinkFileItem;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SetupStreamFView$$State extends MvpViewState<SetupStreamFView> implements com.lornenex.recorder.ui.fragments.setupStream.SetupStreamFView {

    @Override
    public void setAdapter(List<LinkFileItem> list) {
        SetAdapterCommand setAdapterCommand = new SetAdapterCommand(list);
        // Recording happens before the attached-view check, so the command is queued even when no
        // view is present.
        viewCommands.beforeApply(setAdapterCommand);

        if (hasNotView()) return;

        for (SetupStreamFView view : views) {
            view.setAdapter(list);
        }

        // afterApply lets the strategy update the queue once the views have run the command.
        viewCommands.afterApply(setAdapterCommand);
    }

    public class SetAdapterCommand extends ViewCommand<SetupStreamFView> {
        /**
         * Holds the caller's list reference, so a later replay shows the list as it is then, not
         * as it was when queued.
         */
        public final List<LinkFileItem> list;

        SetAdapterCommand(List<LinkFileItem> list) {
            // AddToEndSingle with tag setAdapter: only the latest list command stays queued, and
            // it is replayed to a view that attaches later.
            super("setAdapter", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(SetupStreamFView mvpView) {
            mvpView.setAdapter(list);
        }
    }

    @Override
    public void showSnackBar(int id, int color) {
        ShowSnackBarCommand showSnackBarCommand = new ShowSnackBarCommand(id, color);
        viewCommands.beforeApply(showSnackBarCommand);

        if (hasNotView()) return;

        for (SetupStreamFView view : views) {
            view.showSnackBar(id, color);
        }

        viewCommands.afterApply(showSnackBarCommand);
    }

    public class ShowSnackBarCommand extends ViewCommand<SetupStreamFView> {
        public final int idText;
        public final int color;

        ShowSnackBarCommand(int idText, int color) {
            // OneExecution: a snackbar is shown once and is not replayed when the view attaches
            // again.
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.idText = idText;
            this.color = color;
        }

        @Override
        public void apply(SetupStreamFView mvpView) {
            mvpView.showSnackBar(idText, color);
        }
    }

    @Override
    public void showSnackBar(String msg, int color) {
        // Both snackbar overloads use the tag showSnackBar; the numeral only keeps the class names
        // distinct.
        ShowSnackBar1Command showSnackBar1Command = new ShowSnackBar1Command(msg, color);
        viewCommands.beforeApply(showSnackBar1Command);

        if (hasNotView()) return;

        for (SetupStreamFView view : views) {
            view.showSnackBar(msg, color);
        }

        viewCommands.afterApply(showSnackBar1Command);
    }

    public class ShowSnackBar1Command extends ViewCommand<SetupStreamFView> {
        public final String text;
        public final int color;

        ShowSnackBar1Command(String text, int color) {
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.text = text;
            this.color = color;
        }

        @Override
        public void apply(SetupStreamFView mvpView) {
            mvpView.showSnackBar(text, color);
        }
    }

    @Override
    public void showProgress(boolean isShow) {
        com.lornenex.recorder.ui.fragments.setupStream.SetupStreamFView$$State.ShowProgressCommand showProgressCommand = new com.lornenex.recorder.ui.fragments.setupStream.SetupStreamFView$$State.ShowProgressCommand(isShow);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (SetupStreamFView view : views) {
            view.showProgress(isShow);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public class ShowProgressCommand extends ViewCommand<SetupStreamFView> {
        public final boolean isShow;

        ShowProgressCommand(boolean isShow) {
            // For example, showProgress(true) then showProgress(false) while no view is attached
            // leave only the false command, since both carry the showProgress tag.
            super("showProgress", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(SetupStreamFView mvpView) {
            mvpView.showProgress(isShow);
        }
    }

    @Override
    public void successSave() {
        SuccessSaveCommand successSaveCommand = new SuccessSaveCommand();
        viewCommands.beforeApply(successSaveCommand);

        if (hasNotView()) return;

        for (SetupStreamFView view : views) {
            view.successSave();
        }

        viewCommands.afterApply(successSaveCommand);
    }

    public class SuccessSaveCommand extends ViewCommand<SetupStreamFView> {
        SuccessSaveCommand() {
            // Carries no data; OneExecution makes the save result navigate once rather than on
            // every reattach.
            super("successSave", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(SetupStreamFView mvpView) {
            mvpView.successSave();
        }
    }
}
