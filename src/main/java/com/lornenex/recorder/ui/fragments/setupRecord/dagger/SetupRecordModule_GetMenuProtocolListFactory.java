/*
 * Provides the menu protocol list for injection; the module and the Context provider are stored at
 * construction, and each get resolves a Context and calls SetupRecordModule.getMenuProtocolList
 * again, so results are not reused across calls.
 */
package com.lornenex.recorder.ui.fragments.setupRecord.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SetupRecordModule_GetMenuProtocolListFactory implements Factory<List<String>> {
  private final SetupRecordModule module;

  private final Provider<Context> contextProvider;

  public SetupRecordModule_GetMenuProtocolListFactory(SetupRecordModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    return getMenuProtocolList(module, contextProvider.get());
  }

  public static SetupRecordModule_GetMenuProtocolListFactory create(SetupRecordModule module,
      Provider<Context> contextProvider) {
    return new SetupRecordModule_GetMenuProtocolListFactory(module, contextProvider);
  }

  public static List<String> getMenuProtocolList(SetupRecordModule instance, Context context) {
    // Used both by get and for direct static calls; checkNotNullFromProvides rejects a null list
    // with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getMenuProtocolList(context));
  }
}
