/*
 * Tells the Moxy library which presenter fields RecordingVideoFragment has, how to create each
 * presenter and how to put it back into the fragment. Each inner PresenterField pairs a field name
 * and a presenter class with a bind step, which casts and assigns the field, and a provide step,
 * which creates the presenter. Only the main presenter is built by the fragment itself. The
 * battery and whistle presenters are created with their no-argument constructors.
 */
package com.lornenex.recorder.ui.fragments.recordingVideo;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class RecordingVideoFragment$$PresentersBinder extends moxy.PresenterBinder<RecordingVideoFragment> {

    @Override
    public List<PresenterField<? super RecordingVideoFragment>> getPresenterFields() {
        // The capacity of 3 matches the three binders added below.
        List<PresenterField<? super RecordingVideoFragment>> presenters = new ArrayList<>(3);
        presenters.add(new PresenterBinder());
        presenters.add(new BatteryPresenterBinder());
        presenters.add(new WhistlePresenterBinder());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<RecordingVideoFragment> {
        public PresenterBinder() {
            super("presenter", null, RecordingVideoFPresenter.class);
        }

        @Override
        public void bind(RecordingVideoFragment target, MvpPresenter presenter) {
            // Writes straight into the package-private field, so this cast fails unless Moxy hands
            // back the presenter class given to the constructor.
            target.presenter = (RecordingVideoFPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RecordingVideoFragment target) {
            // Delegates to the fragment, which builds the presenter from its arguments Bundle, so
            // the fragment must have been opened through newInstance.
            return target.providePresenter();
        }
    }

    public class BatteryPresenterBinder extends PresenterField<RecordingVideoFragment> {
        public BatteryPresenterBinder() {
            super("batteryPresenter", null, BatteryPresenter.class);
        }

        @Override
        public void bind(RecordingVideoFragment target, MvpPresenter presenter) {
            target.batteryPresenter = (BatteryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RecordingVideoFragment target) {
            return new BatteryPresenter();
        }
    }

    public class WhistlePresenterBinder extends PresenterField<RecordingVideoFragment> {
        public WhistlePresenterBinder() {
            super("whistlePresenter", null, WhistlePresenter.class);
        }

        @Override
        public void bind(RecordingVideoFragment target, MvpPresenter presenter) {
            target.whistlePresenter = (WhistlePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(RecordingVideoFragment target) {
            return new WhistlePresenter();
        }
    }
}
