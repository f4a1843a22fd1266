/*
 * Moxy view state for OptionsFView. setupAdapter is stored as a command and forwarded to every
 * attached view, so a view that attaches later gets it replayed.
 */
package com.lornenex.recorder.ui.fragments.options;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class OptionsFView$$State extends MvpViewState<OptionsFView> implements OptionsFView {
    @Override
    public void setupAdapter(List<String> list) {
        SetupAdapterCommand setupAdapterCommand = new SetupAdapterCommand(list);
        // The command is stored before the early return, so it is kept even while no view is
        // attached. AddToEndSingleStrategy keeps only the latest setupAdapter.
        viewCommands.beforeApply(setupAdapterCommand);

        if (hasNotView()) {
            return;
        }

        for (OptionsFView view : views) {
            view.setupAdapter(list);
        }

        // afterApply runs only once the attached views have received the call.
        viewCommands.afterApply(setupAdapterCommand);
    }

    public class SetupAdapterCommand extends ViewCommand<OptionsFView> {
        public final List<String> list;

        SetupAdapterCommand(List<String> list) {
            super("setupAdapter", AddToEndSingleStrategy.class);
            this.list = list;
        }

        @Override
        public void apply(OptionsFView mvpView) {
            mvpView.setupAdapter(list);
        }
    }
}
