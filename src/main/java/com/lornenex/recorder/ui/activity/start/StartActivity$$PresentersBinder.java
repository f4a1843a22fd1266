/*
 * Tells Moxy how to supply StartActivity's presenter: the one PresenterField names the "presenter"
 * field, providePresenter builds a new StartPresenter when one is needed, and bind casts that
 * instance and stores it in the field.
 */
package com.lornenex.recorder.ui.activity.start;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class StartActivity$$PresentersBinder extends PresenterBinder<StartActivity> {

    @Override
    public List<PresenterField<? super StartActivity>> getPresenterFields() {
        // Capacity one matches the single injected field.
        List<PresenterField<? super StartActivity>> list = new ArrayList<>(1);

        list.add(new PresenterField<StartActivity>("presenter", null, StartPresenter.class) {
            @Override
            public void bind(StartActivity target, MvpPresenter presenter) {
                // Writes straight into the activity's field, which is why that field is
                // package-private.
                target.presenter = (StartPresenter) presenter;
            }

            @Override
            public MvpPresenter<?> providePresenter(StartActivity target) {
                return new StartPresenter();
            }
        });


        return list;
    }
}
