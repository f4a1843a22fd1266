/*
 * Moxy view state standing between StartPresenter and the attached StartView objects. Each method
 * wraps its call in a command, records it through viewCommands.beforeApply, returns early when no
 * view is attached so the command waits in the queue, and otherwise runs it on every view before
 * afterApply. Under OneExecutionStateStrategy a command leaves the queue once applied, so a call
 * made while no view is attached reaches the next view that attaches, and then is not run again.
 */
package com.lornenex.recorder.ui.activity.start;

import com.lornenex.recorder.model.MatchModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class StartView$$State extends MvpViewState<StartView> implements StartView {

    @Override
    public void openShooting() {
        OpenShootingCommand openShootingCommand = new OpenShootingCommand();
        viewCommands.beforeApply(openShootingCommand);

        if (hasNotView()) {
            return;
        }

        for (StartView view : views) {
            view.openShooting();
        }

        viewCommands.afterApply(openShootingCommand);
    }

    @Override
    public void showShootingLastMatch(MatchModel matchModel) {
        // The command keeps the match so a queued call replays with the same argument.
        ShowShootingLastMatchCommand showShootingLastMatchCommand = new ShowShootingLastMatchCommand(matchModel);
        viewCommands.beforeApply(showShootingLastMatchCommand);

        if (hasNotView()) {
            return;
        }

        for (StartView view : views) {
            view.showShootingLastMatch(matchModel);
        }

        viewCommands.afterApply(showShootingLastMatchCommand);
    }

    @Override
    public void showHalfBtn(MatchModel model) {
        ShowHalfBtnCommand showHalfBtnCommand = new ShowHalfBtnCommand(model);
        viewCommands.beforeApply(showHalfBtnCommand);

        if (hasNotView()) {
            return;
        }

        for (StartView view : views) {
            view.showHalfBtn(model);
        }

        viewCommands.afterApply(showHalfBtnCommand);
    }

    /**
     * Each command is tagged with its method name and apply just forwards to the view.
     */
    public class OpenShootingCommand extends ViewCommand<StartView> {
        OpenShootingCommand() {
            super("openShooting", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(StartView mvpView) {
            mvpView.openShooting();
        }
    }

    public class ShowShootingLastMatchCommand extends ViewCommand<StartView> {
        public final MatchModel matchModel;

        ShowShootingLastMatchCommand(MatchModel matchModel) {
            super("showShootingLastMatch", OneExecutionStateStrategy.class);
            this.matchModel = matchModel;
        }

        @Override
        public void apply(StartView mvpView) {
            mvpView.showShootingLastMatch(matchModel);
        }
    }

    public class ShowHalfBtnCommand extends ViewCommand<StartView> {
        public final MatchModel model;

        ShowHalfBtnCommand(MatchModel model) {
            super("showHalfBtn", OneExecutionStateStrategy.class);
            this.model = model;
        }

        @Override
        public void apply(StartView mvpView) {
            mvpView.showHalfBtn(model);
        }
    }
}
