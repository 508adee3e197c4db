/*
 * Builds the application's object graph by hand. Each provider field carries an id, and that id
 * matches a branch of the nested SwitchingProvider, which builds one type by asking the
 * component's other fields and helper methods for its dependencies. The helper methods prefs,
 * helper, databaseAccess, purchaseRepository, readItLaterInteractor, contentLoader and the two
 * scope builders make a new object on every call, and many branches call them.
 * injectAdvanceNewsApplication fills the application: it pulls user service, analytics and
 * tracking, registers four worker factories under their class names, assigns the repositories and
 * last wires an AppLifecycleTracker.
 */
package app.di

import account.AuthTokenRefresher
import app.auth.CheckSubscriberCommand
import app.auth.CredentialsStore
import actions.IndexedFunction
import ads.AdLoader
import analytics.ElriFenAnalyticsAdapter
import analytics.ConfiguredAnalyticsAdapter
import analytics.FirebaseAnalyticsAdapter
import app.analytics3.LotameAdapter
import analytics.VelledexAnalyticsAdapter
import app.analytics2.CompositeAnalytics
import analyticsmanager.ParselyAnalyticsProvider
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import api.ApiService
import auth0.Auth0Client
import authentication.AuthenticationApiClient
import billing.PurchaseRepository
import elrifen.InitializeElriFenKeyUseCase
import builders.ActivityRetainedBuilder
import cache.CacheStore
import app.cache.datasource.TopStoriesTrackOutput
import cacheimpl.InMemoryCacheStore
import app.cale.datasource.AccountDataSource
import caledata.CaleDataSource
import caledata.InterestDataSource
import caledata.RemoteAccountDataSource
import caledata.RemoteCaleDataSource
import caledata.RemoteInterestDataSource
import callbacks.IndexedAction
import campaign.CampaignManager
import campaign.CampaignRepository
import campaignremote.KtorRemoteCampaignDataSource
import campaignremote.RemoteCampaignDataSource
import app.networkcore.categories.CategoriesDataSource
import app.networkcore.categories.RemoteCategoriesDataSourceImp
import com.bravevan.cache.database.AppDatabase
import com.bravevan.cache.database.AppDatabase2
import com.bravevan.data.restructure.worker.ArticlesDatabaseSyncWorker
import com.bravevan.data.restructure.worker.ReadItLaterSyncWorker
import com.bravevan.myapplication.AdvanceNewsApplication
import com.bravevan.widget.workers.NewsWidgetWorker
import com.bravevan.widget.workers.NewsWithImageWidgetWorker
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import app.firebase.support.ArticleViewsTask
import commands.CampaignDaysCounterCommand
import commands.CampaignStatusCommand
import app.firebase.support.ContextHolder
import commands.DateOfFirstInstallCommand
import commands.FirebaseDatabaseCommand
import commands.FirebaseMobileIdCommand
import commands.FirebaseRemoteConfigCommand
import commands.FirstInstallCommand
import app.firebase.support.SettingsHolder
import config.ClientConfigBlock
import config.JsonConfigBlock
import config.JsonSettingsBlock
import contexts.ContextChain
import coroutines.AppScope
import coroutines.ContentLoader
import coroutines.DefaultDispatcher
import coroutines.Scopes
import dispatching.DefaultDispatcherProvider
import engines.EngineFactory
import app.events.NotificationsBus
import feeds.FeedsDataSource
import feeds.RemoteFeedsDataSourceImp
import firebase.FirebaseRepository
import guards.EntryChecks
import helpers.AppHelper
import holders.DatabaseAccess
import http.KtorClient
import http.KtorClients
import inject.CachedProvider
import inject.Provider
import inject.ProvisionChecks
import inject.SingleCachedProvider
import interests.InterestsManager
import jobs.Jobs
import kotlinx.serialization.json.Json
import lifecycle2.AppLifecycleTracker
import loading.ContentFetcher
import loading.RemoteConfigReader
import locks.DatabaseLock
import login.LoginManager
import auth.LoginManagerImp
import mappers.FeedMapper
import mapping.HelperAdapter
import app.nimbus.NimbusAdLoader
import nimbussetup.NimbusInitializer
import notifications.AppNotificationManager
import app.notify.NotificationStatusChecker
import analytics.VelledexTracker
import piano.PianoPurchaseRepository
import piano.PianoPurchaseUseCase
import piano.PianoRepository
import app.preferences.SharedPrefsStore
import providers.ProviderFactory
import purchase.PurchaseHandlers
import purchase.PurchaseManager
import purchase.PurchaseManagerImpl
import purchasesource.Auth0PurchaseSource
import readitlater.ReadItLaterInteractor
import app.readitlater.data.ReadItLaterDataSource
import readitlatersource.RemoteReadItLaterDataSource
import remoteconfig.AdvanceRemoteConfig
import repository.AccountRepository
import repository.Auth0Repository
import repository.CaleRepository
import repository.CategoriesRepository
import repository.FeedsRepository
import repository.IdExtractor
import repository.InterestRepository
import repository.ReadItLaterRepository
import repository.SearchRepository
import repositoryimpl.AccountRepositoryImpl
import app.data.repository.ArticleIdExtractor
import app.data.repository.Auth0RepositoryImp
import app.data.repository.CaleRepositoryImpl
import app.data.repository.CategoriesRepositoryImpl
import app.data.repository.FeedsRepositoryImpl
import app.data.repository.InterestRepositoryImpl
import app.data.repository.ReadItLaterRepositoryImp
import app.data.repository.SearchRepositoryImp
import app.stories.TopStoriesRepositoryImp
import scheduling.WorkScheduler
import scopes.ScopeImpl
import app.api.SectionRepository
import sectionsimpl.SectionRepositoryImpl
import services.ServiceBuilder
import signin.SignInCommand
import state.UserStateChecker
import stories.StoriesDataSource
import app.stories2.StoriesRemoteRepository
import app.stories.StoriesRepositoryImp
import app.stories.StoryDetailsRepositoryImp
import storiesimpl.WidgetStoriesRepositoryImpl
import storyrepository.StoriesRepository
import storyrepository.StoryDetailsRepository
import storyrepository.WidgetStoriesRepository
import subscriber.SubscriberPrefs
import subscription.SubscriptionOfferHandler
import subscription.SubscriptionScopeHandler
import subscription.SubscriptionValidationHandler
import app.subscription.SubscriptionValidator
import subscriptionconfig.SubscriptionConfig
import subscriptionsetup.SubscriptionInitializer
import subscriptionsetup.SubscriptionServices
import survey.RemoteSurveySibylServiceDataSource
import survey.SurveySibylServiceDataSource
import surveyrepo.SurveyRepository
import taboola.TaboolaUnitProvider
import app.ads.taboola.TaboolaClassicUnitLoader
import topstories.RemoteTopStoriesDataSource
import topstories.TopStoriesDataSource
import tracking.TrackingSetup
import tracking.TrackingState
import ui.CustomTabsWrapper
import ui.ResourceStyle
import user.UserService
import userimpl.InterestsManagerImpl
import app.firebase.UserServiceImpl
import app.source.TopStoriesHolder
import work.AppWorkerFactory
import work.ChildWorkerFactory

/**
 * contextHolder.value is cast to BaseApplication in every branch that needs a context, so it must
 * hold that application object or those branches throw ClassCastException.
 */
class AppComponent(
    val contextHolder: DatabaseAccess,
) : ApplicationComponent() {
    /**
     * Alias of this, handed to the activity-retained and service builders so that they resolve
     * through the same provider fields.
     */
    val appComponent: AppComponent = this

    /**
     * Each provider's id matches the SwitchingProvider branch that builds its type; for example,
     * id 2 builds AppDatabase2 under DatabaseLock and id 5 builds the Ktor client. Ids are not in
     * declaration order, so a new binding needs both a field and a branch with an unused id.
     */
    val appDatabase2Provider: Provider<AppDatabase2> = ProviderFactory.create(this, 2)
    val ktorClientProvider: Provider<KtorClient> = ProviderFactory.create(this, 5)
    /**
     * ApiService (4) wraps the Ktor client (5). The remote sources for read-it-later, Piano
     * verification, Cale, stories, top stories, categories, interests, feeds, account and surveys
     * are all built on it.
     */
    val apiServiceProvider: Provider<ApiService> = ProviderFactory.create(this, 4)
    /**
     * SwitchingProvider builds nothing when it is constructed; its branch reads the component's
     * fields only when get() runs.
     */
    val readItLaterDataSourceProvider: Provider<ReadItLaterDataSource> =
        CachedProvider.of(SwitchingProvider<ReadItLaterDataSource>(this, 3))
    val jsonProvider: Provider<Json> = ProviderFactory.create(this, 6)
    /**
     * Each inline scope and both scope helpers call dispatcher() on the object this provider
     * returns.
     */
    val dispatchersProvider: Provider<DefaultDispatcherProvider> = ProviderFactory.create(this, 7)
    /**
     * Branch 1 builds the read-it-later repository from prefs, a DatabaseAccess over AppDatabase2,
     * the remote source (3), the shared Json and a fresh scope. readItLaterInteractor() wraps
     * whatever this provider returns.
     */
    val readItLaterRepositoryProvider: Provider<ReadItLaterRepository> =
        CachedProvider.of(SwitchingProvider<ReadItLaterRepository>(this, 1))
    /**
     * Bound to RemotePianoVerificationDataSource by branch 10. PianoPurchaseRepository (9) is
     * built on it, and PianoRepository (8) is built on that.
     */
    val purchaseVerificationDataSourceProvider: Provider<PurchaseVerificationDataSource> =
        CachedProvider.of(SwitchingProvider<PurchaseVerificationDataSource>(this, 10))
    val pianoPurchaseRepositoryProvider: Provider<PianoPurchaseRepository> = ProviderFactory.create(this, 9)
    val pianoRepositoryProvider: Provider<PianoRepository> = ProviderFactory.create(this, 8)
    /**
     * Every advanceRemoteConfig() call goes through this provider. Whether the app sees one
     * AdvanceRemoteConfig or several depends on what ProviderFactory.create returns for id 12.
     */
    val remoteConfigProvider: Provider<AdvanceRemoteConfig> = ProviderFactory.create(this, 12)
    val caleDataSourceProvider: Provider<CaleDataSource> =
        CachedProvider.of(SwitchingProvider<CaleDataSource>(this, 15))
    val caleRepositoryProvider: Provider<CaleRepository> =
        CachedProvider.of(SwitchingProvider<CaleRepository>(this, 14))
    val auth0Provider: Provider<Auth0Client> = ProviderFactory.create(this, 17)
    val authenticationApiClientProvider: Provider<AuthenticationApiClient> = ProviderFactory.create(this, 16)
    /**
     * Branch 13 builds Auth0RepositoryImp. purchaseRepository(), the purchase manager (11), the
     * subscription validator (19) and the login manager (20) all ask this provider for it, so
     * building any of them runs branch 13's provider.
     */
    val auth0RepositoryProvider: Provider<Auth0Repository> = ProviderFactory.create(this, 13)
    /**
     * AppScope (18) is the one scope built without Jobs.newParentJob(), and it does not use
     * dispatchersProvider.
     */
    val appScopeProvider: Provider<AppScope> = ProviderFactory.create(this, 18)
    val subscriptionValidatorProvider: Provider<SubscriptionValidator> = ProviderFactory.create(this, 19)
    /**
     * Branch 11 needs the subscription validator (19), and both of them reach the Auth0
     * repository.
     */
    val purchaseManagerProvider: Provider<PurchaseManager> =
        CachedProvider.of(SwitchingProvider<PurchaseManager>(this, 11))
    val notificationsBusProvider: Provider<NotificationsBus> =
        CachedProvider.of(SwitchingProvider<NotificationsBus>(this, 21))
    /**
     * LoginManagerImp (20) depends on the Auth0 repository and on the notifications bus (21).
     */
    val loginManagerProvider: Provider<LoginManager> =
        CachedProvider.of(SwitchingProvider<LoginManager>(this, 20))
    /**
     * UserService (branch 0) pulls in the purchase manager, login manager, Piano repository and
     * Auth0 repository, so its get() builds most of the account and subscription graph.
     */
    val userServiceProvider: Provider<UserService> =
        CachedProvider.of(SwitchingProvider<UserService>(this, 0))
    val elriFenAnalyticsAdapterProvider: Provider<ElriFenAnalyticsAdapter> =
        CachedProvider.of(SwitchingProvider<ElriFenAnalyticsAdapter>(this, 23))
    val notificationManagerProvider: Provider<AppNotificationManager> =
        CachedProvider.of(SwitchingProvider<AppNotificationManager>(this, 25))
    val firebaseAnalyticsAdapterProvider: Provider<FirebaseAnalyticsAdapter> =
        CachedProvider.of(SwitchingProvider<FirebaseAnalyticsAdapter>(this, 24))
    val velledexAnalyticsProviderProvider: Provider<ParselyAnalyticsProvider> =
        CachedProvider.of(SwitchingProvider<ParselyAnalyticsProvider>(this, 27))
    val velledexAnalyticsAdapterProvider: Provider<VelledexAnalyticsAdapter> =
        CachedProvider.of(SwitchingProvider<VelledexAnalyticsAdapter>(this, 26))
    val lotameAdapterProvider: Provider<LotameAdapter> =
        CachedProvider.of(SwitchingProvider<LotameAdapter>(this, 28))
    /**
     * Getting CompositeAnalytics builds all five adapters. The Firebase adapter (24) needs
     * UserService and the notification manager, so analytics cannot be built without the
     * user-service graph.
     */
    val analyticsProvider: Provider<CompositeAnalytics> =
        CachedProvider.of(SwitchingProvider<CompositeAnalytics>(this, 22))
    val trackingSetupProvider: Provider<TrackingSetup> =
        CachedProvider.of(SwitchingProvider<TrackingSetup>(this, 29))
    /**
     * The four worker-factory providers use SingleCachedProvider rather than CachedProvider. They
     * are typed Any, which matches the untyped array they are placed into during injection.
     */
    val articlesDatabaseSyncWorkerFactoryProvider: Provider<Any> =
        SingleCachedProvider.of(SwitchingProvider<Any>(this, 30))
    val storiesDataSourceProvider: Provider<StoriesDataSource> =
        CachedProvider.of(SwitchingProvider<StoriesDataSource>(this, 33))
    /**
     * Both widget worker factories (31 and 34) call get() on this provider each time they create a
     * worker.
     */
    val widgetStoriesRepositoryProvider: Provider<WidgetStoriesRepository> =
        CachedProvider.of(SwitchingProvider<WidgetStoriesRepository>(this, 32))
    val newsWidgetWorkerFactoryProvider: Provider<Any> =
        SingleCachedProvider.of(SwitchingProvider<Any>(this, 31))
    val newsWithImageWidgetWorkerFactoryProvider: Provider<Any> =
        SingleCachedProvider.of(SwitchingProvider<Any>(this, 34))
    val readItLaterSyncWorkerFactoryProvider: Provider<Any> =
        SingleCachedProvider.of(SwitchingProvider<Any>(this, 35))
    /**
     * The three install and id commands are used only by FirebaseDatabaseCommand (37).
     */
    val dateOfFirstInstallCommandProvider: Provider<DateOfFirstInstallCommand> =
        CachedProvider.of(SwitchingProvider<DateOfFirstInstallCommand>(this, 38))
    val firstInstallCommandProvider: Provider<FirstInstallCommand> =
        CachedProvider.of(SwitchingProvider<FirstInstallCommand>(this, 39))
    val firebaseMobileIdCommandProvider: Provider<FirebaseMobileIdCommand> =
        CachedProvider.of(SwitchingProvider<FirebaseMobileIdCommand>(this, 40))
    val firebaseDatabaseCommandProvider: Provider<FirebaseDatabaseCommand> = ProviderFactory.create(this, 37)
    val firebaseRemoteConfigCommandProvider: Provider<FirebaseRemoteConfigCommand> =
        ProviderFactory.create(this, 41)
    /**
     * FirebaseRepository (36) combines the database command (37) and the remote-config command
     * (41).
     */
    val firebaseRepositoryProvider: Provider<FirebaseRepository> = ProviderFactory.create(this, 36)
    /**
     * AppDatabase (file "advance") is a separate Room database from AppDatabase2 ("advance2").
     * Campaigns and categories take their DAOs from this one, while stories, search, widgets and
     * read-it-later use AppDatabase2.
     */
    val appDatabaseProvider: Provider<AppDatabase> = ProviderFactory.create(this, 43)
    val remoteCampaignDataSourceProvider: Provider<RemoteCampaignDataSource> =
        CachedProvider.of(SwitchingProvider<RemoteCampaignDataSource>(this, 44))
    /**
     * CampaignRepository (42) is requested twice during injection: once for the application and
     * once for the lifecycle tracker.
     */
    val campaignRepositoryProvider: Provider<CampaignRepository> = ProviderFactory.create(this, 42)
    val topStoriesDataSourceProvider: Provider<TopStoriesDataSource> =
        CachedProvider.of(SwitchingProvider<TopStoriesDataSource>(this, 46))
    /**
     * Typed as the concrete TopStoriesRepositoryImp. The search repository (68) receives it, and
     * the application stores it as cacheRepository.
     */
    val topStoriesRepositoryProvider: Provider<TopStoriesRepositoryImp> = ProviderFactory.create(this, 45)
    /**
     * AdLoader (47) is the only binding that calls contentLoader().
     */
    val adLoaderProvider: Provider<AdLoader> =
        CachedProvider.of(SwitchingProvider<AdLoader>(this, 47))
    /**
     * Bound to InMemoryCacheStore (48), which takes no dependencies.
     */
    val cacheStoreProvider: Provider<CacheStore> =
        CachedProvider.of(SwitchingProvider<CacheStore>(this, 48))
    val categoriesDataSourceProvider: Provider<CategoriesDataSource> =
        CachedProvider.of(SwitchingProvider<CategoriesDataSource>(this, 50))
    val categoriesRepositoryProvider: Provider<CategoriesRepository> =
        CachedProvider.of(SwitchingProvider<CategoriesRepository>(this, 49))
    val storiesRepositoryProvider: Provider<StoriesRepository> =
        CachedProvider.of(SwitchingProvider<StoriesRepository>(this, 51))
    val settingsHolderProvider: Provider<SettingsHolder> = ProviderFactory.create(this, 52)
    val interestDataSourceProvider: Provider<InterestDataSource> =
        CachedProvider.of(SwitchingProvider<InterestDataSource>(this, 54))
    /**
     * InterestsManager (53) pulls in UserService as well.
     */
    val interestsManagerProvider: Provider<InterestsManager> =
        CachedProvider.of(SwitchingProvider<InterestsManager>(this, 53))
    val interestRepositoryProvider: Provider<InterestRepository> =
        CachedProvider.of(SwitchingProvider<InterestRepository>(this, 55))
    val sectionRepositoryProvider: Provider<SectionRepository> =
        CachedProvider.of(SwitchingProvider<SectionRepository>(this, 56))
    val storyDetailsRepositoryProvider: Provider<StoryDetailsRepository> =
        CachedProvider.of(SwitchingProvider<StoryDetailsRepository>(this, 57))
    /**
     * Bound to ArticleIdExtractor (58), which takes no arguments.
     */
    val idExtractorProvider: Provider<IdExtractor> =
        CachedProvider.of(SwitchingProvider<IdExtractor>(this, 58))
    val campaignDaysCounterCommandProvider: Provider<CampaignDaysCounterCommand> =
        ProviderFactory.create(this, 60)
    val campaignStatusCommandProvider: Provider<CampaignStatusCommand> = ProviderFactory.create(this, 61)
    /**
     * CampaignManager (59) combines the days-counter (60) and status (61) commands with a scope
     * from campaignScope().
     */
    val campaignManagerProvider: Provider<CampaignManager> = ProviderFactory.create(this, 59)
    /**
     * Named contextCommandProvider, but it is bound to ContextHolder (62), which is built from the
     * application alone.
     */
    val contextCommandProvider: Provider<ContextHolder> = ProviderFactory.create(this, 62)
    val feedsDataSourceProvider: Provider<FeedsDataSource> =
        CachedProvider.of(SwitchingProvider<FeedsDataSource>(this, 64))
    val feedsRepositoryProvider: Provider<FeedsRepository> =
        CachedProvider.of(SwitchingProvider<FeedsRepository>(this, 63))
    val accountDataSourceProvider: Provider<AccountDataSource> =
        CachedProvider.of(SwitchingProvider<AccountDataSource>(this, 66))
    val accountRepositoryProvider: Provider<AccountRepository> =
        CachedProvider.of(SwitchingProvider<AccountRepository>(this, 65))
    /**
     * TrackingState (67) is constructed with no arguments.
     */
    val trackingStateProvider: Provider<TrackingState> = ProviderFactory.create(this, 67)
    val searchRepositoryProvider: Provider<SearchRepository> =
        CachedProvider.of(SwitchingProvider<SearchRepository>(this, 68))
    val taboolaUnitProviderProvider: Provider<TaboolaUnitProvider> =
        CachedProvider.of(SwitchingProvider<TaboolaUnitProvider>(this, 69))
    val articleViewsTaskProvider: Provider<ArticleViewsTask> =
        CachedProvider.of(SwitchingProvider<ArticleViewsTask>(this, 70))
    val surveyDataSourceProvider: Provider<SurveySibylServiceDataSource> =
        CachedProvider.of(SwitchingProvider<SurveySibylServiceDataSource>(this, 72))
    /**
     * SurveyRepository (71) is built on the survey data source (72), which in turn is built on
     * ApiService.
     */
    val surveyRepositoryProvider: Provider<SurveyRepository> =
        CachedProvider.of(SwitchingProvider<SurveyRepository>(this, 71))

    /**
     * Returns a new builder on each call, holding this component so that activity-retained objects
     * resolve through the same providers.
     */
    override fun activityRetainedComponentBuilder(): ActivityRetainedBuilder = ActivityRetainedBuilder(appComponent, 5)

    /**
     * Fills the application in a fixed order: user service, prefs, analytics, tracking, the key
     * use case and the helper come first, then the worker map. Repositories and remote config
     * follow, and last comes an AppLifecycleTracker whose campaignRepository is set after it is
     * constructed.
     */
    override fun injectAdvanceNewsApplication(application: AdvanceNewsApplication) {
        application.userService = userServiceProvider.get()
        application.prefs = prefs()
        application.analytics = analyticsProvider.get()
        application.trackingSetup = trackingSetupProvider.get()
        // Constructed directly rather than through a provider, so each injection gets a new
        // instance.
        application.initializeElriFenKeyUseCase = InitializeElriFenKeyUseCase()
        application.affiliateInfo = helper()
        advanceRemoteConfig()
        // Worker class names alternate with the factories that create them.
        val workerFactories = arrayOfNulls<Any>(8)
        workerFactories[0] = "com.bravevan.data.restructure.worker.ArticlesDatabaseSyncWorker"
        workerFactories[1] = articlesDatabaseSyncWorkerFactoryProvider
        workerFactories[2] = "com.bravevan.widget.workers.NewsWidgetWorker"
        workerFactories[3] = newsWidgetWorkerFactoryProvider
        workerFactories[4] = "com.bravevan.widget.workers.NewsWithImageWidgetWorker"
        workerFactories[5] = newsWithImageWidgetWorkerFactoryProvider
        workerFactories[6] = "com.bravevan.data.restructure.worker.ReadItLaterSyncWorker"
        workerFactories[7] = readItLaterSyncWorkerFactoryProvider
        // EntryChecks.checkEntry runs on each pair, with the same names and providers as the
        // array, before the map is built.
        EntryChecks.checkEntry(
            "com.bravevan.data.restructure.worker.ArticlesDatabaseSyncWorker",
            articlesDatabaseSyncWorkerFactoryProvider
        )
        EntryChecks.checkEntry("com.bravevan.widget.workers.NewsWidgetWorker", newsWidgetWorkerFactoryProvider)
        EntryChecks.checkEntry(
            "com.bravevan.widget.workers.NewsWithImageWidgetWorker",
            newsWithImageWidgetWorkerFactoryProvider
        )
        EntryChecks.checkEntry(
            "com.bravevan.data.restructure.worker.ReadItLaterSyncWorker",
            readItLaterSyncWorkerFactoryProvider
        )
        // Guava's ImmutableMap.of rejects null keys and values and throws IllegalArgumentException
        // on a duplicate key, so the four names must stay distinct. The !! assertions turn an
        // unfilled slot into a NullPointerException at this line.
        val workerFactoryMap = ImmutableMap.of(workerFactories[0]!!, workerFactories[1]!!, workerFactories[2]!!, workerFactories[3]!!, workerFactories[4]!!, workerFactories[5]!!, workerFactories[6]!!, workerFactories[7]!!)
        // The map's keys are string literals, not derived from the imported worker classes, so
        // renaming or moving a worker class leaves the old name in the map.
        application.workerFactory = AppWorkerFactory(workerFactoryMap)
        application.firebaseRepository = firebaseRepositoryProvider.get()
        application.campaignRepository = campaignRepositoryProvider.get()
        application.cacheRepository = topStoriesRepositoryProvider.get()
        application.advanceRemoteConfig = remoteConfigProvider.get()
        // The tracker gets its own prefs wrapper. prefs() opens the same named preferences file
        // each time, so the tracker and the application see the same stored values.
        val prefs = prefs()
        val remoteConfig = advanceRemoteConfig()
        val appLifecycleTracker = AppLifecycleTracker(prefs, remoteConfig)
        // Assigned after construction rather than passed in. The provider is asked again here, so
        // the tracker and the application share one CampaignRepository only if id 42's provider
        // returns the same object.
        appLifecycleTracker.campaignRepository = campaignRepositoryProvider.get()
        application.appLifecycleTracker = appLifecycleTracker
    }

    /**
     * Returns an empty Guava set, so this component supplies no entry for this flag.
     */
    override fun disableFragmentGetContextFix(): ImmutableSet<Boolean> {
        return ImmutableSet.of()
    }

    /**
     * Returns a new ServiceBuilder on each call, bound to this component.
     */
    override fun serviceComponentBuilder(): ServiceBuilder = ServiceBuilder(appComponent)

    /**
     * Returns a new AppHelper on each call. Branches often call it two or three times, so no two
     * consumers share an AppHelper.
     */
    fun helper(): AppHelper {
        prefs()
        return AppHelper()
    }

    /**
     * Builds a new scope on each call from the provided dispatcher plus a parent job from
     * Jobs.newParentJob(). The campaign repository (42) and the campaign manager (59) each call
     * it, so each gets a scope of its own.
     */
    fun campaignScope(): ScopeImpl {
        val dispatcherProvider = dispatchersProvider.get()
        val dispatcher = dispatcherProvider.dispatcher()
        val parentJob = Jobs.newParentJob()
        return Scopes.create(ContextChain.Element.Defaults.combine(dispatcher, parentJob))
    }

    /**
     * Returns a new PurchaseRepository on each call, over an Auth0PurchaseSource whose repository
     * comes from id 13's provider.
     */
    fun purchaseRepository(): PurchaseRepository =
        PurchaseRepository(Auth0PurchaseSource(auth0RepositoryProvider.get()))

    /**
     * Returns a new interactor on each call; the repository it wraps comes from the CachedProvider
     * for id 1.
     */
    fun readItLaterInteractor(): ReadItLaterInteractor =
        ReadItLaterInteractor(readItLaterRepositoryProvider.get())

    /**
     * Returns a new DatabaseAccess wrapper on each call. The AppDatabase2 inside is shared only as
     * far as id 2's provider shares it.
     */
    fun databaseAccess(): DatabaseAccess {
        val database = appDatabase2Provider.get()
        return DatabaseAccess(database)
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE. Android returns the same SharedPreferences object for a
     * given name within a process, so all the SharedPrefsStore wrappers built by repeated prefs()
     * calls read and write one file.
     */
    fun prefs(): SharedPrefsStore {
        val application = contextHolder.value as BaseApplication
        val sharedPreferences: SharedPreferences = application.getSharedPreferences("com.bravevan.prefs", 0)
        return SharedPrefsStore(application, sharedPreferences)
    }

    /**
     * A pass-through to id 12's provider. Branch 11 calls it four times, and branch 19 three
     * times.
     */
    fun advanceRemoteConfig(): AdvanceRemoteConfig {
        val remoteConfig = remoteConfigProvider.get()
        return remoteConfig
    }

    /**
     * Built the same way as campaignScope(). The top-stories (45) and stories (51) repositories
     * each get a separate scope from their own call.
     */
    fun repositoryScope(): ScopeImpl {
        val dispatcherProvider = dispatchersProvider.get()
        val dispatcher = dispatcherProvider.dispatcher()
        val parentJob = Jobs.newParentJob()
        return Scopes.create(ContextChain.Element.Defaults.combine(dispatcher, parentJob))
    }

    /**
     * Builds a ContentFetcher from the application, a new ResourceStyle, an IndexedAction and a
     * helper, then wraps it in a ContentLoader with its own IndexedFunction and a second helper.
     */
    fun contentLoader(): ContentLoader {
        val application = contextHolder.value as BaseApplication
        application.resources
        val resourceStyle = ResourceStyle()
        val indexedAction = IndexedAction(4)
        val fetcherHelper = helper()
        val contentFetcher = ContentFetcher(application, resourceStyle, indexedAction, fetcherHelper)
        val indexedFunction = IndexedFunction(18)
        val loaderHelper = helper()
        return ContentLoader(application, contentFetcher, indexedFunction, loaderHelper)
    }

    // Builds the binding that belongs to the given id.
    class SwitchingProvider<T>(
        val component0: AppComponent,
        val id: Int
    ) : Provider<T> {
        /**
         * The when yields Any, which is cast to T unchecked. Because of type erasure, a wrong id
         * for a given T does not fail here; it fails with ClassCastException where the caller uses
         * the value. Any id outside 0 to 72 throws AssertionError carrying the id.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T = when (id) {
            // UserServiceImpl gets two separate AppHelpers, one of them inside HelperAdapter, plus
            // a scope of its own. Its purchase manager (11) and login manager (20) each lead back
            // to the Auth0 repository (13).
            0 -> {
                val readItLaterInteractor = component0.readItLaterInteractor()
                val adapterHelper = component0.helper()
                val helperAdapter = HelperAdapter(adapterHelper)
                val prefs = component0.prefs()
                val pianoRepository = component0.pianoRepositoryProvider.get()
                val purchaseManager = component0.purchaseManagerProvider.get()
                val loginManager = component0.loginManagerProvider.get()
                val purchaseRepository = component0.purchaseRepository()
                val helper = component0.helper()
                val remoteConfig = component0.remoteConfigProvider.get()
                val dispatcherProvider = component0.dispatchersProvider.get()
                val dispatcher = dispatcherProvider.dispatcher()
                // This recipe, a new parent job combined with the provided dispatcher, is repeated
                // inline in branches 0, 1, 13, 20, 28, 32, 49, 53, 57 and 63 instead of calling
                // repositoryScope(). A change to how scopes are built must be made in each copy.
                val parentJob = Jobs.newParentJob()
                val scope = Scopes.create(ContextChain.Element.Defaults.combine(dispatcher, parentJob))
                UserServiceImpl(
                    readItLaterInteractor,
                    helperAdapter,
                    prefs,
                    pianoRepository,
                    purchaseManager,
                    loginManager,
                    purchaseRepository,
                    helper,
                    remoteConfig,
                    scope
                )
            }
            1 -> {
                val prefs = component0.prefs()
                // DatabaseAccess wraps AppDatabase2, so read-it-later data is kept in the
                // "advance2" database.
                val databaseAccess = component0.databaseAccess()
                val dataSource = component0.readItLaterDataSourceProvider.get()
                val helper = component0.helper()
                val json = component0.jsonProvider.get()
                val dispatcherProvider = component0.dispatchersProvider.get()
                val dispatcher = dispatcherProvider.dispatcher()
                val parentJob = Jobs.newParentJob()
                val scope = Scopes.create(ContextChain.Element.Defaults.combine(dispatcher, parentJob))
                ReadItLaterRepositoryImp(prefs, databaseAccess, dataSource, helper, json, scope)
            }
            2 -> {
                val context: Context = component0.contextHolder.value as BaseApplication
                // Branches 2 and 43 build under the same DatabaseLock.lock, so the two Room builds
                // never run at the same time. The lock covers building only; whether a later get()
                // builds again depends on the provider from ProviderFactory.
                val database = synchronized(DatabaseLock.lock) {
                    val applicationContext = context.applicationContext
                    val builder = Room.databaseBuilder(applicationContext, AppDatabase2::class.java, "advance2")
                    // When Room finds no migration path between schema versions, it drops and
                    // recreates all tables. On such an upgrade this database's stored stories and
                    // read-it-later rows are lost, and the app does not fail.
                    builder.fallbackToDestructiveMigration()
                    builder.build()
                }
                database
            }
            // Remote read-it-later source over ApiService (4), which wraps the Ktor client (5).
            3 -> {
                val apiService = component0.apiServiceProvider.get()
                RemoteReadItLaterDataSource(apiService)
            }
            4 -> {
                val ktor = component0.ktorClientProvider.get()
                ApiService(ktor)
            }
            5 -> {
                component0.helper()
                // Built from EngineFactory.instance and a ClientConfigBlock. Every
                // ApiService-based source, and the campaign source in branch 44, goes through the
                // provider for this client.
                KtorClients.create(EngineFactory.instance, ClientConfigBlock(0))
            }
            // Shared Json from JsonConfigBlock, used by the read-it-later, widget, top-stories,
            // stories, section, story-details, feeds and search repositories.
            6 -> Json(builderAction = JsonConfigBlock(0))
            7 -> DefaultDispatcherProvider()
            // PianoRepository gets a PianoPurchaseUseCase over the purchase repository from id 9,
            // and that repository is built on id 10's data source.
            8 -> {
                val prefs = component0.prefs()
                val pianoPurchaseRepository = component0.pianoPurchaseRepositoryProvider.get()
                val pianoPurchaseUseCase = PianoPurchaseUseCase(pianoPurchaseRepository)
                PianoRepository(prefs, pianoPurchaseUseCase)
            }
            9 -> {
                val purchaseVerificationDataSource = component0.purchaseVerificationDataSourceProvider.get()
                PianoPurchaseRepository(purchaseVerificationDataSource)
            }
            10 -> {
                val apiService = component0.apiServiceProvider.get()
                RemotePianoVerificationDataSource(apiService)
            }
            // PurchaseManagerImpl receives seven collaborators bundled in PurchaseHandlers.
            // SubscriptionServices, the offer handler, the validator (19) and purchaseRepository()
            // all reach the Auth0 repository, so a change to branch 13 affects purchases in
            // several places.
            11 -> {
                val application = component0.contextHolder.value as BaseApplication
                val configForSubscription = component0.advanceRemoteConfig()
                val subscriptionConfig = SubscriptionConfig(configForSubscription)
                val configForReader = component0.advanceRemoteConfig()
                val remoteConfigReader = RemoteConfigReader(configForReader)
                val helper = component0.helper()
                val prefs = component0.prefs()
                val remoteConfig = component0.advanceRemoteConfig()
                val subscriptionInitializer =
                    SubscriptionInitializer(subscriptionConfig, remoteConfigReader, helper, prefs, remoteConfig)
                val purchaseRepository = component0.purchaseRepository()
                val pianoRepository = component0.pianoRepositoryProvider.get()
                val auth0Repository = component0.auth0RepositoryProvider.get()
                val subscriptionServices = SubscriptionServices(purchaseRepository, pianoRepository, auth0Repository)
                // AppScope is requested three times here: for PurchaseHandlers, for the offer
                // handler and for the scope handler. They share one scope only if id 18's provider
                // returns the same object.
                val scope = component0.appScopeProvider.get()
                val offerAuth0Repository = component0.auth0RepositoryProvider.get()
                val offerRemoteConfig = component0.advanceRemoteConfig()
                val offerScope = component0.appScopeProvider.get()
                val offerHandler = SubscriptionOfferHandler(offerAuth0Repository, offerRemoteConfig, offerScope)
                val handlerScope = component0.appScopeProvider.get()
                val scopeHandler = SubscriptionScopeHandler(handlerScope)
                val subscriptionValidator = component0.subscriptionValidatorProvider.get()
                val validationHandler = SubscriptionValidationHandler(subscriptionValidator)
                val schedulerPrefs = component0.prefs()
                val schedulerHelper = component0.helper()
                // WorkScheduler gets its own prefs wrapper and helper.
                val workScheduler = WorkScheduler(schedulerPrefs, schedulerHelper)
                val purchaseHandlers = PurchaseHandlers(
                    subscriptionInitializer,
                    subscriptionServices,
                    scope,
                    offerHandler,
                    scopeHandler,
                    validationHandler,
                    workScheduler
                )
                PurchaseManagerImpl(application, purchaseHandlers)
            }
            // AdvanceRemoteConfig is constructed with no arguments.
            12 -> AdvanceRemoteConfig()
            // Auth0RepositoryImp needs the read-it-later interactor and repository, the Cale
            // repository (14) for the subscriber check, and the authentication client (16) twice.
            // It also takes seven prefs() wrappers, all over the same preferences file.
            13 -> {
                val application = component0.contextHolder.value as BaseApplication
                val helper = component0.helper()
                val prefs = component0.prefs()
                val adapterHelper = component0.helper()
                val helperAdapter = HelperAdapter(adapterHelper)
                val readItLaterInteractor = component0.readItLaterInteractor()
                val readItLaterRepository = component0.readItLaterRepositoryProvider.get()
                // UserStateChecker is built on the read-it-later repository.
                val userStateChecker = UserStateChecker(readItLaterRepository)
                val credentialsPrefs = component0.prefs()
                val credentialsStore = CredentialsStore(credentialsPrefs)
                val caleRepository = component0.caleRepositoryProvider.get()
                val subscriberCheckPrefs = component0.prefs()
                val subscriberPrefsStore = component0.prefs()
                val subscriberPrefs = SubscriberPrefs(subscriberPrefsStore)
                val checkSubscriberCommand = CheckSubscriberCommand(caleRepository, subscriberCheckPrefs, subscriberPrefs)
                val signInClient = component0.authenticationApiClientProvider.get()
                val signInPrefs = component0.prefs()
                val signInCommand = SignInCommand(signInClient, signInPrefs)
                val refreshClient = component0.authenticationApiClientProvider.get()
                val refreshPrefs = component0.prefs()
                val refreshCredentialsPrefs = component0.prefs()
                // A second CredentialsStore is built for AuthTokenRefresher, separate from the one
                // passed to the repository; both sit on wrappers of the same preferences file.
                val refreshCredentialsStore = CredentialsStore(refreshCredentialsPrefs)
                // SignInCommand and AuthTokenRefresher each get their client from a separate call
                // to id 16's provider.
                val authTokenRefresher = AuthTokenRefresher(refreshClient, refreshPrefs, refreshCredentialsStore)
                val remoteConfig = component0.remoteConfigProvider.get()
                val dispatcherProvider = component0.dispatchersProvider.get()
                val dispatcher = dispatcherProvider.dispatcher()
                val parentJob = Jobs.newParentJob()
                val scope = Scopes.create(ContextChain.Element.Defaults.combine(dispatcher, parentJob))
                Auth0RepositoryImp(
                    application,
                    helper,
                    prefs,
                    helperAdapter,
                    readItLaterInteractor,
                    userStateChecker,
                    credentialsStore,
                    checkSubscriberCommand,
                    signInCommand,
                    authTokenRefresher,
                    remoteConfig,
                    scope
                )
            }
            // Cale repository over the remote Cale source (15), with a helper and prefs.
            14 -> {
                val caleDataSource = component0.caleDataSourceProvider.get()
                val helper = component0.helper()
                val prefs = component0.prefs()
                CaleRepositoryImpl(caleDataSource, helper, prefs)
            }
            15 -> {
                val apiService = component0.apiServiceProvider.get()
                RemoteCaleDataSource(apiService)
            }
            // AuthenticationApiClient wraps the Auth0Client from id 17.
            16 -> {
                val auth0 = component0.auth0Provider.get()
                AuthenticationApiClient(auth0)
            }
            17 -> {
                component0.helper()
                Auth0Client.Factory.create("newsapp.us.auth0.example")
            }
            // No Jobs.newParentJob() is used here. The context comes from
            // ContentFetcher.createContext() combined with DefaultDispatcher.instance, not from
            // the dispatchersProvider used by the other scopes.
            18 -> Scopes.create(ContextChain.Element.Defaults.combine(ContentFetcher.createContext(), DefaultDispatcher.instance))
            // Repeats much of branch 11's wiring: SubscriptionConfig and RemoteConfigReader over
            // remote config, purchaseRepository(), the Piano and Auth0 repositories, and AppScope.
            // Branch 11 consumes this validator through SubscriptionValidationHandler.
            19 -> {
                val configForSubscription = component0.advanceRemoteConfig()
                val subscriptionConfig = SubscriptionConfig(configForSubscription)
                val configForReader = component0.advanceRemoteConfig()
                val remoteConfigReader = RemoteConfigReader(configForReader)
                val purchaseRepository = component0.purchaseRepository()
                val pianoRepository = component0.pianoRepositoryProvider.get()
                val auth0Repository = component0.auth0RepositoryProvider.get()
                val remoteConfig = component0.advanceRemoteConfig()
                val scope = component0.appScopeProvider.get()
                SubscriptionValidator(
                    subscriptionConfig,
                    remoteConfigReader,
                    purchaseRepository,
                    pianoRepository,
                    auth0Repository,
                    remoteConfig,
                    scope
                )
            }
            // LoginManagerImp gets a helper, the Auth0 repository, the NotificationsBus from id 21
            // and an inline scope.
            20 -> {
                val helper = component0.helper()
                val auth0Repository = component0.auth0RepositoryProvider.get()
                val notificationsBus = component0.notificationsBusProvider.get()
                val dispatcherProvider = component0.dispatchersProvider.get()
                val dispatcher = dispatcherProvider.dispatcher()
                val parentJob = Jobs.newParentJob()
                val scope = Scopes.create(ContextChain.Element.Defaults.combine(dispatcher, parentJob))
                LoginManagerImp(helper, auth0Repository, notificationsBus, scope)
            }
            // NotificationsBus is constructed with no arguments.
            21 -> NotificationsBus()
            // Adapters are added in a fixed order: ElriFen, Firebase, Parse.ly, configured,
            // Lotame. CompositeAnalytics receives them in that order.
            22 -> {
                val application = component0.contextHolder.value as BaseApplication
                val remoteConfig = component0.advanceRemoteConfig()
                // The configured adapter is built inside this branch, not through a provider, so
                // it exists only within this CompositeAnalytics.
                val configuredAdapter = ConfiguredAnalyticsAdapter(application, remoteConfig)
                val elriFenAnalyticsAdapter = component0.elriFenAnalyticsAdapterProvider.get()
                val firebaseAnalyticsAdapter = component0.firebaseAnalyticsAdapterProvider.get()
                val velledexAnalyticsAdapter = component0.velledexAnalyticsAdapterProvider.get()
                val lotameAdapter = component0.lotameAdapterProvider.get()
                // ArrayList<Any> accepts any object; nothing here checks that each entry is an
                // analytics adapter.
                val list = ArrayList<Any>()
                list.add(elriFenAnalyticsAdapter)
                list.add(firebaseAnalyticsAdapter)
                list.add(velledexAnalyticsAdapter)
                list.add(configuredAdapter)
                list.add(lotameAdapter)
                CompositeAnalytics(list)
            }
            // The ElriFen adapter is built from the application context and one prefs wrapper.
            23 -> {
                val context: Context = component0.contextHolder.value as BaseApplication
                val prefs = component0.prefs()
                val application = context.applicationContext as Application
                ElriFenAnalyticsAdapter(application, prefs)
            }
            // FirebaseAnalyticsAdapter needs UserService (0) and AppNotificationManager (25), so
            // building analytics also builds the user-service graph.
            24 -> {
                val context: Context = component0.contextHolder.value as BaseApplication
                val remoteConfig = component0.remoteConfigProvider.get()
                val helper = component0.helper()
                val prefs = component0.prefs()
                val userService = component0.userServiceProvider.get()
                val notificationManager = component0.notificationManagerProvider.get()
                val application = context.applicationContext as Application
                FirebaseAnalyticsAdapter(application, remoteConfig, helper, prefs, userService, notificationManager)
            }
            // AppNotificationManager is bound to NotificationStatusChecker, which is built from
            // the application alone.
            25 -> {
                val application = component0.contextHolder.value as BaseApplication
                NotificationStatusChecker(application)
            }
            // The Velledex adapter takes the tracker from id 27 plus remote config.
            26 -> {
                val remoteConfig = component0.remoteConfigProvider.get()
                val velledexAnalyticsProvider = component0.velledexAnalyticsProviderProvider.get()
                VelledexAnalyticsAdapter(velledexAnalyticsProvider, remoteConfig)
            }
            // The ParselyAnalyticsProvider binding is a VelledexTracker instance.
            27 -> {
                val application = component0.contextHolder.value as BaseApplication
                val remoteConfig = component0.advanceRemoteConfig()
                val helper = component0.helper()
                VelledexTracker(application, remoteConfig, helper)
            }
            // Lotame gets its own inline scope and a separate Json configured with
            // JsonSettingsBlock, so changes to the shared Json from id 6 do not reach it.
            28 -> {
                val application = component0.contextHolder.value as BaseApplication
                val helper = component0.helper()
                val prefs = component0.prefs()
                val dispatcherProvider = component0.dispatchersProvider.get()
                val dispatcher = dispatcherProvider.dispatcher()
                val parentJob = Jobs.newParentJob()
                val scope = Scopes.create(ContextChain.Element.Defaults.combine(dispatcher, parentJob))
                val json = Json(builderAction = JsonSettingsBlock(1))
                LotameAdapter(application, helper, prefs, scope, json)
            }
            // TrackingSetup is constructed with no arguments.
            29 -> {
                component0.helper()
                TrackingSetup()
            }
            // The articles sync factory is a nested class with no dependencies, unlike the three
            // anonymous factories below.
            30 -> ArticlesDatabaseSyncWorkerFactory()
            // The widget repository is requested from id 32's provider inside createWorker, each
            // time a worker is created, not when the factory is built.
            31 -> object : ChildWorkerFactory {
                override fun createWorker(context: Context, parameters: WorkerParameters): ListenableWorker {
                    val widgetStoriesRepository = component0.widgetStoriesRepositoryProvider.get()
                    val topStoriesHolder = TopStoriesHolder(widgetStoriesRepository)
                    return NewsWidgetWorker(context, parameters, topStoriesHolder)
                }
            }
            // The widget stories repository reads from the remote stories source (33) and passes a
            // TopStoriesTrackOutput over AppDatabase2.
            32 -> {
                val storiesDataSource = component0.storiesDataSourceProvider.get()
                val database = component0.appDatabase2Provider.get()
                val cache = TopStoriesTrackOutput(database)
                val json = component0.jsonProvider.get()
                val helper = component0.helper()
                val dispatcherProvider = component0.dispatchersProvider.get()
                val dispatcher = dispatcherProvider.dispatcher()
                val parentJob = Jobs.newParentJob()
                val scope = Scopes.create(ContextChain.Element.Defaults.combine(dispatcher, parentJob))
                WidgetStoriesRepositoryImpl(storiesDataSource, cache, json, helper, scope)
            }
            33 -> {
                val apiService = component0.apiServiceProvider.get()
                StoriesRemoteRepository(apiService)
            }
            // Same as branch 31 but creates the image widget worker; both use id 32's repository
            // provider.
            34 -> object : ChildWorkerFactory {
                override fun createWorker(context: Context, parameters: WorkerParameters): ListenableWorker {
                    val widgetStoriesRepository = component0.widgetStoriesRepositoryProvider.get()
                    val topStoriesHolder = TopStoriesHolder(widgetStoriesRepository)
                    return NewsWithImageWidgetWorker(context, parameters, topStoriesHolder)
                }
            }
            // Each worker gets a new ReadItLaterInteractor over the repository from id 1.
            35 -> object : ChildWorkerFactory {
                override fun createWorker(context: Context, parameters: WorkerParameters): ListenableWorker =
                    ReadItLaterSyncWorker(context, parameters, component0.readItLaterInteractor())
            }
            36 -> {
                val firebaseDatabaseCommand = component0.firebaseDatabaseCommandProvider.get()
                val firebaseRemoteConfigCommand = component0.firebaseRemoteConfigCommandProvider.get()
                FirebaseRepository(firebaseDatabaseCommand, firebaseRemoteConfigCommand)
            }
            // FirebaseDatabaseCommand gets the application and the three cached commands 38, 39
            // and 40.
            37 -> {
                val application = component0.contextHolder.value as BaseApplication
                val dateOfFirstInstallCommand = component0.dateOfFirstInstallCommandProvider.get()
                val firstInstallCommand = component0.firstInstallCommandProvider.get()
                val firebaseMobileIdCommand = component0.firebaseMobileIdCommandProvider.get()
                FirebaseDatabaseCommand(application, dateOfFirstInstallCommand, firstInstallCommand, firebaseMobileIdCommand)
            }
            // The date-of-first-install command is built from one prefs wrapper alone.
            38 -> {
                val prefs = component0.prefs()
                DateOfFirstInstallCommand(prefs)
            }
            39 -> {
                val prefs = component0.prefs()
                val helper = component0.helper()
                FirstInstallCommand(prefs, helper)
            }
            40 -> {
                val application = component0.contextHolder.value as BaseApplication
                val prefs = component0.prefs()
                FirebaseMobileIdCommand(application, prefs)
            }
            41 -> {
                component0.remoteConfigProvider.get()
                FirebaseRemoteConfigCommand()
            }
            // CampaignRepository takes its DAO from AppDatabase (43), the remote campaign source
            // (44), a CustomTabsWrapper on the application context and a scope from
            // campaignScope().
            42 -> {
                val database = component0.appDatabaseProvider.get()
                val campaignDao = database.campaignDao()
                // The DAO goes through ProvisionChecks.requireProvided before use, as the
                // categories DAO does in branch 49.
                ProvisionChecks.requireProvided(campaignDao)
                val remoteCampaignDataSource = component0.remoteCampaignDataSourceProvider.get()
                val helper = component0.helper()
                val applicationContext = (component0.contextHolder.value as BaseApplication).applicationContext
                val application = applicationContext as Application
                val customTabsWrapper = CustomTabsWrapper(application)
                val prefs = component0.prefs()
                val scope = component0.campaignScope()
                CampaignRepository(campaignDao, remoteCampaignDataSource, helper, customTabsWrapper, prefs, scope)
            }
            43 -> {
                val context: Context = component0.contextHolder.value as BaseApplication
                val database = synchronized(DatabaseLock.lock) {
                    val applicationContext = context.applicationContext
                    // Uses the same lock and the same destructive-migration fallback as branch 2,
                    // so an unmigrated schema change also drops the campaign and category tables
                    // in this database.
                    val builder = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "advance")
                    builder.fallbackToDestructiveMigration()
                    builder.build()
                }
                database
            }
            // The campaign source takes the Ktor client directly instead of going through
            // ApiService.
            44 -> {
                val ktor = component0.ktorClientProvider.get()
                KtorRemoteCampaignDataSource(ktor)
            }
            // Top-stories repository over the remote source (46), a DatabaseAccess on
            // AppDatabase2, the shared Json and a scope from repositoryScope().
            45 -> {
                val topStoriesDataSource = component0.topStoriesDataSourceProvider.get()
                val databaseAccess = component0.databaseAccess()
                val remoteConfig = component0.remoteConfigProvider.get()
                val helper = component0.helper()
                val json = component0.jsonProvider.get()
                val prefs = component0.prefs()
                val scope = component0.repositoryScope()
                TopStoriesRepositoryImp(topStoriesDataSource, databaseAccess, remoteConfig, helper, json, prefs, scope)
            }
            46 -> {
                val apiService = component0.apiServiceProvider.get()
                RemoteTopStoriesDataSource(apiService)
            }
            // The Nimbus initializer gets the application again (the same object), an
            // IndexedAction, a ContentLoader from contentLoader() and a second helper.
            47 -> {
                val application = component0.contextHolder.value as BaseApplication
                val helper = component0.helper()
                val initializerApplication = component0.contextHolder.value as BaseApplication
                val indexedAction = IndexedAction(4)
                val contentLoader = component0.contentLoader()
                val initializerHelper = component0.helper()
                val nimbusInitializer = NimbusInitializer(initializerApplication, indexedAction, contentLoader, initializerHelper)
                NimbusAdLoader(application, helper, nimbusInitializer)
            }
            48 -> InMemoryCacheStore()
            // The categories repository takes its DAO from AppDatabase (43) and its remote source
            // from id 50.
            49 -> {
                val database = component0.appDatabaseProvider.get()
                val categoriesDao = database.categoriesDao()
                ProvisionChecks.requireProvided(categoriesDao)
                val categoriesDataSource = component0.categoriesDataSourceProvider.get()
                val helper = component0.helper()
                val dispatcherProvider = component0.dispatchersProvider.get()
                val dispatcher = dispatcherProvider.dispatcher()
                val parentJob = Jobs.newParentJob()
                val scope = Scopes.create(ContextChain.Element.Defaults.combine(dispatcher, parentJob))
                CategoriesRepositoryImpl(categoriesDao, categoriesDataSource, helper, scope)
            }
            50 -> {
                val apiService = component0.apiServiceProvider.get()
                RemoteCategoriesDataSourceImp(apiService)
            }
            // The stories repository shares the remote stories source (33) with the widget
            // repository (32) and story details (57).
            51 -> {
                val storiesDataSource = component0.storiesDataSourceProvider.get()
                val databaseAccess = component0.databaseAccess()
                val helper = component0.helper()
                val json = component0.jsonProvider.get()
                val scope = component0.repositoryScope()
                StoriesRepositoryImp(storiesDataSource, databaseAccess, helper, json, scope)
            }
            52 -> {
                val prefs = component0.prefs()
                val helper = component0.helper()
                SettingsHolder(prefs, helper)
            }
            // InterestsManagerImpl takes UserService (0) as well as the interest source (54) and
            // an inline scope.
            53 -> {
                val prefs = component0.prefs()
                val helper = component0.helper()
                val interestDataSource = component0.interestDataSourceProvider.get()
                val dispatcherProvider = component0.dispatchersProvider.get()
                val dispatcher = dispatcherProvider.dispatcher()
                val parentJob = Jobs.newParentJob()
                val scope = Scopes.create(ContextChain.Element.Defaults.combine(dispatcher, parentJob))
                val userService = component0.userServiceProvider.get()
                InterestsManagerImpl(prefs, helper, interestDataSource, scope, userService)
            }
            54 -> {
                val apiService = component0.apiServiceProvider.get()
                RemoteInterestDataSource(apiService)
            }
            // The interest repository shares the remote interest source (54) with the interests
            // manager (53).
            55 -> {
                val helper = component0.helper()
                val prefs = component0.prefs()
                val interestDataSource = component0.interestDataSourceProvider.get()
                InterestRepositoryImpl(helper, prefs, interestDataSource)
            }
            // SectionRepositoryImpl takes no remote source; it is built from remote config,
            // DatabaseAccess, a helper, the shared Json and prefs.
            56 -> {
                val remoteConfig = component0.advanceRemoteConfig()
                val databaseAccess = component0.databaseAccess()
                val helper = component0.helper()
                val json = component0.jsonProvider.get()
                val prefs = component0.prefs()
                SectionRepositoryImpl(remoteConfig, databaseAccess, helper, json, prefs)
            }
            // Story details take remote config as well as an inline scope.
            57 -> {
                val storiesDataSource = component0.storiesDataSourceProvider.get()
                val databaseAccess = component0.databaseAccess()
                val helper = component0.helper()
                val json = component0.jsonProvider.get()
                val remoteConfig = component0.remoteConfigProvider.get()
                val dispatcherProvider = component0.dispatchersProvider.get()
                val dispatcher = dispatcherProvider.dispatcher()
                val parentJob = Jobs.newParentJob()
                val scope = Scopes.create(ContextChain.Element.Defaults.combine(dispatcher, parentJob))
                StoryDetailsRepositoryImp(storiesDataSource, databaseAccess, helper, json, remoteConfig, scope)
            }
            58 -> ArticleIdExtractor()
            // CampaignManager gets its own prefs wrapper and a scope from campaignScope(),
            // separate from the repository's scope in branch 42.
            59 -> {
                val campaignDaysCounterCommand = component0.campaignDaysCounterCommandProvider.get()
                val campaignStatusCommand = component0.campaignStatusCommandProvider.get()
                val application = component0.contextHolder.value as BaseApplication
                val prefs = component0.prefs()
                val scope = component0.campaignScope()
                val remoteConfig = component0.remoteConfigProvider.get()
                CampaignManager(campaignDaysCounterCommand, campaignStatusCommand, prefs, application, scope, remoteConfig)
            }
            // The days-counter and status commands are each built from the application and a prefs
            // wrapper.
            60 -> {
                val application = component0.contextHolder.value as BaseApplication
                val prefs = component0.prefs()
                CampaignDaysCounterCommand(application, prefs)
            }
            61 -> {
                val application = component0.contextHolder.value as BaseApplication
                val prefs = component0.prefs()
                CampaignStatusCommand(application, prefs)
            }
            62 -> {
                val application = component0.contextHolder.value as BaseApplication
                ContextHolder(application)
            }
            // The feeds repository gets a new FeedMapper each time this branch runs.
            63 -> {
                val feedsDataSource = component0.feedsDataSourceProvider.get()
                val databaseAccess = component0.databaseAccess()
                component0.helper()
                val feedMapper = FeedMapper(0)
                val helper = component0.helper()
                val json = component0.jsonProvider.get()
                val dispatcherProvider = component0.dispatchersProvider.get()
                val dispatcher = dispatcherProvider.dispatcher()
                val parentJob = Jobs.newParentJob()
                val scope = Scopes.create(ContextChain.Element.Defaults.combine(dispatcher, parentJob))
                FeedsRepositoryImpl(feedsDataSource, databaseAccess, feedMapper, helper, json, scope)
            }
            64 -> {
                val apiService = component0.apiServiceProvider.get()
                RemoteFeedsDataSourceImp(apiService)
            }
            // Account repository over the remote account source (66).
            65 -> {
                val accountDataSource = component0.accountDataSourceProvider.get()
                val helper = component0.helper()
                val prefs = component0.prefs()
                AccountRepositoryImpl(accountDataSource, helper, prefs)
            }
            66 -> {
                val apiService = component0.apiServiceProvider.get()
                RemoteAccountDataSource(apiService)
            }
            67 -> TrackingState()
            // SearchRepositoryImp needs the top-stories repository (45), so building search also
            // requests that repository and its scope.
            68 -> {
                val databaseAccess = component0.databaseAccess()
                val database = component0.appDatabase2Provider.get()
                val cache = TopStoriesTrackOutput(database)
                val remoteConfig = component0.remoteConfigProvider.get()
                val helper = component0.helper()
                val json = component0.jsonProvider.get()
                val topStoriesRepository = component0.topStoriesRepositoryProvider.get()
                SearchRepositoryImp(databaseAccess, cache, remoteConfig, helper, json, topStoriesRepository)
            }
            // TaboolaUnitProvider is bound to TaboolaClassicUnitLoader, built from the
            // application, prefs and a helper.
            69 -> {
                val application = component0.contextHolder.value as BaseApplication
                val prefs = component0.prefs()
                val helper = component0.helper()
                TaboolaClassicUnitLoader(application, prefs, helper)
            }
            70 -> {
                val application = component0.contextHolder.value as BaseApplication
                val prefs = component0.prefs()
                ArticleViewsTask(application, prefs)
            }
            71 -> {
                val surveyDataSource = component0.surveyDataSourceProvider.get()
                SurveyRepository(surveyDataSource)
            }
            72 -> {
                val apiService = component0.apiServiceProvider.get()
                RemoteSurveySibylServiceDataSource(apiService)
            }
            else -> throw AssertionError(id)
        } as T

        /**
         * Creates ArticlesDatabaseSyncWorker from only the context and parameters passed to
         * createWorker, with no injected dependencies.
         */
        class ArticlesDatabaseSyncWorkerFactory : ChildWorkerFactory {
            override fun createWorker(context: Context, parameters: WorkerParameters): ListenableWorker =
                ArticlesDatabaseSyncWorker(context, parameters)
        }
    }
}
