/*
 * Assembles the application's dependency graph with Dagger and hands out per-screen subcomponents.
 * Builder collects an AppModule, which is required, and an AppSubComponentsModule, which is
 * defaulted; the constructor then wires every provider in initialize. Most app-level providers are
 * wrapped in DoubleCheck, so the HTTP client, REST services, preferences, DB service, context and
 * language each exist once per component. Five builder and impl pairs create screen subcomponents
 * that bind a MatchModel and read the parent's context and DB providers to fill presenter fields.
 * ComponentsHolder receives a map from presenter class to builder provider, and UtilityWrapper
 * receives the REST services, QueryPreferences and DBService.
 */
package com.lornenex.recorder.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.lornenex.recorder.app.ComponentsHolder;
import com.lornenex.recorder.app.ComponentsHolder_MembersInjector;
import com.lornenex.recorder.base.dagger.ActivityComponentBuilder;
import com.lornenex.recorder.base.dagger.UtilityWrapper;
import com.lornenex.recorder.base.dagger.UtilityWrapper_MembersInjector;
import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.MatchPeriodData;
import com.lornenex.recorder.model.credit.Template;
import com.lornenex.recorder.model.recordingVideo.FileVideoUpload;
import com.lornenex.recorder.network.RestService;
import com.lornenex.recorder.preferences.QueryPreferences;
import com.lornenex.recorder.ui.activity.login.LoginPresenter;
import com.lornenex.recorder.ui.activity.login.dagger.LoginComponent;
import com.lornenex.recorder.ui.fragments.credits.TitlesFPresenter;
import com.lornenex.recorder.ui.fragments.credits.TitlesFPresenter_MembersInjector;
import com.lornenex.recorder.ui.fragments.credits.dagger.TitlesComponent;
import com.lornenex.recorder.ui.fragments.credits.dagger.TitlesModule;
import com.lornenex.recorder.ui.fragments.credits.dagger.TitlesModule_GetCountTypeListFactory;
import com.lornenex.recorder.ui.fragments.credits.dagger.TitlesModule_GetTemplateFactory;
import com.lornenex.recorder.ui.fragments.credits.dagger.TitlesModule_GetYesNoListFactory;
import com.lornenex.recorder.ui.fragments.matchesBase.MatchesBaseFPresenter;
import com.lornenex.recorder.ui.fragments.matchesBase.MatchesBaseFPresenter_MembersInjector;
import com.lornenex.recorder.ui.fragments.matchesBase.dagger.MatchesBaseComponent;
import com.lornenex.recorder.ui.fragments.matchesBase.dagger.MatchesBaseModule;
import com.lornenex.recorder.ui.fragments.matchesBase.dagger.MatchesBaseModule_GetGenderListFactory;
import com.lornenex.recorder.ui.fragments.matchesBase.dagger.MatchesBaseModule_GetTypeSportListFactory;
import com.lornenex.recorder.ui.fragments.recordingVideo.RecordingVideoFPresenter;
import com.lornenex.recorder.ui.fragments.recordingVideo.RecordingVideoFPresenter_MembersInjector;
import com.lornenex.recorder.ui.fragments.recordingVideo.dagger.RecordingVideoComponent;
import com.lornenex.recorder.ui.fragments.recordingVideo.dagger.RecordingVideoModule;
import com.lornenex.recorder.ui.fragments.recordingVideo.dagger.RecordingVideoModule_GetLastFileVideoUploadFactory;
import com.lornenex.recorder.ui.fragments.recordingVideo.dagger.RecordingVideoModule_GetMatchPeriodsFactory;
import com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFPresenter;
import com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFPresenter_MembersInjector;
import com.lornenex.recorder.ui.fragments.setupRecord.dagger.SetupRecordComponent;
import com.lornenex.recorder.ui.fragments.setupRecord.dagger.SetupRecordModule;
import com.lornenex.recorder.ui.fragments.setupRecord.dagger.SetupRecordModule_GetAccessListFactory;
import com.lornenex.recorder.ui.fragments.setupRecord.dagger.SetupRecordModule_GetBitrateOptionsListFactory;
import com.lornenex.recorder.ui.fragments.setupRecord.dagger.SetupRecordModule_GetMenuProtocolListFactory;
import com.lornenex.recorder.ui.fragments.setupRecord.dagger.SetupRecordModule_GetPeriodListFactory;
import com.lornenex.recorder.ui.fragments.setupRecord.dagger.SetupRecordModule_GetQualityListFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Root component: it owns every app-wide provider, and the nested subcomponent impls reach those
 * provider fields directly through the appComponent reference they are given.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept after initialize because isOnline, isAppIsInBackground and isEnabledWiFi call static
   * module methods with it on every call instead of going through a cached provider.
   */
  private final AppModule appModule;

  /**
   * Self-reference captured by the anonymous builder providers and passed to every subcomponent
   * builder, so subcomponents read this instance's provider fields, such as
   * provideContextProvider, rather than creating their own.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Typed builder providers, one per screen subcomponent; none of them is cached, so each get()
   * yields a fresh builder with no bound data.
   */
  private Provider<LoginComponent.Builder> loginComponentBuilderProvider;

  private Provider<SetupRecordComponent.Builder> setupRecordComponentBuilderProvider;

  private Provider<TitlesComponent.Builder> titlesComponentBuilderProvider;

  private Provider<MatchesBaseComponent.Builder> matchesBaseComponentBuilderProvider;

  private Provider<RecordingVideoComponent.Builder> recordingVideoComponentBuilderProvider;

  /**
   * Same five builders, adapted by AppSubComponentsModule factories to the common
   * ActivityComponentBuilder type so that all five fit as values in one map.
   */
  private Provider<ActivityComponentBuilder> provideLoginBuilderProvider;

  private Provider<ActivityComponentBuilder> provideSetupRecordBuilderProvider;

  private Provider<ActivityComponentBuilder> provideTitlesBuilderProvider;

  private Provider<ActivityComponentBuilder> provideMatchesBaseBuilderProvider;

  private Provider<ActivityComponentBuilder> provideRecordingVideoBuilderProvider;

  /**
   * Single shared client builder, fed by the logging interceptor provider, and passed to every one
   * of the ten RestService factories below.
   */
  private Provider<OkHttpClient.Builder> getHttpClientProvider;

  private Provider<HttpLoggingInterceptor> getHttpLoggingInterceptorProvider;

  /**
   * Ten RestService providers share one type and are told apart only by field; each is
   * DoubleCheck-wrapped, so each yields its own single instance and swapping two fields would
   * silently inject the wrong service.
   */
  private Provider<RestService> provideRestServiceMainProvider;

  private Provider<RestService> provideRestServiceProvider;

  private Provider<RestService> provideRestServiceApiProvider;

  private Provider<RestService> provideRestServiceVideoapiProvider;

  private Provider<RestService> provideRestServiceSellersProvider;

  private Provider<RestService> provideRestMobileRecorderProvider;

  private Provider<RestService> provideRestServiceCreditsProvider;

  private Provider<RestService> provideRestServiceTVProvider;

  private Provider<RestService> provideCloudfrontProvider;

  private Provider<RestService> provideLogiProvider;

  /**
   * Source for QueryPreferences; must be assigned in initialize before
   * provideQueryPreferencesProvider is created from it.
   */
  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<QueryPreferences> provideQueryPreferencesProvider;

  private Provider<DBService> provideDBServiceProvider;

  /**
   * App-wide context, used by the connectivity checks here and by the list factories of the
   * SetupRecord, Titles and MatchesBase subcomponents.
   */
  private Provider<Context> provideContextProvider;

  private Provider<String> provideLanguageForServiceProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked that
   * appModuleParam is present and filled in a default sub-components module.
   */
  private DaggerAppComponent(AppModule appModuleParam, AppSubComponentsModule appSubComponentsModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, appSubComponentsModuleParam);

  }

  /**
   * Entry point; appModule must be supplied before build or build fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new five-entry map on each call, but the values are the same provider fields, so
   * builders are still created only when a caller invokes get() on an entry.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<ActivityComponentBuilder>> mapOfClassOfAndProviderOfActivityComponentBuilder(
      ) {
    // Keys are presenter classes; for example the entry for RecordingVideoFPresenter.class, when
    // its get() is called, runs the module factory, which pulls a fresh
    // RecordingVideoComponentBuilder from recordingVideoComponentBuilderProvider.
    return MapBuilder.<Class<?>, Provider<ActivityComponentBuilder>>newMapBuilder(5).put(LoginPresenter.class, provideLoginBuilderProvider).put(SetupRecordFPresenter.class, provideSetupRecordBuilderProvider).put(TitlesFPresenter.class, provideTitlesBuilderProvider).put(MatchesBaseFPresenter.class, provideMatchesBaseBuilderProvider).put(RecordingVideoFPresenter.class, provideRecordingVideoBuilderProvider).build();
  }

  /**
   * Order matters: each factory captures the Provider reference passed to create at that moment,
   * so a dependency must be assigned before its consumer, or the consumer would capture null; the
   * interceptor comes before the client, the client before the services, and SharedPreferences
   * before QueryPreferences.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final AppSubComponentsModule appSubComponentsModuleParam) {
    // Each get() creates a new builder bound to this component; bindData must then be called on it
    // before build.
    this.loginComponentBuilderProvider = new Provider<LoginComponent.Builder>() {
      @Override
      public LoginComponent.Builder get() {
        return new LoginComponentBuilder(appComponent);
      }
    };
    this.setupRecordComponentBuilderProvider = new Provider<SetupRecordComponent.Builder>() {
      @Override
      public SetupRecordComponent.Builder get() {
        return new SetupRecordComponentBuilder(appComponent);
      }
    };
    this.titlesComponentBuilderProvider = new Provider<TitlesComponent.Builder>() {
      @Override
      public TitlesComponent.Builder get() {
        return new TitlesComponentBuilder(appComponent);
      }
    };
    this.matchesBaseComponentBuilderProvider = new Provider<MatchesBaseComponent.Builder>() {
      @Override
      public MatchesBaseComponent.Builder get() {
        return new MatchesBaseComponentBuilder(appComponent);
      }
    };
    this.recordingVideoComponentBuilderProvider = new Provider<RecordingVideoComponent.Builder>() {
      @Override
      public RecordingVideoComponent.Builder get() {
        return new RecordingVideoComponentBuilder(appComponent);
      }
    };
    // The module factories wrap the typed builder providers assigned just above, so those five
    // anonymous providers must exist first.
    this.provideLoginBuilderProvider = AppSubComponentsModule_ProvideLoginBuilderFactory.create(appSubComponentsModuleParam, loginComponentBuilderProvider);
    this.provideSetupRecordBuilderProvider = AppSubComponentsModule_ProvideSetupRecordBuilderFactory.create(appSubComponentsModuleParam, setupRecordComponentBuilderProvider);
    this.provideTitlesBuilderProvider = AppSubComponentsModule_ProvideTitlesBuilderFactory.create(appSubComponentsModuleParam, titlesComponentBuilderProvider);
    this.provideMatchesBaseBuilderProvider = AppSubComponentsModule_ProvideMatchesBaseBuilderFactory.create(appSubComponentsModuleParam, matchesBaseComponentBuilderProvider);
    this.provideRecordingVideoBuilderProvider = AppSubComponentsModule_ProvideRecordingVideoBuilderFactory.create(appSubComponentsModuleParam, recordingVideoComponentBuilderProvider);
    // DoubleCheck memoizes the first result, which is well known to be created at most once even
    // under concurrent get() calls; later calls return that same interceptor.
    this.getHttpLoggingInterceptorProvider = DoubleCheck.provider(AppModule_GetHttpLoggingInterceptorFactory.create(appModuleParam));
    // Receives the already-wrapped interceptor provider, so the client builder and any later
    // consumer share one interceptor instance.
    this.getHttpClientProvider = DoubleCheck.provider(AppModule_GetHttpClientFactory.create(appModuleParam, getHttpLoggingInterceptorProvider));
    // First of ten service providers built on the same memoized client builder; each runs its own
    // AppModule factory, so nothing is created until the first get(), which UtilityWrapper
    // injection triggers.
    this.provideRestServiceMainProvider = DoubleCheck.provider(AppModule_ProvideRestServiceMainFactory.create(appModuleParam, getHttpClientProvider));
    this.provideRestServiceProvider = DoubleCheck.provider(AppModule_ProvideRestServiceFactory.create(appModuleParam, getHttpClientProvider));
    this.provideRestServiceApiProvider = DoubleCheck.provider(AppModule_ProvideRestServiceApiFactory.create(appModuleParam, getHttpClientProvider));
    this.provideRestServiceVideoapiProvider = DoubleCheck.provider(AppModule_ProvideRestServiceVideoapiFactory.create(appModuleParam, getHttpClientProvider));
    this.provideRestServiceSellersProvider = DoubleCheck.provider(AppModule_ProvideRestServiceSellersFactory.create(appModuleParam, getHttpClientProvider));
    this.provideRestMobileRecorderProvider = DoubleCheck.provider(AppModule_ProvideRestMobileRecorderFactory.create(appModuleParam, getHttpClientProvider));
    this.provideRestServiceCreditsProvider = DoubleCheck.provider(AppModule_ProvideRestServiceCreditsFactory.create(appModuleParam, getHttpClientProvider));
    this.provideRestServiceTVProvider = DoubleCheck.provider(AppModule_ProvideRestServiceTVFactory.create(appModuleParam, getHttpClientProvider));
    this.provideCloudfrontProvider = DoubleCheck.provider(AppModule_ProvideCloudfrontFactory.create(appModuleParam, getHttpClientProvider));
    this.provideLogiProvider = DoubleCheck.provider(AppModule_ProvideLogiFactory.create(appModuleParam, getHttpClientProvider));
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam));
    // Depends on the memoized SharedPreferences provider, so QueryPreferences handed out by
    // getQueryPreferences and by UtilityWrapper injection are the same object.
    this.provideQueryPreferencesProvider = DoubleCheck.provider(AppModule_ProvideQueryPreferencesFactory.create(appModuleParam, provideSharedPreferencesProvider));
    // Built from the module alone; the same DBService instance later feeds UtilityWrapper and the
    // Titles and RecordingVideo subcomponents.
    this.provideDBServiceProvider = DoubleCheck.provider(AppModule_ProvideDBServiceFactory.create(appModuleParam));
    // Context is memoized here, yet the boolean checks that use it are recomputed on every call.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    // Language string is resolved once on first get() and then returned unchanged for the
    // component's lifetime.
    this.provideLanguageForServiceProvider = DoubleCheck.provider(AppModule_ProvideLanguageForServiceFactory.create(appModuleParam));
  }

  /**
   * Delegates to the private helper, which performs the actual field injection.
   */
  @Override
  public void injectComponentsHolder(ComponentsHolder componentsHolder) {
    injectComponentsHolder2(componentsHolder);
  }

  @Override
  public void injectUtilityWrapper(UtilityWrapper utilityWrapper) {
    injectUtilityWrapper2(utilityWrapper);
  }

  /**
   * Not cached: each call gets the shared context and asks the module afresh, so the result
   * follows current connectivity.
   */
  @Override
  public boolean isOnline() {
    return AppModule_IsOnlineFactory.isOnline(appModule, provideContextProvider.get());
  }

  /**
   * Recomputed on every call from the shared context, like isOnline.
   */
  @Override
  public boolean isAppIsInBackground() {
    return AppModule_IsAppIsInBackgroundFactory.isAppIsInBackground(appModule, provideContextProvider.get());
  }

  /**
   * Recomputed on every call from the shared context, like isOnline.
   */
  @Override
  public boolean isEnabledWiFi() {
    return AppModule_IsEnabledWiFiFactory.isEnabledWiFi(appModule, provideContextProvider.get());
  }

  /**
   * Calls isOnline() and isAppIsInBackground() each time, so both checks run anew before the
   * module decides; nothing here caches the decision.
   */
  @Override
  public boolean startServiceUpload() {
    return AppModule_StartServiceUploadFactory.startServiceUpload(appModule, isOnline(), isAppIsInBackground());
  }

  /**
   * Returns the memoized instance, the same one injected into UtilityWrapper.
   */
  @Override
  public QueryPreferences getQueryPreferences() {
    return provideQueryPreferencesProvider.get();
  }

  /**
   * Returns the memoized language string fixed on first access.
   */
  @Override
  public String getLanguageForService() {
    return provideLanguageForServiceProvider.get();
  }

  /**
   * Hands the holder a freshly built map each call; the providers inside are shared, so two
   * holders still resolve to the same builder factories.
   */
  private ComponentsHolder injectComponentsHolder2(ComponentsHolder instance) {
    ComponentsHolder_MembersInjector.injectBuilders(instance, mapOfClassOfAndProviderOfActivityComponentBuilder());
    return instance;
  }

  /**
   * Calling get() on every provider here forces the HTTP interceptor, client and all ten services
   * to be created on the first injection; later injections receive those same instances.
   */
  private UtilityWrapper injectUtilityWrapper2(UtilityWrapper instance) {
    UtilityWrapper_MembersInjector.injectServiceInstatfootball(instance, provideRestServiceMainProvider.get());
    UtilityWrapper_MembersInjector.injectServiceInstatscout(instance, provideRestServiceProvider.get());
    UtilityWrapper_MembersInjector.injectServiceApiinstatfootball(instance, provideRestServiceApiProvider.get());
    UtilityWrapper_MembersInjector.injectServiceVideoApi(instance, provideRestServiceVideoapiProvider.get());
    UtilityWrapper_MembersInjector.injectSellersInstatfootball(instance, provideRestServiceSellersProvider.get());
    UtilityWrapper_MembersInjector.injectMobileRecorder(instance, provideRestMobileRecorderProvider.get());
    UtilityWrapper_MembersInjector.injectCreditsInstatfootball(instance, provideRestServiceCreditsProvider.get());
    UtilityWrapper_MembersInjector.injectServiceTvInstatfootball(instance, provideRestServiceTVProvider.get());
    UtilityWrapper_MembersInjector.injectServiceCloudfront(instance, provideCloudfrontProvider.get());
    UtilityWrapper_MembersInjector.injectServicelogi(instance, provideLogiProvider.get());
    // QueryPreferences also triggers SharedPreferences creation through its dependency if it has
    // not been created yet.
    UtilityWrapper_MembersInjector.injectQueryPreferences(instance, provideQueryPreferencesProvider.get());
    UtilityWrapper_MembersInjector.injectDbService(instance, provideDBServiceProvider.get());
    return instance;
  }

  /**
   * Collects modules before construction; build can be called more than once and each call makes a
   * separate component, with separate singletons, over the same module objects.
   */
  public static final class Builder {
    private AppModule appModule;

    private AppSubComponentsModule appSubComponentsModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected immediately with NullPointerException rather than at build time.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appSubComponentsModule(AppSubComponentsModule appSubComponentsModule) {
      this.appSubComponentsModule = Preconditions.checkNotNull(appSubComponentsModule);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule was never set; a missing AppSubComponentsModule is
     * replaced by a new default instance and stored back in the builder.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (appSubComponentsModule == null) {
        this.appSubComponentsModule = new AppSubComponentsModule();
      }
      return new DaggerAppComponent(appModule, appSubComponentsModule);
    }
  }

  /**
   * Login subcomponent builder: build refuses to run until bindData has received a non-null
   * MatchModel, and the stored value is not cleared, so repeated builds reuse it.
   */
  private static final class LoginComponentBuilder implements LoginComponent.Builder {
    private final DaggerAppComponent appComponent;

    private MatchModel bindData;

    private LoginComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void bindData(MatchModel data) {
      // A null MatchModel throws NullPointerException here, so bindData can only be unset, never
      // null, when build checks it.
      this.bindData = Preconditions.checkNotNull(data);
    }

    @Override
    public LoginComponent build() {
      // Throws IllegalStateException when bindData was never called.
      Preconditions.checkBuilderRequirement(bindData, MatchModel.class);
      return new LoginComponentImpl(appComponent, bindData);
    }
  }

  private static final class LoginComponentImpl implements LoginComponent {
    private final DaggerAppComponent appComponent;

    private final LoginComponentImpl loginComponentImpl = this;

    private LoginComponentImpl(DaggerAppComponent appComponent, final MatchModel bindData) {
      this.appComponent = appComponent;


    }

    @Override
    public void inject(LoginPresenter loginPresenter) {
    }
  }

  /**
   * Setup-record builder; same bindData-then-build contract as the login builder, throwing
   * IllegalStateException from build if no MatchModel was bound.
   */
  private static final class SetupRecordComponentBuilder implements SetupRecordComponent.Builder {
    private final DaggerAppComponent appComponent;

    private MatchModel bindData;

    private SetupRecordComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void bindData(MatchModel data) {
      this.bindData = Preconditions.checkNotNull(data);
    }

    @Override
    public SetupRecordComponent build() {
      Preconditions.checkBuilderRequirement(bindData, MatchModel.class);
      // Each build gets a new SetupRecordModule, so module state is never shared between two
      // subcomponent instances.
      return new SetupRecordComponentImpl(appComponent, new SetupRecordModule(), bindData);
    }
  }

  /**
   * Providers here are scoped to this subcomponent object: the option lists are built once per
   * instance, and a new subcomponent for the next screen rebuilds them.
   */
  private static final class SetupRecordComponentImpl implements SetupRecordComponent {
    private final DaggerAppComponent appComponent;

    private final SetupRecordComponentImpl setupRecordComponentImpl = this;

    private Provider<List<String>> getQualityListProvider;

    private Provider<List<String>> getAccessListProvider;

    private Provider<List<String>> getMenuProtocolListProvider;

    private Provider<MatchModel> bindDataProvider;

    private Provider<List<String>> getPeriodListProvider;

    private Provider<List<String>> getBitrateOptionsListProvider;

    private SetupRecordComponentImpl(DaggerAppComponent appComponent, SetupRecordModule setupRecordModuleParam, final MatchModel bindDataParam) {
      this.appComponent = appComponent;
      initialize(setupRecordModuleParam, bindDataParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetupRecordModule setupRecordModuleParam,
        final MatchModel bindDataParam) {
      // Reads the parent's context provider directly through appComponent, so list factories use
      // the app-wide memoized context.
      this.getQualityListProvider = DoubleCheck.provider(SetupRecordModule_GetQualityListFactory.create(setupRecordModuleParam, appComponent.provideContextProvider));
      this.getAccessListProvider = DoubleCheck.provider(SetupRecordModule_GetAccessListFactory.create(setupRecordModuleParam, appComponent.provideContextProvider));
      this.getMenuProtocolListProvider = DoubleCheck.provider(SetupRecordModule_GetMenuProtocolListFactory.create(setupRecordModuleParam, appComponent.provideContextProvider));
      // Wraps the bound MatchModel so get() always returns that same object; it is assigned before
      // the period-list provider, which captures it.
      this.bindDataProvider = InstanceFactory.create(bindDataParam);
      // Period list depends on both context and the bound match, so different MatchModel values
      // yield different lists across subcomponents.
      this.getPeriodListProvider = DoubleCheck.provider(SetupRecordModule_GetPeriodListFactory.create(setupRecordModuleParam, appComponent.provideContextProvider, bindDataProvider));
      this.getBitrateOptionsListProvider = DoubleCheck.provider(SetupRecordModule_GetBitrateOptionsListFactory.create(setupRecordModuleParam, appComponent.provideContextProvider));
    }

    @Override
    public void inject(SetupRecordFPresenter setupRecordFPresenter) {
      injectSetupRecordFPresenter(setupRecordFPresenter);
    }

    /**
     * Because providers are memoized, a second presenter injected from this same subcomponent
     * receives the same list objects, so changes made through one presenter are visible to the
     * other.
     */
    private SetupRecordFPresenter injectSetupRecordFPresenter(SetupRecordFPresenter instance) {
      SetupRecordFPresenter_MembersInjector.injectListQuality(instance, getQualityListProvider.get());
      SetupRecordFPresenter_MembersInjector.injectListAccess(instance, getAccessListProvider.get());
      SetupRecordFPresenter_MembersInjector.injectListMenuProtocol(instance, getMenuProtocolListProvider.get());
      SetupRecordFPresenter_MembersInjector.injectListPeriods(instance, getPeriodListProvider.get());
      SetupRecordFPresenter_MembersInjector.injectListBitrate(instance, getBitrateOptionsListProvider.get());
      return instance;
    }
  }

  /**
   * Titles builder; binds a MatchModel and fails at build with IllegalStateException when none was
   * set.
   */
  private static final class TitlesComponentBuilder implements TitlesComponent.Builder {
    private final DaggerAppComponent appComponent;

    private MatchModel bindData;

    private TitlesComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void bindData(MatchModel data) {
      this.bindData = Preconditions.checkNotNull(data);
    }

    @Override
    public TitlesComponent build() {
      Preconditions.checkBuilderRequirement(bindData, MatchModel.class);
      // A new TitlesModule is made per build; the bound MatchModel is passed on to the impl.
      return new TitlesComponentImpl(appComponent, new TitlesModule(), bindData);
    }
  }

  /**
   * Holds two context-based option lists and a template list, each memoized per subcomponent
   * instance.
   */
  private static final class TitlesComponentImpl implements TitlesComponent {
    private final DaggerAppComponent appComponent;

    private final TitlesComponentImpl titlesComponentImpl = this;

    private Provider<List<String>> getYesNoListProvider;

    private Provider<List<String>> getCountTypeListProvider;

    private Provider<List<Template>> getTemplateProvider;

    private TitlesComponentImpl(DaggerAppComponent appComponent, TitlesModule titlesModuleParam, final MatchModel bindDataParam) {
      this.appComponent = appComponent;
      initialize(titlesModuleParam, bindDataParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TitlesModule titlesModuleParam, final MatchModel bindDataParam) {
      this.getYesNoListProvider = DoubleCheck.provider(TitlesModule_GetYesNoListFactory.create(titlesModuleParam, appComponent.provideContextProvider));
      this.getCountTypeListProvider = DoubleCheck.provider(TitlesModule_GetCountTypeListFactory.create(titlesModuleParam, appComponent.provideContextProvider));
      // Templates come from the shared DBService; once get() has run, later injections from this
      // subcomponent receive that first list, not a new one reflecting later database changes.
      this.getTemplateProvider = DoubleCheck.provider(TitlesModule_GetTemplateFactory.create(titlesModuleParam, appComponent.provideDBServiceProvider));
    }

    @Override
    public void inject(TitlesFPresenter titlesFPresenter) {
      injectTitlesFPresenter(titlesFPresenter);
    }

    /**
     * Order of the three injections is independent; each get() either creates its value or returns
     * the memoized one.
     */
    private TitlesFPresenter injectTitlesFPresenter(TitlesFPresenter instance) {
      TitlesFPresenter_MembersInjector.injectListYesNo(instance, getYesNoListProvider.get());
      TitlesFPresenter_MembersInjector.injectListCountType(instance, getCountTypeListProvider.get());
      TitlesFPresenter_MembersInjector.injectTemplates(instance, getTemplateProvider.get());
      return instance;
    }
  }

  /**
   * Matches-base builder; same bindData-then-build contract, throwing IllegalStateException from
   * build without a MatchModel.
   */
  private static final class MatchesBaseComponentBuilder implements MatchesBaseComponent.Builder {
    private final DaggerAppComponent appComponent;

    private MatchModel bindData;

    private MatchesBaseComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void bindData(MatchModel data) {
      this.bindData = Preconditions.checkNotNull(data);
    }

    @Override
    public MatchesBaseComponent build() {
      Preconditions.checkBuilderRequirement(bindData, MatchModel.class);
      return new MatchesBaseComponentImpl(appComponent, new MatchesBaseModule(), bindData);
    }
  }

  /**
   * Provides sport-type and gender lists, both memoized per subcomponent and built from the
   * parent's context.
   */
  private static final class MatchesBaseComponentImpl implements MatchesBaseComponent {
    private final DaggerAppComponent appComponent;

    private final MatchesBaseComponentImpl matchesBaseComponentImpl = this;

    private Provider<List<String>> getTypeSportListProvider;

    private Provider<List<String>> getGenderListProvider;

    private MatchesBaseComponentImpl(DaggerAppComponent appComponent, MatchesBaseModule matchesBaseModuleParam, final MatchModel bindDataParam) {
      this.appComponent = appComponent;
      initialize(matchesBaseModuleParam, bindDataParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MatchesBaseModule matchesBaseModuleParam,
        final MatchModel bindDataParam) {
      this.getTypeSportListProvider = DoubleCheck.provider(MatchesBaseModule_GetTypeSportListFactory.create(matchesBaseModuleParam, appComponent.provideContextProvider));
      this.getGenderListProvider = DoubleCheck.provider(MatchesBaseModule_GetGenderListFactory.create(matchesBaseModuleParam, appComponent.provideContextProvider));
    }

    @Override
    public void inject(MatchesBaseFPresenter matchesBaseFPresenter) {
      injectMatchesBaseFPresenter(matchesBaseFPresenter);
    }

    /**
     * The gender list provider fills the field set by injectListSex; both lists are created on
     * first injection.
     */
    private MatchesBaseFPresenter injectMatchesBaseFPresenter(MatchesBaseFPresenter instance) {
      MatchesBaseFPresenter_MembersInjector.injectListTypeSport(instance, getTypeSportListProvider.get());
      MatchesBaseFPresenter_MembersInjector.injectListSex(instance, getGenderListProvider.get());
      return instance;
    }
  }

  /**
   * Recording-video builder; requires a non-null MatchModel before build, otherwise
   * IllegalStateException.
   */
  private static final class RecordingVideoComponentBuilder implements RecordingVideoComponent.Builder {
    private final DaggerAppComponent appComponent;

    private MatchModel bindData;

    private RecordingVideoComponentBuilder(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void bindData(MatchModel data) {
      this.bindData = Preconditions.checkNotNull(data);
    }

    @Override
    public RecordingVideoComponent build() {
      Preconditions.checkBuilderRequirement(bindData, MatchModel.class);
      return new RecordingVideoComponentImpl(appComponent, new RecordingVideoModule(), bindData);
    }
  }

  /**
   * Scopes match periods and the last upload record to one bound match; both come from the shared
   * DBService and are memoized per instance.
   */
  private static final class RecordingVideoComponentImpl implements RecordingVideoComponent {
    private final DaggerAppComponent appComponent;

    private final RecordingVideoComponentImpl recordingVideoComponentImpl = this;

    private Provider<MatchModel> bindDataProvider;

    private Provider<List<MatchPeriodData>> getMatchPeriodsProvider;

    private Provider<FileVideoUpload> getLastFileVideoUploadProvider;

    private RecordingVideoComponentImpl(DaggerAppComponent appComponent, RecordingVideoModule recordingVideoModuleParam, final MatchModel bindDataParam) {
      this.appComponent = appComponent;
      initialize(recordingVideoModuleParam, bindDataParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RecordingVideoModule recordingVideoModuleParam,
        final MatchModel bindDataParam) {
      // Must be assigned first, because both following factories capture bindDataProvider when
      // they are created.
      this.bindDataProvider = InstanceFactory.create(bindDataParam);
      // Match periods are resolved from DBService for the bound match on the first get() and then
      // reused for this subcomponent's lifetime.
      this.getMatchPeriodsProvider = DoubleCheck.provider(RecordingVideoModule_GetMatchPeriodsFactory.create(recordingVideoModuleParam, appComponent.provideDBServiceProvider, bindDataProvider));
      // The last upload record is likewise fixed at first access, so a presenter injected later
      // from the same subcomponent sees that earlier value.
      this.getLastFileVideoUploadProvider = DoubleCheck.provider(RecordingVideoModule_GetLastFileVideoUploadFactory.create(recordingVideoModuleParam, appComponent.provideDBServiceProvider, bindDataProvider));
    }

    @Override
    public void inject(RecordingVideoFPresenter recordingVideoFPresenter) {
      injectRecordingVideoFPresenter(recordingVideoFPresenter);
    }

    /**
     * Forces both memoized providers on the first injection; separate presenters injected from
     * this instance share the same list and upload object.
     */
    private RecordingVideoFPresenter injectRecordingVideoFPresenter(
        RecordingVideoFPresenter instance) {
      RecordingVideoFPresenter_MembersInjector.injectPeriodDataList(instance, getMatchPeriodsProvider.get());
      RecordingVideoFPresenter_MembersInjector.injectLastFileVideoUpload(instance, getLastFileVideoUploadProvider.get());
      return instance;
    }
  }
}
