/*
 * Serves the DBService binding by calling AppModule.provideDBService on the held module and
 * checking that the result is not null.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.db.DBService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDBServiceFactory implements Factory<DBService> {
  private final AppModule module;

  public AppModule_ProvideDBServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DBService get() {
    // Creates a new DBService on every call; a single shared instance comes only from the
    // component's app scope around this factory.
    return provideDBService(module);
  }

  public static AppModule_ProvideDBServiceFactory create(AppModule module) {
    return new AppModule_ProvideDBServiceFactory(module);
  }

  /** Proxies {@link AppModule#provideDBService()}. */
  public static DBService provideDBService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDBService());
  }
}
