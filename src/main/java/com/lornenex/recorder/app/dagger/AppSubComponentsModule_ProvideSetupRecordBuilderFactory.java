/*
 * Feeds the SetupRecordFPresenter entry of the builder map: get() draws a
 * SetupRecordComponent.Builder from the Provider, and the static helper hands it to
 * AppSubComponentsModule.provideSetupRecordBuilder and checks the result for null.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.base.dagger.ActivityComponentBuilder;
import com.lornenex.recorder.ui.fragments.setupRecord.dagger.SetupRecordComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSubComponentsModule_ProvideSetupRecordBuilderFactory implements Factory<ActivityComponentBuilder> {
  private final AppSubComponentsModule module;

  /**
   * Read on every get() and never held, so the builder follows the Provider's own binding.
   */
  private final Provider<SetupRecordComponent.Builder> builderProvider;

  public AppSubComponentsModule_ProvideSetupRecordBuilderFactory(AppSubComponentsModule module,
      Provider<SetupRecordComponent.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ActivityComponentBuilder get() {
    // Nothing is cached, so repeated calls run the module method each time.
    return provideSetupRecordBuilder(module, builderProvider.get());
  }

  public static AppSubComponentsModule_ProvideSetupRecordBuilderFactory create(
      AppSubComponentsModule module,
      Provider<SetupRecordComponent.Builder> builderProvider) {
    return new AppSubComponentsModule_ProvideSetupRecordBuilderFactory(module, builderProvider);
  }

  public static ActivityComponentBuilder provideSetupRecordBuilder(AppSubComponentsModule instance,
      SetupRecordComponent.Builder builder) {
    // Callable without an instance by code that already has the builder.
    return Preconditions.checkNotNullFromProvides(instance.provideSetupRecordBuilder(builder));
  }
}
