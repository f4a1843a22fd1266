/*
 * Tells Moxy the fragment has one presenter field, creating UploadedManagerFPresenter with its
 * no-argument constructor and writing it into the fragment's presenter field.
 */
package com.lornenex.recorder.ui.fragments.uploadManager;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class UploadedManagerFragment$$PresentersBinder extends moxy.PresenterBinder<UploadedManagerFragment> {

    @Override
    public List<PresenterField<? super UploadedManagerFragment>> getPresenterFields() {
        List<PresenterField<? super UploadedManagerFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }


    public class PresenterBinder extends PresenterField<UploadedManagerFragment> {
        public PresenterBinder() {
            super("presenter", null, UploadedManagerFPresenter.class);
        }

        @Override
        public void bind(UploadedManagerFragment target, MvpPresenter presenter) {
            // Direct assignment needs the fragment's presenter field to stay non-private and of
            // this type.
            target.presenter = (UploadedManagerFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(UploadedManagerFragment target) {
            // Each new presenter registers with EventBus and starts its database load inside its
            // constructor.
            return new UploadedManagerFPresenter();
        }
    }
}
