/*
 * Tells Moxy that OptionsFragment has one presenter field. Moxy builds the presenter through the
 * fragment's providePresenter and writes it into the fragment's presenter field.
 */
package com.lornenex.recorder.ui.fragments.options;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class OptionsFragment$$PresentersBinder extends moxy.PresenterBinder<OptionsFragment> {
    @Override
    public List<PresenterField<? super OptionsFragment>> getPresenterFields() {
        // The list holds one entry because OptionsFragment declares exactly one @InjectPresenter
        // field.
        List<PresenterField<? super OptionsFragment>> list = new ArrayList<>(1);

        list.add(new PresenterBinder());

        return list;
    }

    public class PresenterBinder extends PresenterField<OptionsFragment> {
        public PresenterBinder() {
            // The tag is "presenter" and the class is OptionsFPresenter.
            super("presenter", null, OptionsFPresenter.class);
        }

        @Override
        public void bind(OptionsFragment target, MvpPresenter presenter) {
            // The cast matches the OptionsFPresenter that providePresenter builds.
            target.presenter = (OptionsFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(OptionsFragment target) {
            return target.providePresenter();
        }
    }
}
