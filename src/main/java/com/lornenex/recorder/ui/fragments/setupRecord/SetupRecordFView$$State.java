/*
 * Records each call meant for the setup-record screen as a Moxy ViewCommand and forwards it to
 * every attached view, so a view that attaches later can be brought up to date from the stored
 * commands. Each interface method builds its command, hands it to viewCommands.beforeApply,
 * returns early if no view is attached, otherwise calls the same method on each view in views, and
 * then calls afterApply. The nested command classes hold the arguments and name the strategy that
 * decides whether a command stays for replay or is delivered once.
 */
package com.lornenex.recorder.ui.fragments.setupRecord;

import com.lornenex.recorder.model.LinkFileItem;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Implements SetupRecordFView itself, so a presenter calls it exactly like a view; views and
 * viewCommands are inherited from MvpViewState and are shared by every method below.
 */
public class SetupRecordFView$$State extends MvpViewState<com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView> implements com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView
{

    @Override
    public void setHalf(int half)
    {
        // The command is built and passed to beforeApply before the view check, so the value is
        // recorded even with no view attached; under AddToEndSingleStrategy a newer setHalf
        // replaces the older one, e.g. setHalf(1) then setHalf(2) while detached leaves only half
        // = 2 to replay.
        SetHalfCommand command = new SetHalfCommand(half);
        viewCommands.beforeApply(command);

        // Returning here skips afterApply as well, so the command stays in the queue and reaches
        // the view through apply when one attaches.
        if(hasNotView()) return;

        for(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view : views)
        {
            view.setHalf(half);
        }

        // afterApply runs only after every attached view got the call; for
        // OneExecutionStateStrategy commands this is the step that removes them from the queue,
        // while AddToEndSingleStrategy commands stay queued.
        viewCommands.afterApply(command);
    }

    @Override
    public void setBitrate(String bitrate)
    {
        SetBitrateCommand command = new SetBitrateCommand(bitrate);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view : views)
        {
            view.setBitrate(bitrate);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setHeaderData(int kindRec, int access)
    {
        // Both values travel in one command, so a replay restores kindRec and access together
        // rather than one without the other.
        SetHeaderDataCommand command = new SetHeaderDataCommand(kindRec, access);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view : views)
        {
            view.setHeaderData(kindRec, access);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void switchMatchProtocol(boolean show)
    {
        // The show argument is stored in the command's field named on, and replay passes that same
        // value back to switchMatchProtocol.
        SwitchMatchProtocolCommand command = new SwitchMatchProtocolCommand(show);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view : views)
        {
            view.switchMatchProtocol(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openRecordingVideo()
    {
        // If this is called while no view is attached, the command waits in the queue and the
        // screen opens once on the next attach; after it has run it is not repeated on later
        // attaches.
        OpenRecordingVideoCommand command = new OpenRecordingVideoCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view : views)
        {
            view.openRecordingVideo();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openTitles()
    {
        OpenTitlesCommand command = new OpenTitlesCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view : views)
        {
            view.openTitles();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void openSetupStream()
    {
        OpenSetupStreamCommand command = new OpenSetupStreamCommand();
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view : views)
        {
            view.openSetupStream();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showInfoDialog(String message)
    {
        // The message is stored in the command's text field; as a one-execution command the dialog
        // is not shown again when the view reattaches.
        ShowInfoDialogCommand command = new ShowInfoDialogCommand(message);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view : views)
        {
            view.showInfoDialog(message);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showQuality(int quality)
    {
        ShowQualityCommand command = new ShowQualityCommand(quality);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view : views)
        {
            view.showQuality(quality);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show)
    {
        // The latest visibility is kept for replay, e.g. showProgress(true) then
        // showProgress(false) leaves only false for a view that attaches afterwards.
        ShowProgressCommand command = new ShowProgressCommand(show);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view : views)
        {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSnackBar(int textId, int color)
    {
        // The int and String overloads need separate command classes because each stores different
        // argument types; this one uses ShowSnackBarCommand.
        ShowSnackBarCommand command = new ShowSnackBarCommand(textId, color);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view : views)
        {
            view.showSnackBar(textId, color);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showSnackBar(String text, int color)
    {
        // The String overload is backed by ShowSnackBar1Command, which shares the tag
        // "showSnackBar" with the int variant but is a separate class.
        ShowSnackBar1Command command = new ShowSnackBar1Command(text, color);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view : views)
        {
            view.showSnackBar(text, color);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setLinkFileProtocol(LinkFileItem linkFileProtocol)
    {
        // The command keeps the reference it was given and makes no copy, so a replay hands the
        // view that same LinkFileItem object.
        SetLinkFileProtocolCommand command = new SetLinkFileProtocolCommand(linkFileProtocol);
        viewCommands.beforeApply(command);

        if(hasNotView()) return;

        for(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view : views)
        {
            view.setLinkFileProtocol(linkFileProtocol);
        }

        viewCommands.afterApply(command);
    }

    /**
     * Stores one half value under the tag "setHalf" with AddToEndSingleStrategy, so replay
     * delivers only the most recent half.
     */
    public class SetHalfCommand extends ViewCommand<com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView>
    {
        public final int half;

        SetHalfCommand(int half)
        {
            super("setHalf", AddToEndSingleStrategy.class);

            this.half = half;
        }

        /**
         * Called when commands are replayed to a view, outside setHalf; it repeats the direct call
         * with the stored value.
         */
        @Override
        public void apply(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view)
        {
            view.setHalf(half);
        }
    }
    public class SetBitrateCommand extends ViewCommand<com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView>
    {
        public final String bitrate;

        SetBitrateCommand(String bitrate)
        {
            super("setBitrate", AddToEndSingleStrategy.class);

            this.bitrate = bitrate;
        }

        @Override
        public void apply(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view)
        {
            view.setBitrate(bitrate);
        }
    }
    /**
     * Both fields are final, so the pair recorded at call time is exactly what a later replay
     * sends.
     */
    public class SetHeaderDataCommand extends ViewCommand<com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView>
    {
        public final int kindRec;
        public final int access;

        SetHeaderDataCommand(int kindRec, int access)
        {
            super("setHeaderData", AddToEndSingleStrategy.class);

            this.kindRec = kindRec;
            this.access = access;
        }

        @Override
        public void apply(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view)
        {
            view.setHeaderData(kindRec, access);
        }
    }
    public class SwitchMatchProtocolCommand extends ViewCommand<com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView>
    {
        public final boolean on;

        SwitchMatchProtocolCommand(boolean on)
        {
            super("switchMatchProtocol", AddToEndSingleStrategy.class);

            this.on = on;
        }

        @Override
        public void apply(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view)
        {
            view.switchMatchProtocol(on);
        }
    }
    /**
     * Holds no data; OneExecutionStateStrategy means it is removed from the queue once it has been
     * applied.
     */
    public class OpenRecordingVideoCommand extends ViewCommand<com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView>
    {
        OpenRecordingVideoCommand()
        {
            super("openRecordingVideo", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view)
        {
            view.openRecordingVideo();
        }
    }
    public class OpenTitlesCommand extends ViewCommand<com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView>
    {
        OpenTitlesCommand()
        {
            super("openTitles", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view)
        {
            view.openTitles();
        }
    }
    public class OpenSetupStreamCommand extends ViewCommand<com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView>
    {
        OpenSetupStreamCommand()
        {
            super("openSetupStream", OneExecutionStateStrategy.class);

        }

        @Override
        public void apply(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view)
        {
            view.openSetupStream();
        }
    }
    /**
     * The field is named text but it holds the message passed to showInfoDialog.
     */
    public class ShowInfoDialogCommand extends ViewCommand<com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView>
    {
        public final String text;

        ShowInfoDialogCommand(String text)
        {
            super("showInfoDialog", OneExecutionStateStrategy.class);

            this.text = text;
        }

        @Override
        public void apply(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view)
        {
            view.showInfoDialog(text);
        }
    }
    /**
     * AddToEndSingleStrategy keeps only the last quality value for replay.
     */
    public class ShowQualityCommand extends ViewCommand<com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView>
    {
        public final int quality;

        ShowQualityCommand(int quality)
        {
            super("showQuality", AddToEndSingleStrategy.class);

            this.quality = quality;
        }

        @Override
        public void apply(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view)
        {
            view.showQuality(quality);
        }
    }
    public class ShowProgressCommand extends ViewCommand<com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView>
    {
        public final boolean isShow;

        ShowProgressCommand(boolean isShow)
        {
            super("showProgress", AddToEndSingleStrategy.class);

            this.isShow = isShow;
        }

        @Override
        public void apply(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view)
        {
            view.showProgress(isShow);
        }
    }
    /**
     * Holds a text resource id and a color for the int overload; both snackbar command classes
     * pass the same tag and OneExecutionStateStrategy.
     */
    public class ShowSnackBarCommand extends ViewCommand<com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView>
    {
        public final int idText;
        public final int color;

        ShowSnackBarCommand(int idText, int color)
        {
            super("showSnackBar", OneExecutionStateStrategy.class);

            this.idText = idText;
            this.color = color;
        }

        @Override
        public void apply(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view)
        {
            view.showSnackBar(idText, color);
        }
    }
    /**
     * The String variant of the snackbar command; it applies through the showSnackBar(String, int)
     * overload.
     */
    public class ShowSnackBar1Command extends ViewCommand<com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView>
    {
        public final String text;
        public final int color;

        ShowSnackBar1Command(String text, int color)
        {
            super("showSnackBar", OneExecutionStateStrategy.class);

            this.text = text;
            this.color = color;
        }

        @Override
        public void apply(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view)
        {
            view.showSnackBar(text, color);
        }
    }
    /**
     * AddToEndSingleStrategy means a reattached view receives the last LinkFileItem that was set,
     * including a null one if null was passed.
     */
    public class SetLinkFileProtocolCommand extends ViewCommand<com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView>
    {
        public final LinkFileItem linkFileProtocol;

        SetLinkFileProtocolCommand(LinkFileItem linkFileProtocol)
        {
            super("setLinkFileProtocol", AddToEndSingleStrategy.class);

            this.linkFileProtocol = linkFileProtocol;
        }

        @Override
        public void apply(com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFView view)
        {
            view.setLinkFileProtocol(linkFileProtocol);
        }
    }
}
