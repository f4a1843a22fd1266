/*
 * Tells Moxy that LoginActivity has one presenter field, named "presenter" and of type
 * LoginPresenter. Moxy calls providePresenter when it needs a new instance and bind to store the
 * instance in the activity.
 */
package com.lornenex.recorder.ui.activity.login;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class LoginActivity$$PresentersBinder extends moxy.PresenterBinder<LoginActivity> {

    @Override
    public List<PresenterField<? super LoginActivity>> getPresenterFields() {
        List fieldList = new ArrayList(1);

        fieldList.add(new PresenterBinder());

        return fieldList;
    }

    public class PresenterBinder extends PresenterField<LoginActivity> {
        public PresenterBinder() {
            // The name and class given here must match the annotated field in LoginActivity.
            super("presenter", null, LoginPresenter.class);
        }

        @Override
        public void bind(LoginActivity target, MvpPresenter presenter) {
            // Assigns the field directly, so LoginActivity.presenter must stay non-private and of
            // type LoginPresenter.
            target.presenter = (LoginPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(LoginActivity delegate) {
            // Uses the no-argument constructor, so LoginPresenter gets no dependencies from the
            // activity.
            return new LoginPresenter();
        }
    }

}
