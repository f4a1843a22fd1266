/*
 * Queues and forwards team-search screen calls so that a view attached later still receives them.
 * Each interface method wraps its arguments in a command and hands it to viewCommands.beforeApply
 * so the strategy can store it. It returns early when no view is attached; otherwise it calls
 * every attached view, and afterApply then lets the strategy trim the queue. The MvpViewState base
 * replays stored commands onto a newly attached view through their apply methods. AddToEndSingle
 * commands keep only the latest call per tag, while OneExecution commands are dropped once
 * delivered.
 */
package com.lornenex.recorder.ui.fragments.searchTeam;

import com.lornenex.recorder.model.searchPlayerTeam.Team;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class SearchTeamView$$State extends MvpViewState<SearchTeamView> implements SearchTeamView {

    @Override
    public void setTitle(int idText) {
        SetTitleCommand setTitleCommand
                = new SetTitleCommand(idText);
        // beforeApply comes first so the command is recorded even when no view is attached. Under
        // AddToEndSingle an earlier setTitle command is removed from the queue here, so a replay
        // shows only the newest title.
        viewCommands.beforeApply(setTitleCommand);

        // With no view attached the call stops here and the command waits in viewCommands;
        // skipping afterApply keeps it queued for the next attach.
        if (hasNotView()) return;

        for (SearchTeamView view : views) {
            view.setTitle(idText);
        }

        // afterApply runs only after delivery; for the OneExecution commands it removes the
        // command so a later attach does not repeat it.
        viewCommands.afterApply(setTitleCommand);
    }

    @Override
    public void setAdapterTeam(List<Team> list) {
        SetAdapterTeamCommand setAdapterTeamCommand
                = new SetAdapterTeamCommand(list);
        viewCommands.beforeApply(setAdapterTeamCommand);

        // If no view is attached, this OneExecution command is kept and handed to the first view
        // that attaches, then discarded.
        if (hasNotView()) return;

        for (SearchTeamView view : views) {
            view.setAdapterTeam(list);
        }

        viewCommands.afterApply(setAdapterTeamCommand);
    }

    @Override
    public void successCreatedTeam(String nameTeam, String idTeam) {
        SuccessCreatedTeamCommand successCreatedTeamCommand
                = new SuccessCreatedTeamCommand(nameTeam, idTeam);
        viewCommands.beforeApply(successCreatedTeamCommand);

        if (hasNotView()) return;

        for (SearchTeamView view : views) {
            view.successCreatedTeam(nameTeam, idTeam);
        }

        viewCommands.afterApply(successCreatedTeamCommand);
    }

    @Override
    public void showProgress(boolean isShow) {
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand(isShow);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) return;

        for (SearchTeamView view : views) {
            view.showProgress(isShow);
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void showProgressSearch(boolean isShow) {
        ShowProgressSearchCommand showProgressSearchCommand
                = new ShowProgressSearchCommand(isShow);
        viewCommands.beforeApply(showProgressSearchCommand);

        if (hasNotView()) return;

        for (SearchTeamView view : views) {
            view.showProgressSearch(isShow);
        }

        viewCommands.afterApply(showProgressSearchCommand);
    }

    @Override
    public void showSnackBar(int idText, int color) {
        ShowSnackBarCommand showSnackBarCommand
                = new ShowSnackBarCommand(idText, color);
        viewCommands.beforeApply(showSnackBarCommand);

        if (hasNotView()) return;

        for (SearchTeamView view : views) {
            view.showSnackBar(idText, color);
        }

        viewCommands.afterApply(showSnackBarCommand);
    }

    /**
     * The String overload is stored as ShowSnackBar1Command, a separate class from the resource-id
     * overload, so each keeps its own argument types.
     */
    @Override
    public void showSnackBar(String text, int color) {
        ShowSnackBar1Command showSnackBar1Command
                = new ShowSnackBar1Command(text, color);
        viewCommands.beforeApply(showSnackBar1Command);

        if (hasNotView()) return;

        for (SearchTeamView view : views) {
            view.showSnackBar(text, color);
        }

        viewCommands.afterApply(showSnackBar1Command);
    }

    public class SetTitleCommand extends ViewCommand<SearchTeamView> {
        public final int idText;

        SetTitleCommand(int idText) {
            // The tag and strategy passed to the base decide queue handling: under AddToEndSingle
            // a new command tagged "setTitle" replaces the old one.
            super("setTitle", AddToEndSingleStrategy.class);
            this.idText = idText;
        }

        @Override
        public void apply(SearchTeamView mvpView) {
            mvpView.setTitle(idText);
        }
    }

    public class SetAdapterTeamCommand extends ViewCommand<SearchTeamView> {
        /**
         * Keeps the list reference given to setAdapterTeam; no copy is made here.
         */
        public final List<Team> list;

        SetAdapterTeamCommand(List<Team> list) {
            super("setAdapterTeam", OneExecutionStateStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(SearchTeamView mvpView) {
            mvpView.setAdapterTeam(list);
        }
    }

    public class SuccessCreatedTeamCommand extends ViewCommand<SearchTeamView> {
        public final String nameTeam;
        public final String idTeam;

        SuccessCreatedTeamCommand(String nameTeam, String idTeam) {
            super("successCreatedTeam", OneExecutionStateStrategy.class);
            this.nameTeam = nameTeam;
            this.idTeam = idTeam;
        }

        @Override
        public void apply(SearchTeamView mvpView) {
            mvpView.successCreatedTeam(nameTeam, idTeam);
        }
    }

    public class ShowProgressCommand extends ViewCommand<SearchTeamView> {
        public final boolean isShow;

        ShowProgressCommand(boolean isShow) {
            super("showProgress", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(SearchTeamView mvpView) {
            mvpView.showProgress(isShow);
        }
    }

    public class ShowProgressSearchCommand extends ViewCommand<SearchTeamView> {
        public final boolean isShow;

        ShowProgressSearchCommand(boolean isShow) {
            super("showProgressSearch", AddToEndSingleStrategy.class);
            this.isShow = isShow;
        }

        @Override
        public void apply(SearchTeamView mvpView) {
            mvpView.showProgressSearch(isShow);
        }
    }

    public class ShowSnackBarCommand extends ViewCommand<SearchTeamView> {
        public final int idText;
        public final int color;

        ShowSnackBarCommand(int idText, int color) {
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.idText = idText;
            this.color = color;
        }

        @Override
        public void apply(SearchTeamView mvpView) {
            mvpView.showSnackBar(idText, color);
        }
    }

    public class ShowSnackBar1Command extends ViewCommand<SearchTeamView> {
        public final String text;
        public final int color;

        ShowSnackBar1Command(String text, int color) {
            // Shares the tag "showSnackBar" with ShowSnackBarCommand, so any strategy that matches
            // by tag treats both overloads as one kind of command.
            super("showSnackBar", OneExecutionStateStrategy.class);
            this.text = text;
            this.color = color;
        }

        @Override
        public void apply(SearchTeamView mvpView) {
            mvpView.showSnackBar(text, color);
        }
    }
}
