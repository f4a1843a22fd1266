/*
 * Declares the two view operations the titles presenter drives, both queued with add-to-end-single
 * semantics.
 */
package com.lornenex.recorder.ui.fragments.credits;

import com.lornenex.recorder.model.MatchModel;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface TitlesFView extends MvpView {

    void setupSpinners(MatchModel model);
    void setData(MatchModel model);
}
