/*
 * Declares a Dagger subcomponent that installs RecordingVideoModule under RecordingVideoScope, so
 * the match periods and last upload it provides are built once per component instance; the nested
 * Builder is how a parent component builds it.
 */
package com.lornenex.recorder.ui.fragments.recordingVideo.dagger;

import com.lornenex.recorder.base.dagger.ActivityComponent;
import com.lornenex.recorder.base.dagger.ActivityComponentBuilder;
import com.lornenex.recorder.ui.fragments.recordingVideo.RecordingVideoFPresenter;

import dagger.Subcomponent;

@RecordingVideoScope
@Subcomponent(modules = {RecordingVideoModule.class})
public interface RecordingVideoComponent extends ActivityComponent<RecordingVideoFPresenter> {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder<RecordingVideoComponent> {
    }
}
