/*
 * Dagger factory for the Template list from TitlesModule. get() takes a DBService from its
 * provider on each call and passes it to the static method, which a component can also call
 * directly. If TitlesModule.getTemplate returns null because its subscription set nothing,
 * checkNotNullFromProvides throws here.
 */
package com.lornenex.recorder.ui.fragments.credits.dagger;

import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.model.credit.Template;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TitlesModule_GetTemplateFactory implements Factory<List<Template>> {
  private final TitlesModule module;

  private final Provider<DBService> dbServiceProvider;

  public TitlesModule_GetTemplateFactory(TitlesModule module,
      Provider<DBService> dbServiceProvider) {
    this.module = module;
    this.dbServiceProvider = dbServiceProvider;
  }

  @Override
  public List<Template> get() {
    return getTemplate(module, dbServiceProvider.get());
  }

  public static TitlesModule_GetTemplateFactory create(TitlesModule module,
      Provider<DBService> dbServiceProvider) {
    return new TitlesModule_GetTemplateFactory(module, dbServiceProvider);
  }

  public static List<Template> getTemplate(TitlesModule instance, DBService dbService) {
    return Preconditions.checkNotNullFromProvides(instance.getTemplate(dbService));
  }
}
