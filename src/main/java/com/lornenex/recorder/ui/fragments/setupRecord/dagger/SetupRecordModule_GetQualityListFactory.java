/*
 * Provides the quality list for injection by resolving the Context provider on each get and
 * calling SetupRecordModule.getQualityList with it; nothing is kept between calls.
 */
package com.lornenex.recorder.ui.fragments.setupRecord.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SetupRecordModule_GetQualityListFactory implements Factory<List<String>> {
  private final SetupRecordModule module;

  private final Provider<Context> contextProvider;

  public SetupRecordModule_GetQualityListFactory(SetupRecordModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    return getQualityList(module, contextProvider.get());
  }

  /**
   * create and the public constructor build the same factory.
   */
  public static SetupRecordModule_GetQualityListFactory create(SetupRecordModule module,
      Provider<Context> contextProvider) {
    return new SetupRecordModule_GetQualityListFactory(module, contextProvider);
  }

  public static List<String> getQualityList(SetupRecordModule instance, Context context) {
    // checkNotNullFromProvides turns a null list from the module into a NullPointerException, so
    // injection never receives null.
    return Preconditions.checkNotNullFromProvides(instance.getQualityList(context));
  }
}
