/*
 * Provides the bitrate options for injection: get takes the current Context from its provider and
 * hands it, with the stored module, to getBitrateOptionsList, so every call reruns the module
 * method and nothing is cached here.
 */
package com.lornenex.recorder.ui.fragments.setupRecord.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SetupRecordModule_GetBitrateOptionsListFactory implements Factory<List<String>> {
  private final SetupRecordModule module;

  private final Provider<Context> contextProvider;

  public SetupRecordModule_GetBitrateOptionsListFactory(SetupRecordModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    return getBitrateOptionsList(module, contextProvider.get());
  }

  public static SetupRecordModule_GetBitrateOptionsListFactory create(SetupRecordModule module,
      Provider<Context> contextProvider) {
    return new SetupRecordModule_GetBitrateOptionsListFactory(module, contextProvider);
  }

  public static List<String> getBitrateOptionsList(SetupRecordModule instance, Context context) {
    // A null result from the module stops here with a NullPointerException from
    // checkNotNullFromProvides rather than reaching the injection target.
    return Preconditions.checkNotNullFromProvides(instance.getBitrateOptionsList(context));
  }
}
