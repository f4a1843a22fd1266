/*
 * Produces the ActivityComponentBuilder stored under RecordingVideoFPresenter in the builder map:
 * get() obtains a RecordingVideoComponent.Builder from its Provider and the static helper passes
 * it through AppSubComponentsModule.provideRecordingVideoBuilder with a null check.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.base.dagger.ActivityComponentBuilder;
import com.lornenex.recorder.ui.fragments.recordingVideo.dagger.RecordingVideoComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSubComponentsModule_ProvideRecordingVideoBuilderFactory implements Factory<ActivityComponentBuilder> {
  private final AppSubComponentsModule module;

  /**
   * Consulted lazily, once per get(), so building the factory creates no builder.
   */
  private final Provider<RecordingVideoComponent.Builder> builderProvider;

  public AppSubComponentsModule_ProvideRecordingVideoBuilderFactory(
      AppSubComponentsModule module,
      Provider<RecordingVideoComponent.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ActivityComponentBuilder get() {
    // Each call asks the Provider and the module again; no result is reused.
    return provideRecordingVideoBuilder(module, builderProvider.get());
  }

  public static AppSubComponentsModule_ProvideRecordingVideoBuilderFactory create(
      AppSubComponentsModule module,
      Provider<RecordingVideoComponent.Builder> builderProvider) {
    return new AppSubComponentsModule_ProvideRecordingVideoBuilderFactory(module, builderProvider);
  }

  public static ActivityComponentBuilder provideRecordingVideoBuilder(
      AppSubComponentsModule instance, RecordingVideoComponent.Builder builder) {
    // A null return from the module fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecordingVideoBuilder(builder));
  }
}
