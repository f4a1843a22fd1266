/*
 * Tells Moxy that SearchTeamFragment holds one presenter field of type SearchTeamFPresenter. Moxy
 * obtains the instance through the fragment's providePresenter() and binds it by assigning
 * target.presenter directly, which needs that field and method to be visible within this package.
 */
package com.lornenex.recorder.ui.fragments.searchTeam;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class SearchTeamFragment$$PresentersBinder extends moxy.PresenterBinder<SearchTeamFragment> {

    @Override
    public List<PresenterField<? super SearchTeamFragment>> getPresenterFields() {
        List<PresenterField<? super SearchTeamFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<SearchTeamFragment> {
        public PresenterBinder() {
            super("presenter", null, SearchTeamFPresenter.class);
        }

        @Override
        public void bind(SearchTeamFragment target, MvpPresenter presenter) {
            target.presenter = (SearchTeamFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SearchTeamFragment target) {
            return target.providePresenter();
        }
    }

}
