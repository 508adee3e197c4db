package com.bravevan.myapplication;

import com.bravevan.cache.database.AppDatabase;
import com.bravevan.data.restructure.auth.LoginMangerImp;
import com.bravevan.data.restructure.di.MyStorySorterFactory;
import com.bravevan.data.restructure.di.MyStorySorterFactoryImpl;
import com.bravevan.data.restructure.firebase.FirebaseTokenRepositoryImpl;
import com.bravevan.data.restructure.interest.InterestTrackerImpl;
import com.bravevan.data.restructure.muid.ElrifenProfileIdImp;
import com.bravevan.data.restructure.notification.MyNotificationManagerImp;
import com.bravevan.data.restructure.repository.CaleRepositoryImp;
import com.bravevan.data.restructure.repository.CategoriesRepositoryImp;
import com.bravevan.data.restructure.repository.FeedsRepositoryImp;
import com.bravevan.data.restructure.repository.GiftRepositoryImp;
import com.bravevan.data.restructure.repository.InterestRepositoryImpl;
import com.bravevan.data.restructure.repository.NotificationRepositoryImp;
import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;
import com.bravevan.data.restructure.worker.ArticlesDatabaseSyncWorker_AssistedFactory;
import com.bravevan.domain.analytics.Analytics;
import com.bravevan.domain.analytics.adapters.ElriFenAnalyticsAdapter;
import com.bravevan.domain.analytics.adapters.FirebaseAnalyticsAdapter;
import com.bravevan.domain.analytics.adapters.GoogleAnalyticsAdapter;
import com.bravevan.domain.analytics.datadog.DataDog;
import com.bravevan.domain.firebase.FirebaseTokenRepository;
import com.bravevan.domain.muid.ElrifenProfileId;
import com.bravevan.domain.repository.Auth0Repository;
import com.bravevan.domain.repository.CaleRepository;
import com.bravevan.domain.repository.CategoriesRepository;
import com.bravevan.domain.repository.FeedsRepository;
import com.bravevan.domain.repository.GiftRepository;
import com.bravevan.firebase.campaign.CampaignRepository;
import com.bravevan.firebase.campaign.remote.RemoteCampaignDataSource;
import com.bravevan.firebase.core.FirebaseRepository;
import com.bravevan.firebase.core.commands.CampaignDaysCounterCommand;
import com.bravevan.firebase.core.commands.CampaignStatusCommand;
import com.bravevan.firebase.core.commands.DateOfFirstInstallCommand;
import com.bravevan.firebase.core.commands.DebugRemoveCampaigns;
import com.bravevan.firebase.core.commands.FirebaseDatabaseCommand;
import com.bravevan.firebase.core.commands.FirebaseMobileIdCommand;
import com.bravevan.firebase.core.commands.FirebaseRemoteConfigCommand;
import com.bravevan.firebase.core.commands.FirstInstallCommand;
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig;
import com.bravevan.networkcore.datasource.RemoteDataSource;
import com.bravevan.networkcore.datasource.cale.CaleDataSource;
import com.bravevan.networkcore.datasource.cale.CaleDataSourceImp;
import com.bravevan.networkcore.datasource.cale.GiftService;
import com.bravevan.networkcore.datasource.cale.GiftServiceImp;
import com.bravevan.networkcore.datasource.cale.InterestService;
import com.bravevan.networkcore.datasource.cale.InterestServiceImp;
import com.bravevan.networkcore.datasource.categories.RemoteCategoriesDataSource;
import com.bravevan.networkcore.datasource.feeds.RemoteFeedsDataSource;
import com.bravevan.networkcore.datasource.readitlater.RemoteReadItLaterDataSource;
import com.bravevan.networkcore.datasource.stories.RemoteStoriesDataSource;
import com.bravevan.payment.billing.revenuecat.RevenuecatRepository;
import com.bravevan.piano.data.Auth0PianoRepository;
import com.bravevan.widget.workers.NewsWidgetWorker_AssistedFactory;
import com.bravevan.widget.workers.NewsWithImageWidgetWorker_AssistedFactory;
import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerAdvanceNewsApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends AdvanceNewsApplication_HiltComponents.SingletonC {
    private Provider<AppDatabase> provideAppDatabaseProvider;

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

    /**
     * Assigns every provider field once, before any injection runs. Each SwitchingProvider gets an
     * integer id that selects which binding it builds, so every id here must stay unique. Reusing
     * an id would make two fields produce the same object type, and leaving a field unassigned
     * would fail at the first lookup. Assignment order follows dependencies, but nothing here
     * calls get(), so no object is built during this method.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // DoubleCheck caches the first instance under a lock, so the database is created at most
      // once for this component, even when first requested from several threads at once.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 2));
      this.provideKtorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideGenericDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteDataSource>(singletonCImpl, 4));
      // The implementation provider is left uncached on purpose. Only the interface-typed field
      // below wraps it in DoubleCheck, so consumers that need the shared instance must go through
      // the bound field rather than this one.
      this.remoteReadItLaterDataSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 3);
      this.bindRemoteReadItLaterDataSourceProvider = DoubleCheck.provider(remoteReadItLaterDataSourceImpProvider);
      this.defaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<DefaultDispatcherProvider>(singletonCImpl, 6));
      // Same pattern as the read-it-later source: the uncached implementation provider is paired
      // with a cached interface provider. Id 1 is a lower number than its dependencies' ids (3, 4,
      // 5, 6), which shows the ids say nothing about creation order.
      this.readLaterRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 1);
      this.provideReadLaterRepositoryProvider = DoubleCheck.provider(readLaterRepositoryImpProvider);
      this.remotePianoPurchaseVerificationDataSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 9);
      this.provideRemotePianoPurchaseVerificationDataSourceProvider = DoubleCheck.provider(remotePianoPurchaseVerificationDataSourceImpProvider);
      this.providePianoPurchaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.providePianoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideAdvanceRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<AdvanceRemoteConfig>(singletonCImpl, 11));
      this.provideAuth0PianoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Auth0PianoRepository>(singletonCImpl, 13));
      this.provideAuth0Provider = DoubleCheck.provider(new SwitchingProvider<Auth0>(singletonCImpl, 15));
      this.provideAuthenticationAPIClientProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationAPIClient>(singletonCImpl, 14));
      this.provideAuth0RepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Auth0Repository>(singletonCImpl, 12));
      this.revenuecatRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 10);
      this.bindRevenueRepositoryProvider = DoubleCheck.provider(revenuecatRepositoryImpProvider);
      this.provideNotificationsBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.loginMangerImpProvider = new SwitchingProvider<>(singletonCImpl, 16);
      this.provideLoginManagerProvider = DoubleCheck.provider(loginMangerImpProvider);
      // User service uses id 0 but is assigned late because it depends on bindings set up above.
      // Lookups only happen at get(), so what matters is that every field is assigned before
      // injection, not the order of the ids.
      this.userServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      this.provideUserServiceProvider = DoubleCheck.provider(userServiceImplProvider);
      this.provideGoogleAnalyticsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<GoogleAnalyticsAdapter>(singletonCImpl, 19));
      this.provideElriFenAnalyticsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<ElriFenAnalyticsAdapter>(singletonCImpl, 20));
      this.myNotificationManagerImpProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.provideMyNotificationManagerProvider = DoubleCheck.provider(myNotificationManagerImpProvider);
      this.provideFirebaseAnalyticsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalyticsAdapter>(singletonCImpl, 21));
      this.provideVelledexAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.provideVelledexAnalyticsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideLotameAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      // Analytics (id 18) is listed after all its adapter providers (19 to 25). Its adapters and
      // DataDog are each cached separately, so analytics and any direct consumer of an adapter
      // share one adapter instance.
      this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(singletonCImpl, 18));
      this.provideDataDogProvider = DoubleCheck.provider(new SwitchingProvider<DataDog>(singletonCImpl, 26));
      // Worker assisted factories use SingleCheck: the instance is cached but without locking.
      // Under a race two factories may be created, and that is acceptable only because a factory
      // holds no per-instance state that callers rely on sharing.
      this.articlesDatabaseSyncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ArticlesDatabaseSyncWorker_AssistedFactory>(singletonCImpl, 27));
      this.remoteStoriesDataSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.bindRemoteStoriesDataSourceProvider = DoubleCheck.provider(remoteStoriesDataSourceImpProvider);
      this.myStorySorterFactoryImplProvider = new SwitchingProvider<>(singletonCImpl, 31);
      this.bindMyStorySorterFactoryProvider = DoubleCheck.provider(myStorySorterFactoryImplProvider);
      this.topStoriesRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 29);
      this.provideTopStoriesRepositoryProvider = DoubleCheck.provider(topStoriesRepositoryImpProvider);
      // The widget worker factories follow the same SingleCheck rule. Making one DoubleCheck would
      // only add locking and would not change which instance callers get afterwards.
      this.newsWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<NewsWidgetWorker_AssistedFactory>(singletonCImpl, 28));
      this.newsWithImageWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<NewsWithImageWidgetWorker_AssistedFactory>(singletonCImpl, 32));
      this.readItLaterSyncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.provideDateOfFirstInstallCommandProvider = DoubleCheck.provider(new SwitchingProvider<DateOfFirstInstallCommand>(singletonCImpl, 36));
      this.provideFirstInstallCommandProvider = DoubleCheck.provider(new SwitchingProvider<FirstInstallCommand>(singletonCImpl, 37));
      this.provideFirebaseMobileIdCommandProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseMobileIdCommand>(singletonCImpl, 38));
      // The Firebase command providers (35 to 39) are all assigned before the repository at id 34,
      // which consumes them.
      this.provideFirebaseDatabaseCommandProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseDatabaseCommand>(singletonCImpl, 35));
      this.provideFirebaseRemoteConfigCommandProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfigCommand>(singletonCImpl, 39));
      this.provideFirebaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRepository>(singletonCImpl, 34));
      this.remoteCampaignDataSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 41);
      this.bindRemoteCampaignDataSourceProvider = DoubleCheck.provider(remoteCampaignDataSourceImpProvider);
      // The campaign repository (id 40) comes after its remote data source (id 41) and after the
      // Firebase commands it may draw on.
      this.provideCampaignRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CampaignRepository>(singletonCImpl, 40));
      this.elrifenProfileIdImpProvider = new SwitchingProvider<>(singletonCImpl, 42);
      this.provideElrifenProfileIdProvider = DoubleCheck.provider(elrifenProfileIdImpProvider);
      this.remoteCategoriesDataSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 44);
      this.bindRemoteCategoriesDataSourceProvider = DoubleCheck.provider(remoteCategoriesDataSourceImpProvider);
      this.categoriesRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 43);
      this.provideCategoriesRepositoryProvider = DoubleCheck.provider(categoriesRepositoryImpProvider);
      this.storiesRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 45);
      this.provideStoriesRepositoryProvider = DoubleCheck.provider(storiesRepositoryImpProvider);
      this.provideSyncProfileWithFirebaseCommandProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.interestServiceImpProvider = new SwitchingProvider<>(singletonCImpl, 48);
      this.bindRemoteInterestServiceDataSourceProvider = DoubleCheck.provider(interestServiceImpProvider);
      this.firebaseTokenRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 47);
      this.provideFirebaseTokenRepositoryProvider = DoubleCheck.provider(firebaseTokenRepositoryImplProvider);
      this.interestRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 49);
      this.provideInterestRepositoryProvider = DoubleCheck.provider(interestRepositoryImplProvider);
      this.interestTrackerImplProvider = new SwitchingProvider<>(singletonCImpl, 50);
      // This field has an odd name but wraps the interest tracker implementation, not the user
      // service at id 0. The two are separate bindings with separate caches.
      this.provideUserServiceProvider2 = DoubleCheck.provider(interestTrackerImplProvider);
      this.storyDetailsRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 51);
      this.provideStoryDetailsRepositoryProvider = DoubleCheck.provider(storyDetailsRepositoryImpProvider);
      this.notificationRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 52);
      this.provideNotificationRepositoryProvider = DoubleCheck.provider(notificationRepositoryImpProvider);
      this.provideCampaignDaysCounterCommandProvider = DoubleCheck.provider(new SwitchingProvider<CampaignDaysCounterCommand>(singletonCImpl, 54));
      this.provideCampaignStatusCommandProvider = DoubleCheck.provider(new SwitchingProvider<CampaignStatusCommand>(singletonCImpl, 55));
      // The trial campaign provider (id 53) is assigned after the day-counter and status commands
      // (54, 55) that feed it.
      this.provideTrialCampaignManagementProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.provideDebugRemoveCampaignsProvider = DoubleCheck.provider(new SwitchingProvider<DebugRemoveCampaigns>(singletonCImpl, 56));
      this.remoteFeedsDataSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 58);
      this.bindRemoteFeedsDataSourceProvider = DoubleCheck.provider(remoteFeedsDataSourceImpProvider);
      this.feedsRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 57);
      this.provideFeedsRepositoryProvider = DoubleCheck.provider(feedsRepositoryImpProvider);
      this.giftServiceImpProvider = new SwitchingProvider<>(singletonCImpl, 60);
      this.bindGiftServiceProvider = DoubleCheck.provider(giftServiceImpProvider);
      this.giftRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 59);
      this.provideGiftRepositoryProvider = DoubleCheck.provider(giftRepositoryImpProvider);
      this.provideNotificationDatadogLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      this.searchRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 62);
      this.provideSearchRepositoryProvider = DoubleCheck.provider(searchRepositoryImpProvider);
      this.caleDataSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 64);
      this.bindCaleDataSourceProvider = DoubleCheck.provider(caleDataSourceImpProvider);
      this.caleRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 63);
      this.provideCaleRepositoryProvider = DoubleCheck.provider(caleRepositoryImpProvider);
      this.taboolaAdImpProvider = new SwitchingProvider<>(singletonCImpl, 65);
      this.provideTaboolaAdProvider = DoubleCheck.provider(taboolaAdImpProvider);
      this.provideMinArticleViewCommandProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      this.surveySibylServiceDataSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 68);
      this.provideSurveySibylServiceDataSourceProvider = DoubleCheck.provider(surveySibylServiceDataSourceImpProvider);
      // The survey repository (id 67) is the last assignment and depends on the survey data source
      // at id 68 set up just above it. Any new binding needs a fresh id and a field assignment in
      // this method.
      this.provideSurveyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
    }

    @Override
    public void injectAdvanceNewsApplication(AdvanceNewsApplication advanceNewsApplication) {
      injectAdvanceNewsApplication2(advanceNewsApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Calling get() on a DoubleCheck provider builds the object on its first use. This means
     * application injection eagerly creates the user service, analytics, DataDog, the Firebase
     * repository and the campaign repository, along with everything they depend on, during
     * application startup. Reordering these lines changes which singleton is constructed first,
     * which matters only if constructors have side effects. prefsImpl(), affiliateInfo() and
     * hiltWorkerFactory() are method calls rather than cached fields, and they are evaluated at
     * this point.
     */
    private AdvanceNewsApplication injectAdvanceNewsApplication2(AdvanceNewsApplication instance) {
      AdvanceNewsApplication_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      AdvanceNewsApplication_MembersInjector.injectPrefs(instance, prefsImpl());
      AdvanceNewsApplication_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      AdvanceNewsApplication_MembersInjector.injectDataDog(instance, provideDataDogProvider.get());
      AdvanceNewsApplication_MembersInjector.injectAffiliateInfo(instance, affiliateInfo());
      // The worker factory is injected into the application so the work manager can build workers
      // through the assisted factories above.
      AdvanceNewsApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      AdvanceNewsApplication_MembersInjector.injectFirebaseRepository(instance, provideFirebaseRepositoryProvider.get());
      AdvanceNewsApplication_MembersInjector.injectCampaignRepository(instance, provideCampaignRepositoryProvider.get());
      return instance;
    }

    /**
     * A single Provider class serves every binding in this component. The id chosen at
     * construction decides which object get() returns. Caching is never done here; it is always
     * added by wrapping this provider in DoubleCheck or SingleCheck.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      // Selects which binding this provider creates.
      private final int id;

      /**
       * Keeps a back-reference to the component so that bindings can reach the other provider
       * fields lazily at lookup time rather than at construction time.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
