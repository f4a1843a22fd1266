/*
 * Binds the fragment's two presenter fields for the Moxy presenter delegate. getPresenterFields
 * returns one PresenterField per field, each carrying the field's tag and presenter class. Through
 * these, the library calls providePresenter to build a presenter with the fragment's own factory
 * method, and bind to write that presenter into the matching field.
 */
package com.lornenex.recorder.ui.fragments.afterRecordingVideo;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AfterRecordingVideoFragment$$PresentersBinder extends PresenterBinder<AfterRecordingVideoFragment> {

    @Override
    public List<PresenterField<? super AfterRecordingVideoFragment>> getPresenterFields() {
        List<PresenterField<? super AfterRecordingVideoFragment>> list = new ArrayList<>(2);
        list.add(new PresenterARBinder());
        list.add(new PresenterPRBinder());
        return list;
    }

    public class PresenterARBinder extends PresenterField<AfterRecordingVideoFragment> {
        public PresenterARBinder() {
            // The tag matches the field name, and the class is the one providePresenterAR builds.
            super("presenterAR", null, AfterRecordingVideoFPresenter.class);
        }

        @Override
        public void bind(AfterRecordingVideoFragment target, MvpPresenter presenter) {
            // The cast holds because the presenter comes from providePresenterAR; a presenter of
            // any other class would throw ClassCastException here.
            target.presenterAR = (AfterRecordingVideoFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AfterRecordingVideoFragment delegated) {
            return delegated.providePresenterAR();
        }
    }

    public class PresenterPRBinder extends PresenterField<AfterRecordingVideoFragment> {
        public PresenterPRBinder() {
            super("presenterPR", null, ProtocolsFPresenter.class);
        }

        @Override
        public void bind(AfterRecordingVideoFragment target, MvpPresenter presenter) {
            // As above, this cast holds only for presenters built by providePresenterPR.
            target.presenterPR = (ProtocolsFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AfterRecordingVideoFragment delegated) {
            return delegated.providePresenterPR();
        }
    }
}
