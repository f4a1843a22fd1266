/*
 * Connects SetupStreamFragment's presenter field to Moxy: one PresenterField names the field, no
 * tag and the presenter class, assigns the created presenter by casting it, and builds new
 * presenters through the fragment's providePresenter.
 */
package com.lornenex.recorder.ui.fragments.setupStream;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SetupStreamFragment$$PresentersBinder extends moxy.PresenterBinder<SetupStreamFragment> {

    public class PresenterBinder extends PresenterField<SetupStreamFragment> {
        public PresenterBinder() {
            super("presenter", null, SetupStreamFPresenter.class);
        }

        @Override
        public void bind(SetupStreamFragment target, MvpPresenter presenter) {
            target.presenter = (SetupStreamFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SetupStreamFragment target) {
            // Delegating here means each presenter is built from the fragment's arguments by
            // providePresenter.
            return target.providePresenter();
        }
    }

    @Override
    public List<PresenterField<? super SetupStreamFragment>> getPresenterFields() {
        List<PresenterField<? super SetupStreamFragment>> list = new ArrayList<>(1);
        list.add(new PresenterBinder());
        return list;
    }
}
