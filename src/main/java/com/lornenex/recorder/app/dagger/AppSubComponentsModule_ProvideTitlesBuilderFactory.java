/*
 * Provides the TitlesFPresenter entry of the builder map: get() fetches a TitlesComponent.Builder
 * from its Provider and the static helper returns it through
 * AppSubComponentsModule.provideTitlesBuilder as an ActivityComponentBuilder, refusing null.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.base.dagger.ActivityComponentBuilder;
import com.lornenex.recorder.ui.fragments.credits.dagger.TitlesComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSubComponentsModule_ProvideTitlesBuilderFactory implements Factory<ActivityComponentBuilder> {
  private final AppSubComponentsModule module;

  /**
   * Queried once per get(), with no copy kept here.
   */
  private final Provider<TitlesComponent.Builder> builderProvider;

  public AppSubComponentsModule_ProvideTitlesBuilderFactory(AppSubComponentsModule module,
      Provider<TitlesComponent.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ActivityComponentBuilder get() {
    // Each call reruns the module method; nothing is reused between calls.
    return provideTitlesBuilder(module, builderProvider.get());
  }

  public static AppSubComponentsModule_ProvideTitlesBuilderFactory create(
      AppSubComponentsModule module, Provider<TitlesComponent.Builder> builderProvider) {
    return new AppSubComponentsModule_ProvideTitlesBuilderFactory(module, builderProvider);
  }

  public static ActivityComponentBuilder provideTitlesBuilder(AppSubComponentsModule instance,
      TitlesComponent.Builder builder) {
    // A null from provideTitlesBuilder ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTitlesBuilder(builder));
  }
}
