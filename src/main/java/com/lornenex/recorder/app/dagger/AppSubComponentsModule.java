/*
 * Declares five subcomponents and contributes each one's Builder to a multibound map of
 * ActivityComponentBuilder keyed by presenter class, so code holding the map can look up the
 * builder for a given presenter.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.base.dagger.ActivityComponentBuilder;
import com.lornenex.recorder.ui.activity.login.LoginPresenter;
import com.lornenex.recorder.ui.activity.login.dagger.LoginComponent;
import com.lornenex.recorder.ui.fragments.credits.TitlesFPresenter;
import com.lornenex.recorder.ui.fragments.credits.dagger.TitlesComponent;
import com.lornenex.recorder.ui.fragments.matchesBase.MatchesBaseFPresenter;
import com.lornenex.recorder.ui.fragments.matchesBase.dagger.MatchesBaseComponent;
import com.lornenex.recorder.ui.fragments.recordingVideo.RecordingVideoFPresenter;
import com.lornenex.recorder.ui.fragments.recordingVideo.dagger.RecordingVideoComponent;
import com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFPresenter;
import com.lornenex.recorder.ui.fragments.setupRecord.dagger.SetupRecordComponent;

import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponents here is what makes their Builder types injectable as parameters of the
 * methods below.
 */
@dagger.Module(subcomponents = {
        LoginComponent.class,
        SetupRecordComponent.class,
        TitlesComponent.class,
        MatchesBaseComponent.class,
        RecordingVideoComponent.class
})
public class AppSubComponentsModule {

    // The key is the presenter class, not the component: a lookup with LoginPresenter.class yields
    // the LoginComponent.Builder; two methods with the same key would fail the map binding.
    @Provides
    @IntoMap
    @ClassKey(LoginPresenter.class)
    ActivityComponentBuilder provideLoginBuilder(LoginComponent.Builder builder) {
        // Returned as it is, widened to ActivityComponentBuilder so all five builders fit one map
        // value type.
        return builder;
    }

    @Provides
    @IntoMap
    @ClassKey(SetupRecordFPresenter.class)
    ActivityComponentBuilder provideSetupRecordBuilder(SetupRecordComponent.Builder builder) {
        return builder;
    }

    @Provides
    @IntoMap
    @ClassKey(TitlesFPresenter.class)
    ActivityComponentBuilder provideTitlesBuilder(TitlesComponent.Builder builder) {
        return builder;
    }

    @Provides
    @IntoMap
    @ClassKey(MatchesBaseFPresenter.class)
    ActivityComponentBuilder provideMatchesBaseBuilder(MatchesBaseComponent.Builder builder) {
        return builder;
    }

    // Maps RecordingVideoFPresenter.class to the RecordingVideoComponent.Builder; the other
    // fragment entries follow the same pattern.
    @Provides
    @IntoMap
    @ClassKey(RecordingVideoFPresenter.class)
    ActivityComponentBuilder provideRecordingVideoBuilder(RecordingVideoComponent.Builder builder) {
        return builder;
    }
}
