/*
 * Assigns MatchesBaseFPresenter's two @Named string lists from Dagger providers. injectMembers
 * takes one value from each provider per call and writes the fields directly, which works because
 * the fields are package-private and this class is in the same package. The static inject methods
 * let a generated component set each field without an injector instance.
 */
package com.lornenex.recorder.ui.fragments.matchesBase;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;

public final class MatchesBaseFPresenter_MembersInjector implements MembersInjector<MatchesBaseFPresenter> {
  private final Provider<List<String>> listTypeSportProvider;

  private final Provider<List<String>> listSexProvider;

  public MatchesBaseFPresenter_MembersInjector(Provider<List<String>> listTypeSportProvider,
      Provider<List<String>> listSexProvider) {
    this.listTypeSportProvider = listTypeSportProvider;
    this.listSexProvider = listSexProvider;
  }

  public static MembersInjector<MatchesBaseFPresenter> create(
      Provider<List<String>> listTypeSportProvider, Provider<List<String>> listSexProvider) {
    return new MatchesBaseFPresenter_MembersInjector(listTypeSportProvider, listSexProvider);
  }

  @Override
  public void injectMembers(MatchesBaseFPresenter instance) {
    injectListTypeSport(instance, listTypeSportProvider.get());
    injectListSex(instance, listSexProvider.get());
  }

  /**
   * The qualifier matches the field's qualifier, so the TypeSport binding lands in listTypeSport.
   */
  @Named("TypeSport")
  public static void injectListTypeSport(MatchesBaseFPresenter instance,
      List<String> listTypeSport) {
    instance.listTypeSport = listTypeSport;
  }

  @Named("Gender")
  public static void injectListSex(MatchesBaseFPresenter instance, List<String> listSex) {
    instance.listSex = listSex;
  }
}
