/*
 * Fills the three injected fields of TitlesFPresenter from providers. injectMembers takes one
 * value from each provider per call, in this order: yes/no list, count type list, templates. It
 * writes each value straight into the presenter's package-private field. The static inject methods
 * can also be called on their own.
 */
package com.lornenex.recorder.ui.fragments.credits;

import com.lornenex.recorder.model.credit.Template;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;

public final class TitlesFPresenter_MembersInjector implements MembersInjector<TitlesFPresenter> {
  /**
   * The two List<String> providers are told apart only by their Named qualifiers, so their
   * constructor order must match those bindings.
   */
  private final Provider<List<String>> listYesNoProvider;

  private final Provider<List<String>> listCountTypeProvider;

  private final Provider<List<Template>> templatesProvider;

  public TitlesFPresenter_MembersInjector(
      Provider<List<String>> listYesNoProvider,
      Provider<List<String>> listCountTypeProvider,
      Provider<List<Template>> templatesProvider) {
    this.listYesNoProvider = listYesNoProvider;
    this.listCountTypeProvider = listCountTypeProvider;
    this.templatesProvider = templatesProvider;
  }

  public static MembersInjector<TitlesFPresenter> create(
      Provider<List<String>> listYesNoProvider,
      Provider<List<String>> listCountTypeProvider,
      Provider<List<Template>> templatesProvider) {
    return new TitlesFPresenter_MembersInjector(listYesNoProvider, listCountTypeProvider, templatesProvider);
  }

  @Override
  public void injectMembers(TitlesFPresenter instance) {
    // Each get() asks the provider again; whether every call returns the same list depends on the
    // binding behind it.
    injectListYesNo(instance, listYesNoProvider.get());
    injectListCountType(instance, listCountTypeProvider.get());
    injectTemplates(instance, templatesProvider.get());
  }

  @Named("YesNoList")
  public static void injectListYesNo(TitlesFPresenter instance, List<String> listYesNo) {
    instance.listYesNo = listYesNo;
  }

  @Named("CountTypeList")
  public static void injectListCountType(TitlesFPresenter instance, List<String> listCountType) {
    instance.listCountType = listCountType;
  }

  public static void injectTemplates(TitlesFPresenter instance, List<Template> templates) {
    instance.templates = templates;
  }
}
