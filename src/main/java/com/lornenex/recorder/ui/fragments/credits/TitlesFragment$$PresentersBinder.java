/*
 * Tells the MVP library how to create and assign the fragment's presenter: there is one field,
 * tagged "presenter", with no presenter id. Creation goes through the fragment's providePresenter,
 * and bind casts the result into TitlesFragment.presenter.
 */
package com.lornenex.recorder.ui.fragments.credits;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class TitlesFragment$$PresentersBinder extends moxy.PresenterBinder<TitlesFragment> {

  @Override
  public List<PresenterField<? super TitlesFragment>> getPresenterFields() {
    List<PresenterField<? super TitlesFragment>> presenters = new ArrayList<>(1);
    presenters.add(new PresenterBinder());

    return presenters;
  }

  public class PresenterBinder extends PresenterField<TitlesFragment> {
    public PresenterBinder() {
      super("presenter", null, TitlesFPresenter.class);
    }

    @Override
    public void bind(TitlesFragment target, MvpPresenter presenter) {
      target.presenter = (TitlesFPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(TitlesFragment target) {
      return target.providePresenter();
    }
  }
}
