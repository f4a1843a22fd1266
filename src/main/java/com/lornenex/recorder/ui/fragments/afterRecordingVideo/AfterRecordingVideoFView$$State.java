/*
 * Stands between the presenter and any attached AfterRecordingVideoFView: each interface call is
 * wrapped in a command object, handed to the command queue's beforeApply, applied to every
 * attached view, and then passed to afterApply. The command's strategy decides what stays queued.
 * AddToEndSingle commands keep only the latest of their kind, so a view that attaches later is
 * replayed into the current state, while OneExecution commands are dropped once they have run.
 * When no view is attached, nothing is applied and afterApply is skipped, so the command waits in
 * the queue for the next view.
 */
package com.lornenex.recorder.ui.fragments.afterRecordingVideo;

import com.lornenex.recorder.model.LinkFileItem;
import com.lornenex.recorder.model.MatchModel;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class AfterRecordingVideoFView$$State extends MvpViewState<AfterRecordingVideoFView> implements AfterRecordingVideoFView {
    public void setData(MatchModel matchModel) {
        SetDataCommand setDataCommand = new SetDataCommand(matchModel);
        // Registering the command before checking for views is what lets it be replayed later;
        // without this a view attached afterwards would never receive the call.
        this.viewCommands.beforeApply(setDataCommand);
        // hasNotView is true when no view is attached; the command then stays queued and
        // afterApply is not called.
        if (!hasNotView()) {
            Iterator<AfterRecordingVideoFView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().setData(matchModel);
            }
            // afterApply runs only after every view has received the call, letting the strategy
            // remove or keep the command.
            this.viewCommands.afterApply(setDataCommand);
        }
    }

    public void setListVideoFiles(int id) {
        // The command carries just the match id, so a replay passes the same id again.
        SetListVideoFilesCommand setListVideoFilesCommand = new SetListVideoFilesCommand(id);
        this.viewCommands.beforeApply(setListVideoFilesCommand);
        if (!hasNotView()) {
            Iterator<AfterRecordingVideoFView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().setListVideoFiles(id);
            }
            this.viewCommands.afterApply(setListVideoFilesCommand);
        }
    }

    public void showInfoConnect(int typeConnect) {
        // One-shot: the status reaches the current views, or the next view if none is attached,
        // and is not repeated afterwards.
        ShowInfoConnectCommand showInfoConnectCommand = new ShowInfoConnectCommand(typeConnect);
        this.viewCommands.beforeApply(showInfoConnectCommand);
        if (!hasNotView()) {
            Iterator<AfterRecordingVideoFView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showInfoConnect(typeConnect);
            }
            this.viewCommands.afterApply(showInfoConnectCommand);
        }
    }

    public void showProgressUpload(int value) {
        // Each progress update is delivered once; a view that attaches after it has run does not
        // receive old values.
        ShowProgressUploadCommand showProgressUploadCommand = new ShowProgressUploadCommand(value);
        this.viewCommands.beforeApply(showProgressUploadCommand);
        if (!hasNotView()) {
            Iterator<AfterRecordingVideoFView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showProgressUpload(value);
            }
            this.viewCommands.afterApply(showProgressUploadCommand);
        }
    }

    public void showSnackBar(int textId, int color) {
        // The snackbar text is a resource id here; the overload below takes a ready string, and
        // both are one-shot.
        ShowSnackBarCommand showSnackBarCommand = new ShowSnackBarCommand(textId, color);
        this.viewCommands.beforeApply(showSnackBarCommand);
        if (!hasNotView()) {
            Iterator<AfterRecordingVideoFView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showSnackBar(textId, color);
            }
            this.viewCommands.afterApply(showSnackBarCommand);
        }
    }

    public void showSnackBar(String text, int color) {
        // Uses its own command class so the string and resource-id variants keep separate fields,
        // though both carry the same tag.
        ShowSnackBar1Command showSnackBar1Command = new ShowSnackBar1Command(text, color);
        this.viewCommands.beforeApply(showSnackBar1Command);
        if (!hasNotView()) {
            Iterator<AfterRecordingVideoFView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showSnackBar(text, color);
            }
            this.viewCommands.afterApply(showSnackBar1Command);
        }
    }

    public void showSpeedUpload(float value) {
        // Receives the speed after the presenter's division by 1000.
        ShowSpeedUploadCommand showSpeedUploadCommand = new ShowSpeedUploadCommand(value);
        this.viewCommands.beforeApply(showSpeedUploadCommand);
        if (!hasNotView()) {
            Iterator<AfterRecordingVideoFView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showSpeedUpload(value);
            }
            this.viewCommands.afterApply(showSpeedUploadCommand);
        }
    }

    public void showProgress(boolean isShow) {
        // Kept as latest state: a view attached later gets the most recent show or hide flag, not
        // the whole sequence.
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(isShow);
        this.viewCommands.beforeApply(showProgressCommand);
        if (!hasNotView()) {
            Iterator<AfterRecordingVideoFView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showProgress(isShow);
            }
            this.viewCommands.afterApply(showProgressCommand);
        }
    }

    public void startUpload() {
        // Takes no arguments, so the command has no fields; it runs once and is then removed.
        StartUploadCommand startUploadCommand = new StartUploadCommand();
        this.viewCommands.beforeApply(startUploadCommand);
        if (!hasNotView()) {
            Iterator<AfterRecordingVideoFView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().startUpload();
            }
            this.viewCommands.afterApply(startUploadCommand);
        }
    }

    public void showInfoDialog(String text) {
        // The dialog text is delivered once; a view attached afterwards does not show the dialog
        // again.
        ShowInfoDialogCommand showInfoDialogCommand = new ShowInfoDialogCommand(text);
        this.viewCommands.beforeApply(showInfoDialogCommand);
        if (!hasNotView()) {
            Iterator<AfterRecordingVideoFView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showInfoDialog(text);
            }
            this.viewCommands.afterApply(showInfoDialogCommand);
        }
    }

    public void showMainProgress(boolean isShow) {
        // Unlike the upload progress calls, the main progress flag is kept as state and replayed.
        ShowMainProgressCommand showMainProgressCommand = new ShowMainProgressCommand(isShow);
        this.viewCommands.beforeApply(showMainProgressCommand);
        if (!hasNotView()) {
            Iterator<AfterRecordingVideoFView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().showMainProgress(isShow);
            }
            this.viewCommands.afterApply(showMainProgressCommand);
        }
    }

    public void setLinkFileProtocol(LinkFileItem linkFileProtocol) {
        // The last linked file item is kept for replay; the presenter sends it only when the match
        // has one.
        SetLinkFileProtocolCommand setLinkFileProtocolCommand = new SetLinkFileProtocolCommand(linkFileProtocol);
        this.viewCommands.beforeApply(setLinkFileProtocolCommand);
        if (!hasNotView()) {
            Iterator<AfterRecordingVideoFView> it = this.views.iterator();
            while (it.hasNext()) {
                it.next().setLinkFileProtocol(linkFileProtocol);
            }
            this.viewCommands.afterApply(setLinkFileProtocolCommand);
        }
    }

    /**
     * Each command keeps the call's arguments in final fields, and its apply repeats the same
     * interface method with them on one view.
     */
    public class SetDataCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final MatchModel matchModel;

        SetDataCommand(MatchModel matchModel) {
            // The first argument is the command's tag and the second its strategy class, which the
            // queue consults in beforeApply and afterApply.
            super("setData", AddToEndSingleStrategy.class);
            this.matchModel = matchModel;
        }

        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.setData(this.matchModel);
        }
    }

    public class SetListVideoFilesCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final int matchId;

        SetListVideoFilesCommand(int matchId) {
            super("setListVideoFiles", AddToEndSingleStrategy.class);
            this.matchId = matchId;
        }

        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.setListVideoFiles(this.matchId);
        }
    }

    public class ShowInfoConnectCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final int status;

        ShowInfoConnectCommand(int status) {
            // OneExecution here matches the annotation on showInfoConnect in the view interface.
            super("showInfoConnect", OneExecutionStateStrategy.class);
            this.status = status;
        }

        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.showInfoConnect(this.status);
        }
    }

    public class ShowProgressUploadCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final int progress;

        ShowProgressUploadCommand(int progress) {
            super("showProgressUpload", OneExecutionStateStrategy.class);
            this.progress = progress;
        }

        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.showProgressUpload(this.progress);
        }
    }

    public class ShowSnackBarCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final int color;
        public final int idText;

        ShowSnackBarCommand(int idText, int color) {
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.idText = idText;
            this.color = color;
        }

        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.showSnackBar(this.idText, this.color);
        }
    }

    public class ShowSnackBar1Command extends ViewCommand<AfterRecordingVideoFView> {
        public final int color;
        public final String text;

        ShowSnackBar1Command(String text, int color) {
            // Same tag as ShowSnackBarCommand; as both are one-shot, each call still runs once.
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.text = text;
            this.color = color;
        }

        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.showSnackBar(this.text, this.color);
        }
    }

    public class ShowSpeedUploadCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final float speed;

        ShowSpeedUploadCommand(float speed) {
            super("showSpeedUpload", OneExecutionStateStrategy.class);
            this.speed = speed;
        }

        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.showSpeedUpload(this.speed);
        }
    }

    public class ShowProgressCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final boolean isShow;

        ShowProgressCommand(boolean isShow) {
            // AddToEndSingle here follows the interface-level annotation, since showProgress has
            // no method-level one.
            super("showProgress", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.showProgress(this.isShow);
        }
    }

    public class StartUploadCommand extends ViewCommand<AfterRecordingVideoFView> {
        StartUploadCommand() {
            // No arguments to capture, so apply only forwards the call.
            super("startUpload", OneExecutionStateStrategy.class);
        }

        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.startUpload();
        }
    }

    public class ShowInfoDialogCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final String text;

        ShowInfoDialogCommand(String text) {
            super("showInfoDialog", OneExecutionStateStrategy.class);
            this.text = text;
        }

        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.showInfoDialog(this.text);
        }
    }

    public class ShowMainProgressCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final boolean isShow;

        ShowMainProgressCommand(boolean isShow) {
            super("showMainProgress", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.showMainProgress(this.isShow);
        }
    }

    public class SetLinkFileProtocolCommand extends ViewCommand<AfterRecordingVideoFView> {
        public final LinkFileItem linkFileProtocol;

        SetLinkFileProtocolCommand(LinkFileItem linkFileProtocol) {
            // Holds the item reference as given; the same object is handed to each view on replay.
            super("setLinkFileProtocol", AddToEndSingleStrategy.class);
            this.linkFileProtocol = linkFileProtocol;
        }

        public void apply(AfterRecordingVideoFView mvpView) {
            mvpView.setLinkFileProtocol(this.linkFileProtocol);
        }
    }
}
