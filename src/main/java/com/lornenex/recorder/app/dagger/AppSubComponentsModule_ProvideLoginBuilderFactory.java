/*
 * Backs the LoginPresenter entry in the builder map: get() fetches a LoginComponent.Builder from
 * its Provider and the static helper passes it to AppSubComponentsModule.provideLoginBuilder,
 * returning it as an ActivityComponentBuilder after a null check.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.base.dagger.ActivityComponentBuilder;
import com.lornenex.recorder.ui.activity.login.dagger.LoginComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppSubComponentsModule_ProvideLoginBuilderFactory implements Factory<ActivityComponentBuilder> {
  private final AppSubComponentsModule module;

  /**
   * Read on each get(), so whether callers share a builder depends on this Provider's binding.
   */
  private final Provider<LoginComponent.Builder> builderProvider;

  public AppSubComponentsModule_ProvideLoginBuilderFactory(AppSubComponentsModule module,
      Provider<LoginComponent.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public ActivityComponentBuilder get() {
    return provideLoginBuilder(module, builderProvider.get());
  }

  public static AppSubComponentsModule_ProvideLoginBuilderFactory create(AppSubComponentsModule module,
      Provider<LoginComponent.Builder> builderProvider) {
    return new AppSubComponentsModule_ProvideLoginBuilderFactory(module, builderProvider);
  }

  public static ActivityComponentBuilder provideLoginBuilder(AppSubComponentsModule instance,
      LoginComponent.Builder builder) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginBuilder(builder));
  }
}
