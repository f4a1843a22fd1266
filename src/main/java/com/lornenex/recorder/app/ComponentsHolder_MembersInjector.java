/*
 * Sets the package-private builders field of ComponentsHolder, which it can reach because both
 * share a package. The map comes from the provider it was built with.
 */
package com.lornenex.recorder.app;

import com.lornenex.recorder.base.dagger.ActivityComponentBuilder;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class ComponentsHolder_MembersInjector implements MembersInjector<ComponentsHolder> {
  private final Provider<Map<Class<?>, Provider<ActivityComponentBuilder>>>
      buildersProvider;

  public ComponentsHolder_MembersInjector(
      Provider<Map<Class<?>, Provider<ActivityComponentBuilder>>> buildersProvider) {
    this.buildersProvider = buildersProvider;
  }

  public static MembersInjector<ComponentsHolder> create(
      Provider<Map<Class<?>, Provider<ActivityComponentBuilder>>> buildersProvider) {
    return new ComponentsHolder_MembersInjector(buildersProvider);
  }

  @Override
  public void injectMembers(ComponentsHolder instance) {
    // The map is read from the provider at injection time, not at construction, so each
    // injectMembers call gets whatever the provider returns at that moment.
    injectBuilders(instance, buildersProvider.get());
  }

  public static void injectBuilders(ComponentsHolder instance,
      Map<Class<?>, Provider<ActivityComponentBuilder>> builders) {
    instance.builders = builders;
  }
}
