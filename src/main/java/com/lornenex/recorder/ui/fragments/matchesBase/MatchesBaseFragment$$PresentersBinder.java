/*
 * Gives the Moxy presenter framework one field descriptor for each of MatchesBaseFragment's three
 * presenter fields. Each descriptor carries the field name as its tag and the presenter class. Its
 * providePresenter creates a new presenter, and its bind casts the presenter it is handed and
 * stores it in the matching fragment field.
 */
package com.lornenex.recorder.ui.fragments.matchesBase;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class MatchesBaseFragment$$PresentersBinder extends PresenterBinder<MatchesBaseFragment> {
    @Override
    public List<PresenterField<? super MatchesBaseFragment>> getPresenterFields() {
        // The capacity of 3 matches the three descriptors added below. The order they are added is
        // the order the list reports them.
        List<PresenterField<? super MatchesBaseFragment>> list = new ArrayList<>(3);

        list.add(new PresenterMBBinder());
        list.add(new PresenterTeamBinder());
        list.add(new PresenterMatchBinder());


        return list;
    }

    public class PresenterMBBinder extends PresenterField<MatchesBaseFragment> {
        public PresenterMBBinder() {
            // The tag equals the name of the fragment field that bind writes. The null argument is
            // passed to PresenterField as it stands.
            super("presenterMB", null, MatchesBaseFPresenter.class);
        }

        @Override
        public void bind(MatchesBaseFragment target, MvpPresenter presenter) {
            // The cast succeeds only for a MatchesBaseFPresenter, such as the one providePresenter
            // builds.
            target.presenterMB = (MatchesBaseFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MatchesBaseFragment target) {
            return new MatchesBaseFPresenter();
        }
    }

    public class PresenterTeamBinder extends PresenterField<MatchesBaseFragment> {
        public PresenterTeamBinder() {
            super("presenterTeam", null, TeamFPresenter.class);
        }

        @Override
        public void bind(MatchesBaseFragment target, MvpPresenter presenter) {
            target.presenterTeam = (TeamFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MatchesBaseFragment target) {
            return new TeamFPresenter();
        }
    }

    public class PresenterMatchBinder extends PresenterField<MatchesBaseFragment> {
        public PresenterMatchBinder() {
            super("presenterMatch", null, MatchFPresenter.class);
        }

        @Override
        public void bind(MatchesBaseFragment target, MvpPresenter presenter) {
            target.presenterMatch = (MatchFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MatchesBaseFragment target) {
            return new MatchFPresenter();
        }
    }


}
