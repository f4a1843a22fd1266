/*
 * View contract for the options list; @AddToEndSingle makes its view state keep only the most
 * recent setupAdapter call.
 */
package com.lornenex.recorder.ui.fragments.options;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;

@AddToEndSingle
public interface OptionsFView extends MvpView {

    void setupAdapter(List<String> list);

}
