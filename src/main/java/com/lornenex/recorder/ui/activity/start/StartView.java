/*
 * Screen contract for StartActivity; @OneExecution gives every method the run-once view-state
 * strategy.
 */
package com.lornenex.recorder.ui.activity.start;

import com.lornenex.recorder.model.MatchModel;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.OneExecution;

@OneExecution
public interface StartView extends MvpView {

    void showShootingLastMatch(MatchModel matchModel);

    void showHalfBtn(MatchModel model);

    void openShooting();
}
