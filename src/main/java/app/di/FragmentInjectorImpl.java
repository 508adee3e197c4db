/*
 * Fragment-level injector that assigns each fragment its fields. Shared services come from
 * appComponent's providers and factory methods, and cache managers are built through the activity
 * component. View-model factories are not built here but taken from the activity component.
 * createAdCache builds a new AdCache from the results of createAppHelper, createCacheManager and
 * the remote config provider. A fragment that takes both a cacheManager and an adCache therefore
 * holds two distinct cache managers.
 */
package app.di;

import adcache.AdCache;
import analytics.AnalyticsManager;
import com.bravevan.myapplication.compose.articles.feeds.FeedsParentFragment;
import com.bravevan.myapplication.compose.articles.home.HomeFragment;
import com.bravevan.myapplication.compose.articles.topstories.TopStoriesParentFragment;
import com.bravevan.myapplication.compose.puzzles.PuzzlesFragment;
import com.bravevan.myapplication.ui.articles.details.gift.NoMoreGiftFragment;
import com.bravevan.myapplication.ui.articles.details.swipe.StoriesDetailsFragment;
import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment;
import com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment;
import com.bravevan.myapplication.ui.articles.feeds.search.SearchFragment;
import com.bravevan.myapplication.ui.articles.home.XmlHomeFragment;
import com.bravevan.myapplication.ui.auth0.Auth0Fragment;
import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignFragment;
import com.bravevan.myapplication.ui.campaign.trial.TrialBottomSheetFragment;
import com.bravevan.myapplication.ui.campaign.trial.TrialCounterBottomSheetFragment;
import com.bravevan.myapplication.ui.debug.DebugFragment;
import com.bravevan.myapplication.ui.debug.affliateList.AffiliateFragment;
import com.bravevan.myapplication.ui.debug.fragments.OpenAnalyticsFragment;
import com.bravevan.myapplication.ui.interest.InterestFragment;
import com.bravevan.myapplication.ui.login.LoginScreenFragment;
import com.bravevan.myapplication.ui.payment.PromoFragment;
import com.bravevan.myapplication.ui.payment.SubscribeFragment;
import com.bravevan.myapplication.ui.setting.SettingsFragment;
import com.bravevan.myapplication.ui.survey.SurveyFragment;
import com.bravevan.myapplication.ui.survey.SurveyIntroFragment;
import com.bravevan.myapplication.ui.survey.SurveyOutroFragment;
import com.bravevan.myapplication.ui.webview.WebViewFragment;
import networking.NetworkClient;
import app.ui.stories2.TopStoriesFragment;
import app.storydetails.StoryDetailFragment;
import app.subscribe.BaseSubscribeFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment-level injector: fills the fields of each fragment from the app and activity components.
 */
public final class FragmentInjectorImpl extends FragmentInjectorBase {
    public final AppComponent appComponent;
    public final AppComponentImpl activityComponent;

    public FragmentInjectorImpl(AppComponent appComponent, ScopedComponentImpl scopedComponent, AppComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating gives fragments the activity's view-model key set and builder, though each
        // call still builds new ones.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectFragment(OpenAnalyticsFragment fragment) {
        fragment.analytics = appComponent.analyticsManagerProvider.get();
    }

    @Override
    public final void injectSurveyFragment(SurveyFragment fragment) {
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        appComponent.createPreferences();
    }

    @Override
    public final void injectFragment(DebugFragment fragment) {
        // The debug fragment gets the widest set of fields, and its NetworkClient is built
        // directly, so each injection gets its own client.
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        fragment.remoteConfigService = appComponent.remoteConfigProvider.get();
        fragment.preferences = appComponent.createPreferences();
        fragment.appHelper = appComponent.createAppHelper();
        fragment.adRequestManager = appComponent.adRequestProvider.get();
        fragment.networkClient = new NetworkClient();
    }

    @Override
    public final void injectSearchFragment(SearchFragment fragment) {
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        appComponent.createAppHelper();
        fragment.userService = appComponent.userServiceProvider.get();
        fragment.cacheManager = activityComponent.createCacheManager();
        // cacheManager and adCache hold separate CacheManager instances because createAdCache
        // calls createCacheManager again.
        fragment.adCache = createAdCache();
    }

    @Override
    public final void injectStoriesFragment(TopStoriesFragment fragment) {
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        appComponent.createAppHelper();
        fragment.cacheManager = activityComponent.createCacheManager();
        fragment.userService = appComponent.userServiceProvider.get();
        createAdCache();
        // remoteConfig comes from getRemoteConfig, a different source from the remoteConfigService
        // fields other fragments take from remoteConfigProvider.
        fragment.remoteConfig = appComponent.getRemoteConfig();
    }

    @Override
    public final void injectReadItLaterFragment(ReadItLaterFragment fragment) {
        fragment.appHelper = appComponent.createAppHelper();
        fragment.userService = appComponent.userServiceProvider.get();
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        fragment.adCache = createAdCache();
        fragment.cacheManager = activityComponent.createCacheManager();
    }

    @Override
    public final void injectStoryDetailFragment(StoryDetailFragment fragment) {
        // This method calls createCacheManager twice, once directly and once inside createAdCache,
        // and createAppHelper twice, so the fragment ends up referring to two cache managers, each
        // with its own WorkScheduler.
        fragment.userService = appComponent.userServiceProvider.get();
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        fragment.appHelper = appComponent.createAppHelper();
        fragment.cacheManager = activityComponent.createCacheManager();
        fragment.adCache = createAdCache();
        fragment.remoteConfig = appComponent.getRemoteConfig();
        fragment.adRequestManager = appComponent.adRequestProvider.get();
    }

    @Override
    public final void injectFeedsParentFragment(FeedsParentFragment fragment) {
        // The same six fields as HomeFragment, assigned in a different order.
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        fragment.userService = appComponent.userServiceProvider.get();
        fragment.appHelper = appComponent.createAppHelper();
        fragment.adCache = createAdCache();
        fragment.cacheManager = activityComponent.createCacheManager();
        fragment.remoteConfig = appComponent.getRemoteConfig();
    }

    @Override
    public final void injectPuzzlesFragment(PuzzlesFragment fragment) {
        fragment.preferences = appComponent.createPreferences();
        // Takes preferences but no ad cache, so only one cache manager is built for this fragment.
        fragment.userService = appComponent.userServiceProvider.get();
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        fragment.appHelper = appComponent.createAppHelper();
        fragment.cacheManager = activityComponent.createCacheManager();
        fragment.remoteConfig = appComponent.getRemoteConfig();
    }

    @Override
    public final void injectAffiliateFragment(AffiliateFragment fragment) {
        fragment.preferences = appComponent.createPreferences();
    }

    @Override
    public final void injectFeedsFragment(FeedsFragment fragment) {
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        fragment.userService = appComponent.userServiceProvider.get();
        appComponent.createAppHelper();
        appComponent.getRemoteConfig();
        fragment.adCache = createAdCache();
        fragment.cacheManager = activityComponent.createCacheManager();
    }

    @Override
    public final void injectSurveyIntroFragment(SurveyIntroFragment fragment) {
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        appComponent.createPreferences();
    }

    @Override
    public final void injectFragment(TopStoriesParentFragment fragment) {
        // No cache manager field is set, yet createAdCache still builds one inside the ad cache.
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        fragment.userService = appComponent.userServiceProvider.get();
        fragment.appHelper = appComponent.createAppHelper();
        fragment.adCache = createAdCache();
    }

    @Override
    public final void injectNoMoreGiftFragment(NoMoreGiftFragment fragment) {
        // Analytics is the only field, as for the login and stories-details fragments.
        fragment.analytics = appComponent.analyticsManagerProvider.get();
    }

    @Override
    public final void injectHomeFragment(HomeFragment fragment) {
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        fragment.appHelper = appComponent.createAppHelper();
        fragment.cacheManager = activityComponent.createCacheManager();
        fragment.userService = appComponent.userServiceProvider.get();
        fragment.adCache = createAdCache();
        fragment.remoteConfig = appComponent.getRemoteConfig();
    }

    @Override
    public final void injectSubscribe(SubscribeFragment fragment) {
        // Payment fragments use remoteConfigService from remoteConfigProvider, not
        // getRemoteConfig.
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        fragment.remoteConfigService = appComponent.remoteConfigProvider.get();
        fragment.userService = appComponent.userServiceProvider.get();
    }

    @Override
    public final void injectTrialSheet(TrialBottomSheetFragment fragment) {
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        fragment.remoteConfigService = appComponent.remoteConfigProvider.get();
        appComponent.createPreferences();
    }

    @Override
    public final void injectNotificationCampaignFragment(NotificationCampaignFragment fragment) {
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        appComponent.createPreferences();
    }

    @Override
    public final void injectLoginScreenFragment(LoginScreenFragment fragment) {
        fragment.analytics = appComponent.analyticsManagerProvider.get();
    }

    @Override
    public final void injectBaseSubscribeFragment(BaseSubscribeFragment fragment) {
        // Only analytics and remoteConfigService are set; userService is set on SubscribeFragment
        // but not here.
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        fragment.remoteConfigService = appComponent.remoteConfigProvider.get();
    }

    @Override
    public final void injectSettingsFragment(SettingsFragment fragment) {
        // Settings is the only fragment here that is given the notification manager.
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        fragment.preferences = appComponent.createPreferences();
        fragment.notificationManager = appComponent.notificationManagerProvider.get();
    }

    @Override
    public final void injectWebViewFragment(WebViewFragment fragment) {
        // WebView gets only the app helper and the ad request manager, with no analytics.
        fragment.appHelper = appComponent.createAppHelper();
        fragment.adRequestManager = appComponent.adRequestProvider.get();
    }

    @Override
    public final void injectInterestFragment(InterestFragment fragment) {
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        appComponent.createAppHelper();
        fragment.userService = appComponent.userServiceProvider.get();
        fragment.adCache = createAdCache();
        // The same fields as the search fragment, so this fragment also holds two separate cache
        // managers.
        fragment.cacheManager = activityComponent.createCacheManager();
    }

    @Override
    public final void injectTrialCounterSheet(TrialCounterBottomSheetFragment fragment) {
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        appComponent.createPreferences();
    }

    @Override
    public final void injectFragment(PromoFragment fragment) {
        // The same two fields as BaseSubscribeFragment.
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        fragment.remoteConfigService = appComponent.remoteConfigProvider.get();
    }

    @Override
    public final void injectStoriesDetailsFragment(StoriesDetailsFragment fragment) {
        fragment.analytics = appComponent.analyticsManagerProvider.get();
    }

    @Override
    public final void injectXmlHomeFragment(XmlHomeFragment fragment) {
        AnalyticsManager analytics = appComponent.analyticsManagerProvider.get();
        fragment.appHelper = appComponent.createAppHelper();
        fragment.userService = appComponent.userServiceProvider.get();
        createAdCache();
    }

    @Override
    public final void injectAuth0Fragment(Auth0Fragment fragment) {
        // The same three fields as SubscribeFragment: analytics, remoteConfigService and
        // userService.
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        fragment.remoteConfigService = appComponent.remoteConfigProvider.get();
        fragment.userService = appComponent.userServiceProvider.get();
    }

    @Override
    public final void injectSurveyOutroFragment(SurveyOutroFragment fragment) {
        fragment.analytics = appComponent.analyticsManagerProvider.get();
        appComponent.createPreferences();
    }

    public final AdCache createAdCache() {
        // The argument order is app helper, cache manager, then remote config service, and each
        // call builds a new AdCache together with a new CacheManager and WorkScheduler.
        return new AdCache(appComponent.createAppHelper(), activityComponent.createCacheManager(), appComponent.remoteConfigProvider.get());
    }

}
