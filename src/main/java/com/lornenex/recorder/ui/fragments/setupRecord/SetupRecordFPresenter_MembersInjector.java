/*
 * Fills the five @Named list fields of SetupRecordFPresenter from providers. create or the
 * constructor stores one provider per field. injectMembers then calls get on each provider and
 * hands the value to the matching static setter, which assigns the package-private field directly.
 * The static setters can also be called alone to set one field.
 */
package com.lornenex.recorder.ui.fragments.setupRecord;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Named;
import javax.inject.Provider;

public final class SetupRecordFPresenter_MembersInjector implements MembersInjector<SetupRecordFPresenter> {
  /**
   * Provider for the "QualityList" field; the other four follow the same pattern for their own
   * names.
   */
  private final Provider<List<String>> listQualityProvider;

  private final Provider<List<String>> listAccessProvider;

  private final Provider<List<String>> listMenuProtocolProvider;

  private final Provider<List<String>> listPeriodsProvider;

  private final Provider<List<String>> listBitrateProvider;

  public SetupRecordFPresenter_MembersInjector(
      Provider<List<String>> listQualityProvider,
      Provider<List<String>> listAccessProvider,
      Provider<List<String>> listMenuProtocolProvider,
      Provider<List<String>> listPeriodsProvider,
      Provider<List<String>> listBitrateProvider) {
    this.listQualityProvider = listQualityProvider;
    this.listAccessProvider = listAccessProvider;
    this.listMenuProtocolProvider = listMenuProtocolProvider;
    this.listPeriodsProvider = listPeriodsProvider;
    this.listBitrateProvider = listBitrateProvider;
  }

  /**
   * All five providers share the type Provider<List<String>>, so a swapped argument would still
   * compile; the order here decides which list lands in which field.
   */
  public static MembersInjector<SetupRecordFPresenter> create(
      Provider<List<String>> listQualityProvider,
      Provider<List<String>> listAccessProvider,
      Provider<List<String>> listMenuProtocolProvider,
      Provider<List<String>> listPeriodsProvider,
      Provider<List<String>> listBitrateProvider) {
    return new SetupRecordFPresenter_MembersInjector(
        listQualityProvider,
        listAccessProvider,
        listMenuProtocolProvider,
        listPeriodsProvider,
        listBitrateProvider);
  }

  @Override
  public void injectMembers(SetupRecordFPresenter instance) {
    // Each injection calls get once per provider, so whether instances are shared across
    // presenters depends on the providers' scope.
    injectListQuality(instance, listQualityProvider.get());
    injectListAccess(instance, listAccessProvider.get());
    injectListMenuProtocol(instance, listMenuProtocolProvider.get());
    injectListPeriods(instance, listPeriodsProvider.get());
    injectListBitrate(instance, listBitrateProvider.get());
  }

  /**
   * The assignment works without reflection because the field has no access modifier and this
   * class is in the same package.
   */
  @Named("QualityList")
  public static void injectListQuality(SetupRecordFPresenter instance, List<String> listQuality) {
    instance.listQuality = listQuality;
  }

  @Named("AccessList")
  public static void injectListAccess(SetupRecordFPresenter instance, List<String> listAccess) {
    instance.listAccess = listAccess;
  }

  @Named("MenuProtocol")
  public static void injectListMenuProtocol(SetupRecordFPresenter instance, List<String> listMenuProtocol) {
    instance.listMenuProtocol = listMenuProtocol;
  }

  @Named("Periods")
  public static void injectListPeriods(SetupRecordFPresenter instance, List<String> listPeriods) {
    instance.listPeriods = listPeriods;
  }

  @Named("BitrateOptions")
  public static void injectListBitrate(SetupRecordFPresenter instance, List<String> listBitrate) {
    instance.listBitrate = listBitrate;
  }
}
