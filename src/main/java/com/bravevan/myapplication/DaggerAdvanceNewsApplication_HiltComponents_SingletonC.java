/*
 * Builds and holds the application's dependency graph for Hilt. A Builder takes the application
 * context module and creates one SingletonCImpl, whose initialize step assigns a provider for each
 * shared binding without building anything. Narrower components for services, retained activities,
 * activities, view models, fragments and views are created on request from that component. Each
 * nested component keeps a reference to the singleton component and reads shared bindings through
 * its provider fields or helper methods. Objects come from switch-based providers keyed by integer
 * ids, so a binding is built only when something first calls get on its provider. View models and
 * workers are both looked up by fully qualified class name, in maps that this component builds.
 */
package com.bravevan.myapplication;

import ads.AdProvider;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.bravevan.cache.database.AppDatabase;
import com.bravevan.cache.datasource.categories.LocalCategoriesDataSource;
import com.bravevan.cache.datasource.compains.LocalCampaignDataSource;
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource;
import com.bravevan.cache.di.DaosModule_ProvideLocalCampaignDataSourceFactory;
import com.bravevan.cache.di.DaosModule_ProvideLocalCategoriesDataSourceFactory;
import com.bravevan.cache.di.DaosModule_ProvideLocalStoreDataSourceFactory;
import com.bravevan.cache.di.DatabaseModule_ProvideAppDatabaseFactory;
import com.bravevan.data.restructure.ads.google.AdvertUtilsImpl;
import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2FactoryImpl;
import com.bravevan.data.restructure.ads.taboola.TaboolaAdImp;
import com.bravevan.data.restructure.auth.LoginMangerImp;
import com.bravevan.data.restructure.commands.Auth0CheckSubscriberCommand;
import com.bravevan.data.restructure.commands.GetUserInfoCommand;
import com.bravevan.data.restructure.commands.RefreshTokenToken;
import com.bravevan.data.restructure.commands.SaveUserCredentialsCommand;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideAnalyticsFactory;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideDataDogFactory;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideElriFenAnalyticsAdapterFactory;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideFirebaseAnalyticsAdapterFactory;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideGoogleAnalyticsAdapterFactory;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideLotameAdapterFactory;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideLotameCoroutineScopeFactory;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideNotificationDatadogLoggerFactory;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideVelledexAnalyticsAdapterFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideCategoriesCoroutineScopeFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideFeedsCoroutineScopeFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideLoginMangerCoroutineScopeFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideReadLaterCoroutineScopeFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideSharedPreferencesFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideStoriesCoroutineScopeFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideStoryDetailsCoroutineScopeFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideTopStoriesCoroutineScopeFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideUserServiceCoroutineScopeFactory;
import com.bravevan.data.restructure.di.Auth0Module_ProvideAuth0CheckSubscriberCommandFactory;
import com.bravevan.data.restructure.di.Auth0Module_ProvideAuth0CoroutineScopeFactory;
import com.bravevan.data.restructure.di.Auth0Module_ProvideAuth0Factory;
import com.bravevan.data.restructure.di.Auth0Module_ProvideAuth0RepositoryFactory;
import com.bravevan.data.restructure.di.Auth0Module_ProvideAuthenticationAPIClientFactory;
import com.bravevan.data.restructure.di.Auth0Module_ProvideGetUserInfoCommandFactory;
import com.bravevan.data.restructure.di.Auth0Module_ProvideRefreshTokenTokenFactory;
import com.bravevan.data.restructure.di.Auth0Module_ProvideSaveUserCredentialsCommandFactory;
import com.bravevan.data.restructure.di.CommandsModule_ProvideSyncDataCommandFactory;
import com.bravevan.data.restructure.di.CoroutineScopeModule_ProvideFirebaseCoroutineScopeFactory;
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
import com.bravevan.data.restructure.sorter.news.NewsPhoneSorter;
import com.bravevan.data.restructure.sorter.topstories.TopStoriesPhoneSorter;
import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;
import com.bravevan.data.restructure.worker.ArticlesDatabaseSyncWorker;
import com.bravevan.data.restructure.worker.ArticlesDatabaseSyncWorker_AssistedFactory;
import com.bravevan.data.restructure.worker.ReadItLaterSyncWorker;
import com.bravevan.data.restructure.worker.ReadItLaterSyncWorker_AssistedFactory;
import com.bravevan.di.AdvanceUtilsModule_ProvideNetworkUtilsFactory;
import com.bravevan.di.AdvanceUtilsModule_ProvideNotificationsBusFactory;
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
import com.bravevan.domain.commands.SyncDataCommand;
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
import com.bravevan.domain.usecases.auth.GetAuthEventUseCase;
import com.bravevan.domain.usecases.cale.DeleteAccountUseCase;
import com.bravevan.domain.usecases.categories.DeleteAllCategoriesUseCase;
import com.bravevan.domain.usecases.categories.GetCategoriesUseCase;
import com.bravevan.domain.usecases.configuration.EnableSubscriptionUseCase;
import com.bravevan.domain.usecases.configuration.GetAffiliateUrlUseCase;
import com.bravevan.domain.usecases.configuration.GetSinglePromoUseCase;
import com.bravevan.domain.usecases.configuration.GetTermIdUseCase;
import com.bravevan.domain.usecases.configuration.GetTermIdsUseCase;
import com.bravevan.domain.usecases.feeds.GetFeedsEventUseCase;
import com.bravevan.domain.usecases.feeds.GetFeedsUseCase;
import com.bravevan.domain.usecases.gifts.CreateGiftUseCase;
import com.bravevan.domain.usecases.gifts.GetGiftCountUseCase;
import com.bravevan.domain.usecases.gifts.RedeemGiftUseCase;
import com.bravevan.domain.usecases.muid.GetElriFenKeyUseCase;
import com.bravevan.domain.usecases.muid.SetElriFenKeyUseCase;
import com.bravevan.domain.usecases.notifications.FetchArticleNotificationIdUseCase;
import com.bravevan.domain.usecases.readLater.CheckReadItLaterUseCase;
import com.bravevan.domain.usecases.readLater.DeleteAllSavedListUseCase;
import com.bravevan.domain.usecases.readLater.ReturnUIDUseCase;
import com.bravevan.domain.usecases.readLater.ToggleArticleUseCase;
import com.bravevan.domain.usecases.search.InitPubMaticAd2FactoryUseCase;
import com.bravevan.domain.usecases.search.SearchStoryItemsUseCase;
import com.bravevan.domain.usecases.stories.DeleteAllStoriesUseCase;
import com.bravevan.domain.usecases.stories.FetchTopStoriesForWidgetUseCase;
import com.bravevan.domain.usecases.stories.FetchTopStoriesUseCase;
import com.bravevan.domain.usecases.stories.GetStoriesByUseCase;
import com.bravevan.domain.usecases.stories.GetStoryByUseCase;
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
import com.bravevan.firebase.core.di.CampaignModule_ProvideCampaignCoroutineScopeFactory;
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
import com.bravevan.firebase.core.di.FirebaseModule_ProvideRemoteConfigServiceFactory;
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig;
import com.bravevan.myapplication.di.AppModule_ProvideCategoriesCoroutineScopeFactory;
import com.bravevan.myapplication.di.AppModule_ProvideResourcesFactory;
import com.bravevan.myapplication.di.AppsModule_ProvideContextFactory;
import com.bravevan.myapplication.mangers.category.CategoryManger;
import com.bravevan.myapplication.mangers.muid.MUIDLogger;
import com.bravevan.myapplication.mangers.muid.MUIDManager;
import com.bravevan.myapplication.notifications.firebase.FirebaseService;
import com.bravevan.myapplication.notifications.firebase.FirebaseService_MembersInjector;
import com.bravevan.myapplication.ui.articles.details.GiftViewModel;
import com.bravevan.myapplication.ui.articles.details.StoryDetailsFragment;
import com.bravevan.myapplication.ui.articles.details.StoryDetailsFragment_MembersInjector;
import com.bravevan.myapplication.ui.articles.details.StoryDetailsViewModel;
import com.bravevan.myapplication.ui.articles.details.compose.StoryDetailsComposeFragment;
import com.bravevan.myapplication.ui.articles.details.compose.StoryDetailsComposeFragment_MembersInjector;
import com.bravevan.myapplication.ui.articles.details.gallery.GalleryActivity;
import com.bravevan.myapplication.ui.articles.details.gallery.GalleryActivity_MembersInjector;
import com.bravevan.myapplication.ui.articles.details.gift.NoMoreGiftFragment;
import com.bravevan.myapplication.ui.articles.details.gift.NoMoreGiftFragment_MembersInjector;
import com.bravevan.myapplication.ui.articles.details.gift.ShareGiftFragment;
import com.bravevan.myapplication.ui.articles.details.gift.ShareGiftViewModel;
import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment;
import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment_MembersInjector;
import com.bravevan.myapplication.ui.articles.details.swipe.StoriesDetailsFragment;
import com.bravevan.myapplication.ui.articles.details.swipe.StoriesDetailsFragment_MembersInjector;
import com.bravevan.myapplication.ui.articles.feeds.FeedsViewModel;
import com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment;
import com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment_MembersInjector;
import com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterViewModel;
import com.bravevan.myapplication.compose.puzzles.PuzzlesFragment;
import com.bravevan.myapplication.compose.puzzles.PuzzlesFragment_MembersInjector;
import com.bravevan.myapplication.ui.articles.feeds.search.SearchFragment;
import com.bravevan.myapplication.ui.articles.feeds.search.SearchFragment_MembersInjector;
import com.bravevan.myapplication.ui.articles.feeds.search.SearchViewModel;
import com.bravevan.myapplication.ui.articles.topstories.TopStoriesFragment;
import com.bravevan.myapplication.ui.articles.topstories.TopStoriesFragment_MembersInjector;
import com.bravevan.myapplication.ui.articles.topstories.TopStoriesViewModel;
import com.bravevan.myapplication.ui.auth0.Auth0Fragment;
import com.bravevan.myapplication.ui.auth0.Auth0ViewModel;
import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignFragment;
import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignFragment_MembersInjector;
import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignViewModel;
import com.bravevan.myapplication.ui.campaign.trial.TrialBottomSheetFragment;
import com.bravevan.myapplication.ui.campaign.trial.TrialCampaignViewModel;
import com.bravevan.myapplication.ui.campaign.trial.TrialCounterViewmodel;
import com.bravevan.myapplication.ui.campaign.trial.TrialCounterBottomSheetFragment;
import com.bravevan.myapplication.ui.campaign.trial.TrialCounterBottomSheetFragment_MembersInjector;
import com.bravevan.myapplication.ui.survey.SurveyFragment;
import com.bravevan.myapplication.ui.survey.SurveyFragment_MembersInjector;
import com.bravevan.myapplication.ui.survey.SurveyIntroFragment;
import com.bravevan.myapplication.ui.survey.SurveyIntroFragment_MembersInjector;
import com.bravevan.myapplication.ui.survey.SurveyOutroFragment;
import com.bravevan.myapplication.ui.survey.SurveyOutroFragment_MembersInjector;
import com.bravevan.myapplication.ui.debug.DebugFragment;
import com.bravevan.myapplication.ui.debug.DebugFragment_MembersInjector;
import com.bravevan.myapplication.ui.debug.DebugViewModel;
import com.bravevan.myapplication.ui.debug.affliateList.AffiliateFragment;
import com.bravevan.myapplication.ui.debug.affliateList.AffiliateFragment_MembersInjector;
import com.bravevan.myapplication.ui.debug.affliateList.AffiliateViewModel;
import com.bravevan.myapplication.ui.debug.campaignList.CampaignListFragment;
import com.bravevan.myapplication.ui.debug.campaignList.CampaignListViewModel;
import app.debug.RecommendationViewModel;
import app.debug.DebugShareViewModel;
import com.bravevan.myapplication.ui.debug.fragments.OpenAnalyticsFragment;
import app.debug.InterestViewModel;
import com.bravevan.myapplication.ui.debug.fragments.TaxonomyViewModel;
import com.bravevan.myapplication.ui.debug.payment.DebugSubscriptionItemListFragment;
import com.bravevan.myapplication.ui.debug.payment.SubscriptionItemListViewModel;
import com.bravevan.myapplication.ui.interest.InterestFragment;
import com.bravevan.myapplication.ui.interest.InterestFragment_MembersInjector;
import com.bravevan.myapplication.ui.interest.list.CustomAlertsViewModel;
import com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationFragment;
import com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationViewModel;
import com.bravevan.myapplication.ui.login.LoginPromptScreenViewModel;
import com.bravevan.myapplication.ui.login.LoginScreenFragment;
import com.bravevan.myapplication.ui.login.LoginScreenFragment_MembersInjector;
import com.bravevan.myapplication.ui.navigation.AppViewModel;
import com.bravevan.myapplication.ui.navigation.BaseActivity;
import com.bravevan.myapplication.ui.navigation.BaseActivity_MembersInjector;
import com.bravevan.myapplication.ui.navigation.CampaignViewModel;
import com.bravevan.myapplication.ui.navigation.ConfigurationViewModel;
import com.bravevan.myapplication.ui.navigation.IntentViewModel;
import com.bravevan.myapplication.ui.navigation.NavActivity;
import com.bravevan.myapplication.ui.navigation.NavActivity_MembersInjector;
import com.bravevan.myapplication.ui.navigation.NavViewModel;
import com.bravevan.myapplication.ui.payment.PromoFragment;
import com.bravevan.myapplication.ui.payment.SubscribeFragment;
import com.bravevan.myapplication.ui.payment.SubscribeFragment_MembersInjector;
import com.bravevan.myapplication.ui.payment.SubscribeViewModel;
import com.bravevan.myapplication.ui.setting.SettingsFragment;
import com.bravevan.myapplication.ui.setting.SettingsFragment_MembersInjector;
import com.bravevan.myapplication.ui.setting.SettingsViewModel;
import com.bravevan.myapplication.ui.subscribe.BaseSubscribeFragment;
import com.bravevan.myapplication.ui.subscribe.BaseSubscribeFragment_MembersInjector;
import com.bravevan.myapplication.ui.subscribe.BaseSubscribeViewModel;
import com.bravevan.myapplication.ui.survey.SurveyViewModel;
import com.bravevan.myapplication.ui.webview.WebViewFragment;
import com.bravevan.myapplication.ui.webview.WebViewFragment_MembersInjector;
import com.bravevan.myapplication.ui.webview.WebViewViewModel;
import com.bravevan.myapplication.utils.InputSanitizerImpl;
import com.bravevan.myapplication.utils.RouterImpl;
import com.bravevan.myapplication.utils.UrlsImpl;
import com.bravevan.myapplication.utils.cache.AdCache;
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
import com.bravevan.payment.billing.revenuecat.RevenueCatService;
import com.bravevan.payment.billing.revenuecat.RevenuecatRepository;
import com.bravevan.payment.billing.revenuecat.RevenuecatRepositoryImp;
import com.bravevan.payment.billing.revenuecat.command.CheckGlobalPianoSubscriberCommand;
import com.bravevan.payment.billing.revenuecat.di.RevenuecatModule_ProvideTeleVisitCoroutineScopeFactory;
import com.bravevan.piano.data.Auth0PianoRepository;
import com.bravevan.piano.data.PianoPurchaseRepository;
import com.bravevan.piano.data.PianoRepository;
import com.bravevan.piano.data.ValidateWithPianoCommand;
import com.bravevan.piano.datasource.RemotePianoPurchaseVerificationDataSource;
import com.bravevan.piano.datasource.RemotePianoPurchaseVerificationDataSourceImp;
import com.bravevan.piano.di.PianoModule_ProvideAuth0PianoRepositoryFactory;
import com.bravevan.piano.di.PianoModule_ProvidePianoPurchaseRepositoryFactory;
import com.bravevan.piano.di.PianoModule_ProvidePianoRepositoryFactory;
import com.bravevan.piano.di.PianoModule_ProvideValidateWithPianoCommandFactory;
import com.bravevan.survey.datasource.SurveySibylServiceDataSource;
import com.bravevan.survey.datasource.SurveySibylServiceDataSourceImp;
import com.bravevan.survey.di.SurveyModule_ProvideSurveyCoroutineScopeFactory;
import com.bravevan.survey.di.SurveyModule_ProvideSurveyRepositoryFactory;
import com.bravevan.survey.repository.SurveyRepository;
import com.bravevan.utils.DeviceConfigurationUtilsImpl;
import com.bravevan.utils.NetworkUtils;
import com.bravevan.utils.ResourceUtilsImpl;
import com.bravevan.velledex.di.VelledexModule_ProvideVelledexAnalyticsProviderFactory;
import com.bravevan.widget.workers.NewsWidgetWorker;
import com.bravevan.widget.workers.NewsWidgetWorker_AssistedFactory;
import com.bravevan.widget.workers.NewsWithImageWidgetWorker;
import com.bravevan.widget.workers.NewsWithImageWidgetWorker_AssistedFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;
import io.ktor.client.HttpClient;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import lifecycle2.AppLifecycleTracker;
import lifecycle2.AppLifecycleTracker_MembersInjector;
import personalization.BlueConicKeyUseCase;
import puzzles.PuzzlesViewModel;
import settings.AppSettings;

/**
 * Singleton-scoped Hilt component; the nested classes hold narrower scopes that read shared
 * bindings through singletonCImpl.
 *
 * Holds the application-wide object graph; every binding below is built from the one application
 * context and the shared helper methods of SingletonCImpl.
 */
public final class DaggerAdvanceNewsApplication_HiltComponents_SingletonC {
  /**
   * Private and empty, so the component can only be reached through builder(), whose Builder
   * produces a SingletonCImpl.
   */
  private DaggerAdvanceNewsApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Nothing here is static, so building twice yields two
   * independent graphs, each with its own database, HTTP client and other cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required module before build and holds no other state.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called; build rejects the builder while it
     * is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Stores the module and returns this builder for chaining. A null argument makes
     * Preconditions.checkNotNull throw NullPointerException before the assignment, so a module set
     * earlier is kept.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws IllegalStateException through checkBuilderRequirement if no module was set. Otherwise
     * it constructs a SingletonCImpl whose constructor runs initialize at once, so the returned
     * component has every provider field assigned but has not yet built any bound object.
     */
    public com.bravevan.myapplication.AdvanceNewsApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * The singleton component. Bindings held as Provider fields are created lazily through get();
   * bindings built by the private methods below are constructed anew on every call.
   *
   * Each Provider field is read inside SwitchingProvider.get, so it must be assigned before any
   * binding that depends on it is requested, or the read throws a NullPointerException.
   */
  private static final class SingletonCImpl extends AdvanceNewsApplication_HiltComponents.SingletonC {
    /**
     * SingleCheck around id 27. The first get creates one assisted factory and later gets return
     * it. This field is read only as a value in the worker map, so the factory is built when the
     * worker factory first asks for ArticlesDatabaseSyncWorker.
     */
    private Provider<ArticlesDatabaseSyncWorker_AssistedFactory> articlesDatabaseSyncWorker_AssistedFactoryProvider;
    /**
     * Interface-typed view of caleDataSourceImpProvider (id 64) under DoubleCheck. The Cale
     * repository in id 63 reads this field, so one CaleDataSourceImp serves every Cale repository
     * call.
     */
    private Provider<CaleDataSource> bindCaleDataSourceProvider;
    private Provider<GiftService> bindGiftServiceProvider;
    /**
     * Shared sorter factory from id 31. The top stories repository in id 29 reads it. Because of
     * the DoubleCheck wrapper, the TopStoriesPhoneSorter inside is built once, with the
     * AffiliateInfo created at that moment.
     */
    private Provider<MyStorySorterFactory> bindMyStorySorterFactoryProvider;
    /**
     * Caches the first RemoteCampaignDataSourceImp from id 41, which the campaign repository in id
     * 40 receives.
     */
    private Provider<RemoteCampaignDataSource> bindRemoteCampaignDataSourceProvider;
    private Provider<RemoteCategoriesDataSource> bindRemoteCategoriesDataSourceProvider;
    /**
     * Caches the first RemoteFeedsDataSourceImp from id 58 for the feeds repository in id 57.
     */
    private Provider<RemoteFeedsDataSource> bindRemoteFeedsDataSourceProvider;
    /**
     * Caches the first InterestServiceImp from id 48. The Firebase token repository (id 47) and
     * the interest repository (id 49) both read this field and so share one interest service.
     */
    private Provider<InterestService> bindRemoteInterestServiceDataSourceProvider;
    private Provider<RemoteReadItLaterDataSource> bindRemoteReadItLaterDataSourceProvider;
    /**
     * Caches the first RemoteStoriesDataSourceImp from id 30. The top stories, stories and story
     * details repositories (ids 29, 45 and 51) all read this field and share one remote stories
     * source.
     */
    private Provider<RemoteStoriesDataSource> bindRemoteStoriesDataSourceProvider;
    /**
     * Holds the single RevenuecatRepository built by id 10. The user service (id 0) and the base
     * subscribe, settings and subscription-list view models all receive this one instance.
     */
    private Provider<RevenuecatRepository> bindRevenueRepositoryProvider;
    /**
     * Unscoped id 42, so it builds a new ElrifenProfileIdImp on every get. The activity component
     * reads provideElrifenProfileIdProvider instead, which caches the first result.
     */
    private Provider<ElrifenProfileIdImp> elrifenProfileIdImpProvider;
    private Provider<CaleDataSourceImp> caleDataSourceImpProvider;
    private Provider<CaleRepositoryImp> caleRepositoryImpProvider;
    private Provider<CategoriesRepositoryImp> categoriesRepositoryImpProvider;
    /**
     * Holds the single DefaultDispatcherProvider from id 6. Every CoroutineScope helper method of
     * this component passes it to its scope factory, so all scopes built here take their
     * dispatchers from this one object.
     */
    private Provider<DefaultDispatcherProvider> defaultDispatcherProvider;
    private Provider<FeedsRepositoryImp> feedsRepositoryImpProvider;
    private Provider<FirebaseTokenRepositoryImpl> firebaseTokenRepositoryImplProvider;
    private Provider<GiftRepositoryImp> giftRepositoryImpProvider;
    private Provider<GiftServiceImp> giftServiceImpProvider;
    private Provider<InterestRepositoryImpl> interestRepositoryImplProvider;
    private Provider<InterestServiceImp> interestServiceImpProvider;
    private Provider<InterestTrackerImpl> interestTrackerImplProvider;
    /**
     * Unscoped id 16. It is wrapped below as provideLoginManagerProvider, so the user service and
     * the base subscribe view model see one LoginMangerImp.
     */
    private Provider<LoginMangerImp> loginMangerImpProvider;
    private Provider<MyNotificationManagerImp> myNotificationManagerImpProvider;
    private Provider<MyStorySorterFactoryImpl> myStorySorterFactoryImplProvider;
    private Provider<NewsWidgetWorker_AssistedFactory> newsWidgetWorker_AssistedFactoryProvider;
    private Provider<NewsWithImageWidgetWorker_AssistedFactory> newsWithImageWidgetWorker_AssistedFactoryProvider;
    private Provider<NotificationRepositoryImp> notificationRepositoryImpProvider;
    /**
     * Holds the single AdvanceRemoteConfig from id 11, which has no dependencies.
     * remoteConfigService() wraps this same instance on every call, so every RemoteConfigService
     * built here reads one config object.
     */
    private Provider<AdvanceRemoteConfig> provideAdvanceRemoteConfigProvider;
    /**
     * Holds the single Analytics object from id 18. Its first get also builds the Google, ElriFen,
     * Firebase, Velledex and Lotame adapters in ids 19 to 25, plus the notification manager in id
     * 22.
     */
    private Provider<Analytics> provideAnalyticsProvider;
    /**
     * One AppDatabase per component, from id 2. The local stories, campaign and categories data
     * sources are all built over this instance, so they read and write the same database.
     */
    private Provider<AppDatabase> provideAppDatabaseProvider;
    /**
     * Single Auth0PianoRepository from id 13. It is built over the same verification data source
     * as the piano purchase repository, because both read
     * provideRemotePianoPurchaseVerificationDataSourceProvider.
     */
    private Provider<Auth0PianoRepository> provideAuth0PianoRepositoryProvider;
    private Provider<Auth0> provideAuth0Provider;
    /**
     * Single Auth0Repository from id 12. The user service reaches it through
     * checkSubscriptionUseCase, while the Revenuecat repository, the login manager and several
     * view models read it directly, and all of them get the same object.
     */
    private Provider<Auth0Repository> provideAuth0RepositoryProvider;
    private Provider<AuthenticationAPIClient> provideAuthenticationAPIClientProvider;
    private Provider<ElriFenAnalyticsAdapter> provideElriFenAnalyticsAdapterProvider;
    /**
     * Caches the first ElrifenProfileIdImp. The get and set key use cases in ActivityCImpl both
     * wrap this one object.
     */
    private Provider<ElrifenProfileId> provideElrifenProfileIdProvider;
    private Provider<CaleRepository> provideCaleRepositoryProvider;
    private Provider<CampaignDaysCounterCommand> provideCampaignDaysCounterCommandProvider;
    /**
     * Single campaign repository from id 40. The application, its AppLifecycleTracker and the
     * campaign, configuration, trial and story details view models receive this same object.
     */
    private Provider<CampaignRepository> provideCampaignRepositoryProvider;
    private Provider<CampaignStatusCommand> provideCampaignStatusCommandProvider;
    private Provider<CategoriesRepository> provideCategoriesRepositoryProvider;
    /**
     * Single DataDog object from id 26, built from one AffiliateInfo created at its first request.
     */
    private Provider<DataDog> provideDataDogProvider;
    private Provider<DateOfFirstInstallCommand> provideDateOfFirstInstallCommandProvider;
    private Provider<DebugRemoveCampaigns> provideDebugRemoveCampaignsProvider;
    /**
     * Single feeds repository from id 57. GetFeedsUseCase and GetFeedsEventUseCase are both built
     * over it.
     */
    private Provider<FeedsRepository> provideFeedsRepositoryProvider;
    private Provider<FirebaseAnalyticsAdapter> provideFirebaseAnalyticsAdapterProvider;
    private Provider<FirebaseDatabaseCommand> provideFirebaseDatabaseCommandProvider;
    /**
     * Single mobile-id command from id 38. It is read while building the Firebase database command
     * (id 35) and again by MUIDManager, which receives the same cached command.
     */
    private Provider<FirebaseMobileIdCommand> provideFirebaseMobileIdCommandProvider;
    private Provider<FirebaseRemoteConfigCommand> provideFirebaseRemoteConfigCommandProvider;
    /**
     * Single Firebase repository from id 34. Its first get builds the database command and the
     * remote config command, with their own dependencies.
     */
    private Provider<FirebaseRepository> provideFirebaseRepositoryProvider;
    private Provider<FirebaseTokenRepository> provideFirebaseTokenRepositoryProvider;
    private Provider<FirstInstallCommand> provideFirstInstallCommandProvider;
    /**
     * Single RemoteDataSource from id 4 over the shared HttpClient. Nine remote data sources are
     * built on it: ids 3, 9, 30, 44, 48, 58, 60, 64 and 68.
     */
    private Provider<RemoteDataSource> provideGenericDataSourceProvider;
    private Provider<GiftRepository> provideGiftRepositoryProvider;
    private Provider<GoogleAnalyticsAdapter> provideGoogleAnalyticsAdapterProvider;
    private Provider<InterestRepository> provideInterestRepositoryProvider;
    /**
     * Single HttpClient from id 5. Besides feeding id 4, it is passed directly to
     * RemoteCampaignDataSourceImp in id 41.
     */
    private Provider<HttpClient> provideKtorProvider;
    private Provider<LoginManger> provideLoginManagerProvider;
    private Provider<LotameAdapter> provideLotameAdapterProvider;
    private Provider<MinArticleViewCommand> provideMinArticleViewCommandProvider;
    /**
     * Single notification manager from id 22. The Firebase analytics adapter, syncDataCommand and
     * the custom alerts, nav, notification campaign and settings view models all receive this one
     * instance.
     */
    private Provider<MyNotificationManager> provideMyNotificationManagerProvider;
    private Provider<NotificationDatadogLogger> provideNotificationDatadogLoggerProvider;
    private Provider<NotificationRepository> provideNotificationRepositoryProvider;
    /**
     * Single NotificationsBus from id 17. The login manager, several view models, WebViewFragment
     * and DebugFragment receive this one bus instance.
     */
    private Provider<NotificationsBus> provideNotificationsBusProvider;
    private Provider<VelledexAnalyticsAdapter> provideVelledexAnalyticsAdapterProvider;
    /**
     * Single Velledex provider from id 24, built from the context, a RemoteConfigService wrapper
     * and an AffiliateInfo. The Velledex adapter in id 23 wraps it.
     */
    private Provider<VelledexAnalyticsProvider> provideVelledexAnalyticsProvider;
    /**
     * Single PianoPurchaseRepository from id 8. validateWithPianoCommand() reads it, so the first
     * piano repository build (id 7) also builds ids 8 and 9.
     */
    private Provider<PianoPurchaseRepository> providePianoPurchaseRepositoryProvider;
    private Provider<PianoRepository> providePianoRepositoryProvider;
    private Provider<ReadLaterRepository> provideReadLaterRepositoryProvider;
    private Provider<RemotePianoPurchaseVerificationDataSource> provideRemotePianoPurchaseVerificationDataSourceProvider;
    private Provider<SearchRepository> provideSearchRepositoryProvider;
    /**
     * Single stories repository from id 45. GetStoriesByUseCase and DeleteAllStoriesUseCase are
     * built over it.
     */
    private Provider<StoriesRepository> provideStoriesRepositoryProvider;
    private Provider<StoryDetailsRepository> provideStoryDetailsRepositoryProvider;
    private Provider<SurveyRepository> provideSurveyRepositoryProvider;
    private Provider<SurveySibylServiceDataSource> provideSurveySibylServiceDataSourceProvider;
    private Provider<SyncProfileWithFirebaseCommand> provideSyncProfileWithFirebaseCommandProvider;
    private Provider<TaboolaAd> provideTaboolaAdProvider;
    private Provider<TopStoriesRepository> provideTopStoriesRepositoryProvider;
    /**
     * Single PromotionManager from id 53. The debug, story details and trial campaign view models
     * share it.
     */
    private Provider<PromotionManager> provideTrialCampaignManagementProvider;
    /**
     * Single UserService from id 0. Its first get also builds ids 1 to 17, as traced at the
     * application injection below.
     */
    private Provider<UserService> provideUserServiceProvider;
    /**
     * Holds the InterestTracker built in id 50, not a UserService. DebugShareViewModel, the
     * app.debug InterestViewModel and StoryDetailsViewModel receive it.
     */
    private Provider<InterestTracker> provideUserServiceProvider2;
    /**
     * SingleCheck around id 33. Each worker the cached factory creates gets a new
     * CheckReadItLaterUseCase over the shared read later repository.
     */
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
    /**
     * Unscoped id 0. It is read only by the DoubleCheck wrapper provideUserServiceProvider, which
     * keeps the first UserServiceImpl.
     */
    private Provider<UserServiceImpl> userServiceImplProvider;

    /**
     * The context module is kept because several factory methods below resolve the application
     * context from it on every call instead of caching it.
     *
     * Source of the application Context used by the database, Auth0, analytics, notification,
     * campaign and ad bindings below.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to nested provider and subcomponent code so it can reach sibling
     * bindings through one shared owner.
     *
     * Self-reference handed to every SwitchingProvider so all bindings resolve their
     * dependencies against this same component instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Stores the module for the helper methods and providers that resolve the context each time
     * they run, then assigns every provider field. No bound object is built here, because
     * initialize never calls get.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Resolves the application context and asks the module factory for SharedPreferences on each
     * call. The result is not cached in this component, so every PrefsImpl gets its own lookup.
     */
    private SharedPreferences sharedPreferences() {
      return AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Builds a new PrefsImpl on every call, from the context and a fresh sharedPreferences()
     * lookup. No two consumers in this file receive the same PrefsImpl object.
     */
    private PrefsImpl prefsImpl() {
      return new PrefsImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sharedPreferences());
    }

    /**
     * Returns a new local data source per call over the single database. The read later, top
     * stories, stories, story details, feeds and search repositories and the interest tracker each
     * get their own source, all on one AppDatabase.
     */
    private LocalStoriesDataSource localStoriesDataSource() {
      return DaosModule_ProvideLocalStoreDataSourceFactory.provideLocalStoreDataSource(provideAppDatabaseProvider.get());
    }

    /**
     * Builds AffiliateInfo over a new PrefsImpl on each call, so no two consumers receive the same
     * AffiliateInfo object. Building the user service alone calls this in ids 0, 1, 5, 10, 12, 13,
     * 15 and 16, and also inside enableSubscriptionUseCase.
     */
    private AffiliateInfo affiliateInfo() {
      return new AffiliateInfo(prefsImpl());
    }

    /**
     * Unscoped: each call builds a new tracker over a new PrefsImpl, then sets its campaign
     * repository.
     */
    private AppLifecycleTracker appLifecycleTracker() {
      return injectAppLifecycleTracker(new AppLifecycleTracker(prefsImpl(), provideAdvanceRemoteConfigProvider.get()));
    }

    /**
     * Called once, when id 1 builds the read later repository, giving it a scope on the shared
     * dispatcher provider.
     */
    private CoroutineScope readLaterCoroutineScopeCoroutineScope() {
      return AndroidModule_ProvideReadLaterCoroutineScopeFactory.provideReadLaterCoroutineScope(defaultDispatcherProvider.get());
    }

    /**
     * Builds a new use case per call, always over the one read later repository. It is used by the
     * user service, the Auth0 repository, the read-it-later worker and ReadItLaterViewModel.
     */
    private CheckReadItLaterUseCase checkReadItLaterUseCase() {
      return new CheckReadItLaterUseCase(provideReadLaterRepositoryProvider.get());
    }

    /**
     * Takes a fresh AffiliateInfo on each call and no cached binding, so every caller gets its own
     * use case.
     */
    private EnableSubscriptionUseCase enableSubscriptionUseCase() {
      return new EnableSubscriptionUseCase(affiliateInfo());
    }

    /**
     * Needs the piano purchase repository, so the first piano repository build (id 7) also builds
     * ids 8 and 9 through this call.
     */
    private ValidateWithPianoCommand validateWithPianoCommand() {
      return PianoModule_ProvideValidateWithPianoCommandFactory.provideValidateWithPianoCommand(providePianoPurchaseRepositoryProvider.get());
    }

    /**
     * Wraps the shared AdvanceRemoteConfig. Callers get a new wrapper each time but always the
     * same config underneath, because provideAdvanceRemoteConfigProvider is DoubleCheck-wrapped.
     */
    private RemoteConfigService remoteConfigService() {
      return FirebaseModule_ProvideRemoteConfigServiceFactory.provideRemoteConfigService(provideAdvanceRemoteConfigProvider.get());
    }

    /**
     * This use case and GetTermIdsUseCase each read through a separate RemoteConfigService
     * wrapper. Id 10 calls both while building the Revenuecat repository.
     */
    private GetTermIdUseCase getTermIdUseCase() {
      return new GetTermIdUseCase(remoteConfigService());
    }

    private GetTermIdsUseCase getTermIdsUseCase() {
      return new GetTermIdsUseCase(remoteConfigService());
    }

    /**
     * Used only by the Auth0 repository in id 12, over the shared read later repository.
     */
    private DeleteAllSavedListUseCase deleteAllSavedListUseCase() {
      return new DeleteAllSavedListUseCase(provideReadLaterRepositoryProvider.get());
    }

    /**
     * Called twice while building the Auth0 repository: once directly in id 12 and once inside
     * refreshTokenToken(). The repository and the refresh command therefore hold different command
     * objects over separate PrefsImpl instances.
     */
    private SaveUserCredentialsCommand saveUserCredentialsCommand() {
      return Auth0Module_ProvideSaveUserCredentialsCommandFactory.provideSaveUserCredentialsCommand(prefsImpl());
    }

    /**
     * Pairs the single Auth0PianoRepository (id 13) with a new PrefsImpl; its first call builds id
     * 13 and, if needed, id 9.
     */
    private Auth0CheckSubscriberCommand auth0CheckSubscriberCommand() {
      return Auth0Module_ProvideAuth0CheckSubscriberCommandFactory.provideAuth0CheckSubscriberCommand(provideAuth0PianoRepositoryProvider.get(), prefsImpl());
    }

    /**
     * Reads the AuthenticationAPIClient singleton, so its first use builds ids 14 and 15, with the
     * Auth0 object created from a new AffiliateInfo.
     */
    private GetUserInfoCommand getUserInfoCommand() {
      return Auth0Module_ProvideGetUserInfoCommandFactory.provideGetUserInfoCommand(provideAuthenticationAPIClientProvider.get(), prefsImpl());
    }

    /**
     * Takes the same API client as getUserInfoCommand, plus its own PrefsImpl and its own
     * SaveUserCredentialsCommand.
     */
    private RefreshTokenToken refreshTokenToken() {
      return Auth0Module_ProvideRefreshTokenTokenFactory.provideRefreshTokenToken(provideAuthenticationAPIClientProvider.get(), prefsImpl(), saveUserCredentialsCommand());
    }

    /**
     * Gives the Auth0 repository its scope; it is called once, because id 12 is cached.
     */
    private CoroutineScope auth0CoroutineScopeCoroutineScope() {
      return Auth0Module_ProvideAuth0CoroutineScopeFactory.provideAuth0CoroutineScope(defaultDispatcherProvider.get());
    }

    /**
     * Requires the Auth0 repository. This is how the user service, through
     * checkGlobalPianoSubscriberCommand, reaches id 12.
     */
    private CheckSubscriptionUseCase checkSubscriptionUseCase() {
      return new CheckSubscriptionUseCase(provideAuth0RepositoryProvider.get());
    }

    /**
     * Called in both id 0 and id 10, producing two command objects over one Auth0Repository.
     */
    private CheckGlobalPianoSubscriberCommand checkGlobalPianoSubscriberCommand() {
      return new CheckGlobalPianoSubscriberCommand(checkSubscriptionUseCase());
    }

    private CoroutineScope revenuecatDataCoroutineScopeCoroutineScope(
        ) {
      // Scope for the Revenuecat repository in id 10, taken from the module factory named here.
      return RevenuecatModule_ProvideTeleVisitCoroutineScopeFactory.provideTeleVisitCoroutineScope(defaultDispatcherProvider.get());
    }

    private CoroutineScope loginMangerCoroutineScopeCoroutineScope(
        ) {
      return AndroidModule_ProvideLoginMangerCoroutineScopeFactory.provideLoginMangerCoroutineScope(defaultDispatcherProvider.get());
    }

    private CoroutineScope userServiceCoroutineScopeCoroutineScope(
        ) {
      return AndroidModule_ProvideUserServiceCoroutineScopeFactory.provideUserServiceCoroutineScope(defaultDispatcherProvider.get());
    }

    /**
     * Scope for the Lotame adapter in id 25; it is called once, since that adapter is cached.
     */
    private CoroutineScope lotameCoroutineScopeCoroutineScope() {
      return AnalyticsModule_ProvideLotameCoroutineScopeFactory.provideLotameCoroutineScope(defaultDispatcherProvider.get());
    }

    /**
     * Used only to build the sorter factory in id 31, which is cached, so it runs once per
     * component.
     */
    private TopStoriesPhoneSorter topStoriesPhoneSorter() {
      return new TopStoriesPhoneSorter(affiliateInfo());
    }

    private CoroutineScope topStoriesCoroutineScopeCoroutineScope(
        ) {
      return AndroidModule_ProvideTopStoriesCoroutineScopeFactory.provideTopStoriesCoroutineScope(defaultDispatcherProvider.get());
    }

    /**
     * Called at each worker creation in ids 28 and 32, so every widget worker gets its own use
     * case over the one top stories repository.
     */
    private FetchTopStoriesForWidgetUseCase fetchTopStoriesForWidgetUseCase() {
      return new FetchTopStoriesForWidgetUseCase(provideTopStoriesRepositoryProvider.get());
    }

    /**
     * Keys are fully qualified worker class names. The Hilt worker factory picks a provider by the
     * class name WorkManager asks for, so a worker class missing here is not built from this map.
     * With four entries, a request for NewsWidgetWorker resolves to the SingleCheck provider for
     * id 28. ImmutableMap.of rejects duplicate keys with IllegalArgumentException.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.bravevan.data.restructure.worker.ArticlesDatabaseSyncWorker", ((Provider) articlesDatabaseSyncWorker_AssistedFactoryProvider), "com.bravevan.widget.workers.NewsWidgetWorker", ((Provider) newsWidgetWorker_AssistedFactoryProvider), "com.bravevan.widget.workers.NewsWithImageWidgetWorker", ((Provider) newsWithImageWidgetWorker_AssistedFactoryProvider), "com.bravevan.data.restructure.worker.ReadItLaterSyncWorker", ((Provider) readItLaterSyncWorker_AssistedFactoryProvider));
    }

    /**
     * Builds a new HiltWorkerFactory over a new map on each call. The providers inside are the
     * cached fields, so assisted factories stay shared across factory instances.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Builds a new campaign data source over the shared database. Id 40 calls it once, when the
     * cached campaign repository is first built.
     */
    private LocalCampaignDataSource localCampaignDataSource() {
      return DaosModule_ProvideLocalCampaignDataSourceFactory.provideLocalCampaignDataSource(provideAppDatabaseProvider.get());
    }

    /**
     * Builds a new NetworkUtils per call from the application context. Id 40 and AppViewModel each
     * get their own.
     */
    private NetworkUtils networkUtils() {
      return AdvanceUtilsModule_ProvideNetworkUtilsFactory.provideNetworkUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private CoroutineScope campaignCoroutineScopeCoroutineScope() {
      return CampaignModule_ProvideCampaignCoroutineScopeFactory.provideCampaignCoroutineScope(defaultDispatcherProvider.get());
    }

    /**
     * Resolves Resources from the application context on each call. ResourceUtilsImpl is its one
     * consumer here.
     */
    private Resources resources() {
      return AppModule_ProvideResourcesFactory.provideResources(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ResourceUtilsImpl resourceUtilsImpl() {
      return new ResourceUtilsImpl(resources());
    }

    /**
     * Builds a fresh graph per call: ResourceUtilsImpl over Resources, a new
     * DeviceConfigurationUtilsImpl and an AffiliateInfo. Only urlsImpl uses it.
     */
    private AdvertUtilsImpl advertUtilsImpl() {
      return new AdvertUtilsImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), resourceUtilsImpl(), new DeviceConfigurationUtilsImpl(), affiliateInfo());
    }

    /**
     * Builds a new UrlsImpl per call, with its own AdvertUtilsImpl and InputSanitizerImpl. It is
     * used by the feeds, interest and top stories view models and by the PubMatic factory in
     * ActivityCImpl.
     */
    private UrlsImpl urlsImpl() {
      return new UrlsImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), advertUtilsImpl(), new InputSanitizerImpl(), affiliateInfo());
    }

    /**
     * Builds a new categories data source over the shared database, for the categories repository
     * in id 43.
     */
    private LocalCategoriesDataSource localCategoriesDataSource() {
      return DaosModule_ProvideLocalCategoriesDataSourceFactory.provideLocalCategoriesDataSource(provideAppDatabaseProvider.get());
    }

    private CoroutineScope categoriesCoroutineScopeCoroutineScope() {
      return AndroidModule_ProvideCategoriesCoroutineScopeFactory.provideCategoriesCoroutineScope(defaultDispatcherProvider.get());
    }

    private CoroutineScope storiesCoroutineScopeCoroutineScope() {
      return AndroidModule_ProvideStoriesCoroutineScopeFactory.provideStoriesCoroutineScope(defaultDispatcherProvider.get());
    }

    /**
     * Combines the cached profile sync command (id 46) and the cached notification manager (id
     * 22). AppViewModel is the one caller.
     */
    private SyncDataCommand syncDataCommand() {
      return CommandsModule_ProvideSyncDataCommandFactory.provideSyncDataCommand(provideSyncProfileWithFirebaseCommandProvider.get(), provideMyNotificationManagerProvider.get());
    }

    private CoroutineScope firebaseCoroutineScopeCoroutineScope() {
      return CoroutineScopeModule_ProvideFirebaseCoroutineScopeFactory.provideFirebaseCoroutineScope(defaultDispatcherProvider.get());
    }

    private CoroutineScope storyDetailsCoroutineScopeCoroutineScope(
        ) {
      return AndroidModule_ProvideStoryDetailsCoroutineScopeFactory.provideStoryDetailsCoroutineScope(defaultDispatcherProvider.get());
    }

    /**
     * Used by the feeds repository in id 57, with its own AffiliateInfo.
     */
    private GetAffiliateUrlUseCase getAffiliateUrlUseCase() {
      return new GetAffiliateUrlUseCase(affiliateInfo());
    }

    private CoroutineScope feedsCoroutineScopeCoroutineScope() {
      return AndroidModule_ProvideFeedsCoroutineScopeFactory.provideFeedsCoroutineScope(defaultDispatcherProvider.get());
    }

    /**
     * Distinct from categoriesCoroutineScopeCoroutineScope: it comes from the app module factory
     * and is called each time a CategoryManger is built for a view model.
     */
    private CoroutineScope categoryManagerCoroutineScopeCoroutineScope(
        ) {
      return AppModule_ProvideCategoriesCoroutineScopeFactory.provideCategoriesCoroutineScope(defaultDispatcherProvider.get());
    }

    /**
     * Scope for the survey repository in id 67; it is called once, since that repository is
     * cached.
     */
    private CoroutineScope surveyCoroutineScopeCoroutineScope() {
      return SurveyModule_ProvideSurveyCoroutineScopeFactory.provideSurveyCoroutineScope(defaultDispatcherProvider.get());
    }


    /**
     * Assigns every provider field without calling get, so the order of these lines does not
     * decide construction order; the first get that runs does. Per-component singletons go through
     * DoubleCheck.provider. Worker assisted factories use SingleCheck, which caches without
     * locking. Each interface-typed field wraps an unscoped Impl provider, so for example
     * bindRemoteReadItLaterDataSourceProvider caches the first RemoteReadItLaterDataSourceImp from
     * id 3.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The database itself is built on the first get of this field, not here.
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 2));
      this.provideKtorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideGenericDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteDataSource>(singletonCImpl, 4));
      this.remoteReadItLaterDataSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 3);
      // The raw (Provider) cast lets the Impl-typed provider stand for the interface-typed
      // binding. DoubleCheck then caches the first object, so all readers of the interface field
      // share it.
      this.bindRemoteReadItLaterDataSourceProvider = DoubleCheck.provider((Provider) remoteReadItLaterDataSourceImpProvider);
      this.defaultDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<DefaultDispatcherProvider>(singletonCImpl, 6));
      this.readLaterRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 1);
      this.provideReadLaterRepositoryProvider = DoubleCheck.provider((Provider) readLaterRepositoryImpProvider);
      this.remotePianoPurchaseVerificationDataSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 9);
      this.provideRemotePianoPurchaseVerificationDataSourceProvider = DoubleCheck.provider((Provider) remotePianoPurchaseVerificationDataSourceImpProvider);
      this.providePianoPurchaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.providePianoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideAdvanceRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<AdvanceRemoteConfig>(singletonCImpl, 11));
      this.provideAuth0PianoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Auth0PianoRepository>(singletonCImpl, 13));
      this.provideAuth0Provider = DoubleCheck.provider(new SwitchingProvider<Auth0>(singletonCImpl, 15));
      this.provideAuthenticationAPIClientProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationAPIClient>(singletonCImpl, 14));
      this.provideAuth0RepositoryProvider = DoubleCheck.provider(new SwitchingProvider<Auth0Repository>(singletonCImpl, 12));
      this.revenuecatRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 10);
      this.bindRevenueRepositoryProvider = DoubleCheck.provider((Provider) revenuecatRepositoryImpProvider);
      this.provideNotificationsBusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.loginMangerImpProvider = new SwitchingProvider<>(singletonCImpl, 16);
      this.provideLoginManagerProvider = DoubleCheck.provider((Provider) loginMangerImpProvider);
      this.userServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 0);
      this.provideUserServiceProvider = DoubleCheck.provider((Provider) userServiceImplProvider);
      this.provideGoogleAnalyticsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<GoogleAnalyticsAdapter>(singletonCImpl, 19));
      this.provideElriFenAnalyticsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<ElriFenAnalyticsAdapter>(singletonCImpl, 20));
      this.myNotificationManagerImpProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.provideMyNotificationManagerProvider = DoubleCheck.provider((Provider) myNotificationManagerImpProvider);
      this.provideFirebaseAnalyticsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalyticsAdapter>(singletonCImpl, 21));
      this.provideVelledexAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.provideVelledexAnalyticsAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.provideLotameAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(singletonCImpl, 18));
      this.provideDataDogProvider = DoubleCheck.provider(new SwitchingProvider<DataDog>(singletonCImpl, 26));
      // SingleCheck caches the first factory but does not lock, so two threads calling get
      // together may each build one. The factories in ids 27, 28, 32 and 33 keep no state beyond
      // their reference back to the component, so either result behaves alike.
      this.articlesDatabaseSyncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ArticlesDatabaseSyncWorker_AssistedFactory>(singletonCImpl, 27));
      this.remoteStoriesDataSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.bindRemoteStoriesDataSourceProvider = DoubleCheck.provider((Provider) remoteStoriesDataSourceImpProvider);
      this.myStorySorterFactoryImplProvider = new SwitchingProvider<>(singletonCImpl, 31);
      this.bindMyStorySorterFactoryProvider = DoubleCheck.provider((Provider) myStorySorterFactoryImplProvider);
      this.topStoriesRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 29);
      this.provideTopStoriesRepositoryProvider = DoubleCheck.provider((Provider) topStoriesRepositoryImpProvider);
      this.newsWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<NewsWidgetWorker_AssistedFactory>(singletonCImpl, 28));
      this.newsWithImageWidgetWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<NewsWithImageWidgetWorker_AssistedFactory>(singletonCImpl, 32));
      this.readItLaterSyncWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.provideDateOfFirstInstallCommandProvider = DoubleCheck.provider(new SwitchingProvider<DateOfFirstInstallCommand>(singletonCImpl, 36));
      this.provideFirstInstallCommandProvider = DoubleCheck.provider(new SwitchingProvider<FirstInstallCommand>(singletonCImpl, 37));
      this.provideFirebaseMobileIdCommandProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseMobileIdCommand>(singletonCImpl, 38));
      this.provideFirebaseDatabaseCommandProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseDatabaseCommand>(singletonCImpl, 35));
      this.provideFirebaseRemoteConfigCommandProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfigCommand>(singletonCImpl, 39));
      this.provideFirebaseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRepository>(singletonCImpl, 34));
      this.remoteCampaignDataSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 41);
      this.bindRemoteCampaignDataSourceProvider = DoubleCheck.provider((Provider) remoteCampaignDataSourceImpProvider);
      this.provideCampaignRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CampaignRepository>(singletonCImpl, 40));
      this.elrifenProfileIdImpProvider = new SwitchingProvider<>(singletonCImpl, 42);
      this.provideElrifenProfileIdProvider = DoubleCheck.provider((Provider) elrifenProfileIdImpProvider);
      this.remoteCategoriesDataSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 44);
      this.bindRemoteCategoriesDataSourceProvider = DoubleCheck.provider((Provider) remoteCategoriesDataSourceImpProvider);
      this.categoriesRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 43);
      this.provideCategoriesRepositoryProvider = DoubleCheck.provider((Provider) categoriesRepositoryImpProvider);
      this.storiesRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 45);
      this.provideStoriesRepositoryProvider = DoubleCheck.provider((Provider) storiesRepositoryImpProvider);
      // Profile sync command for syncDataCommand, cached so AppViewModel instances share it.
      this.provideSyncProfileWithFirebaseCommandProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      this.interestServiceImpProvider = new SwitchingProvider<>(singletonCImpl, 48);
      this.bindRemoteInterestServiceDataSourceProvider = DoubleCheck.provider((Provider) interestServiceImpProvider);
      this.firebaseTokenRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 47);
      this.provideFirebaseTokenRepositoryProvider = DoubleCheck.provider((Provider) firebaseTokenRepositoryImplProvider);
      this.interestRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 49);
      this.provideInterestRepositoryProvider = DoubleCheck.provider((Provider) interestRepositoryImplProvider);
      this.interestTrackerImplProvider = new SwitchingProvider<>(singletonCImpl, 50);
      this.provideUserServiceProvider2 = DoubleCheck.provider((Provider) interestTrackerImplProvider);
      this.storyDetailsRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 51);
      this.provideStoryDetailsRepositoryProvider = DoubleCheck.provider((Provider) storyDetailsRepositoryImpProvider);
      this.notificationRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 52);
      this.provideNotificationRepositoryProvider = DoubleCheck.provider((Provider) notificationRepositoryImpProvider);
      this.provideCampaignDaysCounterCommandProvider = DoubleCheck.provider(new SwitchingProvider<CampaignDaysCounterCommand>(singletonCImpl, 54));
      this.provideCampaignStatusCommandProvider = DoubleCheck.provider(new SwitchingProvider<CampaignStatusCommand>(singletonCImpl, 55));
      // Id 53 reads ids 54 and 55 through the two fields assigned just above, when its get first
      // runs.
      this.provideTrialCampaignManagementProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.provideDebugRemoveCampaignsProvider = DoubleCheck.provider(new SwitchingProvider<DebugRemoveCampaigns>(singletonCImpl, 56));
      this.remoteFeedsDataSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 58);
      this.bindRemoteFeedsDataSourceProvider = DoubleCheck.provider((Provider) remoteFeedsDataSourceImpProvider);
      this.feedsRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 57);
      this.provideFeedsRepositoryProvider = DoubleCheck.provider((Provider) feedsRepositoryImpProvider);
      this.giftServiceImpProvider = new SwitchingProvider<>(singletonCImpl, 60);
      this.bindGiftServiceProvider = DoubleCheck.provider((Provider) giftServiceImpProvider);
      this.giftRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 59);
      this.provideGiftRepositoryProvider = DoubleCheck.provider((Provider) giftRepositoryImpProvider);
      this.provideNotificationDatadogLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      this.searchRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 62);
      this.provideSearchRepositoryProvider = DoubleCheck.provider((Provider) searchRepositoryImpProvider);
      this.caleDataSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 64);
      this.bindCaleDataSourceProvider = DoubleCheck.provider((Provider) caleDataSourceImpProvider);
      this.caleRepositoryImpProvider = new SwitchingProvider<>(singletonCImpl, 63);
      this.provideCaleRepositoryProvider = DoubleCheck.provider((Provider) caleRepositoryImpProvider);
      this.taboolaAdImpProvider = new SwitchingProvider<>(singletonCImpl, 65);
      this.provideTaboolaAdProvider = DoubleCheck.provider((Provider) taboolaAdImpProvider);
      this.provideMinArticleViewCommandProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      this.surveySibylServiceDataSourceImpProvider = new SwitchingProvider<>(singletonCImpl, 68);
      this.provideSurveySibylServiceDataSourceProvider = DoubleCheck.provider((Provider) surveySibylServiceDataSourceImpProvider);
      // The survey repository (id 67) reads the data source field assigned on the line above when
      // it is first requested.
      this.provideSurveyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
    }

    /**
     * Entry point Hilt calls for the Application; it delegates to the helper that performs the
     * field injection.
     */
    @Override
    public void injectAdvanceNewsApplication(AdvanceNewsApplication advanceNewsApplication) {
      injectAdvanceNewsApplication2(advanceNewsApplication);
    }

    /**
     * Returns an empty set: no module in this component contributes a value to this multibinding.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Returns a new builder per call; each retained component built from it shares this singleton
     * component.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Returns a new builder per call; each ServiceCImpl it builds reads the singletons of this
     * component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Calling get() on a DoubleCheck provider builds the object on its first use. This means
     * application injection eagerly creates the user service, analytics, DataDog, the Firebase
     * repository, the campaign repository, the top stories repository and the remote config, along
     * with everything they depend on, during application startup. Reordering these lines changes which singleton is constructed first,
     * which matters only if constructors have side effects. prefsImpl(), affiliateInfo() and
     * hiltWorkerFactory() are method calls rather than cached fields, and they are evaluated at
     * this point.
     */
    private AdvanceNewsApplication injectAdvanceNewsApplication2(AdvanceNewsApplication instance) {
      // The first get of the user service builds id 0 and, through its dependencies, ids 1 to 17.
      // These are the read later repository and database, the remote read-it-later source, generic
      // data source and HTTP client, the dispatcher, both piano repositories and their
      // verification source, the Revenuecat repository, the remote config, the Auth0 repository,
      // piano, client and object, the login manager and the notifications bus.
      AdvanceNewsApplication_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
      AdvanceNewsApplication_MembersInjector.injectPrefs(instance, prefsImpl());
      // Requested after the user service, so the Google and Firebase adapters (ids 19 and 21),
      // which need UserService, find it already cached. This get builds ids 18 to 25.
      AdvanceNewsApplication_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      AdvanceNewsApplication_MembersInjector.injectDataDog(instance, provideDataDogProvider.get());
      AdvanceNewsApplication_MembersInjector.injectAffiliateInfo(instance, affiliateInfo());
      // The worker factory holds providers, not workers, so no worker or assisted factory is built
      // on this line.
      AdvanceNewsApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      // Builds ids 34 to 39: the Firebase database command with its install-date, first-install
      // and mobile-id commands, and the remote config command over the already cached config.
      AdvanceNewsApplication_MembersInjector.injectFirebaseRepository(instance, provideFirebaseRepositoryProvider.get());
      // Builds ids 40 and 41. The campaign remote source uses the HttpClient already cached by the
      // user service build.
      AdvanceNewsApplication_MembersInjector.injectCampaignRepository(instance, provideCampaignRepositoryProvider.get());
      // The cache repository here is the top stories repository, id 29, whose first get also
      // builds ids 30 and 31.
      AdvanceNewsApplication_MembersInjector.injectCacheRepository(instance, provideTopStoriesRepositoryProvider.get());
      AdvanceNewsApplication_MembersInjector.injectAdvanceRemoteConfig(instance, provideAdvanceRemoteConfigProvider.get());
      // Constructed inline with no dependencies and not cached, so each application injection
      // would get a new one.
      AdvanceNewsApplication_MembersInjector.injectInitializeElriFenKeyUseCase(instance, new BlueConicKeyUseCase());
      // Runs last: appLifecycleTracker() builds a new tracker with the cached remote config, then
      // injects the campaign repository already built for this instance at
      // injectCampaignRepository.
      AdvanceNewsApplication_MembersInjector.injectAppLifecycleTracker(instance, appLifecycleTracker());
      return instance;
    }

    /**
     * Field injection after construction gives the tracker the same campaign repository singleton
     * as the application.
     */
    private AppLifecycleTracker injectAppLifecycleTracker(AppLifecycleTracker instance) {
      AppLifecycleTracker_MembersInjector.injectCampaignRepository(instance, provideCampaignRepositoryProvider.get());
      return instance;
    }

    /**
     * A single Provider class serves every binding in this component. The id chosen at
     * construction decides which object get() returns. Caching is never done here; it is always
     * added by wrapping this provider in DoubleCheck or SingleCheck.
     */
    // Builds each binding of the component by its numeric id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects which binding this provider builds; it is fixed at construction and must
       * match one of the cases 0 to 68 in get.
       */
      // Selects which binding this provider creates.
      private final int id;

      /**
       * Keeps a back-reference to the component so that bindings can reach the other provider
       * fields lazily at lookup time rather than at construction time.
       *
       * The id is not checked here; an id outside 0 to 68 only fails later, when get is
       * called.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Dispatches on the fixed id. Each case reads its dependencies at this moment, so a case
        // touching a DoubleCheck field may first build that binding and its dependencies,
        // recursively.
        switch (id) {
          case 0:
            // UserServiceImpl takes ten dependencies. Four come from cached providers (piano,
            // Revenuecat, login manager, remote config), and six are fresh per construction,
            // including a new scope on the shared dispatcher.
            return (T) new UserServiceImpl(singletonCImpl.checkReadItLaterUseCase(), singletonCImpl.enableSubscriptionUseCase(), singletonCImpl.prefsImpl(), (PianoRepository) singletonCImpl.providePianoRepositoryProvider.get(), (RevenuecatRepository) singletonCImpl.bindRevenueRepositoryProvider.get(), (LoginManger) singletonCImpl.provideLoginManagerProvider.get(), singletonCImpl.checkGlobalPianoSubscriberCommand(), singletonCImpl.affiliateInfo(), (AdvanceRemoteConfig) singletonCImpl.provideAdvanceRemoteConfigProvider.get(), singletonCImpl.userServiceCoroutineScopeCoroutineScope());
          case 1:
            // The read later repository combines a fresh PrefsImpl, a local source over the
            // database, the cached remote read-it-later source, an AffiliateInfo and its own
            // scope.
            return (T) new ReadLaterRepositoryImp(singletonCImpl.prefsImpl(), singletonCImpl.localStoriesDataSource(), (RemoteReadItLaterDataSource) singletonCImpl.bindRemoteReadItLaterDataSourceProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.readLaterCoroutineScopeCoroutineScope());
          case 2:
            // Built from the application context alone; the DoubleCheck on
            // provideAppDatabaseProvider keeps it to one instance.
            return (T) DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 3:
            return (T) new RemoteReadItLaterDataSourceImp(singletonCImpl.provideGenericDataSourceProvider.get());
          case 4:
            // Wraps the cached HttpClient, so its first get builds id 5 as well.
            return (T) NetworkModule_ProvideGenericDataSourceFactory.provideGenericDataSource(singletonCImpl.provideKtorProvider.get());
          case 5:
            // Builds the HTTP client from a new AffiliateInfo. Since the result is cached, this
            // AffiliateInfo is created once, at the client's first request.
            return (T) NetworkModule_ProvideKtorFactory.provideKtor(singletonCImpl.affiliateInfo());
          case 6:
            // Has no dependencies; every scope helper in this component reads the cached result.
            return (T) new DefaultDispatcherProvider();
          case 7:
            // The piano repository takes a fresh PrefsImpl and a validate command that reaches ids
            // 8 and 9.
            return (T) PianoModule_ProvidePianoRepositoryFactory.providePianoRepository(singletonCImpl.prefsImpl(), singletonCImpl.validateWithPianoCommand());
          case 8:
            return (T) PianoModule_ProvidePianoPurchaseRepositoryFactory.providePianoPurchaseRepository(singletonCImpl.provideRemotePianoPurchaseVerificationDataSourceProvider.get());
          case 9:
            return (T) new RemotePianoPurchaseVerificationDataSourceImp(singletonCImpl.provideGenericDataSourceProvider.get());
          case 10:
            // The Revenuecat repository reaches the Auth0 repository both directly and through
            // checkGlobalPianoSubscriberCommand; both paths resolve to the same cached id 12.
            return (T) new RevenuecatRepositoryImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.getTermIdUseCase(), singletonCImpl.getTermIdsUseCase(), singletonCImpl.checkGlobalPianoSubscriberCommand(), (PianoRepository) singletonCImpl.providePianoRepositoryProvider.get(), (Auth0Repository) singletonCImpl.provideAuth0RepositoryProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.prefsImpl(), singletonCImpl.remoteConfigService(), singletonCImpl.revenuecatDataCoroutineScopeCoroutineScope());
          case 11:
            return (T) FirebaseModule_ProvideAdvanceRemoteConfigFactory.provideAdvanceRemoteConfig();
          case 12:
            // The Auth0 repository takes twelve arguments. Building it calls prefsImpl() once
            // directly and again inside each command helper, so each command holds its own
            // PrefsImpl.
            return (T) Auth0Module_ProvideAuth0RepositoryFactory.provideAuth0Repository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.affiliateInfo(), singletonCImpl.prefsImpl(), singletonCImpl.enableSubscriptionUseCase(), singletonCImpl.checkReadItLaterUseCase(), singletonCImpl.deleteAllSavedListUseCase(), singletonCImpl.saveUserCredentialsCommand(), singletonCImpl.auth0CheckSubscriberCommand(), singletonCImpl.getUserInfoCommand(), singletonCImpl.refreshTokenToken(), (AdvanceRemoteConfig) singletonCImpl.provideAdvanceRemoteConfigProvider.get(), singletonCImpl.auth0CoroutineScopeCoroutineScope());
          case 13:
            return (T) PianoModule_ProvideAuth0PianoRepositoryFactory.provideAuth0PianoRepository(singletonCImpl.provideRemotePianoPurchaseVerificationDataSourceProvider.get(), singletonCImpl.prefsImpl(), singletonCImpl.affiliateInfo());
          case 14:
            // Needs Auth0 (id 15), so the API client and the Auth0 object are built together on
            // first use.
            return (T) Auth0Module_ProvideAuthenticationAPIClientFactory.provideAuthenticationAPIClient((Auth0) singletonCImpl.provideAuth0Provider.get());
          case 15:
            return (T) Auth0Module_ProvideAuth0Factory.provideAuth0(singletonCImpl.affiliateInfo());
          case 16:
            // The login manager and the user service both depend on the Auth0 repository; the
            // DoubleCheck on id 12 gives them one instance.
            return (T) new LoginMangerImp(singletonCImpl.affiliateInfo(), (Auth0Repository) singletonCImpl.provideAuth0RepositoryProvider.get(), (NotificationsBus) singletonCImpl.provideNotificationsBusProvider.get(), singletonCImpl.loginMangerCoroutineScopeCoroutineScope());
          case 17:
            return (T) AdvanceUtilsModule_ProvideNotificationsBusFactory.provideNotificationsBus();
          case 18:
            // All five adapter fields are DoubleCheck-wrapped, so the Analytics object holds the
            // single instance of each.
            return (T) AnalyticsModule_ProvideAnalyticsFactory.provideAnalytics((GoogleAnalyticsAdapter) singletonCImpl.provideGoogleAnalyticsAdapterProvider.get(), (ElriFenAnalyticsAdapter) singletonCImpl.provideElriFenAnalyticsAdapterProvider.get(), (FirebaseAnalyticsAdapter) singletonCImpl.provideFirebaseAnalyticsAdapterProvider.get(), (VelledexAnalyticsAdapter) singletonCImpl.provideVelledexAnalyticsAdapterProvider.get(), (LotameAdapter) singletonCImpl.provideLotameAdapterProvider.get());
          case 19:
            // If analytics were requested before the user service, this line would build id 0 and
            // ids 1 to 17 here instead.
            return (T) AnalyticsModule_ProvideGoogleAnalyticsAdapterFactory.provideGoogleAnalyticsAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl(), new DeviceConfigurationUtilsImpl(), singletonCImpl.affiliateInfo(), (UserService) singletonCImpl.provideUserServiceProvider.get());
          case 20:
            return (T) AnalyticsModule_ProvideElriFenAnalyticsAdapterFactory.provideElriFenAnalyticsAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl());
          case 21:
            // Also pulls the notification manager (id 22), so at application injection analytics
            // is what first builds it.
            return (T) AnalyticsModule_ProvideFirebaseAnalyticsAdapterFactory.provideFirebaseAnalyticsAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (AdvanceRemoteConfig) singletonCImpl.provideAdvanceRemoteConfigProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.prefsImpl(), (UserService) singletonCImpl.provideUserServiceProvider.get(), (MyNotificationManager) singletonCImpl.provideMyNotificationManagerProvider.get());
          case 22:
            return (T) new MyNotificationManagerImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 23:
            return (T) AnalyticsModule_ProvideVelledexAnalyticsAdapterFactory.provideVelledexAnalyticsAdapter((VelledexAnalyticsProvider) singletonCImpl.provideVelledexAnalyticsProvider.get());
          case 24:
            // The Velledex provider gets its own RemoteConfigService wrapper and AffiliateInfo,
            // both fresh for this one construction.
            return (T) VelledexModule_ProvideVelledexAnalyticsProviderFactory.provideVelledexAnalyticsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.remoteConfigService(), singletonCImpl.affiliateInfo());
          case 25:
            // The Lotame adapter gets a fresh AffiliateInfo, PrefsImpl and scope; it is built
            // once, because its field is cached.
            return (T) AnalyticsModule_ProvideLotameAdapterFactory.provideLotameAdapter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.affiliateInfo(), singletonCImpl.prefsImpl(), singletonCImpl.lotameCoroutineScopeCoroutineScope());
          case 26:
            return (T) AnalyticsModule_ProvideDataDogFactory.provideDataDog(singletonCImpl.affiliateInfo());
          case 27:
            // Assisted factory: WorkManager supplies context and parameters at create time, and
            // ArticlesDatabaseSyncWorker takes nothing else from the graph.
            return (T) new ArticlesDatabaseSyncWorker_AssistedFactory() {
              @Override
              public ArticlesDatabaseSyncWorker create(Context appContext, WorkerParameters params) {
                return new ArticlesDatabaseSyncWorker(appContext, params);
              }
            };
          case 28:
            // Each create call builds a new FetchTopStoriesForWidgetUseCase, so widget workers
            // share the repository object but not use case objects.
            return (T) new NewsWidgetWorker_AssistedFactory() {
              @Override
              public NewsWidgetWorker create(Context context, WorkerParameters workerParams) {
                return new NewsWidgetWorker(context, workerParams, singletonCImpl.fetchTopStoriesForWidgetUseCase());
              }
            };
          case 29:
            // The top stories repository pairs the shared remote stories source and sorter factory
            // with a fresh local source, AffiliateInfo and scope.
            return (T) new TopStoriesRepositoryImp((RemoteStoriesDataSource) singletonCImpl.bindRemoteStoriesDataSourceProvider.get(), singletonCImpl.localStoriesDataSource(), (MyStorySorterFactory) singletonCImpl.bindMyStorySorterFactoryProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.topStoriesCoroutineScopeCoroutineScope());
          case 30:
            return (T) new RemoteStoriesDataSourceImp(singletonCImpl.provideGenericDataSourceProvider.get());
          case 31:
            // NewsPhoneSorter is constructed inline with no arguments; only the top stories sorter
            // reads AffiliateInfo.
            return (T) new MyStorySorterFactoryImpl(singletonCImpl.topStoriesPhoneSorter(), new NewsPhoneSorter());
          case 32:
            return (T) new NewsWithImageWidgetWorker_AssistedFactory() {
              @Override
              public NewsWithImageWidgetWorker create(Context context, WorkerParameters workerParams) {
                // Same pattern as id 28, for the image widget: a new use case per created worker.
                return new NewsWithImageWidgetWorker(context, workerParams, singletonCImpl.fetchTopStoriesForWidgetUseCase());
              }
            };
          case 33:
            return (T) new ReadItLaterSyncWorker_AssistedFactory() {
              @Override
              public ReadItLaterSyncWorker create(Context appContext, WorkerParameters params) {
                // Each read-it-later worker receives a new CheckReadItLaterUseCase over the single
                // read later repository.
                return new ReadItLaterSyncWorker(appContext, params, singletonCImpl.checkReadItLaterUseCase());
              }
            };
          case 34:
            // The Firebase repository reads ids 35 and 39, so its first get builds ids 35 to 39.
            return (T) FirebaseModule_ProvideFirebaseRepositoryFactory.provideFirebaseRepository((FirebaseDatabaseCommand) singletonCImpl.provideFirebaseDatabaseCommandProvider.get(), (FirebaseRemoteConfigCommand) singletonCImpl.provideFirebaseRemoteConfigCommandProvider.get());
          case 35:
            // The database command needs the install-date, first-install and mobile-id commands
            // (ids 36 to 38), each cached on its own.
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
            // The campaign repository mixes cached and fresh inputs: a local source over the
            // shared database, the cached remote source from id 41, and a per-construction
            // AffiliateInfo, NetworkUtils, PrefsImpl and scope.
            return (T) CampaignModule_ProvideCampaignRepositoryFactory.provideCampaignRepository(singletonCImpl.localCampaignDataSource(), (RemoteCampaignDataSource) singletonCImpl.bindRemoteCampaignDataSourceProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.networkUtils(), singletonCImpl.prefsImpl(), singletonCImpl.campaignCoroutineScopeCoroutineScope());
          case 41:
            // Unlike the other remote data sources, this one takes the HttpClient directly instead
            // of the generic RemoteDataSource.
            return (T) new RemoteCampaignDataSourceImp(singletonCImpl.provideKtorProvider.get());
          case 42:
            return (T) new ElrifenProfileIdImp();
          case 43:
            // The categories repository reads the cached remote categories source from id 44, over
            // the generic data source.
            return (T) new CategoriesRepositoryImp(singletonCImpl.localCategoriesDataSource(), (RemoteCategoriesDataSource) singletonCImpl.bindRemoteCategoriesDataSourceProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.categoriesCoroutineScopeCoroutineScope());
          case 44:
            return (T) new RemoteCategoriesDataSourceImp(singletonCImpl.provideGenericDataSourceProvider.get());
          case 45:
            // The stories repository shares the remote stories source with ids 29 and 51, through
            // bindRemoteStoriesDataSourceProvider.
            return (T) new StoriesRepositoryImp((RemoteStoriesDataSource) singletonCImpl.bindRemoteStoriesDataSourceProvider.get(), singletonCImpl.localStoriesDataSource(), singletonCImpl.affiliateInfo(), singletonCImpl.storiesCoroutineScopeCoroutineScope());
          case 46:
            // Builds the profile sync command from preferences and AffiliateInfo; syncDataCommand
            // pairs it with the notification manager.
            return (T) FirebaseCommandsModule_ProvideSyncProfileWithFirebaseCommandFactory.provideSyncProfileWithFirebaseCommand(singletonCImpl.prefsImpl(), singletonCImpl.affiliateInfo());
          case 47:
            // Reads the cached UserService, so if nothing has requested it yet, the first get of
            // the token repository builds ids 0 to 17.
            return (T) new FirebaseTokenRepositoryImpl(singletonCImpl.prefsImpl(), singletonCImpl.affiliateInfo(), (InterestService) singletonCImpl.bindRemoteInterestServiceDataSourceProvider.get(), singletonCImpl.firebaseCoroutineScopeCoroutineScope(), (UserService) singletonCImpl.provideUserServiceProvider.get());
          case 48:
            return (T) new InterestServiceImp(singletonCImpl.provideGenericDataSourceProvider.get());
          case 49:
            return (T) new InterestRepositoryImpl(singletonCImpl.affiliateInfo(), singletonCImpl.prefsImpl(), (InterestService) singletonCImpl.bindRemoteInterestServiceDataSourceProvider.get());
          case 50:
            // The interest tracker pairs a local stories source with a RemoteConfigService wrapper
            // and a PrefsImpl; provideUserServiceProvider2 caches it.
            return (T) new InterestTrackerImpl(singletonCImpl.localStoriesDataSource(), singletonCImpl.remoteConfigService(), singletonCImpl.prefsImpl());
          case 51:
            // The story details repository shares the remote stories source and gets its own local
            // source, AffiliateInfo and scope.
            return (T) new StoryDetailsRepositoryImp((RemoteStoriesDataSource) singletonCImpl.bindRemoteStoriesDataSourceProvider.get(), singletonCImpl.localStoriesDataSource(), singletonCImpl.affiliateInfo(), singletonCImpl.storyDetailsCoroutineScopeCoroutineScope());
          case 52:
            // Has no dependencies; FetchArticleNotificationIdUseCase and DebugViewModel read the
            // cached instance.
            return (T) new NotificationRepositoryImp();
          case 53:
            // The trial campaign manager reads the days-counter and status commands (ids 54 and
            // 55) plus the cached remote config; the status command is also given directly to
            // DebugViewModel.
            return (T) CampaignModule_ProvideTrialCampaignManagementFactory.provideTrialCampaignManagement((CampaignDaysCounterCommand) singletonCImpl.provideCampaignDaysCounterCommandProvider.get(), (CampaignStatusCommand) singletonCImpl.provideCampaignStatusCommandProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl(), singletonCImpl.campaignCoroutineScopeCoroutineScope(), (AdvanceRemoteConfig) singletonCImpl.provideAdvanceRemoteConfigProvider.get());
          case 54:
            return (T) FirebaseCommandsModule_ProvideCampaignDaysCounterCommandFactory.provideCampaignDaysCounterCommand(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl());
          case 55:
            return (T) FirebaseCommandsModule_ProvideCampaignStatusCommandFactory.provideCampaignStatusCommand(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl());
          case 56:
            // The debug campaign removal command is built from the application context only.
            return (T) FirebaseCommandsModule_ProvideDebugRemoveCampaignsFactory.provideDebugRemoveCampaigns(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
          case 57:
            // The feeds repository takes the cached remote feeds source from id 58, plus a new
            // affiliate URL use case and AffiliateInfo.
            return (T) new FeedsRepositoryImp(singletonCImpl.localStoriesDataSource(), (RemoteFeedsDataSource) singletonCImpl.bindRemoteFeedsDataSourceProvider.get(), singletonCImpl.getAffiliateUrlUseCase(), singletonCImpl.affiliateInfo(), singletonCImpl.feedsCoroutineScopeCoroutineScope());
          case 58:
            return (T) new RemoteFeedsDataSourceImp(singletonCImpl.provideGenericDataSourceProvider.get());
          case 59:
            // The gift repository reads the cached gift service from id 60; the gift count, redeem
            // and create use cases wrap this one repository.
            return (T) new GiftRepositoryImp((GiftService) singletonCImpl.bindGiftServiceProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.prefsImpl());
          case 60:
            return (T) new GiftServiceImp(singletonCImpl.provideGenericDataSourceProvider.get());
          case 61:
            // Built with no arguments; FirebaseService and IntentViewModel receive the cached
            // logger.
            return (T) AnalyticsModule_ProvideNotificationDatadogLoggerFactory.provideNotificationDatadogLogger();
          case 62:
            // The search repository reads only local stories and AffiliateInfo, with no remote
            // source.
            return (T) new SearchRepositoryImp(singletonCImpl.localStoriesDataSource(), singletonCImpl.affiliateInfo());
          case 63:
            // The Cale repository wraps the cached Cale data source; DeleteAccountUseCase is built
            // over it.
            return (T) new CaleRepositoryImp((CaleDataSource) singletonCImpl.bindCaleDataSourceProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.prefsImpl());
          case 64:
            return (T) new CaleDataSourceImp(singletonCImpl.provideGenericDataSourceProvider.get());
          case 65:
            // The Taboola ad gets the application context and fresh preferences objects;
            // StoryDetailsViewModel receives the cached result.
            return (T) new TaboolaAdImp(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl(), singletonCImpl.affiliateInfo());
          case 66:
            return (T) FirebaseCommandsModule_ProvideMinArticleViewCommandFactory.provideMinArticleViewCommand(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl());
          case 67:
            // The survey repository reads the cached data source from id 68, built on the generic
            // data source.
            return (T) SurveyModule_ProvideSurveyRepositoryFactory.provideSurveyRepository(singletonCImpl.provideSurveySibylServiceDataSourceProvider.get(), singletonCImpl.surveyCoroutineScopeCoroutineScope());
          case 68:
            return (T) new SurveySibylServiceDataSourceImp(singletonCImpl.provideGenericDataSourceProvider.get());
          default:
            throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component, created per Service by ServiceCBuilder. It has no providers of its own and
   * injects FirebaseService from two singleton bindings.
   */
  private static final class ServiceCImpl extends AdvanceNewsApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl,
        Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Entry point Hilt calls for FirebaseService.
     */
    @Override
    public void injectFirebaseService(FirebaseService firebaseService) {
      injectFirebaseService2(firebaseService);
    }

    /**
     * Sets the notification logger (id 61) and the token repository (id 47). The repository's
     * first get builds UserService and its chain if nothing has built them yet.
     */
    private FirebaseService injectFirebaseService2(FirebaseService instance) {
      FirebaseService_MembersInjector.injectLogger(instance, (NotificationDatadogLogger) singletonCImpl.provideNotificationDatadogLoggerProvider.get());
      FirebaseService_MembersInjector.injectFirebaseTokenRepository(instance, (FirebaseTokenRepository) singletonCImpl.provideFirebaseTokenRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Component kept across configuration changes by Hilt's retained scope. It owns one
   * ActivityRetainedLifecycle and hands itself to the activity and view model builders it creates.
   */
  private static final class ActivityRetainedCImpl extends AdvanceNewsApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so every getActivityRetainedLifecycle call on this component returns
     * one lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Returns a new ActivityCBuilder per call; every ActivityCImpl built through it shares this
     * retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-dispatch scheme as the singleton provider, with a single binding, id 0; any other id
     * throws AssertionError from get.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scoped to one view model's lifetime. It holds the SavedStateHandle and ViewModelLifecycle
   * passed in, and reaches shared repositories through the parent SingletonCImpl.
   *
   * Holds one provider per view model class. The Hilt view model factory reads the map below
   * to pick the provider for a requested class name, so a view model missing from the map
   * cannot be created by this component.
   *
   * View-model-scoped component: one instance per view model, so dependencies built here through
   * viewModelCImpl methods are fresh for that view model, while singletonCImpl providers return
   * shared objects.
   */
  private static final class ViewModelCImpl extends AdvanceNewsApplication_HiltComponents.ViewModelC {
    /**
     * Parent singleton component; shared repositories and helper methods are reached through it.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Handle given by ViewModelCBuilder for this one view model. It is passed to FeedsViewModel,
     * ShareGiftViewModel, StoryDetailsViewModel, TopStoriesViewModel and TrialCampaignViewModel.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Keeps a reference to this component under the same name the switching providers use, so
     * code here and in those providers reads alike.
     *
     * Self-reference, kept so providers and nested code can pass this component explicitly.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Unscoped, like the 33 provider fields after it, so every get builds a new view model
     * instance.
     */
    private Provider<AffiliateViewModel> affiliateViewModelProvider;

    private Provider<AppViewModel> appViewModelProvider;

    private Provider<Auth0ViewModel> auth0ViewModelProvider;

    private Provider<BaseSubscribeViewModel> baseSubscribeViewModelProvider;

    private Provider<CampaignListViewModel> campaignListViewModelProvider;

    private Provider<CampaignViewModel> campaignViewModelProvider;

    private Provider<ConfigurationViewModel> configurationViewModelProvider;

    private Provider<CustomAlertsViewModel> customAlertsViewModelProvider;

    /**
     * Builds RecommendationViewModel (id 8) and is keyed under app.debug.RecommendationViewModel
     * in the map.
     */
    private Provider<RecommendationViewModel> debugCustomAlertViewModelProvider;

    private Provider<DebugShareViewModel> debugShareViewModelProvider;

    private Provider<DebugViewModel> debugViewModelProvider;

    private Provider<FeedsViewModel> feedsViewModelProvider;

    private Provider<GiftViewModel> giftViewModelProvider;

    private Provider<IntentViewModel> intentViewModelProvider;

    private Provider<InterestRecommendationViewModel> interestRecommendationViewModelProvider;

    /**
     * Two view model classes share the simple name InterestViewModel. The map tells them apart by
     * package: app.debug for this one (id 15) and com.bravevan.myapplication.ui.interest for
     * interestViewModelProvider2 (id 16).
     */
    private Provider<InterestViewModel> interestViewModelProvider;

    private Provider<com.bravevan.myapplication.ui.interest.InterestViewModel> interestViewModelProvider2;

    private Provider<LoginPromptScreenViewModel> loginPromptScreenViewModelProvider;

    private Provider<NavViewModel> navViewModelProvider;

    private Provider<NotificationCampaignViewModel> notificationCampaignViewModelProvider;

    private Provider<ReadItLaterViewModel> readItLaterViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<ShareGiftViewModel> shareGiftViewModelProvider;

    private Provider<StoryDetailsViewModel> storyDetailsViewModelProvider;

    private Provider<SubscribeViewModel> subscribeViewModelProvider;

    private Provider<SubscriptionItemListViewModel> subscriptionItemListViewModelProvider;

    private Provider<SurveyViewModel> surveyViewModelProvider;

    private Provider<TaxonomyViewModel> taxonomyViewModelProvider;

    private Provider<TopStoriesViewModel> topStoriesViewModelProvider;

    private Provider<TrialCampaignViewModel> trialCampaignViewModelProvider;

    private Provider<TrialCounterViewmodel> trialCounterViewmodelProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    private Provider<PuzzlesViewModel> puzzlesViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;

      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * The use case helpers in this component each build a new object per call over a cached
     * singleton repository, so two view models never share a use case object but do share the
     * repository.
     */
    private DeleteAllCategoriesUseCase deleteAllCategoriesUseCase() {
      return new DeleteAllCategoriesUseCase((CategoriesRepository) singletonCImpl.provideCategoriesRepositoryProvider.get());
    }

    private DeleteAllStoriesUseCase deleteAllStoriesUseCase() {
      return new DeleteAllStoriesUseCase((StoriesRepository) singletonCImpl.provideStoriesRepositoryProvider.get());
    }

    /**
     * Wraps the cached Auth0 repository; Auth0ViewModel receives both this use case and the
     * repository itself.
     */
    private GetAuthEventUseCase getAuthEventUseCase() {
      return new GetAuthEventUseCase((Auth0Repository) singletonCImpl.provideAuth0RepositoryProvider.get());
    }

    private GetStoryByUseCase getStoryByUseCase() {
      return new GetStoryByUseCase((StoryDetailsRepository) singletonCImpl.provideStoryDetailsRepositoryProvider.get());
    }

    /**
     * This use case and GetFeedsEventUseCase both wrap the one feeds repository (id 57), and
     * FeedsViewModel receives both, so they act on the same repository object.
     */
    private GetFeedsUseCase getFeedsUseCase() {
      return new GetFeedsUseCase((FeedsRepository) singletonCImpl.provideFeedsRepositoryProvider.get());
    }

    private GetFeedsEventUseCase getFeedsEventUseCase() {
      return new GetFeedsEventUseCase((FeedsRepository) singletonCImpl.provideFeedsRepositoryProvider.get());
    }

    private GetStoriesByUseCase getStoriesByUseCase() {
      return new GetStoriesByUseCase((StoriesRepository) singletonCImpl.provideStoriesRepositoryProvider.get());
    }

    private GetGiftCountUseCase getGiftCountUseCase() {
      return new GetGiftCountUseCase((GiftRepository) singletonCImpl.provideGiftRepositoryProvider.get());
    }

    private FetchArticleNotificationIdUseCase fetchArticleNotificationIdUseCase() {
      return new FetchArticleNotificationIdUseCase((NotificationRepository) singletonCImpl.provideNotificationRepositoryProvider.get());
    }

    private RedeemGiftUseCase redeemGiftUseCase() {
      return new RedeemGiftUseCase((GiftRepository) singletonCImpl.provideGiftRepositoryProvider.get());
    }

    private GetCategoriesUseCase getCategoriesUseCase() {
      return new GetCategoriesUseCase((CategoriesRepository) singletonCImpl.provideCategoriesRepositoryProvider.get());
    }

    /**
     * Builds a CategoryManger per call, with its own categories use case and coroutine scope.
     * NavViewModel and StoryDetailsViewModel each get a separate manager over the shared
     * categories repository (id 43).
     */
    private CategoryManger categoryManger() {
      return new CategoryManger(getCategoriesUseCase(), singletonCImpl.affiliateInfo(), singletonCImpl.remoteConfigService(), singletonCImpl.categoryManagerCoroutineScopeCoroutineScope());
    }

    private ReturnUIDUseCase returnUIDUseCase() {
      return new ReturnUIDUseCase((ReadLaterRepository) singletonCImpl.provideReadLaterRepositoryProvider.get());
    }

    /**
     * This use case and SearchStoryItemsUseCase both wrap the single search repository from id 62.
     */
    private InitPubMaticAd2FactoryUseCase initPubMaticAd2FactoryUseCase() {
      return new InitPubMaticAd2FactoryUseCase((SearchRepository) singletonCImpl.provideSearchRepositoryProvider.get());
    }

    private SearchStoryItemsUseCase searchStoryItemsUseCase() {
      return new SearchStoryItemsUseCase((SearchRepository) singletonCImpl.provideSearchRepositoryProvider.get());
    }

    /**
     * Wraps the cached Cale repository (id 63) for SettingsViewModel.
     */
    private DeleteAccountUseCase deleteAccountUseCase() {
      return new DeleteAccountUseCase((CaleRepository) singletonCImpl.provideCaleRepositoryProvider.get());
    }

    private CreateGiftUseCase createGiftUseCase() {
      return new CreateGiftUseCase((GiftRepository) singletonCImpl.provideGiftRepositoryProvider.get());
    }

    /**
     * Wraps the shared read later repository, the same object the user service reaches through
     * checkReadItLaterUseCase.
     */
    private ToggleArticleUseCase toggleArticleUseCase() {
      return new ToggleArticleUseCase((ReadLaterRepository) singletonCImpl.provideReadLaterRepositoryProvider.get());
    }

    /**
     * Wraps the top stories repository that the application also receives as its cache repository.
     */
    private FetchTopStoriesUseCase fetchTopStoriesUseCase() {
      return new FetchTopStoriesUseCase((TopStoriesRepository) singletonCImpl.provideTopStoriesRepositoryProvider.get());
    }

    // Every view model is built by the shared SwitchingProvider, selected by its index.
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each provider is given this component, so helpers such as getFeedsUseCase() run against
      // it, and the id matches a case of get below.
      this.affiliateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.appViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.auth0ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.baseSubscribeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.campaignListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.campaignViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.configurationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.customAlertsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.debugCustomAlertViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.debugShareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.debugViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.feedsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.giftViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.intentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.interestRecommendationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.interestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.interestViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.loginPromptScreenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.navViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.notificationCampaignViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.readItLaterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.shareGiftViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.storyDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.subscribeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.subscriptionItemListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.surveyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.taxonomyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.topStoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.trialCampaignViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.trialCounterViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.puzzlesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, resolved lazily by LazyClassKeyMap, so view model
      // classes are not loaded just to build the map. A new map is built per call. For example, a
      // request for puzzles.PuzzlesViewModel reaches puzzlesViewModelProvider, whose get runs case
      // 33 and returns a new PuzzlesViewModel. Guava's builder throws IllegalArgumentException at
      // build if a key appears twice.
      return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(34).put("com.bravevan.myapplication.ui.debug.affliateList.AffiliateViewModel", ((Provider) affiliateViewModelProvider)).put("com.bravevan.myapplication.ui.navigation.AppViewModel", ((Provider) appViewModelProvider)).put("com.bravevan.myapplication.ui.auth0.Auth0ViewModel", ((Provider) auth0ViewModelProvider)).put("com.bravevan.myapplication.ui.subscribe.BaseSubscribeViewModel", ((Provider) baseSubscribeViewModelProvider)).put("com.bravevan.myapplication.ui.debug.campaignList.CampaignListViewModel", ((Provider) campaignListViewModelProvider)).put("com.bravevan.myapplication.ui.navigation.CampaignViewModel", ((Provider) campaignViewModelProvider)).put("com.bravevan.myapplication.ui.navigation.ConfigurationViewModel", ((Provider) configurationViewModelProvider)).put("com.bravevan.myapplication.ui.interest.list.CustomAlertsViewModel", ((Provider) customAlertsViewModelProvider)).put("app.debug.RecommendationViewModel", ((Provider) debugCustomAlertViewModelProvider)).put("app.debug.DebugShareViewModel", ((Provider) debugShareViewModelProvider)).put("com.bravevan.myapplication.ui.debug.DebugViewModel", ((Provider) debugViewModelProvider)).put("com.bravevan.myapplication.ui.articles.feeds.FeedsViewModel", ((Provider) feedsViewModelProvider)).put("com.bravevan.myapplication.ui.articles.details.GiftViewModel", ((Provider) giftViewModelProvider)).put("com.bravevan.myapplication.ui.navigation.IntentViewModel", ((Provider) intentViewModelProvider)).put("com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationViewModel", ((Provider) interestRecommendationViewModelProvider)).put("app.debug.InterestViewModel", ((Provider) interestViewModelProvider)).put("com.bravevan.myapplication.ui.interest.InterestViewModel", ((Provider) interestViewModelProvider2)).put("com.bravevan.myapplication.ui.login.LoginPromptScreenViewModel", ((Provider) loginPromptScreenViewModelProvider)).put("com.bravevan.myapplication.ui.navigation.NavViewModel", ((Provider) navViewModelProvider)).put("com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignViewModel", ((Provider) notificationCampaignViewModelProvider)).put("puzzles.PuzzlesViewModel", ((Provider) puzzlesViewModelProvider)).put("com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterViewModel", ((Provider) readItLaterViewModelProvider)).put("com.bravevan.myapplication.ui.articles.feeds.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.bravevan.myapplication.ui.setting.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.bravevan.myapplication.ui.articles.details.gift.ShareGiftViewModel", ((Provider) shareGiftViewModelProvider)).put("com.bravevan.myapplication.ui.articles.details.StoryDetailsViewModel", ((Provider) storyDetailsViewModelProvider)).put("com.bravevan.myapplication.ui.payment.SubscribeViewModel", ((Provider) subscribeViewModelProvider)).put("com.bravevan.myapplication.ui.debug.payment.SubscriptionItemListViewModel", ((Provider) subscriptionItemListViewModelProvider)).put("com.bravevan.myapplication.ui.survey.SurveyViewModel", ((Provider) surveyViewModelProvider)).put("com.bravevan.myapplication.ui.debug.fragments.TaxonomyViewModel", ((Provider) taxonomyViewModelProvider)).put("com.bravevan.myapplication.ui.articles.topstories.TopStoriesViewModel", ((Provider) topStoriesViewModelProvider)).put("com.bravevan.myapplication.ui.campaign.trial.TrialCampaignViewModel", ((Provider) trialCampaignViewModelProvider)).put("com.bravevan.myapplication.ui.campaign.trial.TrialCounterViewmodel", ((Provider) trialCounterViewmodelProvider)).put("com.bravevan.myapplication.ui.webview.WebViewViewModel", ((Provider) webViewViewModelProvider)).build());
    }

    /**
     * No view model here uses assisted injection, so the assisted map is empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>of());
    }

    /**
     * One generic class stands in for all the providers in this component. The integer id
     * tells instances apart, so each view model provider field can hold its own instance with
     * its own id. Two instances built with the same id are interchangeable.
     *
     * A single Provider class for every view model binding, selected by id, instead of one
     * provider class per type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      // Each id builds one view model with its dependencies.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases mix three sources. singletonCImpl provider fields return shared objects,
        // singletonCImpl and viewModelCImpl helper methods return new objects, and
        // viewModelCImpl.savedStateHandle is this view model's own handle.
        switch (id) {
          case 0: {
            // Receives two delete use cases, one over the categories repository and one over the
            // stories repository, plus a new PrefsImpl.
            return (T) new AffiliateViewModel(singletonCImpl.prefsImpl(), viewModelCImpl.deleteAllCategoriesUseCase(), viewModelCImpl.deleteAllStoriesUseCase());
          }

          case 1: {
            // AppViewModel receives the Application from the module rather than a Context,
            // together with a fresh sync command and NetworkUtils.
            return (T) new AppViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.enableSubscriptionUseCase(), singletonCImpl.networkUtils(), singletonCImpl.provideNotificationsBusProvider.get(), singletonCImpl.syncDataCommand(), singletonCImpl.provideFirebaseTokenRepositoryProvider.get());
          }

          case 2: {
            // Auth0ViewModel gets the repository both directly and inside GetAuthEventUseCase;
            // both are the cached id 12.
            return (T) new Auth0ViewModel(singletonCImpl.provideAuth0Provider.get(), viewModelCImpl.getAuthEventUseCase(), singletonCImpl.provideAuth0RepositoryProvider.get(), singletonCImpl.provideNotificationsBusProvider.get(), singletonCImpl.provideUserServiceProvider.get());
          }

          case 3: {
            return (T) new BaseSubscribeViewModel(singletonCImpl.bindRevenueRepositoryProvider.get(), singletonCImpl.provideNotificationsBusProvider.get(), singletonCImpl.prefsImpl(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideLoginManagerProvider.get());
          }

          case 4: {
            return (T) new CampaignListViewModel(singletonCImpl.provideCampaignRepositoryProvider.get());
          }

          case 5: {
            return (T) new CampaignViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideCampaignRepositoryProvider.get(), singletonCImpl.provideAnalyticsProvider.get());
          }

          case 6: {
            // Takes the Application plus the shared remote config, token repository and campaign
            // repository.
            return (T) new ConfigurationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl(), singletonCImpl.provideAdvanceRemoteConfigProvider.get(), singletonCImpl.provideFirebaseTokenRepositoryProvider.get(), singletonCImpl.provideCampaignRepositoryProvider.get());
          }

          case 7: {
            return (T) new CustomAlertsViewModel(singletonCImpl.provideInterestRepositoryProvider.get(), singletonCImpl.provideMyNotificationManagerProvider.get(), singletonCImpl.provideAnalyticsProvider.get());
          }

          case 8: {
            // Receives a fresh PrefsImpl and a RemoteConfigService wrapper, with no cached
            // repository.
            return (T) new RecommendationViewModel(singletonCImpl.prefsImpl(), singletonCImpl.remoteConfigService());
          }

          case 9: {
            // The first argument is the InterestTracker from id 50, read through
            // provideUserServiceProvider2.
            return (T) new DebugShareViewModel(singletonCImpl.provideUserServiceProvider2.get(), viewModelCImpl.getStoryByUseCase(), singletonCImpl.provideAdvanceRemoteConfigProvider.get());
          }

          case 10: {
            // Gets the trial campaign manager and the status command as separate cached objects,
            // plus the debug removal command.
            return (T) new DebugViewModel(singletonCImpl.prefsImpl(), singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.provideTrialCampaignManagementProvider.get(), singletonCImpl.provideCampaignStatusCommandProvider.get(), singletonCImpl.provideDebugRemoveCampaignsProvider.get(), singletonCImpl.provideAdvanceRemoteConfigProvider.get());
          }

          case 11: {
            // Receives its SavedStateHandle first in argument order, and a new UrlsImpl built with
            // its own AdvertUtilsImpl.
            return (T) new FeedsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getFeedsUseCase(), viewModelCImpl.getFeedsEventUseCase(), viewModelCImpl.getStoriesByUseCase(), singletonCImpl.urlsImpl(), singletonCImpl.affiliateInfo(), singletonCImpl.provideAnalyticsProvider.get());
          }

          case 12: {
            return (T) new GiftViewModel(viewModelCImpl.getGiftCountUseCase(), singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.provideUserServiceProvider.get());
          }

          case 13: {
            // Receives a new redeem gift use case and notification id use case per view model,
            // alongside the shared logger, analytics and remote config.
            return (T) new IntentViewModel(viewModelCImpl.fetchArticleNotificationIdUseCase(), singletonCImpl.provideNotificationDatadogLoggerProvider.get(), singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.redeemGiftUseCase(), singletonCImpl.provideAdvanceRemoteConfigProvider.get());
          }

          case 14: {
            return (T) new InterestRecommendationViewModel(singletonCImpl.provideInterestRepositoryProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.prefsImpl(), singletonCImpl.provideAnalyticsProvider.get());
          }

          case 15: {
            // The app.debug InterestViewModel takes only the InterestTracker.
            return (T) new InterestViewModel(singletonCImpl.provideUserServiceProvider2.get());
          }

          case 16: {
            // The interest package's view model takes the interest repository, bus, user service,
            // a fresh AffiliateInfo, analytics and a new UrlsImpl.
            return (T) new com.bravevan.myapplication.ui.interest.InterestViewModel(singletonCImpl.provideInterestRepositoryProvider.get(), singletonCImpl.provideNotificationsBusProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.urlsImpl());
          }

          case 17: {
            return (T) new LoginPromptScreenViewModel(singletonCImpl.provideNotificationsBusProvider.get());
          }

          case 18: {
            // Gets a new CategoryManger, so each NavViewModel runs category work in its own scope.
            return (T) new NavViewModel(viewModelCImpl.categoryManger(), singletonCImpl.provideMyNotificationManagerProvider.get(), singletonCImpl.provideUserServiceProvider.get());
          }

          case 19: {
            return (T) new NotificationCampaignViewModel(singletonCImpl.provideMyNotificationManagerProvider.get());
          }

          case 20: {
            // The read-it-later check use case comes from the singleton helper, and the UID use
            // case from this component's helper; both wrap the same repository.
            return (T) new ReadItLaterViewModel(singletonCImpl.checkReadItLaterUseCase(), viewModelCImpl.returnUIDUseCase());
          }

          case 21: {
            return (T) new SearchViewModel(viewModelCImpl.initPubMaticAd2FactoryUseCase(), viewModelCImpl.searchStoryItemsUseCase());
          }

          case 22: {
            // SettingsViewModel takes the application Context, the Revenuecat repository, a delete
            // account use case over the Cale repository, and the Auth0 object.
            return (T) new SettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl(), singletonCImpl.affiliateInfo(), singletonCImpl.provideMyNotificationManagerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindRevenueRepositoryProvider.get(), viewModelCImpl.deleteAccountUseCase(), singletonCImpl.provideNotificationsBusProvider.get(), singletonCImpl.provideAuth0Provider.get());
          }

          case 23: {
            return (T) new ShareGiftViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.affiliateInfo(), viewModelCImpl.createGiftUseCase(), singletonCImpl.provideAnalyticsProvider.get());
          }

          case 24: {
            // Seventeen arguments: the SavedStateHandle, nine shared singletons (user service,
            // bus, Taboola, trial campaign manager, min-article-view command, analytics, interest
            // tracker, interest repository, campaign repository), and seven objects built fresh
            // for this view model.
            return (T) new StoryDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideUserServiceProvider.get(), viewModelCImpl.getStoryByUseCase(), singletonCImpl.enableSubscriptionUseCase(), singletonCImpl.provideNotificationsBusProvider.get(), singletonCImpl.provideTaboolaAdProvider.get(), singletonCImpl.prefsImpl(), viewModelCImpl.toggleArticleUseCase(), viewModelCImpl.categoryManger(), singletonCImpl.affiliateInfo(), singletonCImpl.provideTrialCampaignManagementProvider.get(), singletonCImpl.provideMinArticleViewCommandProvider.get(), singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.provideUserServiceProvider2.get(), singletonCImpl.provideInterestRepositoryProvider.get(), singletonCImpl.remoteConfigService(), singletonCImpl.provideCampaignRepositoryProvider.get());
          }

          case 25: {
            // GetSinglePromoUseCase is constructed inline with no dependencies.
            return (T) new SubscribeViewModel(new GetSinglePromoUseCase(), singletonCImpl.affiliateInfo());
          }

          case 26: {
            return (T) new SubscriptionItemListViewModel(singletonCImpl.bindRevenueRepositoryProvider.get());
          }

          case 27: {
            return (T) new SurveyViewModel(singletonCImpl.provideSurveyRepositoryProvider.get());
          }

          case 28: {
            return (T) new TaxonomyViewModel(singletonCImpl.provideStoryDetailsRepositoryProvider.get());
          }

          case 29: {
            // Here the SavedStateHandle is passed last, after a new UrlsImpl and AffiliateInfo.
            return (T) new TopStoriesViewModel(viewModelCImpl.fetchTopStoriesUseCase(), singletonCImpl.urlsImpl(), singletonCImpl.affiliateInfo(), singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.savedStateHandle);
          }

          case 30: {
            // Receives its handle first, then the shared campaign repository, remote config and
            // trial campaign manager.
            return (T) new TrialCampaignViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideCampaignRepositoryProvider.get(), singletonCImpl.provideAdvanceRemoteConfigProvider.get(), singletonCImpl.prefsImpl(), singletonCImpl.provideTrialCampaignManagementProvider.get());
          }

          case 31: {
            return (T) new TrialCounterViewmodel(singletonCImpl.prefsImpl(), singletonCImpl.provideAdvanceRemoteConfigProvider.get(), singletonCImpl.provideCampaignRepositoryProvider.get());
          }

          case 32: {
            // RouterImpl is constructed inline, while the bus is the shared one.
            return (T) new WebViewViewModel(new RouterImpl(), singletonCImpl.provideNotificationsBusProvider.get());
          }

          case 33: {
            // Has no dependencies at all.
            return (T) new PuzzlesViewModel();
          }

          // Reached only if a provider was created with an id outside 0 to 33; the id is put into
          // the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity component, built per Activity. It keeps the Activity for the PubMatic factory,
   * injects GalleryActivity, BaseActivity and NavActivity, and creates the fragment, view and view
   * model builders.
   */
  private static final class ActivityCImpl extends AdvanceNewsApplication_HiltComponents.ActivityC {

    /**
     * Unscoped: each get builds a new PubMaticAd2FactoryImpl around this activity. BaseActivity,
     * NavActivity and every fragment that asks for one therefore receive separate factories.
     */
    private Provider<PubMaticAd2FactoryImpl> pubMaticAd2FactoryImplProvider;

    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The Activity given to the builder. Id 0 passes it to PubMaticAd2FactoryImpl, so each factory
     * refers to the activity rather than the application context.
     */
    private final Activity activity;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      activity = activityParam;
      initialize(activityParam);
    }

    /**
     * Routes the application context through the AppsModule context factory; MUIDManager is its
     * one caller here.
     */
    private Context context() {
      return AppsModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * The get and set key use cases both wrap the cached ElrifenProfileId (id 42), so they act on
     * one ElrifenProfileIdImp.
     */
    private GetElriFenKeyUseCase getElriFenKeyUseCase() {
      return new GetElriFenKeyUseCase(singletonCImpl.provideElrifenProfileIdProvider.get());
    }

    private SetElriFenKeyUseCase setElriFenKeyUseCase() {
      return new SetElriFenKeyUseCase(singletonCImpl.provideElrifenProfileIdProvider.get());
    }

    /**
     * Builds a new manager per NavActivity injection. It combines the two key use cases, the
     * cached mobile-id command (id 38), a new RevenueCatService and MUIDLogger, and fresh
     * preferences objects.
     */
    private MUIDManager mUIDManager() {
      return new MUIDManager(context(), getElriFenKeyUseCase(), setElriFenKeyUseCase(), singletonCImpl.provideFirebaseMobileIdCommandProvider.get(), new RevenueCatService(), singletonCImpl.prefsImpl(), singletonCImpl.affiliateInfo(), new MUIDLogger());
    }

    private void initialize(final Activity activityParam) {
      // Assigned in the constructor after the activity field is set, so id 0 always finds the
      // Activity when get runs.
      pubMaticAd2FactoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    @Override
    public void injectGalleryActivity(GalleryActivity instance) {
      injectGalleryActivity2(instance);
    }

    @Override
    public void injectBaseActivity(BaseActivity instance) {
      injectBaseActivity2(instance);
    }

    @Override
    public void injectNavActivity(NavActivity instance) {
      injectNavActivity2(instance);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key set with a new ViewModelCBuilder on every call. That builder gets this
      // activity's retained component, so view models created through it belong to that retained
      // scope.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Names the same 34 classes as ViewModelCImpl.getHiltViewModelMap; a new view model has to
      // be added to both lists for this factory to build it.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(34).put("com.bravevan.myapplication.ui.debug.affliateList.AffiliateViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.navigation.AppViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.auth0.Auth0ViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.subscribe.BaseSubscribeViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.debug.campaignList.CampaignListViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.navigation.CampaignViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.navigation.ConfigurationViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.interest.list.CustomAlertsViewModel", Boolean.TRUE).put("app.debug.RecommendationViewModel", Boolean.TRUE).put("app.debug.DebugShareViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.debug.DebugViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.articles.feeds.FeedsViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.articles.details.GiftViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.navigation.IntentViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationViewModel", Boolean.TRUE).put("app.debug.InterestViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.interest.InterestViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.login.LoginPromptScreenViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.navigation.NavViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignViewModel", Boolean.TRUE).put("puzzles.PuzzlesViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.articles.feeds.search.SearchViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.setting.SettingsViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.articles.details.gift.ShareGiftViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.articles.details.StoryDetailsViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.payment.SubscribeViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.debug.payment.SubscriptionItemListViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.survey.SurveyViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.debug.fragments.TaxonomyViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.articles.topstories.TopStoriesViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.campaign.trial.TrialCampaignViewModel", Boolean.TRUE).put("com.bravevan.myapplication.ui.campaign.trial.TrialCounterViewmodel", Boolean.TRUE).put("com.bravevan.myapplication.ui.webview.WebViewViewModel", Boolean.TRUE).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder per call over the same singleton and retained components.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment component built from this builder shares this activity's PubMatic provider.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private GalleryActivity injectGalleryActivity2(GalleryActivity instance) {
      GalleryActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Each injection calls pubMaticAd2FactoryImplProvider.get(), building a new factory around the
     * activity, and creates a new AffiliateInfo.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectPubMaticAd2Factory(instance, pubMaticAd2FactoryImplProvider.get());
      BaseActivity_MembersInjector.injectAffiliateInfo(instance, singletonCImpl.affiliateInfo());
      return instance;
    }

    private NavActivity injectNavActivity2(NavActivity instance) {
      // Repeats the three BaseActivity injections with BaseActivity_MembersInjector, then adds a
      // new MUIDManager.
      BaseActivity_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      BaseActivity_MembersInjector.injectPubMaticAd2Factory(instance, pubMaticAd2FactoryImplProvider.get());
      BaseActivity_MembersInjector.injectAffiliateInfo(instance, singletonCImpl.affiliateInfo());
      NavActivity_MembersInjector.injectMuidManager(instance, mUIDManager());
      return instance;
    }

    /**
     * Single-binding provider: id 0 builds PubMaticAd2FactoryImpl, and any other id throws
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2FactoryImpl
          // Reads activityCImpl.activity at get time, together with a new UrlsImpl and
          // AffiliateInfo.
          return (T) new PubMaticAd2FactoryImpl(activityCImpl.activity, singletonCImpl.urlsImpl(), singletonCImpl.affiliateInfo());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Requires a SavedStateHandleHolder before build; each build creates a new retained component
   * over the same singleton component.
   */
  private static final class ActivityRetainedCBuilder implements AdvanceNewsApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder throws NullPointerException here, and the field keeps its previous value.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AdvanceNewsApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Requires the Activity; each build creates a new ActivityCImpl tied to the retained component
   * passed in.
   */
  private static final class ActivityCBuilder implements AdvanceNewsApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AdvanceNewsApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when no activity was set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Requires the Fragment before build; fragment components share the parents passed at
   * construction.
   */
  private static final class FragmentCBuilder implements AdvanceNewsApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AdvanceNewsApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException without a fragment; the Fragment is then handed to
      // FragmentCImpl's constructor.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component nested under a fragment component; a View must be set first.
   */
  private static final class ViewWithFragmentCBuilder implements AdvanceNewsApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AdvanceNewsApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was not called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component under an activity, with no fragment; a View must be set first.
   */
  private static final class ViewCBuilder implements AdvanceNewsApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AdvanceNewsApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Both the SavedStateHandle and the ViewModelLifecycle are required before build.
   */
  private static final class ViewModelCBuilder implements AdvanceNewsApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AdvanceNewsApplication_HiltComponents.ViewModelC build() {
      // The handle is checked first, so a builder missing both values reports the
      // SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Requires the Service before build; each built component reads the singletons of this one
   * component.
   */
  private static final class ServiceCBuilder implements AdvanceNewsApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AdvanceNewsApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds references to its parent components and declares no inject methods.
   */
  private static final class ViewWithFragmentCImpl extends AdvanceNewsApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Fragment component with no providers of its own. Every object it injects comes from the
   * singleton component or the parent activity's PubMatic provider, and view model creation is
   * delegated to the activity.
   */
  private static final class FragmentCImpl extends AdvanceNewsApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so fragments use the same view model key set and the same
      // retained scope as their activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The nested view builder receives this fragment component along with its parents.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {
      injectWebViewFragment2(webViewFragment);
    }

    /**
     * WebViewFragment gets a fresh AffiliateInfo and the shared NotificationsBus.
     */
    private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectAffiliateInfo(instance, singletonCImpl.affiliateInfo());
      WebViewFragment_MembersInjector.injectNotificationsBus(instance, singletonCImpl.provideNotificationsBusProvider.get());
      return instance;
    }

    @Override
    public void injectTopStoriesFragment(TopStoriesFragment topStoriesFragment) {
      injectTopStoriesFragment2(topStoriesFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectFeedsFragment(FeedsFragment feedsFragment) {
      injectFeedsFragment2(feedsFragment);
    }

    @Override
    public void injectReadItLaterFragment(ReadItLaterFragment readItLaterFragment) {
      injectReadItLaterFragment2(readItLaterFragment);
    }

    @Override
    public void injectStoryDetailsFragment(StoryDetailsFragment storyDetailsFragment) {
      injectStoryDetailsFragment2(storyDetailsFragment);
    }

    @Override
    public void injectStoryDetailsComposeFragment(StoryDetailsComposeFragment storyDetailsComposeFragment) {
      injectStoryDetailsComposeFragment2(storyDetailsComposeFragment);
    }

    @Override
    public void injectStoriesDetailsFragment(StoriesDetailsFragment storiesDetailsFragment) {
      injectStoriesDetailsFragment2(storiesDetailsFragment);
    }

    /**
     * Sets nothing: ShareGiftFragment receives no field injection from this component.
     */
    @Override
    public void injectShareGiftFragment(ShareGiftFragment shareGiftFragment) {
    }

    /**
     * Sets nothing: InterestRecommendationFragment receives no field injection from this
     * component.
     */
    @Override
    public void injectInterestRecommendationFragment(
        InterestRecommendationFragment interestRecommendationFragment) {
    }

    @Override
    public void injectNoMoreGiftFragment(NoMoreGiftFragment noMoreGiftFragment) {
      injectNoMoreGiftFragment2(noMoreGiftFragment);
    }

    private NoMoreGiftFragment injectNoMoreGiftFragment2(NoMoreGiftFragment instance) {
      NoMoreGiftFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    /**
     * Overload named inject; Java picks it by the SettingsFragment argument type.
     */
    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    /**
     * Sets nothing: Auth0Fragment receives no field injection from this component.
     */
    @Override
    public void injectAuth0Fragment(Auth0Fragment auth0Fragment) {
    }

    @Override
    public void injectLoginScreenFragment(LoginScreenFragment loginScreenFragment) {
      injectLoginScreenFragment2(loginScreenFragment);
    }

    @Override
    public void injectBaseSubscribeFragment(BaseSubscribeFragment baseSubscribeFragment) {
      injectBaseSubscribeFragment2(baseSubscribeFragment);
    }

    @Override
    public void injectSubscribeFragment(SubscribeFragment subscribeFragment) {
      injectSubscribeFragment2(subscribeFragment);
    }

    /**
     * Injects PromoFragment in place, using BaseSubscribeFragment's injector for its analytics
     * field, with no separate helper method.
     */
    @Override
    public void injectPromoFragment(PromoFragment promoFragment) {
      BaseSubscribeFragment_MembersInjector.injectAnalytics(promoFragment, singletonCImpl.provideAnalyticsProvider.get());
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      // The preference store is a new PrefsImpl, separate from those held by other objects.
      SettingsFragment_MembersInjector.injectPreferenceStore(instance, singletonCImpl.prefsImpl());
      SettingsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    private LoginScreenFragment injectLoginScreenFragment2(LoginScreenFragment instance) {
      LoginScreenFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    private BaseSubscribeFragment injectBaseSubscribeFragment2(BaseSubscribeFragment instance) {
      BaseSubscribeFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    private SubscribeFragment injectSubscribeFragment2(SubscribeFragment instance) {
      // Applies the base subscribe analytics injection first, then the user service specific to
      // SubscribeFragment.
      BaseSubscribeFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      SubscribeFragment_MembersInjector.injectUserService(instance, singletonCImpl.provideUserServiceProvider.get());
      return instance;
    }

    @Override
    public void injectTrialSheet(TrialBottomSheetFragment trialBottomSheetFragment) {
      injectTrialBottomSheetFragment2(trialBottomSheetFragment);
    }

    @Override
    public void injectTrialCounterSheet(TrialCounterBottomSheetFragment trialCounterBottomSheetFragment) {
      injectTrialCounterBottomSheetFragment2(trialCounterBottomSheetFragment);
    }

    @Override
    public void injectSurveyIntroFragment(SurveyIntroFragment surveyIntroFragment) {
      injectSurveyIntroFragment2(surveyIntroFragment);
    }

    @Override
    public void injectSurveyOutroFragment(SurveyOutroFragment surveyOutroFragment) {
      injectSurveyOutroFragment2(surveyOutroFragment);
    }

    @Override
    public void injectSurveyFragment(SurveyFragment surveyFragment) {
      injectSurveyFragment2(surveyFragment);
    }

    private SurveyFragment injectSurveyFragment2(SurveyFragment instance) {
      SurveyFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    private TrialBottomSheetFragment injectTrialBottomSheetFragment2(
        TrialBottomSheetFragment instance) {
      // The trial bottom sheet is injected through BaseSubscribeFragment's injector.
      BaseSubscribeFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    private TrialCounterBottomSheetFragment injectTrialCounterBottomSheetFragment2(
        TrialCounterBottomSheetFragment instance) {
      TrialCounterBottomSheetFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    private SurveyIntroFragment injectSurveyIntroFragment2(SurveyIntroFragment instance) {
      SurveyIntroFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    private SurveyOutroFragment injectSurveyOutroFragment2(SurveyOutroFragment instance) {
      SurveyOutroFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void injectInterestFragment(InterestFragment interestFragment) {
      injectInterestFragment2(interestFragment);
    }

    @Override
    public void inject(NotificationCampaignFragment notificationCampaignFragment) {
      injectNotificationCampaignFragment2(notificationCampaignFragment);
    }

    private NotificationCampaignFragment injectNotificationCampaignFragment2(NotificationCampaignFragment instance) {
      NotificationCampaignFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    private InterestFragment injectInterestFragment2(InterestFragment instance) {
      // Builds a new PubMatic factory for this activity, calls create() on it, and wraps the
      // result in a new AdCache, so each fragment instance owns its own cache.
      InterestFragment_MembersInjector.injectAdCache(instance, new AdCache(activityCImpl.pubMaticAd2FactoryImplProvider.get().create()));
      InterestFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      InterestFragment_MembersInjector.injectAffiliateInfo(instance, singletonCImpl.affiliateInfo());
      return instance;
    }

    private TopStoriesFragment injectTopStoriesFragment2(TopStoriesFragment instance) {
      TopStoriesFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      // Same AdCache pattern as InterestFragment: each TopStoriesFragment injection builds a fresh
      // factory and cache.
      TopStoriesFragment_MembersInjector.injectAdCache(instance, new AdCache(activityCImpl.pubMaticAd2FactoryImplProvider.get().create()));
      TopStoriesFragment_MembersInjector.injectUserService(instance, singletonCImpl.provideUserServiceProvider.get());
      TopStoriesFragment_MembersInjector.injectAffiliateInfo(instance, singletonCImpl.affiliateInfo());
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      SearchFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      SearchFragment_MembersInjector.injectUserService(instance, singletonCImpl.provideUserServiceProvider.get());
      SearchFragment_MembersInjector.injectAffiliateInfo(instance, singletonCImpl.affiliateInfo());
      // SearchFragment gets the PubMatic factory itself rather than an AdCache, a new factory per
      // injection.
      SearchFragment_MembersInjector.injectPubMaticAd2Factory(instance, activityCImpl.pubMaticAd2FactoryImplProvider.get());
      return instance;
    }

    private FeedsFragment injectFeedsFragment2(FeedsFragment instance) {
      FeedsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      FeedsFragment_MembersInjector.injectUserService(instance, singletonCImpl.provideUserServiceProvider.get());
      // FeedsFragment receives its own AdCache from a fresh factory, plus the shared user service
      // and analytics.
      FeedsFragment_MembersInjector.injectAdCache(instance, new AdCache(activityCImpl.pubMaticAd2FactoryImplProvider.get().create()));
      FeedsFragment_MembersInjector.injectAffiliateInfo(instance, singletonCImpl.affiliateInfo());
      return instance;
    }

    private ReadItLaterFragment injectReadItLaterFragment2(ReadItLaterFragment instance) {
      // ReadItLaterFragment also gets a fresh AdCache per injection.
      ReadItLaterFragment_MembersInjector.injectAdCache(instance, new AdCache(activityCImpl.pubMaticAd2FactoryImplProvider.get().create()));
      ReadItLaterFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      ReadItLaterFragment_MembersInjector.injectAffiliateInfo(instance, singletonCImpl.affiliateInfo());
      return instance;
    }

    private StoryDetailsFragment injectStoryDetailsFragment2(StoryDetailsFragment instance) {
      // StoryDetailsFragment gets a fresh AdCache; the swipe StoriesDetailsFragment below receives
      // analytics only.
      StoryDetailsFragment_MembersInjector.injectAdCache(instance, new AdCache(activityCImpl.pubMaticAd2FactoryImplProvider.get().create()));
      StoryDetailsFragment_MembersInjector.injectAffiliateInfo(instance, singletonCImpl.affiliateInfo());
      StoryDetailsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      StoryDetailsFragment_MembersInjector.injectUserService(instance, singletonCImpl.provideUserServiceProvider.get());
      return instance;
    }

    @Override
    public void injectFragment(DebugFragment debugFragment) {
      // One of two overloads named injectFragment, chosen by the argument type, here
      // DebugFragment.
      injectDebugFragment(debugFragment);
    }

    @Override
    public void injectAffiliateFragment(AffiliateFragment affiliateFragment) {
      // AffiliateFragment receives only a new PrefsImpl.
      injectAffiliateFragment2(affiliateFragment);
    }

    @Override
    public void injectFragment(OpenAnalyticsFragment openAnalyticsFragment) {
      injectOpenAnalyticsFragment2(openAnalyticsFragment);
    }

    /**
     * Sets nothing: CampaignListFragment receives no field injection from this component.
     */
    @Override
    public void injectCampaignListFragment(CampaignListFragment campaignListFragment) {
    }

    /**
     * Sets nothing: DebugSubscriptionItemListFragment receives no field injection from this
     * component.
     */
    @Override
    public void injectDebugSubscriptionItemListFragment(
        DebugSubscriptionItemListFragment debugSubscriptionItemListFragment) {
    }

    private DebugFragment injectDebugFragment(DebugFragment instance) {
      DebugFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      DebugFragment_MembersInjector.injectRemoteConfig(instance, singletonCImpl.provideAdvanceRemoteConfigProvider.get());
      DebugFragment_MembersInjector.injectPreferences(instance, singletonCImpl.prefsImpl());
      // The session store slot receives the AffiliateInfo binding, and the event logger slot below
      // receives the shared NotificationsBus.
      DebugFragment_MembersInjector.injectSessionStore(instance, singletonCImpl.affiliateInfo());
      DebugFragment_MembersInjector.injectEventLogger(instance, singletonCImpl.provideNotificationsBusProvider.get());
      return instance;
    }

    private AffiliateFragment injectAffiliateFragment2(AffiliateFragment instance) {
      AffiliateFragment_MembersInjector.injectPrefs(instance, singletonCImpl.prefsImpl());
      return instance;
    }

    private OpenAnalyticsFragment injectOpenAnalyticsFragment2(OpenAnalyticsFragment instance) {
      // Analytics is set through the fragment's setter rather than a members injector.
      instance.setAnalytics(singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    private StoryDetailsComposeFragment injectStoryDetailsComposeFragment2(StoryDetailsComposeFragment instance) {
      StoryDetailsComposeFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      StoryDetailsComposeFragment_MembersInjector.injectUserService(instance, singletonCImpl.provideUserServiceProvider.get());
      StoryDetailsComposeFragment_MembersInjector.injectAffiliateInfo(instance, singletonCImpl.affiliateInfo());
      // The compose story details fragment gets the same set as StoryDetailsFragment, with its
      // AdCache injected last.
      StoryDetailsComposeFragment_MembersInjector.injectAdCache(instance, new AdCache(activityCImpl.pubMaticAd2FactoryImplProvider.get().create()));
      return instance;
    }

    private StoriesDetailsFragment injectStoriesDetailsFragment2(StoriesDetailsFragment instance) {
      StoriesDetailsFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      return instance;
    }

    @Override
    public void injectPuzzlesFragment(PuzzlesFragment puzzlesFragment) {
      injectPuzzlesFragment2(puzzlesFragment);
    }

    private PuzzlesFragment injectPuzzlesFragment2(PuzzlesFragment instance) {
      PuzzlesFragment_MembersInjector.injectPrefs(instance, singletonCImpl.prefsImpl());
      // AppSettings is constructed inline with no dependencies.
      PuzzlesFragment_MembersInjector.injectAppSettings(instance, new AppSettings());
      PuzzlesFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideAnalyticsProvider.get());
      PuzzlesFragment_MembersInjector.injectAffiliateInfo(instance, singletonCImpl.affiliateInfo());
      // AdProvider pairs the application context with a new PubMatic factory for this activity.
      PuzzlesFragment_MembersInjector.injectAdProvider(instance, new AdProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), activityCImpl.pubMaticAd2FactoryImplProvider.get()));
      // Receives a RemoteConfigService wrapper over the shared remote config.
      PuzzlesFragment_MembersInjector.injectRemoteConfigService(instance, singletonCImpl.remoteConfigService());
      return instance;
    }
  }

  /**
   * View component without inject methods; it holds only references to its parents.
   */
  private static final class ViewCImpl extends AdvanceNewsApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }
}
