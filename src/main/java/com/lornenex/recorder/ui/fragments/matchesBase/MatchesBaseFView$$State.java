/*
 * Records each call made on the matches screen's view as a command object and forwards it to every
 * attached view, so that a view attaching later can be brought up to date. Each interface method
 * builds a command and hands it to the shared viewCommands queue through beforeApply. It returns
 * early if no view is attached; otherwise it calls the same method on each view in views and then
 * calls afterApply. The command's strategy decides what stays queued: AddToEndSingle keeps only
 * the latest command per tag for replay, while OneExecution keeps a command only until it has run
 * once.
 */
package com.lornenex.recorder.ui.fragments.matchesBase;

import com.lornenex.recorder.model.match.FoundMatch;
import com.lornenex.recorder.model.searchPlayerTeam.SearchModel;
import com.lornenex.recorder.model.searchPlayerTeam.Team;

import java.util.Date;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * The presenter calls this proxy instead of a real view; both the views set and the viewCommands
 * queue come from MvpViewState.
 */
public class MatchesBaseFView$$State extends MvpViewState<MatchesBaseFView> implements MatchesBaseFView {

    @Override
    public void setAdapterMatch(List<FoundMatch> list) {
        SetAdapterMatchCommand setAdapterMatchCommand = new SetAdapterMatchCommand(list);
        // beforeApply runs before the no-view check so the command is queued even while nothing is
        // attached. Without it, the call would be lost for views that attach later.
        viewCommands.beforeApply(setAdapterMatchCommand);

        // With no views attached, the method returns before afterApply. The queued command,
        // including a one-execution one, therefore survives until a view attaches and it is
        // replayed.
        if (hasNotView())
            return;

        for (MatchesBaseFView view : views) {
            view.setAdapterMatch(list);
        }

        // afterApply lets the strategy drop commands that should not be replayed. Under
        // AddToEndSingle the latest match list stays queued and is replayed to a newly attached
        // view.
        viewCommands.afterApply(setAdapterMatchCommand);
    }

    @Override
    public void setAdapterTeam(List<Team> list) {
        SetAdapterTeamCommand setAdapterTeamCommand = new SetAdapterTeamCommand(list);
        viewCommands.beforeApply(setAdapterTeamCommand);

        if (hasNotView())
            return;

        for (MatchesBaseFView view : views) {
            view.setAdapterTeam(list);
        }

        // setAdapterTeam uses OneExecution, so afterApply removes the command here. A view
        // attaching afterwards does not receive this team list again.
        viewCommands.afterApply(setAdapterTeamCommand);
    }

    @Override
    public void openRecordingVideo(int matchId) {
        // matchId is captured in the command, so a call queued while no view is attached still
        // opens the same match once a view appears.
        OpenRecordingVideoCommand openRecordingVideoCommand = new OpenRecordingVideoCommand(matchId);
        viewCommands.beforeApply(openRecordingVideoCommand);

        if (hasNotView())
            return;

        for (MatchesBaseFView view : views) {
            view.openRecordingVideo(matchId);
        }

        viewCommands.afterApply(openRecordingVideoCommand);
    }

    @Override
    public void successCreatedTeam(String name, String id) {
        SuccessCreatedTeamCommand successCreatedTeamCommand = new SuccessCreatedTeamCommand(name, id);
        viewCommands.beforeApply(successCreatedTeamCommand);

        if (hasNotView())
            return;

        for (MatchesBaseFView view : views) {
            view.successCreatedTeam(name, id);
        }

        viewCommands.afterApply(successCreatedTeamCommand);
    }

    @Override
    public void lockSearchTeamBEditText(boolean lock) {
        LockSearchTeamBEditTextCommand lockSearchTeamBEditTextCommand = new LockSearchTeamBEditTextCommand(lock);
        // Only the most recent lock state survives in the queue. For example,
        // lockSearchTeamBEditText(true) followed by lockSearchTeamBEditText(false) leaves just
        // false to replay.
        viewCommands.beforeApply(lockSearchTeamBEditTextCommand);

        if (hasNotView())
            return;

        for (MatchesBaseFView view : views) {
            view.lockSearchTeamBEditText(lock);
        }

        viewCommands.afterApply(lockSearchTeamBEditTextCommand);
    }

    @Override
    public void setHeaderData(int sex, int typeSport, Date date, SearchModel teamA, SearchModel teamB, int homeTeam) {
        // All six header values travel in one command, so a replay restores the whole header in a
        // single call rather than piece by piece.
        SetHeaderDataCommand setHeaderDataCommand = new SetHeaderDataCommand(sex, typeSport, date, teamA, teamB, homeTeam);
        viewCommands.beforeApply(setHeaderDataCommand);

        if (hasNotView())
            return;

        for (MatchesBaseFView view : views) {
            view.setHeaderData(sex, typeSport, date, teamA, teamB, homeTeam);
        }

        viewCommands.afterApply(setHeaderDataCommand);
    }

    @Override
    public void showProgress(boolean show) {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand(show);
        // Because only the latest showProgress value is kept, a view attaching after
        // showProgress(true) and then showProgress(false) is replayed only false.
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView())
            return;

        for (MatchesBaseFView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showProgressSearch(boolean show) {
        ShowProgressSearchCommand showProgressSearchCommand = new ShowProgressSearchCommand(show);
        // The search indicator has its own tag, separate from showProgress, so the last value of
        // each indicator is kept independently.
        viewCommands.beforeApply(showProgressSearchCommand);

        if (hasNotView())
            return;

        for (MatchesBaseFView view : views) {
            view.showProgressSearch(show);
        }

        viewCommands.afterApply(showProgressSearchCommand);
    }

    @Override
    public void showSnackBar(int idText, int color) {
        ShowSnackBarCommand showSnackBarCommand = new ShowSnackBarCommand(idText, color);
        // The int overload is wrapped in ShowSnackBarCommand and runs once; it is not replayed on
        // a later attach.
        viewCommands.beforeApply(showSnackBarCommand);

        if (hasNotView())
            return;

        for (MatchesBaseFView view : views) {
            view.showSnackBar(idText, color);
        }

        viewCommands.afterApply(showSnackBarCommand);
    }

    @Override
    public void showSnackBar(String text, int color) {
        ShowSnackBar1Command showSnackBar1Command = new ShowSnackBar1Command(text, color);
        // The String overload needs its own command class because its fields differ from those of
        // the int overload.
        viewCommands.beforeApply(showSnackBar1Command);

        if (hasNotView())
            return;

        for (MatchesBaseFView view : views) {
            view.showSnackBar(text, color);
        }

        viewCommands.afterApply(showSnackBar1Command);
    }

    @Override
    public void showDialogInfo(String text) {
        ShowDialogInfoCommand showDialogInfoCommand = new ShowDialogInfoCommand(text);
        viewCommands.beforeApply(showDialogInfoCommand);

        if (hasNotView())
            return;

        for (MatchesBaseFView view : views) {
            view.showDialogInfo(text);
        }

        viewCommands.afterApply(showDialogInfoCommand);
    }

    @Override
    public void searchMatchService() {
        SearchMatchServiceCommand searchMatchServiceCommand = new SearchMatchServiceCommand();
        // This command carries no arguments. If no view is attached it waits in the queue and runs
        // once when a view appears.
        viewCommands.beforeApply(searchMatchServiceCommand);

        if (hasNotView())
            return;

        for (MatchesBaseFView view : views) {
            view.searchMatchService();
        }

        viewCommands.afterApply(searchMatchServiceCommand);
    }

    /**
     * Holds the match list for replay. Its tag and AddToEndSingle strategy make each new call
     * replace any earlier queued match list.
     */
    public class SetAdapterMatchCommand extends ViewCommand<MatchesBaseFView> {
        public final List<FoundMatch> list;

        SetAdapterMatchCommand(List<FoundMatch> list) {
            // The tag string is the key AddToEndSingle uses to find and remove earlier commands of
            // the same kind.
            super("setAdapterMatch", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(MatchesBaseFView mvpView) {
            mvpView.setAdapterMatch(list);
        }
    }

    public class SetAdapterTeamCommand extends ViewCommand<MatchesBaseFView> {
        public final List<Team> list;

        SetAdapterTeamCommand(List<Team> list) {
            // OneExecution here matches the annotation on setAdapterTeam in the view interface.
            super("setAdapterTeam", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(MatchesBaseFView mvpView) {
            mvpView.setAdapterTeam(list);
        }
    }

    public class OpenRecordingVideoCommand extends ViewCommand<MatchesBaseFView> {
        public final int matchId;

        OpenRecordingVideoCommand(int matchId) {
            // One-execution commands are removed after their single run, so reopening a view does
            // not reopen the video.
            super("openRecordingVideo", OneExecutionStateStrategy.class);
            this.matchId = matchId;
        }

        @Override
        public void apply(MatchesBaseFView mvpView) {
            mvpView.openRecordingVideo(matchId);
        }
    }

    public class SuccessCreatedTeamCommand extends ViewCommand<MatchesBaseFView> {
        public final String name;
        public final String id;

        SuccessCreatedTeamCommand(String name, String id) {
            super("successCreatedTeam", OneExecutionStateStrategy.class);
            this.name = name;
            this.id = id;
        }

        @Override
        public void apply(MatchesBaseFView mvpView) {
            mvpView.successCreatedTeam(name, id);
        }
    }

    public class LockSearchTeamBEditTextCommand extends ViewCommand<MatchesBaseFView> {
        public final boolean lock;

        LockSearchTeamBEditTextCommand(boolean lock) {
            // Keyed by this tag, only the latest lock value remains for replay.
            super("lockSearchTeamBEditText", AddToEndSingleStrategy.class);
            this.lock = lock;
        }

        @Override
        public void apply(MatchesBaseFView mvpView) {
            mvpView.lockSearchTeamBEditText(lock);
        }
    }

    /**
     * Keeps the full header arguments so the replay call passes exactly what the presenter sent.
     */
    public class SetHeaderDataCommand extends ViewCommand<MatchesBaseFView> {
        public final int sex;
        public final int typeSport;
        public final Date date;
        public final SearchModel teamA;
        public final SearchModel teamB;
        public final int homeTeam;

        SetHeaderDataCommand(int sex, int typeSport, Date date, SearchModel teamA, SearchModel teamB, int homeTeam) {
            // Under AddToEndSingle a later setHeaderData call replaces this one instead of
            // queueing alongside it.
            super("setHeaderData", AddToEndSingleStrategy.class);
            this.sex = sex;
            this.typeSport = typeSport;
            this.date = date;
            this.teamA = teamA;
            this.teamB = teamB;
            this.homeTeam = homeTeam;
        }

        @Override
        public void apply(MatchesBaseFView mvpView) {
            mvpView.setHeaderData(sex, typeSport, date, teamA, teamB, homeTeam);
        }
    }

    public class ShowProgressCommand extends ViewCommand<MatchesBaseFView> {
        /**
         * Holds the value passed as show, replayed through apply.
         */
        public final boolean isShow;

        ShowProgressCommand(boolean isShow) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(MatchesBaseFView mvpView) {
            mvpView.showProgress(isShow);
        }
    }

    public class ShowProgressSearchCommand extends ViewCommand<MatchesBaseFView> {
        public final boolean isShow;

        ShowProgressSearchCommand(boolean isShow) {
            super("showProgressSearch", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(MatchesBaseFView mvpView) {
            mvpView.showProgressSearch(isShow);
        }
    }

    public class ShowSnackBarCommand extends ViewCommand<MatchesBaseFView> {
        public final int idText;
        public final int color;

        ShowSnackBarCommand(int idText, int color) {
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.idText = idText;
            this.color = color;
        }

        @Override
        public void apply(MatchesBaseFView mvpView) {
            mvpView.showSnackBar(idText, color);
        }
    }

    /**
     * The 1 suffix separates this String overload's command class from ShowSnackBarCommand, since
     * both come from showSnackBar.
     */
    public class ShowSnackBar1Command extends ViewCommand<MatchesBaseFView> {
        public final String text;
        public final int color;

        ShowSnackBar1Command(String text, int color) {
            // This class shares the showSnackBar tag with ShowSnackBarCommand. Under OneExecution
            // each is removed after its own run, so both kinds can sit in the queue at once.
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.text = text;
            this.color = color;
        }

        @Override
        public void apply(MatchesBaseFView mvpView) {
            mvpView.showSnackBar(text, color);
        }
    }

    public class ShowDialogInfoCommand extends ViewCommand<MatchesBaseFView> {
        public final String text;

        ShowDialogInfoCommand(String text) {
            // A dialog request is shown once and not replayed to a view that attaches later.
            super("showDialogInfo", OneExecutionStateStrategy.class);
            this.text = text;
        }

        @Override
        public void apply(MatchesBaseFView mvpView) {
            mvpView.showDialogInfo(text);
        }
    }

    public class SearchMatchServiceCommand extends ViewCommand<MatchesBaseFView> {
        SearchMatchServiceCommand() {
            // OneExecution keeps this call queued only until a view has handled it once.
            super("searchMatchService", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MatchesBaseFView mvpView) {
            mvpView.searchMatchService();
        }
    }
}
