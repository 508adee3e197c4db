package com.bravevan.myapplication;

import android.content.Context;
import androidx.work.WorkerParameters;
import com.bravevan.cache.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.bravevan.data.restructure.ads.taboola.TaboolaAdImp;
import com.bravevan.data.restructure.auth.LoginMangerImp;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideAnalyticsFactory;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideElriFenAnalyticsAdapterFactory;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideDataDogFactory;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideFirebaseAnalyticsAdapterFactory;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideGoogleAnalyticsAdapterFactory;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideLotameAdapterFactory;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideNotificationDatadogLoggerFactory;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideVelledexAnalyticsAdapterFactory;
import com.bravevan.data.restructure.di.Auth0Module_ProvideAuth0Factory;
import com.bravevan.data.restructure.di.Auth0Module_ProvideAuth0RepositoryFactory;
import com.bravevan.data.restructure.di.Auth0Module_ProvideAuthenticationAPIClientFactory;
import com.bravevan.data.restructure.di.MyStorySorterFactory;
import com.bravevan.data.restructure.di.MyStorySorterFactoryImpl;
import com.bravevan.data.restructure.firebase.FirebaseTokenRepositoryImpl;
import com.bravevan.data.restructure.firebase.UserServiceImpl;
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
import com.bravevan.data.restructure.sorter.news.NewsPhoneSorter;
import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;
import com.bravevan.data.restructure.worker.ArticlesDatabaseSyncWorker;
import com.bravevan.data.restructure.worker.ArticlesDatabaseSyncWorker_AssistedFactory;
import com.bravevan.data.restructure.worker.ReadItLaterSyncWorker;
import com.bravevan.data.restructure.worker.ReadItLaterSyncWorker_AssistedFactory;
import com.bravevan.di.AdvanceUtilsModule_ProvideNotificationsBusFactory;
import com.bravevan.domain.analytics.VelledexAnalyticsProvider;
import com.bravevan.domain.analytics.adapters.ElriFenAnalyticsAdapter;
import com.bravevan.domain.analytics.adapters.FirebaseAnalyticsAdapter;
import com.bravevan.domain.analytics.adapters.GoogleAnalyticsAdapter;
import com.bravevan.domain.analytics.adapters.LotameAdapter;
import com.bravevan.domain.analytics.adapters.VelledexAnalyticsAdapter;
import com.bravevan.domain.auth.LoginManger;
import com.bravevan.domain.firebase.user.UserService;
import com.bravevan.domain.notification.MyNotificationManager;
import com.bravevan.domain.repository.Auth0Repository;
import com.bravevan.events.NotificationsBus;
import com.bravevan.firebase.campaign.remote.RemoteCampaignDataSource;
import com.bravevan.firebase.campaign.remote.RemoteCampaignDataSourceImp;
import com.bravevan.firebase.core.commands.CampaignDaysCounterCommand;
import com.bravevan.firebase.core.commands.CampaignStatusCommand;
import com.bravevan.firebase.core.commands.DateOfFirstInstallCommand;
import com.bravevan.firebase.core.commands.FirebaseDatabaseCommand;
import com.bravevan.firebase.core.commands.FirebaseMobileIdCommand;
import com.bravevan.firebase.core.commands.FirebaseRemoteConfigCommand;
import com.bravevan.firebase.core.commands.FirstInstallCommand;
import com.bravevan.firebase.core.di.CampaignModule_ProvideCampaignRepositoryFactory;
import com.bravevan.firebase.core.di.CampaignModule_ProvideTrialCampaignManagementFactory;
import com.bravevan.firebase.core.di.FirebaseCommandsModule_ProvideCampaignDaysCounterCommandFactory;
import com.bravevan.firebase.core.di.FirebaseCommandsModule_ProvideCampaignStatusCommandFactory;
import com.bravevan.firebase.core.di.FirebaseCommandsModule_ProvideDateOfFirstInstallCommandFactory;
import com.bravevan.firebase.core.di.FirebaseCommandsModule_ProvideDebugRemoveCampaignsFactory;
import com.bravevan.firebase.core.di.FirebaseCommandsModule_ProvideFirebaseDatabaseCommandFactory;
import com.bravevan.firebase.core.di.FirebaseCommandsModule_ProvideFirebaseMobileIdCommandFactory;
import com.bravevan.firebase.core.di.FirebaseCommandsModule_ProvideFirebaseRemoteConfigCommandFactory;
import com.bravevan.firebase.core.di.FirebaseCommandsModule_ProvideFirstInstallCommandFactory;
import com.bravevan.firebase.core.di.FirebaseCommandsModule_ProvideMinArticleViewCommandFactory;
import com.bravevan.firebase.core.di.FirebaseCommandsModule_ProvideSyncProfileWithFirebaseCommandFactory;
import com.bravevan.firebase.core.di.FirebaseModule_ProvideAdvanceRemoteConfigFactory;
import com.bravevan.firebase.core.di.FirebaseModule_ProvideFirebaseRepositoryFactory;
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
import com.bravevan.networkcore.di.NetworkModule_ProvideGenericDataSourceFactory;
import com.bravevan.networkcore.di.NetworkModule_ProvideKtorFactory;
import com.bravevan.velledex.di.VelledexModule_ProvideVelledexAnalyticsProviderFactory;
import com.bravevan.payment.billing.revenuecat.RevenuecatRepository;
import com.bravevan.payment.billing.revenuecat.RevenuecatRepositoryImp;
import com.bravevan.piano.data.PianoRepository;
import com.bravevan.piano.datasource.RemotePianoPurchaseVerificationDataSource;
import com.bravevan.piano.datasource.RemotePianoPurchaseVerificationDataSourceImp;
import com.bravevan.piano.di.PianoModule_ProvideAuth0PianoRepositoryFactory;
import com.bravevan.piano.di.PianoModule_ProvidePianoPurchaseRepositoryFactory;
import com.bravevan.piano.di.PianoModule_ProvidePianoRepositoryFactory;
import com.bravevan.survey.datasource.SurveySibylServiceDataSource;
import com.bravevan.survey.datasource.SurveySibylServiceDataSourceImp;
import com.bravevan.survey.di.SurveyModule_ProvideSurveyRepositoryFactory;
import com.bravevan.utils.DeviceConfigurationUtilsImpl;
import com.bravevan.widget.workers.NewsWidgetWorker;
import com.bravevan.widget.workers.NewsWidgetWorker_AssistedFactory;
import com.bravevan.widget.workers.NewsWithImageWidgetWorker;
import com.bravevan.widget.workers.NewsWithImageWidgetWorker_AssistedFactory;
import com.auth0.android.Auth0;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

/**
 * Holds the application-wide object graph; every binding below is built from the one application
 * context and the shared helper methods of SingletonCImpl.
 */
public final class DaggerAdvanceNewsApplication_HiltComponents_SingletonC {

    /**
     * Each Provider field is read inside SwitchingProvider.get, so it must be assigned before any
     * binding that depends on it is requested, or the read throws a NullPointerException.
     */
    private static final class SingletonCImpl extends AdvanceNewsApplication_HiltComponents.SingletonC {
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
        private Provider<AdvanceRemoteConfig> provideAdvanceRemoteConfigProvider;
        private Provider<Auth0> provideAuth0Provider;
        private Provider<Auth0Repository> provideAuth0RepositoryProvider;
        private Provider<ElriFenAnalyticsAdapter> provideElriFenAnalyticsAdapterProvider;
        private Provider<CampaignDaysCounterCommand> provideCampaignDaysCounterCommandProvider;
        private Provider<CampaignStatusCommand> provideCampaignStatusCommandProvider;
        private Provider<DateOfFirstInstallCommand> provideDateOfFirstInstallCommandProvider;
        private Provider<FirebaseAnalyticsAdapter> provideFirebaseAnalyticsAdapterProvider;
        private Provider<FirebaseDatabaseCommand> provideFirebaseDatabaseCommandProvider;
        private Provider<FirebaseMobileIdCommand> provideFirebaseMobileIdCommandProvider;
        private Provider<FirebaseRemoteConfigCommand> provideFirebaseRemoteConfigCommandProvider;
        private Provider<FirstInstallCommand> provideFirstInstallCommandProvider;
        private Provider<RemoteDataSource> provideGenericDataSourceProvider;
        private Provider<GoogleAnalyticsAdapter> provideGoogleAnalyticsAdapterProvider;
        private Provider<HttpClient> provideKtorProvider;
        private Provider<LoginManger> provideLoginManagerProvider;
        private Provider<LotameAdapter> provideLotameAdapterProvider;
        private Provider<MyNotificationManager> provideMyNotificationManagerProvider;
        private Provider<NotificationsBus> provideNotificationsBusProvider;
        private Provider<VelledexAnalyticsAdapter> provideVelledexAnalyticsAdapterProvider;
        private Provider<VelledexAnalyticsProvider> provideVelledexAnalyticsProvider;
        private Provider<PianoRepository> providePianoRepositoryProvider;
        private Provider<RemotePianoPurchaseVerificationDataSource> provideRemotePianoPurchaseVerificationDataSourceProvider;
        private Provider<SurveySibylServiceDataSource> provideSurveySibylServiceDataSourceProvider;
        private Provider<UserService> provideUserServiceProvider;
        /**
         * Self-reference handed to every SwitchingProvider so all bindings resolve their
         * dependencies against this same component instance.
         */
        private final SingletonCImpl singletonCImpl = this;
        /**
         * Source of the application Context used by the database, Auth0, analytics, notification,
         * campaign and ad bindings below.
         */
        private final ApplicationContextModule applicationContextModule;

        // Builds each binding of the component by its numeric id.
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * The component whose fields and helper methods each case reads; it is shared, not
             * copied, so every SwitchingProvider sees the same provider fields.
             */
            private final SingletonCImpl singletonCImpl;
            /**
             * Selects which binding this provider builds; it is fixed at construction and must
             * match one of the cases 0 to 68 in get.
             */
            private final int id;

            /**
             * The id is not checked here; an id outside 0 to 68 only fails later, when get is
             * called.
             */
            SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                switch (id) {
                    // UserService pulls in Piano, RevenueCat, login and remote config providers,
                    // so all of those fields must already be set when it is first requested.
                    case 0:
                        return (T) new UserServiceImpl(singletonCImpl.checkReadItLaterUseCase(), singletonCImpl.enableSubscriptionUseCase(), singletonCImpl.prefsImpl(), (PianoRepository) singletonCImpl.providePianoRepositoryProvider.get(), (RevenuecatRepository) singletonCImpl.bindRevenueRepositoryProvider.get(), (LoginManger) singletonCImpl.provideLoginManagerProvider.get(), singletonCImpl.checkGlobalPianoSubscriberCommand(), singletonCImpl.affiliateInfo(), (AdvanceRemoteConfig) singletonCImpl.provideAdvanceRemoteConfigProvider.get(), singletonCImpl.userServiceCoroutineScopeCoroutineScope());
                    case 1:
                        return (T) new ReadLaterRepositoryImp(singletonCImpl.prefsImpl(), singletonCImpl.localStoriesDataSource(), (RemoteReadItLaterDataSource) singletonCImpl.bindRemoteReadItLaterDataSourceProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.readLaterCoroutineScopeCoroutineScope());
                    case 2:
                        // The database is built only from the application context; the context
                        // module supplies it, not the caller.
                        return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 3:
                        // Remote data sources share the one generic data source, which in turn
                        // wraps the Ktor client from case 5.
                        return (T) new RemoteReadItLaterDataSourceImp(singletonCImpl.provideGenericDataSourceProvider.get());
                    case 4:
                        return (T) NetworkModule_ProvideGenericDataSourceFactory.provideGenericDataSource(singletonCImpl.provideKtorProvider.get());
                    case 5:
                        // The HTTP client depends only on affiliate info, so every remote data
                        // source built on it targets the same affiliate.
                        return (T) NetworkModule_ProvideKtorFactory.provideKtor(singletonCImpl.affiliateInfo());
                    case 6:
                        return (T) new DefaultDispatcherProvider();
                    case 7:
                        // Piano repository depends on prefs and a validation command, not on
                        // another provider field, so it can be requested early.
                        return (T) PianoModule_ProvidePianoRepositoryFactory.providePianoRepository(singletonCImpl.prefsImpl(), singletonCImpl.validateWithPianoCommand());
                    case 8:
                        return (T) PianoModule_ProvidePianoPurchaseRepositoryFactory.providePianoPurchaseRepository(singletonCImpl.provideRemotePianoPurchaseVerificationDataSourceProvider.get());
                    case 9:
                        return (T) new RemotePianoPurchaseVerificationDataSourceImp(singletonCImpl.provideGenericDataSourceProvider.get());
                    case 10:
                        // RevenueCat needs the Piano and Auth0 repository providers set first;
                        // Auth0 (case 12) does not depend back on RevenueCat, so there is no cycle
                        // between them.
                        return (T) new RevenuecatRepositoryImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getTermIdUseCase(), singletonCImpl.getTermIdsUseCase(), singletonCImpl.checkGlobalPianoSubscriberCommand(), (PianoRepository) singletonCImpl.providePianoRepositoryProvider.get(), (Auth0Repository) singletonCImpl.provideAuth0RepositoryProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.prefsImpl(), singletonCImpl.remoteConfigService(), singletonCImpl.revenuecatDataCoroutineScopeCoroutineScope());
                    case 11:
                        return (T) FirebaseModule_ProvideAdvanceRemoteConfigFactory.provideAdvanceRemoteConfig();
                    case 12:
                        // The Auth0 repository is built from helper methods plus remote config,
                        // with its own coroutine scope separate from the login manager's.
                        return (T) Auth0Module_ProvideAuth0RepositoryFactory.provideAuth0Repository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.affiliateInfo(), singletonCImpl.prefsImpl(), singletonCImpl.enableSubscriptionUseCase(), singletonCImpl.checkReadItLaterUseCase(), singletonCImpl.deleteAllSavedListUseCase(), singletonCImpl.saveUserCredentialsCommand(), singletonCImpl.auth0CheckSubscriberCommand(), singletonCImpl.getUserInfoCommand(), singletonCImpl.refreshTokenToken(), (AdvanceRemoteConfig) singletonCImpl.provideAdvanceRemoteConfigProvider.get(), singletonCImpl.auth0CoroutineScopeCoroutineScope());
                    case 13:
                        return (T) PianoModule_ProvideAuth0PianoRepositoryFactory.provideAuth0PianoRepository(singletonCImpl.provideRemotePianoPurchaseVerificationDataSourceProvider.get(), singletonCImpl.prefsImpl(), singletonCImpl.affiliateInfo());
                    case 14:
                        // The authentication client reads the Auth0 provider field, so case 15
                        // must be wired before this binding is requested.
                        return (T) Auth0Module_ProvideAuthenticationAPIClientFactory.provideAuthenticationAPIClient((Auth0) singletonCImpl.provideAuth0Provider.get());
                    case 15:
                        return (T) Auth0Module_ProvideAuth0Factory.provideAuth0(singletonCImpl.affiliateInfo());
                    case 16:
                        // Login manager depends on the Auth0 repository and the notifications bus;
                        // UserService (case 0) depends on this login manager in turn.
                        return (T) new LoginMangerImp(singletonCImpl.affiliateInfo(), (Auth0Repository) singletonCImpl.provideAuth0RepositoryProvider.get(), (NotificationsBus) singletonCImpl.provideNotificationsBusProvider.get(), singletonCImpl.loginMangerCoroutineScopeCoroutineScope());
                    case 17:
                        return (T) AdvanceUtilsModule_ProvideNotificationsBusFactory.provideNotificationsBus();
                    case 18:
                        // The combined analytics object needs all five adapter providers set; the
                        // Google and Firebase adapters each also reach UserService.
                        return (T) AnalyticsModule_ProvideAnalyticsFactory.provideAnalytics((GoogleAnalyticsAdapter) singletonCImpl.provideGoogleAnalyticsAdapterProvider.get(), (ElriFenAnalyticsAdapter) singletonCImpl.provideElriFenAnalyticsAdapterProvider.get(), (FirebaseAnalyticsAdapter) singletonCImpl.provideFirebaseAnalyticsAdapterProvider.get(), (VelledexAnalyticsAdapter) singletonCImpl.provideVelledexAnalyticsAdapterProvider.get(), (LotameAdapter) singletonCImpl.provideLotameAdapterProvider.get());
                    case 19:
                        // A new DeviceConfigurationUtilsImpl is created on every call of this case
                        // rather than taken from a provider.
                        return (T) AnalyticsModule_ProvideGoogleAnalyticsAdapterFactory.provideGoogleAnalyticsAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl(), new DeviceConfigurationUtilsImpl(), singletonCImpl.affiliateInfo(), (UserService) singletonCImpl.provideUserServiceProvider.get());
                    case 20:
                        return (T) AnalyticsModule_ProvideElriFenAnalyticsAdapterFactory.provideElriFenAnalyticsAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl());
                    case 21:
                        // Firebase analytics reads UserService and the notification manager
                        // providers, so cases 0 and 22 must be wired first.
                        return (T) AnalyticsModule_ProvideFirebaseAnalyticsAdapterFactory.provideFirebaseAnalyticsAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (AdvanceRemoteConfig) singletonCImpl.provideAdvanceRemoteConfigProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.prefsImpl(), (UserService) singletonCImpl.provideUserServiceProvider.get(), (MyNotificationManager) singletonCImpl.provideMyNotificationManagerProvider.get());
                    case 22:
                        return (T) new MyNotificationManagerImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 23:
                        return (T) AnalyticsModule_ProvideVelledexAnalyticsAdapterFactory.provideVelledexAnalyticsAdapter((VelledexAnalyticsProvider) singletonCImpl.provideVelledexAnalyticsProvider.get());
                    case 24:
                        // Parse.ly provider takes remote config through remoteConfigService(), not
                        // through the AdvanceRemoteConfig provider field.
                        return (T) VelledexModule_ProvideVelledexAnalyticsProviderFactory.provideVelledexAnalyticsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.remoteConfigService(), singletonCImpl.affiliateInfo());
                    case 25:
                        return (T) AnalyticsModule_ProvideLotameAdapterFactory.provideLotameAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.affiliateInfo(), singletonCImpl.prefsImpl(), singletonCImpl.lotameCoroutineScopeCoroutineScope());
                    case 26:
                        return (T) AnalyticsModule_ProvideDataDogFactory.provideDataDog(singletonCImpl.affiliateInfo());
                    case 27:
                        // Returns a factory, not a worker: each create call builds a new sync
                        // worker from the context and parameters that the caller passes in.
                        return (T) new ArticlesDatabaseSyncWorker_AssistedFactory() {
                            @Override
                            public ArticlesDatabaseSyncWorker create(Context appContext, WorkerParameters params) {
                                return new ArticlesDatabaseSyncWorker(appContext, params);
                            }
                        };
                    case 28:
                        return (T) new NewsWidgetWorker_AssistedFactory() {
                            @Override
                            public NewsWidgetWorker create(Context context, WorkerParameters workerParams) {
                                // The widget use case is fetched from the component on each create
                                // call, not once when the factory is made.
                                return new NewsWidgetWorker(context, workerParams, singletonCImpl.fetchTopStoriesForWidgetUseCase());
                            }
                        };
                    case 29:
                        return (T) new TopStoriesRepositoryImp((RemoteStoriesDataSource) singletonCImpl.bindRemoteStoriesDataSourceProvider.get(), singletonCImpl.localStoriesDataSource(), (MyStorySorterFactory) singletonCImpl.bindMyStorySorterFactoryProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.topStoriesCoroutineScopeCoroutineScope());
                    case 30:
                        return (T) new RemoteStoriesDataSourceImp(singletonCImpl.provideGenericDataSourceProvider.get());
                    case 31:
                        // The top-stories sorter comes from a helper method, while a new
                        // NewsPhoneSorter is constructed on each call of this case.
                        return (T) new MyStorySorterFactoryImpl(singletonCImpl.topStoriesPhoneSorter(), new NewsPhoneSorter());
                    case 32:
                        return (T) new NewsWithImageWidgetWorker_AssistedFactory() {
                            @Override
                            public NewsWithImageWidgetWorker create(Context context, WorkerParameters workerParams) {
                                return new NewsWithImageWidgetWorker(context, workerParams, singletonCImpl.fetchTopStoriesForWidgetUseCase());
                            }
                        };
                    case 33:
                        return (T) new ReadItLaterSyncWorker_AssistedFactory() {
                            @Override
                            public ReadItLaterSyncWorker create(Context appContext, WorkerParameters params) {
                                // Each new read-it-later worker gets its use case from the
                                // component when create runs.
                                return new ReadItLaterSyncWorker(appContext, params, singletonCImpl.checkReadItLaterUseCase());
                            }
                        };
                    case 34:
                        // The Firebase repository reads the database command (case 35) and the
                        // remote-config command (case 39), so both must be wired first.
                        return (T) FirebaseModule_ProvideFirebaseRepositoryFactory.provideFirebaseRepository((FirebaseDatabaseCommand) singletonCImpl.provideFirebaseDatabaseCommandProvider.get(), (FirebaseRemoteConfigCommand) singletonCImpl.provideFirebaseRemoteConfigCommandProvider.get());
                    case 35:
                        // The database command needs the first-install date, first-install and
                        // mobile-id commands, so cases 36 to 38 must be wired before it.
                        return (T) FirebaseCommandsModule_ProvideFirebaseDatabaseCommandFactory.provideFirebaseDatabaseCommand(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (DateOfFirstInstallCommand) singletonCImpl.provideDateOfFirstInstallCommandProvider.get(), (FirstInstallCommand) singletonCImpl.provideFirstInstallCommandProvider.get(), (FirebaseMobileIdCommand) singletonCImpl.provideFirebaseMobileIdCommandProvider.get());
                    case 36:
                        return (T) FirebaseCommandsModule_ProvideDateOfFirstInstallCommandFactory.provideDateOfFirstInstallCommand(singletonCImpl.prefsImpl());
                    case 37:
                        return (T) FirebaseCommandsModule_ProvideFirstInstallCommandFactory.provideFirstInstallCommand(singletonCImpl.prefsImpl(), singletonCImpl.affiliateInfo());
                    case 38:
                        return (T) FirebaseCommandsModule_ProvideFirebaseMobileIdCommandFactory.provideFirebaseMobileIdCommand(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl());
                    case 39:
                        return (T) FirebaseCommandsModule_ProvideFirebaseRemoteConfigCommandFactory.provideFirebaseRemoteConfigCommand((AdvanceRemoteConfig) singletonCImpl.provideAdvanceRemoteConfigProvider.get());
                    case 40:
                        // The campaign repository uses the campaign coroutine scope, which case 53
                        // also uses.
                        return (T) CampaignModule_ProvideCampaignRepositoryFactory.provideCampaignRepository(singletonCImpl.localCampaignDataSource(), (RemoteCampaignDataSource) singletonCImpl.bindRemoteCampaignDataSourceProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.networkUtils(), singletonCImpl.prefsImpl(), singletonCImpl.campaignCoroutineScopeCoroutineScope());
                    case 41:
                        // Campaign data comes straight from the Ktor client, without going through
                        // the generic data source.
                        return (T) new RemoteCampaignDataSourceImp(singletonCImpl.provideKtorProvider.get());
                    case 42:
                        return (T) new ElrifenProfileIdImp();
                    case 43:
                        return (T) new CategoriesRepositoryImp(singletonCImpl.localCategoriesDataSource(), (RemoteCategoriesDataSource) singletonCImpl.bindRemoteCategoriesDataSourceProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.categoriesCoroutineScopeCoroutineScope());
                    case 44:
                        return (T) new RemoteCategoriesDataSourceImp(singletonCImpl.provideGenericDataSourceProvider.get());
                    case 45:
                        return (T) new StoriesRepositoryImp((RemoteStoriesDataSource) singletonCImpl.bindRemoteStoriesDataSourceProvider.get(), singletonCImpl.localStoriesDataSource(), singletonCImpl.affiliateInfo(), singletonCImpl.storiesCoroutineScopeCoroutineScope());
                    case 46:
                        return (T) FirebaseCommandsModule_ProvideSyncProfileWithFirebaseCommandFactory.provideSyncProfileWithFirebaseCommand(singletonCImpl.prefsImpl(), singletonCImpl.affiliateInfo());
                    case 47:
                        // Token repository needs the interest service (case 48) and UserService
                        // (case 0) wired.
                        return (T) new FirebaseTokenRepositoryImpl(singletonCImpl.prefsImpl(), singletonCImpl.affiliateInfo(), (InterestService) singletonCImpl.bindRemoteInterestServiceDataSourceProvider.get(), singletonCImpl.firebaseCoroutineScopeCoroutineScope(), (UserService) singletonCImpl.provideUserServiceProvider.get());
                    case 48:
                        return (T) new InterestServiceImp(singletonCImpl.provideGenericDataSourceProvider.get());
                    case 49:
                        return (T) new InterestRepositoryImpl(singletonCImpl.affiliateInfo(), singletonCImpl.prefsImpl(), (InterestService) singletonCImpl.bindRemoteInterestServiceDataSourceProvider.get());
                    case 50:
                        return (T) new InterestTrackerImpl(singletonCImpl.localStoriesDataSource(), singletonCImpl.remoteConfigService(), singletonCImpl.prefsImpl());
                    case 51:
                        return (T) new StoryDetailsRepositoryImp((RemoteStoriesDataSource) singletonCImpl.bindRemoteStoriesDataSourceProvider.get(), singletonCImpl.localStoriesDataSource(), singletonCImpl.affiliateInfo(), singletonCImpl.storyDetailsCoroutineScopeCoroutineScope());
                    case 52:
                        return (T) new NotificationRepositoryImp();
                    case 53:
                        // Trial campaign management needs the days-counter and status command
                        // providers (cases 54 and 55).
                        return (T) CampaignModule_ProvideTrialCampaignManagementFactory.provideTrialCampaignManagement((CampaignDaysCounterCommand) singletonCImpl.provideCampaignDaysCounterCommandProvider.get(), (CampaignStatusCommand) singletonCImpl.provideCampaignStatusCommandProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl(), singletonCImpl.campaignCoroutineScopeCoroutineScope(), (AdvanceRemoteConfig) singletonCImpl.provideAdvanceRemoteConfigProvider.get());
                    case 54:
                        return (T) FirebaseCommandsModule_ProvideCampaignDaysCounterCommandFactory.provideCampaignDaysCounterCommand(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl());
                    case 55:
                        return (T) FirebaseCommandsModule_ProvideCampaignStatusCommandFactory.provideCampaignStatusCommand(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl());
                    case 56:
                        return (T) FirebaseCommandsModule_ProvideDebugRemoveCampaignsFactory.provideDebugRemoveCampaigns(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                    case 57:
                        // Feeds resolve their affiliate URL through a use case as well as through
                        // affiliate info.
                        return (T) new FeedsRepositoryImp(singletonCImpl.localStoriesDataSource(), (RemoteFeedsDataSource) singletonCImpl.bindRemoteFeedsDataSourceProvider.get(), singletonCImpl.getAffiliateUrlUseCase(), singletonCImpl.affiliateInfo(), singletonCImpl.feedsCoroutineScopeCoroutineScope());
                    case 58:
                        return (T) new RemoteFeedsDataSourceImp(singletonCImpl.provideGenericDataSourceProvider.get());
                    case 59:
                        return (T) new GiftRepositoryImp((GiftService) singletonCImpl.bindGiftServiceProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.prefsImpl());
                    case 60:
                        return (T) new GiftServiceImp(singletonCImpl.provideGenericDataSourceProvider.get());
                    case 61:
                        return (T) AnalyticsModule_ProvideNotificationDatadogLoggerFactory.provideNotificationDatadogLogger();
                    case 62:
                        return (T) new SearchRepositoryImp(singletonCImpl.localStoriesDataSource(), singletonCImpl.affiliateInfo());
                    case 63:
                        return (T) new CaleRepositoryImp((CaleDataSource) singletonCImpl.bindCaleDataSourceProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.prefsImpl());
                    case 64:
                        return (T) new CaleDataSourceImp(singletonCImpl.provideGenericDataSourceProvider.get());
                    case 65:
                        return (T) new TaboolaAdImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl(), singletonCImpl.affiliateInfo());
                    case 66:
                        return (T) FirebaseCommandsModule_ProvideMinArticleViewCommandFactory.provideMinArticleViewCommand(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl());
                    case 67:
                        // Survey repository reads the survey data source field, which case 68
                        // builds on the generic data source.
                        return (T) SurveyModule_ProvideSurveyRepositoryFactory.provideSurveyRepository(singletonCImpl.provideSurveySibylServiceDataSourceProvider.get(), singletonCImpl.surveyCoroutineScopeCoroutineScope());
                    case 68:
                        return (T) new SurveySibylServiceDataSourceImp(singletonCImpl.provideGenericDataSourceProvider.get());
                    default:
                        // Any id without a case ends here, carrying the bad id in the error.
                        throw new AssertionError(id);
                }
            }
        }
    }
}
