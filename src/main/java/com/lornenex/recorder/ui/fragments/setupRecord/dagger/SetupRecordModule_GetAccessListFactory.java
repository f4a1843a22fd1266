/*
 * Provides the access list for injection by passing the Context from its provider to
 * SetupRecordModule.getAccessList; each get call fetches the Context again and reruns the module
 * method, keeping nothing between calls.
 */
package com.lornenex.recorder.ui.fragments.setupRecord.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SetupRecordModule_GetAccessListFactory implements Factory<List<String>> {
  private final SetupRecordModule module;

  private final Provider<Context> contextProvider;

  public SetupRecordModule_GetAccessListFactory(SetupRecordModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    return getAccessList(module, contextProvider.get());
  }

  public static SetupRecordModule_GetAccessListFactory create(SetupRecordModule module,
      Provider<Context> contextProvider) {
    return new SetupRecordModule_GetAccessListFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module returns null, so this
   * binding never supplies null.
   */
  public static List<String> getAccessList(SetupRecordModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getAccessList(context));
  }
}
