/*
 * Hands out 35 objects by string key: providerMap wraps 35 SwitchingProvider fields in an
 * ImmutableMap, and when asked, each provider runs one branch of a when on its integer id. That
 * branch builds the object from the values and factory methods of the singleton AppComponent. The
 * SavedStateHandle given to the constructor reaches branches 25, 26 and 32, which ties those
 * objects to the handle this component was made for. createCoroutineHelper is a factory shared by
 * branches 19 and 26, and nothing is cached at this level.
 */
package app.di

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.ads.banner.BannerLoader
import app.ads.cache.AdCache
import app.ads.context.AppContextProvider
import app.ads.signals.NewsProvider
import app.application.ApplicationHelper
import app.bookmarks.BookmarkSourceHolder
import app.collect.SizeChecks
import app.core.FontHelper
import app.coroutinecontext.CoroutineContexts
import app.coroutines.CoroutineScopes
import app.dismiss.DismissableWrapper
import app.core2.CoreUtils
import app.permissions.PermissionHelper
import app.platform.DelegatingAdapter
import app.profile.ProfileCommand
import app.promo.PromoBuffer
import app.sections.SectionAdapter
import app.signin.SignInDelegate
import app.signin.SignInSource
import app.signin.TopicCache
import app.source.SignInIntentTask
import app.streams.StreamsAdapter
import app.util.Provider
import app.util.ProviderMap
import app.util.ProvisionChecks
import app.util.wrappers.ObjectHolder
import app.util3.WebViewHelper
import app.video.FeedSourceAdapter
import app.viewmodel.OwnerFactory
import com.google.android.gms.internal.ads.aq
import com.google.android.gms.internal.ads.hM
import com.google.common.collect.ImmutableMap

/**
 * Every SwitchingProvider here receives singletonComponent and this. Inside get(), component and
 * appComponent.singletonComponent are therefore the same object, so branches that mix the two
 * still read from one graph.
 */
class AppComponent2(
    val singletonComponent: AppComponent,
    scopedComponent: ScopedComponentImpl,
    val lifecycleOwner: SavedStateHandle
) :
    ViewInjectorBase() {

    /**
     * Supplies no extra dependencies: Guava's ImmutableMap.of() with no arguments gives an empty,
     * unmodifiable map.
     */
    override fun emptyDependencies(): ImmutableMap<*, *> =
        ImmutableMap.of<Any, Any>()

    /**
     * Every call reads tokenProvider again and asks singletonComponent for an app helper and
     * remote config. It then runs CoroutineScopes.create on the default context plus the
     * dispatcher provider's injectable and a CoreUtils builder. Nothing is reused between calls,
     * so branches 19 and 26 repeat this whole chain on each get().
     */
    fun createCoroutineHelper(): hM = hM(
        DismissableWrapper(singletonComponent.tokenProvider.get()),
        singletonComponent.createAppHelper(),
        singletonComponent.getRemoteConfig(),
        CoroutineScopes.create(
            CoroutineContexts.Element.Defaults.plus(
                singletonComponent.dispatcherProvider.get().createInjectable(),
                CoreUtils.newBuilder()
            )
        )
    )

    // Keyed by the class name of the view model each provider creates.
    override fun providerMap(): ProviderMap<*> {
        // 35 equals the number of put calls below, which lets the builder be sized up front.
        SizeChecks.checkNonNegative(35, "expectedSize")
        // The provider fields are set by property initializers that run after the superclass
        // constructor. Call this only once construction is complete: an earlier read would see
        // null fields, and ImmutableMap rejects null values.
        return ProviderMap<Any>(
            ImmutableMap.builderWithExpectedSize<String, Provider<*>>(35).apply {
                // Each of the 35 providers appears once here, covering ids 0 to 34. buildOrThrow
                // throws IllegalArgumentException on a repeated key, so a new entry needs a new
                // key, a new field and a new when branch.
                put("N7\u002ef", feedRepository)
                put("d8\u002ec", navigationHandler)
                put("J7\u002ej", bookmarksRepository)
                put("j8\u002eh", commentsProvider)
                put("O7\u002ee", settingsStore)
                put("d8\u002eh", analyticsTracker)
                put("d8\u002em", mediaPlayer)
                put("W7\u002eb", themeController)
                put("R7\u002ea", downloadManager)
                put("R7\u002ec", networkMonitor)
                put("R7\u002ek", notifier)
                put("M7\u002er", scoreboardRepository)
                put("b7\u002el", loginRepository)
                put("t7\u002eb", cookieStore)
                put("d8\u002et", pushTokenStore)
                put("a8\u002eg", offlineSync)
                put("R7\u002eu", sessionCache)
                put("U7\u002eh", userProfileRepository)
                put("b8\u002eb", commentFormatter)
                put("d8\u002eD", articleDetailPresenter)
                put("K7\u002ei", tokenRefresher)
                put("i7\u002ec", authInterceptor)
                put("D7\u002eh", searchRepository)
                // This key is written out as the fully qualified name of the class that branch 23
                // constructs.
                put("com.bravevan.myapplication.ui.articles.feeds.search.b", searchViewModel)
                put("g8\u002et", mainViewModel)
                put("v7\u002eg", profileRepository)
                put("Z6\u002ev", homeViewModel)
                put("e8\u002ep", feedAdapterFactory)
                put("S7\u002ed", favoritesRepository)
                put("k8\u002ev", newsletterSubscriber)
                put("R7\u002eA", remoteConfig)
                put("e7\u002eE", playerController)
                put("L7\u002el", videoRepository)
                put("L7\u002eq", liveScoreRepository)
                put("m8\u002ee", weatherRepository)
            }.buildOrThrow()
        )
    }

    /**
     * The third argument is the id that SwitchingProvider.get switches on. Ids run from 0 to 34 in
     * declaration order, and an id with no branch makes get() throw AssertionError.
     */
    val feedRepository = SwitchingProvider<Any>(
        singletonComponent,
        this,
        0
    )

    val navigationHandler = SwitchingProvider<Any>(
        singletonComponent,
        this,
        1
    )

    val bookmarksRepository = SwitchingProvider<Any>(
        singletonComponent,
        this,
        2
    )

    val commentsProvider = SwitchingProvider<Any>(
        singletonComponent,
        this,
        3
    )

    val settingsStore = SwitchingProvider<Any>(
        singletonComponent,
        this,
        4
    )

    val analyticsTracker = SwitchingProvider<Any>(
        singletonComponent,
        this,
        5
    )

    val mediaPlayer = SwitchingProvider<Any>(
        singletonComponent,
        this,
        6
    )

    val themeController = SwitchingProvider<Any>(
        singletonComponent,
        this,
        7
    )

    val downloadManager = SwitchingProvider<Any>(
        singletonComponent,
        this,
        8
    )

    val networkMonitor = SwitchingProvider<Any>(
        singletonComponent,
        this,
        9
    )

    val notifier = SwitchingProvider<Any>(
        singletonComponent,
        this,
        10
    )

    val scoreboardRepository = SwitchingProvider<Any>(
        singletonComponent,
        this,
        11
    )

    val loginRepository = SwitchingProvider<Any>(
        singletonComponent,
        this,
        12
    )

    val cookieStore = SwitchingProvider<Any>(
        singletonComponent,
        this,
        13
    )

    val pushTokenStore = SwitchingProvider<Any>(
        singletonComponent,
        this,
        14
    )

    val offlineSync = SwitchingProvider<Any>(
        singletonComponent,
        this,
        15
    )

    val sessionCache = SwitchingProvider<Any>(
        singletonComponent,
        this,
        16
    )

    val userProfileRepository = SwitchingProvider<Any>(
        singletonComponent,
        this,
        17
    )

    val commentFormatter = SwitchingProvider<Any>(
        singletonComponent,
        this,
        18
    )

    val articleDetailPresenter = SwitchingProvider<Any>(
        singletonComponent,
        this,
        19
    )

    val tokenRefresher = SwitchingProvider<Any>(
        singletonComponent,
        this,
        20
    )

    val authInterceptor = SwitchingProvider<Any>(
        singletonComponent,
        this,
        21
    )

    val searchRepository = SwitchingProvider<Any>(
        singletonComponent,
        this,
        22
    )

    val searchViewModel = SwitchingProvider<Any>(
        singletonComponent,
        this,
        23
    )

    val mainViewModel = SwitchingProvider<Any>(
        singletonComponent,
        this,
        24
    )

    val profileRepository = SwitchingProvider<Any>(
        singletonComponent,
        this,
        25
    )

    /**
     * Id 26 selects the branch with the longest argument list in get().
     */
    val homeViewModel = SwitchingProvider<Any>(
        singletonComponent,
        this,
        26
    )

    val feedAdapterFactory = SwitchingProvider<Any>(
        singletonComponent,
        this,
        27
    )

    val favoritesRepository = SwitchingProvider<Any>(
        singletonComponent,
        this,
        28
    )

    val newsletterSubscriber = SwitchingProvider<Any>(
        singletonComponent,
        this,
        29
    )

    val remoteConfig = SwitchingProvider<Any>(
        singletonComponent,
        this,
        30
    )

    val playerController = SwitchingProvider<Any>(
        singletonComponent,
        this,
        31
    )

    val videoRepository = SwitchingProvider<Any>(
        singletonComponent,
        this,
        32
    )

    val liveScoreRepository = SwitchingProvider<Any>(
        singletonComponent,
        this,
        33
    )

    /**
     * Id 34 is the highest branch in the when. A new provider would take 35 and also needs the
     * expected size in providerMap raised.
     */
    val weatherRepository = SwitchingProvider<Any>(
        singletonComponent,
        this,
        34
    )

    // Creates the view model selected by providerId.
    class SwitchingProvider<T>(
        val component: AppComponent,
        val appComponent: AppComponent2,
        val providerId: Int
    ) : Provider<T> {
        // No result is stored: each call re-evaluates the chosen branch and fetches every
        // dependency it names again. The cast to T cannot fail at runtime because T is erased, and
        // every field in AppComponent2 uses Any.
        override fun get(): T {
            // providerId is fixed at construction, so a given provider always takes the same
            // branch.
            return when (providerId) {
                // Branch 0 wraps the token provider's value in aq and the widget provider's value
                // in SignInSource. Both are read through appComponent.singletonComponent, the same
                // object as component.
                0 -> N7.f(
                    component.createPreferences(),
                    aq(
                        appComponent.singletonComponent.tokenProvider.get()
                    ),
                    SignInSource(
                        appComponent.singletonComponent.widgetProvider.get()
                    )
                ) as T
                // Branches 1, 5 and 6 first derive an Application from the context holder and pass
                // it to ProvisionChecks.checkProvided. This happens before the constructor
                // arguments are evaluated, so the check runs before any other provider in the
                // branch is called.
                1 -> {
                    val application = ApplicationHelper.asApplication(component.contextHolder.context)
                    ProvisionChecks.checkProvided(application)
                    // The PermissionHelper argument casts the context's applicationContext to
                    // Application, which throws ClassCastException for any other type.
                    // OwnerFactory receives the result of createAppHelper.
                    d8.c(
                        application,
                        OwnerFactory(component.createAppHelper()),
                        PermissionHelper(
                            component.contextHolder.context.applicationContext as Application
                        ),
                        component.adRequestProvider.get(),
                        ProfileCommand(
                            component.firebaseSettingsProvider.get(),
                            component.notificationManagerProvider.get()
                        ),
                        component.errorHandlerProvider.get(),
                        component.getRemoteConfig()
                    ) as T
                }
                // Branch 2 reads auth0RepositoryProvider twice, once wrapped in FontHelper and
                // once directly, so that provider is called twice per get().
                2 -> J7.j(
                    component.auth0Provider.get(),
                    FontHelper(
                        appComponent.singletonComponent.auth0RepositoryProvider.get()
                    ),
                    component.auth0RepositoryProvider.get(),
                    component.adRequestProvider.get(),
                    component.userServiceProvider.get()
                ) as T
                3 -> j8.h(
                    component.subscriptionProvider.get(),
                    component.adRequestProvider.get(),
                    component.createPreferences(),
                    component.userServiceProvider.get(),
                    component.sessionProvider.get()
                ) as T
                4 -> O7.e(
                    component.campaignProvider.get()
                ) as T
                5 -> {
                    val application = ApplicationHelper.asApplication(component.contextHolder.context)
                    ProvisionChecks.checkProvided(application)
                    d8.h(
                        application,
                        component.campaignProvider.get(),
                        component.analyticsManagerProvider.get()
                    ) as T
                }
                6 -> {
                    val application = ApplicationHelper.asApplication(component.contextHolder.context)
                    ProvisionChecks.checkProvided(application)
                    d8.m(
                        application,
                        component.createPreferences(),
                        component.remoteConfigProvider.get(),
                        component.errorHandlerProvider.get(),
                        component.campaignProvider.get()
                    ) as T
                }
                7 -> W7.b(
                    component.loginProvider.get(),
                    component.notificationManagerProvider.get(),
                    component.analyticsManagerProvider.get()
                ) as T
                // Branches 8 and 9 take the same two arguments, from createPreferences and
                // getRemoteConfig, and differ only in which R7 member they call.
                8 -> R7.a(
                    component.createPreferences(),
                    component.getRemoteConfig()
                ) as T
                9 -> R7.c(
                    component.createPreferences(),
                    component.getRemoteConfig()
                ) as T
                // Branch 10 wraps the widget updater's value in DelegatingAdapter; branch 26
                // applies the same wrapping.
                10 -> R7.k(
                    component.deepLinkProvider.get(),
                    DelegatingAdapter(
                        appComponent.singletonComponent.widgetUpdaterProvider.get()
                    ),
                    component.remoteConfigProvider.get()
                ) as T
                // Branch 11 takes six values, all read straight from component: createPreferences
                // plus five provider get() calls.
                11 -> M7.r(
                    component.createPreferences(),
                    component.settingsProvider.get(),
                    component.campaignManagerProvider.get(),
                    component.campaignStatusProvider.get(),
                    component.mobileIdProvider.get(),
                    component.remoteConfigProvider.get()
                ) as T
                // Branch 12 calls profileSourceProvider.get() twice and widgetProvider.get()
                // twice, wrapping each result separately. BookmarkSourceHolder and NewsProvider
                // therefore get the results of separate calls, and so do SignInIntentTask and
                // TopicCache.
                12 -> b7.l(
                    BookmarkSourceHolder(
                        appComponent.singletonComponent.profileSourceProvider.get()
                    ),
                    NewsProvider(
                        appComponent.singletonComponent.profileSourceProvider.get()
                    ),
                    SignInIntentTask(
                        appComponent.singletonComponent.widgetProvider.get()
                    ),
                    TopicCache(
                        appComponent.singletonComponent.widgetProvider.get()
                    ),
                    component.createResourceAdapter(),
                    component.createAppHelper(),
                    component.getRemoteConfig(),
                    component.analyticsManagerProvider.get()
                ) as T
                // Branch 13 wraps the session store's value in TopicCache, the wrapper branch 12
                // uses for the widget provider's value.
                13 -> t7.b(
                    TopicCache(
                        appComponent.singletonComponent.sessionStoreProvider.get()
                    ),
                    component.analyticsManagerProvider.get(),
                    component.userServiceProvider.get()
                ) as T
                // Branch 14 passes the settings provider's value through ObjectHolder and the
                // session store's through SignInDelegate. Branch 31 also uses SignInDelegate,
                // around the widget data provider's value.
                14 -> d8.t(
                    ObjectHolder(
                        appComponent.singletonComponent.settingsProvider.get()
                    ),
                    component.trackingProvider.get(),
                    component.analyticsManagerProvider.get(),
                    SignInDelegate(
                        appComponent.singletonComponent.sessionStoreProvider.get()
                    ),
                    component.remoteConfigProvider.get()
                ) as T
                // Branch 15 uses login, user service, preferences and analytics manager values,
                // all taken directly from component without wrappers.
                15 -> a8.g(
                    component.loginProvider.get(),
                    component.userServiceProvider.get(),
                    component.createPreferences(),
                    component.analyticsManagerProvider.get()
                ) as T
                16 -> R7.u(
                    component.deepLinkProvider.get()
                ) as T
                17 -> U7.h(
                    component.loginProvider.get(),
                    component.adRequestProvider.get(),
                    component.userServiceProvider.get(),
                    component.createAppHelper(),
                    component.getRemoteConfig(),
                    component.analyticsManagerProvider.get(),
                    component.createResourceAdapter()
                ) as T
                18 -> b8.b(
                    component.adRequestProvider.get()
                ) as T
                // Branch 19 calls createCoroutineHelper on the outer component first. Arguments
                // are evaluated left to right, so the whole helper chain is built before the other
                // four values are fetched.
                19 -> app.navigation3.D(
                    appComponent.createCoroutineHelper(),
                    component.notificationManagerProvider.get(),
                    component.userServiceProvider.get(),
                    component.remoteConfigProvider.get(),
                    component.createPreferences()
                ) as T
                20 -> K7.i(
                    component.notificationManagerProvider.get()
                ) as T
                // Branch 21 wraps createAppHelper's result in OwnerFactory, as branches 1 and 26
                // do.
                21 -> i7.c(
                    component.userServiceProvider.get(),
                    OwnerFactory(component.createAppHelper()),
                    component.campaignManagerProvider.get(),
                    component.createPreferences()
                ) as T
                // Branch 22 is the only branch that calls createUserStore. The user data
                // provider's value goes through FeedSourceAdapter.
                22 -> D7.h(
                    component.createUserStore(),
                    FeedSourceAdapter(
                        appComponent.singletonComponent.userDataProvider.get()
                    ),
                    component.createAppHelper(),
                    component.getRemoteConfig()
                ) as T
                // Branch 23 reads loginStateProvider twice: once wrapped in SectionAdapter through
                // appComponent.singletonComponent, and once directly through component, which is
                // the same object.
                23 -> com.bravevan.myapplication.ui.articles.feeds.search.b(
                    SectionAdapter(
                        appComponent.singletonComponent.loginStateProvider.get()
                    ),
                    component.loginStateProvider.get(),
                    component.createAppHelper(),
                    component.getRemoteConfig()
                ) as T
                // Branch 24 casts the context holder's context to BaseApplication, which throws
                // ClassCastException for any other type; branch 31 makes the same cast. The
                // caleRepositoryProvider value is wrapped in StreamsAdapter.
                24 -> g8.t(
                    component.contextHolder.context as BaseApplication,
                    component.createPreferences(),
                    component.remoteConfigProvider.get(),
                    component.createAppHelper(),
                    component.notificationManagerProvider.get(),
                    component.userServiceProvider.get(),
                    component.subscriptionProvider.get(),
                    StreamsAdapter(
                        appComponent.singletonComponent.caleRepositoryProvider.get()
                    ),
                    component.adRequestProvider.get(),
                    component.auth0Provider.get()
                ) as T
                // Branches 25, 26 and 32 pass lifecycleOwner, the SavedStateHandle this
                // AppComponent2 was built with. The objects they create are tied to that handle
                // rather than taken only from the singleton graph.
                25 -> v7.g(
                    appComponent.lifecycleOwner,
                    component.createAppHelper(),
                    SignInSource(
                        appComponent.singletonComponent.sessionStoreProvider.get()
                    ),
                    component.analyticsManagerProvider.get()
                ) as T
                // Branch 26 passes seventeen values and calls createAppHelper twice directly, once
                // inside OwnerFactory and once on its own. It also runs createCoroutineHelper, so
                // each get() repeats all of this work.
                26 -> Z6.v(
                    appComponent.lifecycleOwner,
                    component.userServiceProvider.get(),
                    DelegatingAdapter(
                        appComponent.singletonComponent.widgetUpdaterProvider.get()
                    ),
                    OwnerFactory(
                        component.createAppHelper()
                    ),
                    component.adRequestProvider.get(),
                    component.payloadProvider.get(),
                    component.createPreferences(),
                    SignInSource(
                        appComponent.singletonComponent.userDataProvider.get()
                    ),
                    appComponent.createCoroutineHelper(),
                    component.createAppHelper(),
                    component.campaignManagerProvider.get(),
                    component.usageProvider.get(),
                    component.analyticsManagerProvider.get(),
                    component.deepLinkProvider.get(),
                    component.loginProvider.get(),
                    component.getRemoteConfig(),
                    component.campaignProvider.get()
                ) as T
                27 -> e8.p(
                    PromoBuffer(4),
                    component.createAppHelper()
                ) as T
                28 -> S7.d(
                    component.subscriptionProvider.get()
                ) as T
                29 -> k8.v(
                    component.surveySibylProvider.get()
                ) as T
                // Branch 30 passes the widget updater's value unwrapped, unlike branches 10 and
                // 26, which wrap it in DelegatingAdapter.
                30 -> R7.A(
                    component.widgetUpdaterProvider.get()
                ) as T
                // Branch 31 calls topstories.E by package-qualified name and builds a nested
                // AdCache. Its BannerLoader casts the context to BaseApplication, so this branch
                // has the same ClassCastException precondition as branch 24.
                31 -> topstories.E(
                    SignInDelegate(
                        appComponent.singletonComponent.widgetDataProvider.get()
                    ),
                    component.createResourceAdapter(),
                    component.createAppHelper(),
                    component.analyticsManagerProvider.get(),
                    component.getRemoteConfig(),
                    AdCache(
                        appComponent.singletonComponent.createAppHelper(),
                        BannerLoader(
                            appComponent.singletonComponent.workManagerProvider.get(),
                            AppContextProvider(
                                appComponent.singletonComponent.contextHolder.context as BaseApplication
                            )
                        ),
                        appComponent.singletonComponent.remoteConfigProvider.get()
                    )
                ) as T
                32 -> L7.l(
                    appComponent.lifecycleOwner,
                    component.campaignProvider.get(),
                    component.remoteConfigProvider.get(),
                    component.createPreferences(),
                    component.campaignManagerProvider.get()
                ) as T
                // Branch 33 takes the preferences, remote config and campaign values that branch
                // 32 uses, without the handle or the campaign manager.
                33 -> L7.q(
                    component.createPreferences(),
                    component.remoteConfigProvider.get(),
                    component.campaignProvider.get()
                ) as T
                // Branch 34 calls WebViewHelper() with no arguments on every get(). Any id above
                // 34 or below 0 falls to the else, which throws an AssertionError carrying the id.
                34 -> m8.e(
                    WebViewHelper(),
                    component.adRequestProvider.get()
                ) as T
                else -> throw AssertionError(providerId)
            }
        }
    }
}
