/*
 * Records TitlesFView calls as commands, so they reach any attached views now and are replayed to
 * views that attach later. Both commands use AddToEndSingleStrategy, so the queue keeps only the
 * latest setupSpinners and the latest setData, each moved to the end.
 */
package com.lornenex.recorder.ui.fragments.credits;

import com.lornenex.recorder.model.MatchModel;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class TitlesFView$$State extends MvpViewState<TitlesFView> implements TitlesFView {

  @Override
  public void setupSpinners(MatchModel model) {
    TitlesFView$$State.SetupSpinnersCommand setupSpinnersCommand = new TitlesFView$$State.SetupSpinnersCommand(model);
    viewCommands.beforeApply(setupSpinnersCommand);

    // With no view attached, beforeApply has already queued the command, so it runs later when a
    // view attaches.
    if (hasNotView()) return;

    for(TitlesFView view : views) {
      view.setupSpinners(model);
    }

    viewCommands.afterApply(setupSpinnersCommand);
  }

  @Override
  public void setData(MatchModel model) {
    TitlesFView$$State.SetDataCommand setDataCommand = new TitlesFView$$State.SetDataCommand(model);
    viewCommands.beforeApply(setDataCommand);

    if (hasNotView()) return;

    for(TitlesFView view : views) {
      view.setData(model);
    }

    viewCommands.afterApply(setDataCommand);
  }

  public class SetupSpinnersCommand extends ViewCommand<TitlesFView> {
    /**
     * The command holds the presenter's model reference, so a replay shows the model as it is at
     * replay time, not as it was when queued.
     */
    public final MatchModel matchModel;

    SetupSpinnersCommand(MatchModel matchModel) {
      super("setupSpinners", AddToEndSingleStrategy.class);
      this.matchModel = matchModel;
    }

    @Override
    public void apply(TitlesFView mvpView) {
      mvpView.setupSpinners(matchModel);
    }
  }

  public class SetDataCommand extends ViewCommand<TitlesFView> {
    public final MatchModel matchModel;

    SetDataCommand(MatchModel matchModel) {
      super("setData", AddToEndSingleStrategy.class);
      this.matchModel = matchModel;
    }

    @Override
    public void apply(TitlesFView mvpView) {
      mvpView.setData(matchModel);
    }
  }
}
