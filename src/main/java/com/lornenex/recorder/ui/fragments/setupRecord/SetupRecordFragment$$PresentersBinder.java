/*
 * Hands Moxy the three presenter slots of SetupRecordFragment: getPresenterFields returns one
 * PresenterField per presenter, in the order SR, CD, PR. Each slot is built with the fragment's
 * field name and the presenter class. For each slot, providePresenter calls the fragment's
 * matching factory method to build the presenter, and bind casts the presenter and stores it in
 * the fragment's package-visible field.
 */
package com.lornenex.recorder.ui.fragments.setupRecord;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SetupRecordFragment$$PresentersBinder extends PresenterBinder<SetupRecordFragment> {
    @Override
    public List<PresenterField<? super SetupRecordFragment>> getPresenterFields() {
        // The capacity of 3 matches the three add calls that follow.
        List<PresenterField<? super SetupRecordFragment>> presenters = new ArrayList<>(3);

        presenters.add(new PresenterSRBinder());

        presenters.add(new PresenterCDBinder());

        presenters.add(new PresenterPRBinder());

        return presenters;
    }

    public class PresenterPRBinder extends PresenterField<SetupRecordFragment> {
        public PresenterPRBinder() {
            super("presenterPR", null, ProtocolsFPresenter.class);
        }

        @Override
        public void bind(SetupRecordFragment target, MvpPresenter presenter) {
            // The cast relies on the presenter having been created for this slot, which
            // providePresenter does through providePresenterPR.
            target.presenterPR = (ProtocolsFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SetupRecordFragment target) {
            return target.providePresenterPR();
        }
    }

    public class PresenterCDBinder extends PresenterField<SetupRecordFragment> {
        public PresenterCDBinder() {
            super("presenterCD", null, CreditDataFPresenter.class);
        }

        @Override
        public void bind(SetupRecordFragment target, MvpPresenter presenter) {
            target.presenterCD = (CreditDataFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SetupRecordFragment target) {
            return target.providePresenterCD();
        }
    }

    public class PresenterSRBinder extends PresenterField<SetupRecordFragment> {
        public PresenterSRBinder() {
            super("presenterSR", null, SetupRecordFPresenter.class);
        }

        @Override
        public void bind(SetupRecordFragment target, MvpPresenter presenter) {
            target.presenterSR = (SetupRecordFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SetupRecordFragment target) {
            return target.providePresenterSR();
        }
    }
}
