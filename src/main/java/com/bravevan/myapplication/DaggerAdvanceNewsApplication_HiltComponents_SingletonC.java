package com.bravevan.myapplication;
import android.content.SharedPreferences;

import com.bravevan.cache.database.AppDatabase;
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource;
import com.bravevan.cache.di.DaosModule_ProvideLocalStoreDataSourceFactory;
import com.bravevan.data.restructure.ads.taboola.TaboolaAdImp;
import com.bravevan.data.restructure.auth.LoginMangerImp;
import com.bravevan.data.restructure.commands.Auth0CheckSubscriberCommand;
import com.bravevan.data.restructure.commands.GetUserInfoCommand;
import com.bravevan.data.restructure.commands.RefreshTokenToken;
import com.bravevan.data.restructure.commands.SaveUserCredentialsCommand;
import com.bravevan.data.restructure.di.AndroidModule_ProvideReadLaterCoroutineScopeFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideSharedPreferencesFactory;
import com.bravevan.data.restructure.di.Auth0Module_ProvideAuth0CheckSubscriberCommandFactory;
import com.bravevan.data.restructure.di.Auth0Module_ProvideAuth0CoroutineScopeFactory;
import com.bravevan.data.restructure.di.Auth0Module_ProvideGetUserInfoCommandFactory;
import com.bravevan.data.restructure.di.Auth0Module_ProvideRefreshTokenTokenFactory;
import com.bravevan.data.restructure.di.Auth0Module_ProvideSaveUserCredentialsCommandFactory;
import com.bravevan.data.restructure.di.MyStorySorterFactory;
import com.bravevan.data.restructure.di.MyStorySorterFactoryImpl;
import com.bravevan.data.restructure.firebase.FirebaseTokenRepositoryImpl;
import com.bravevan.data.restructure.firebase.UserServiceImpl;
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.data.restructure.interest.InterestTrackerImpl;
import com.bravevan.data.restructure.muid.ElrifenProfileIdImp;
import com.bravevan.data.restructure.notification.MyNotificationManagerImp;
import com.bravevan.data.restructure.repository.CaleRepositoryImp;
import com.bravevan.data.restructure.repository.CategoriesRepositoryImp;
import com.bravevan.data.restructure.repository.FeedsRepositoryImp;
import com.bravevan.data.restructure.repository.GiftRepositoryImp;
import com.bravevan.data.restructure.repository.InterestRepositoryImpl;
import com.bravevan.data.restructure.repository.NotificationRepositoryImp;
import com.bravevan.data.restructure.repository.ReadLaterRepositoryImp;
import com.bravevan.data.restructure.repository.SearchRepositoryImp;
import com.bravevan.data.restructure.repository.stories.StoriesRepositoryImp;
import com.bravevan.data.restructure.repository.stories.StoryDetailsRepositoryImp;
import com.bravevan.data.restructure.repository.stories.TopStoriesRepositoryImp;
import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;
import com.bravevan.data.restructure.worker.ArticlesDatabaseSyncWorker_AssistedFactory;
import com.bravevan.data.restructure.worker.ReadItLaterSyncWorker_AssistedFactory;
import com.bravevan.domain.ads.taboola.TaboolaAd;
import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.Analytics;
import com.bravevan.domain.analytics.VelledexAnalyticsProvider;
import com.bravevan.domain.analytics.adapters.ElriFenAnalyticsAdapter;
import com.bravevan.domain.analytics.adapters.FirebaseAnalyticsAdapter;
import com.bravevan.domain.analytics.adapters.GoogleAnalyticsAdapter;
import com.bravevan.domain.analytics.adapters.LotameAdapter;
import com.bravevan.domain.analytics.adapters.VelledexAnalyticsAdapter;
import com.bravevan.domain.analytics.datadog.DataDog;
import com.bravevan.domain.analytics.datadog.NotificationDatadogLogger;
import com.bravevan.domain.auth.LoginManger;
import com.bravevan.domain.firebase.FirebaseTokenRepository;
import com.bravevan.domain.firebase.RemoteConfigService;
import com.bravevan.domain.firebase.user.UserService;
import com.bravevan.domain.interest.InterestTracker;
import com.bravevan.domain.muid.ElrifenProfileId;
import com.bravevan.domain.notification.MyNotificationManager;
import com.bravevan.domain.repository.Auth0Repository;
import com.bravevan.domain.repository.CaleRepository;
import com.bravevan.domain.repository.CategoriesRepository;
import com.bravevan.domain.repository.FeedsRepository;
import com.bravevan.domain.repository.GiftRepository;
import com.bravevan.domain.repository.InterestRepository;
import com.bravevan.domain.repository.NotificationRepository;
import com.bravevan.domain.repository.ReadLaterRepository;
import com.bravevan.domain.repository.SearchRepository;
import com.bravevan.domain.repository.stories.StoriesRepository;
import com.bravevan.domain.repository.stories.StoryDetailsRepository;
import com.bravevan.domain.repository.stories.TopStoriesRepository;
import com.bravevan.domain.usecases.auth.CheckSubscriptionUseCase;
import com.bravevan.domain.usecases.configuration.EnableSubscriptionUseCase;
import com.bravevan.domain.usecases.configuration.GetTermIdUseCase;
import com.bravevan.domain.usecases.configuration.GetTermIdsUseCase;
import com.bravevan.domain.usecases.readLater.CheckReadItLaterUseCase;
import com.bravevan.domain.usecases.readLater.DeleteAllSavedListUseCase;
import com.bravevan.events.NotificationsBus;
import com.bravevan.firebase.campaign.CampaignRepository;
import com.bravevan.firebase.campaign.PromotionManager;
import com.bravevan.firebase.campaign.remote.RemoteCampaignDataSource;
import com.bravevan.firebase.campaign.remote.RemoteCampaignDataSourceImp;
import com.bravevan.firebase.core.FirebaseRepository;
import com.bravevan.firebase.core.commands.CampaignDaysCounterCommand;
import com.bravevan.firebase.core.commands.CampaignStatusCommand;
import com.bravevan.firebase.core.commands.DateOfFirstInstallCommand;
import com.bravevan.firebase.core.commands.DebugRemoveCampaigns;
import com.bravevan.firebase.core.commands.FirebaseDatabaseCommand;
import com.bravevan.firebase.core.commands.FirebaseMobileIdCommand;
import com.bravevan.firebase.core.commands.FirebaseRemoteConfigCommand;
import com.bravevan.firebase.core.commands.FirstInstallCommand;
import com.bravevan.firebase.core.commands.MinArticleViewCommand;
import com.bravevan.firebase.core.commands.SyncProfileWithFirebaseCommand;
import com.bravevan.firebase.core.di.FirebaseModule_ProvideRemoteConfigServiceFactory;
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig;
import com.bravevan.networkcore.datasource.RemoteDataSource;
import com.bravevan.networkcore.datasource.cale.CaleDataSource;
import com.bravevan.networkcore.datasource.cale.CaleDataSourceImp;
import com.bravevan.networkcore.datasource.cale.GiftService;
import com.bravevan.networkcore.datasource.cale.GiftServiceImp;
import com.bravevan.networkcore.datasource.cale.InterestService;
import com.bravevan.networkcore.datasource.cale.InterestServiceImp;
import com.bravevan.networkcore.datasource.categories.RemoteCategoriesDataSource;
import com.bravevan.networkcore.datasource.categories.RemoteCategoriesDataSourceImp;
import com.bravevan.networkcore.datasource.feeds.RemoteFeedsDataSource;
import com.bravevan.networkcore.datasource.feeds.RemoteFeedsDataSourceImp;
import com.bravevan.networkcore.datasource.readitlater.RemoteReadItLaterDataSource;
import com.bravevan.networkcore.datasource.readitlater.RemoteReadItLaterDataSourceImp;
import com.bravevan.networkcore.datasource.stories.RemoteStoriesDataSource;
import com.bravevan.networkcore.datasource.stories.RemoteStoriesDataSourceImp;
import com.bravevan.payment.billing.revenuecat.RevenuecatRepository;
import com.bravevan.payment.billing.revenuecat.RevenuecatRepositoryImp;
import com.bravevan.payment.billing.revenuecat.command.CheckGlobalPianoSubscriberCommand;
import com.bravevan.piano.data.Auth0PianoRepository;
import com.bravevan.piano.data.PianoPurchaseRepository;
import com.bravevan.piano.data.PianoRepository;
import com.bravevan.piano.data.ValidateWithPianoCommand;
import com.bravevan.piano.datasource.RemotePianoPurchaseVerificationDataSource;
import com.bravevan.piano.datasource.RemotePianoPurchaseVerificationDataSourceImp;
import com.bravevan.piano.di.PianoModule_ProvideValidateWithPianoCommandFactory;
import com.bravevan.survey.datasource.SurveySibylServiceDataSource;
import com.bravevan.survey.datasource.SurveySibylServiceDataSourceImp;
import com.bravevan.survey.repository.SurveyRepository;
import com.bravevan.widget.workers.NewsWidgetWorker_AssistedFactory;
import com.bravevan.widget.workers.NewsWithImageWidgetWorker_AssistedFactory;
import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAdvanceNewsApplication_HiltComponents_SingletonC {
  /**
   * Holds no state; the component is reached only through builder(), so this class is never
   * instantiated.
   */
  private DaggerAdvanceNewsApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder, so two builds produce two independent graphs whose
   * providers share nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The builder's only required input is the application context module; every other binding is
   * reached from inside the graph.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null module is rejected here at once rather than surfacing later as a failure deep inside
     * a provider call. Calling this twice keeps only the last module passed.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * build() fails with an exception if applicationContextModule() was never called, so the
     * context must be supplied before any binding can be resolved.
     */
    public com.bravevan.myapplication.AdvanceNewsApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * The singleton component. Bindings held as Provider fields are created lazily through get();
   * bindings built by the private methods below are constructed anew on every call.
   */
  private static final class SingletonCImpl extends AdvanceNewsApplication_HiltComponents.SingletonC {
    /**
     * These provider fields are assigned in initialize(), not in their declarations, so any field
     * read before initialize() finishes is still null.
     */
    private Provider<ArticlesDatabaseSyncWorker_AssistedFactory> articlesDatabaseSyncWorker_AssistedFactoryProvider;
    private Provider<CaleDataSource> bindCaleDataSourceProvider;
    private Provider<GiftService> bindGiftServiceProvider;
    private Provider<MyStorySorterFactory> bindMyStorySorterFactoryProvider;
    private Provider<RemoteCampaignDataSource> bindRemoteCampaignDataSourceProvider;
    private Provider<RemoteCategoriesDataSource> bindRemoteCategoriesDataSourceProvider;
    private Provider<RemoteFeedsDataSource> bindRemoteFeedsDataSourceProvider;
    private Provider<InterestService> bindRemoteInterestServiceDataSourceProvider;
    private Provider<RemoteReadItLaterDataSource> bindRemoteReadItLaterDataSourceProvider;
    private Provider<RemoteStoriesDataSource> bindRemoteStoriesDataSourceProvider;
    private Provider<RevenuecatRepository> bindRevenueRepositoryProvider;
    private Provider<ElrifenProfileIdImp> elrifenProfileIdImpProvider;
    private Provider<CaleDataSourceImp> caleDataSourceImpProvider;
    private Provider<CaleRepositoryImp> caleRepositoryImpProvider;
    private Provider<CategoriesRepositoryImp> categoriesRepositoryImpProvider;
    private Provider<DefaultDispatcherProvider> defaultDispatcherProvider;
    private Provider<FeedsRepositoryImp> feedsRepositoryImpProvider;
    private Provider<FirebaseTokenRepositoryImpl> firebaseTokenRepositoryImplProvider;
    private Provider<GiftRepositoryImp> giftRepositoryImpProvider;
    private Provider<GiftServiceImp> giftServiceImpProvider;
    private Provider<InterestRepositoryImpl> interestRepositoryImplProvider;
    private Provider<InterestServiceImp> interestServiceImpProvider;
    private Provider<InterestTrackerImpl> interestTrackerImplProvider;
    private Provider<LoginMangerImp> loginMangerImpProvider;
    private Provider<MyNotificationManagerImp> myNotificationManagerImpProvider;
    private Provider<MyStorySorterFactoryImpl> myStorySorterFactoryImplProvider;
    private Provider<NewsWidgetWorker_AssistedFactory> newsWidgetWorker_AssistedFactoryProvider;
    private Provider<NewsWithImageWidgetWorker_AssistedFactory> newsWithImageWidgetWorker_AssistedFactoryProvider;
    private Provider<NotificationRepositoryImp> notificationRepositoryImpProvider;
    private Provider<AdvanceRemoteConfig> provideAdvanceRemoteConfigProvider;
    private Provider<Analytics> provideAnalyticsProvider;
    private Provider<AppDatabase> provideAppDatabaseProvider;
    private Provider<Auth0PianoRepository> provideAuth0PianoRepositoryProvider;
    private Provider<Auth0> provideAuth0Provider;
    private Provider<Auth0Repository> provideAuth0RepositoryProvider;
    private Provider<AuthenticationAPIClient> provideAuthenticationAPIClientProvider;
    private Provider<ElriFenAnalyticsAdapter> provideElriFenAnalyticsAdapterProvider;
    private Provider<ElrifenProfileId> provideElrifenProfileIdProvider;
    private Provider<CaleRepository> provideCaleRepositoryProvider;
    private Provider<CampaignDaysCounterCommand> provideCampaignDaysCounterCommandProvider;
    private Provider<CampaignRepository> provideCampaignRepositoryProvider;
    private Provider<CampaignStatusCommand> provideCampaignStatusCommandProvider;
    private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;
    private Provider<DataDog> provideDataDogProvider;
    private Provider<DateOfFirstInstallCommand> provideDateOfFirstInstallCommandProvider;
    private Provider<DebugRemoveCampaigns> provideDebugRemoveCampaignsProvider;
    private Provider<FeedsRepository> provideFeedsRepositoryProvider;
    private Provider<FirebaseAnalyticsAdapter> provideFirebaseAnalyticsAdapterProvider;
    private Provider<FirebaseDatabaseCommand> provideFirebaseDatabaseCommandProvider;
    private Provider<FirebaseMobileIdCommand> provideFirebaseMobileIdCommandProvider;
    private Provider<FirebaseRemoteConfigCommand> provideFirebaseRemoteConfigCommandProvider;
    private Provider<FirebaseRepository> provideFirebaseRepositoryProvider;
    private Provider<FirebaseTokenRepository> provideFirebaseTokenRepositoryProvider;
    private Provider<FirstInstallCommand> provideFirstInstallCommandProvider;
    private Provider<RemoteDataSource> provideGenericDataSourceProvider;
    private Provider<GiftRepository> provideGiftRepositoryProvider;
    private Provider<GoogleAnalyticsAdapter> provideGoogleAnalyticsAdapterProvider;
    private Provider<InterestRepository> provideInterestRepositoryProvider;
    private Provider<HttpClient> provideKtorProvider;
    private Provider<LoginManger> provideLoginManagerProvider;
    private Provider<LotameAdapter> provideLotameAdapterProvider;
    private Provider<MinArticleViewCommand> provideMinArticleViewCommandProvider;
    private Provider<MyNotificationManager> provideMyNotificationManagerProvider;
    private Provider<NotificationDatadogLogger> provideNotificationDatadogLoggerProvider;
    private Provider<NotificationRepository> provideNotificationRepositoryProvider;
    private Provider<NotificationsBus> provideNotificationsBusProvider;
    private Provider<VelledexAnalyticsAdapter> provideVelledexAnalyticsAdapterProvider;
    private Provider<VelledexAnalyticsProvider> provideVelledexAnalyticsProvider;
    private Provider<PianoPurchaseRepository> providePianoPurchaseRepositoryProvider;
    private Provider<PianoRepository> providePianoRepositoryProvider;
    private Provider<ReadLaterRepository> provideReadLaterRepositoryProvider;
    private Provider<RemotePianoPurchaseVerificationDataSource> provideRemotePianoPurchaseVerificationDataSourceProvider;
    private Provider<SearchRepository> provideSearchRepositoryProvider;
    private Provider<StoriesRepository> provideStoriesRepositoryProvider;
    private Provider<StoryDetailsRepository> provideStoryDetailsRepositoryProvider;
    private Provider<SurveyRepository> provideSurveyRepositoryProvider;
    private Provider<SurveySibylServiceDataSource> provideSurveySibylServiceDataSourceProvider;
    private Provider<SyncProfileWithFirebaseCommand> provideSyncProfileWithFirebaseCommandProvider;
    private Provider<TaboolaAd> provideTaboolaAdProvider;
    private Provider<TopStoriesRepository> provideTopStoriesRepositoryProvider;
    private Provider<PromotionManager> provideTrialCampaignManagementProvider;
    private Provider<UserService> provideUserServiceProvider;
    /**
     * This field is typed InterestTracker even though its name matches provideUserServiceProvider;
     * keep the two apart when wiring either one.
     */
    private Provider<InterestTracker> provideUserServiceProvider2;
    private Provider<ReadItLaterSyncWorker_AssistedFactory> readItLaterSyncWorker_AssistedFactoryProvider;
    private Provider<ReadLaterRepositoryImp> readLaterRepositoryImpProvider;
    private Provider<RemoteCampaignDataSourceImp> remoteCampaignDataSourceImpProvider;
    private Provider<RemoteCategoriesDataSourceImp> remoteCategoriesDataSourceImpProvider;
    private Provider<RemoteFeedsDataSourceImp> remoteFeedsDataSourceImpProvider;
    private Provider<RemotePianoPurchaseVerificationDataSourceImp> remotePianoPurchaseVerificationDataSourceImpProvider;
    private Provider<RemoteReadItLaterDataSourceImp> remoteReadItLaterDataSourceImpProvider;
    private Provider<RemoteStoriesDataSourceImp> remoteStoriesDataSourceImpProvider;
    private Provider<RevenuecatRepositoryImp> revenuecatRepositoryImpProvider;
    private Provider<SearchRepositoryImp> searchRepositoryImpProvider;
    private Provider<StoriesRepositoryImp> storiesRepositoryImpProvider;
    private Provider<StoryDetailsRepositoryImp> storyDetailsRepositoryImpProvider;
    private Provider<SurveySibylServiceDataSourceImp> surveySibylServiceDataSourceImpProvider;
    private Provider<TaboolaAdImp> taboolaAdImpProvider;
    private Provider<TopStoriesRepositoryImp> topStoriesRepositoryImpProvider;
    private Provider<UserServiceImpl> userServiceImplProvider;

    /**
     * The context module is kept because several factory methods below resolve the application
     * context from it on every call instead of caching it.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to nested provider and subcomponent code so it can reach sibling
     * bindings through one shared owner.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The module is stored before initialize() runs, so the helper methods that read
     * applicationContextModule are usable while the providers are being set up.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Unscoped: every call goes back through the module factory. How often the same underlying
     * instance is returned depends on that factory, not on this method.
     */
    private SharedPreferences sharedPreferences() {
      return AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new PrefsImpl is built on each call, with a fresh context lookup and preferences lookup.
     * Callers must not rely on two results being the same object.
     */
    private PrefsImpl prefsImpl() {
      return new PrefsImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sharedPreferences());
    }

    /**
     * Reads provideAppDatabaseProvider, so it may only be called after initialize() has assigned
     * that field; otherwise it throws a NullPointerException.
     */
    private LocalStoriesDataSource localStoriesDataSource() {
      return DaosModule_ProvideLocalStoreDataSourceFactory.provideLocalStoreDataSource(provideAppDatabaseProvider.get());
    }

    /**
     * Each call builds a new AffiliateInfo over a new PrefsImpl; any state kept in memory inside
     * one instance is not seen by another.
     */
    private AffiliateInfo affiliateInfo() {
      return new AffiliateInfo(prefsImpl());
    }

    /**
     * Produces a new scope on each call from the shared dispatcher provider. Separate callers get
     * separate scopes, so cancelling one leaves the others running.
     */
    private CoroutineScope readLaterCoroutineScopeCoroutineScope() {
      return AndroidModule_ProvideReadLaterCoroutineScopeFactory.provideReadLaterCoroutineScope(defaultDispatcherProvider.get());
    }

    /**
     * A new use case per call, but the repository comes from the provider, so all instances share
     * whatever scoping that provider applies.
     */
    private CheckReadItLaterUseCase checkReadItLaterUseCase() {
      return new CheckReadItLaterUseCase(provideReadLaterRepositoryProvider.get());
    }

    /**
     * Chains two unscoped helpers: one call builds EnableSubscriptionUseCase, then AffiliateInfo,
     * then PrefsImpl, each new.
     */
    private EnableSubscriptionUseCase enableSubscriptionUseCase() {
      return new EnableSubscriptionUseCase(affiliateInfo());
    }

    /**
     * Built through the Piano module factory around the purchase repository provider; nothing here
     * caches the resulting command.
     */
    private ValidateWithPianoCommand validateWithPianoCommand() {
      return PianoModule_ProvideValidateWithPianoCommandFactory.provideValidateWithPianoCommand(providePianoPurchaseRepositoryProvider.get());
    }

    /**
     * Wraps the AdvanceRemoteConfig provider's instance; each call goes through the module factory
     * again.
     */
    private RemoteConfigService remoteConfigService() {
      return FirebaseModule_ProvideRemoteConfigServiceFactory.provideRemoteConfigService(provideAdvanceRemoteConfigProvider.get());
    }

    /**
     * GetTermIdUseCase and GetTermIdsUseCase below each build their own RemoteConfigService; both
     * draw on the same AdvanceRemoteConfig provider.
     */
    private GetTermIdUseCase getTermIdUseCase() {
      return new GetTermIdUseCase(remoteConfigService());
    }

    private GetTermIdsUseCase getTermIdsUseCase() {
      return new GetTermIdsUseCase(remoteConfigService());
    }

    /**
     * Shares the read-later repository provider with checkReadItLaterUseCase(), so a delete made
     * here is visible there whenever that provider returns a shared instance.
     */
    private DeleteAllSavedListUseCase deleteAllSavedListUseCase() {
      return new DeleteAllSavedListUseCase(provideReadLaterRepositoryProvider.get());
    }

    /**
     * Persists through a newly built PrefsImpl. Readers see the saved values only through the
     * shared SharedPreferences, not through this object.
     */
    private SaveUserCredentialsCommand saveUserCredentialsCommand() {
      return Auth0Module_ProvideSaveUserCredentialsCommandFactory.provideSaveUserCredentialsCommand(prefsImpl());
    }

    /**
     * Combines the Auth0 Piano repository provider with its own new PrefsImpl, separate from the
     * one any other command holds.
     */
    private Auth0CheckSubscriberCommand auth0CheckSubscriberCommand() {
      return Auth0Module_ProvideAuth0CheckSubscriberCommandFactory.provideAuth0CheckSubscriberCommand(provideAuth0PianoRepositoryProvider.get(), prefsImpl());
    }

    /**
     * Shares the AuthenticationAPIClient provider with refreshTokenToken() but gets its own
     * PrefsImpl.
     */
    private GetUserInfoCommand getUserInfoCommand() {
      return Auth0Module_ProvideGetUserInfoCommandFactory.provideGetUserInfoCommand(provideAuthenticationAPIClientProvider.get(), prefsImpl());
    }

    /**
     * Builds two PrefsImpl instances in one call: one passed directly and one inside
     * saveUserCredentialsCommand(). They agree only through the shared preferences they read and
     * write.
     */
    private RefreshTokenToken refreshTokenToken() {
      return Auth0Module_ProvideRefreshTokenTokenFactory.provideRefreshTokenToken(provideAuthenticationAPIClientProvider.get(), prefsImpl(), saveUserCredentialsCommand());
    }

    /**
     * A separate scope factory from the read-later one, even though both use the same dispatcher
     * provider; the two kinds of work are cancelled independently.
     */
    private CoroutineScope auth0CoroutineScopeCoroutineScope() {
      return Auth0Module_ProvideAuth0CoroutineScopeFactory.provideAuth0CoroutineScope(defaultDispatcherProvider.get());
    }

    /**
     * The Auth0 repository comes from its provider; the use case wrapping it is created anew on
     * each call.
     */
    private CheckSubscriptionUseCase checkSubscriptionUseCase() {
      return new CheckSubscriptionUseCase(provideAuth0RepositoryProvider.get());
    }

    /**
     * Subscription checks for this command go through a freshly built CheckSubscriptionUseCase,
     * backed by the same Auth0 repository provider as every other caller.
     */
    private CheckGlobalPianoSubscriberCommand checkGlobalPianoSubscriberCommand() {
      return new CheckGlobalPianoSubscriberCommand(checkSubscriptionUseCase());
    }
  }
}
