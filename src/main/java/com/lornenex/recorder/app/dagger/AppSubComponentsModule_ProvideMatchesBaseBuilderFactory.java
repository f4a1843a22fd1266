/*
 * Supplies the MatchesBaseFPresenter entry of the builder map: get() takes a
 * MatchesBaseComponent.Builder from the Provider, and the static helper runs it through
 * AppSubComponentsModule.provideMatchesBaseBuilder and rejects a null result.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.base.dagger.ActivityComponentBuilder;
import com.lornenex.recorder.ui.fragments.matchesBase.dagger.MatchesBaseComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSubComponentsModule_ProvideMatchesBaseBuilderFactory implements Factory<ActivityComponentBuilder> {
  private final AppSubComponentsModule module;

  /**
   * Not cached; each get() asks for a builder again.
   */
  private final Provider<MatchesBaseComponent.Builder> builderProvider;

  public AppSubComponentsModule_ProvideMatchesBaseBuilderFactory(AppSubComponentsModule module,
      Provider<MatchesBaseComponent.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ActivityComponentBuilder get() {
    // Nothing is stored between calls, so each lookup reruns the module method.
    return provideMatchesBaseBuilder(module, builderProvider.get());
  }

  public static AppSubComponentsModule_ProvideMatchesBaseBuilderFactory create(
      AppSubComponentsModule module, Provider<MatchesBaseComponent.Builder> builderProvider) {
    return new AppSubComponentsModule_ProvideMatchesBaseBuilderFactory(module, builderProvider);
  }

  public static ActivityComponentBuilder provideMatchesBaseBuilder(AppSubComponentsModule instance,
      MatchesBaseComponent.Builder builder) {
    // Throws a NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchesBaseBuilder(builder));
  }
}
