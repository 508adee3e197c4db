package com.bravevan.myapplication;

import android.content.res.Resources;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;

import com.bravevan.cache.database.AppDatabase;
import com.bravevan.cache.datasource.categories.LocalCategoriesDataSource;
import com.bravevan.cache.datasource.compains.LocalCampaignDataSource;
import com.bravevan.cache.di.DaosModule_ProvideLocalCampaignDataSourceFactory;
import com.bravevan.cache.di.DaosModule_ProvideLocalCategoriesDataSourceFactory;
import com.bravevan.data.restructure.ads.google.AdvertUtilsImpl;
import com.bravevan.data.restructure.di.AnalyticsModule_ProvideLotameCoroutineScopeFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideCategoriesCoroutineScopeFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideFeedsCoroutineScopeFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideLoginMangerCoroutineScopeFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideStoriesCoroutineScopeFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideStoryDetailsCoroutineScopeFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideTopStoriesCoroutineScopeFactory;
import com.bravevan.data.restructure.di.AndroidModule_ProvideUserServiceCoroutineScopeFactory;
import com.bravevan.data.restructure.di.CommandsModule_ProvideSyncDataCommandFactory;
import com.bravevan.data.restructure.di.CoroutineScopeModule_ProvideFirebaseCoroutineScopeFactory;
import com.bravevan.data.restructure.sorter.topstories.TopStoriesPhoneSorter;
import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;
import com.bravevan.data.restructure.worker.ArticlesDatabaseSyncWorker_AssistedFactory;
import com.bravevan.data.restructure.worker.ReadItLaterSyncWorker_AssistedFactory;
import com.bravevan.di.AdvanceUtilsModule_ProvideNetworkUtilsFactory;
import com.bravevan.domain.commands.SyncDataCommand;
import com.bravevan.domain.notification.MyNotificationManager;
import com.bravevan.domain.repository.stories.TopStoriesRepository;
import com.bravevan.domain.usecases.configuration.GetAffiliateUrlUseCase;
import com.bravevan.domain.usecases.stories.FetchTopStoriesForWidgetUseCase;
import com.bravevan.firebase.core.commands.SyncProfileWithFirebaseCommand;
import com.bravevan.firebase.core.di.CampaignModule_ProvideCampaignCoroutineScopeFactory;
import com.bravevan.myapplication.di.AppModule_ProvideCategoriesCoroutineScopeFactory;
import com.bravevan.myapplication.di.AppModule_ProvideResourcesFactory;
import com.bravevan.myapplication.utils.InputSanitizerImpl;
import com.bravevan.myapplication.utils.UrlsImpl;
import com.bravevan.payment.billing.revenuecat.di.RevenuecatModule_ProvideTeleVisitCoroutineScopeFactory;
import com.bravevan.survey.di.SurveyModule_ProvideSurveyCoroutineScopeFactory;
import com.bravevan.utils.DeviceConfigurationUtilsImpl;
import com.bravevan.utils.NetworkUtils;
import com.bravevan.utils.ResourceUtilsImpl;
import com.bravevan.widget.workers.NewsWidgetWorker_AssistedFactory;
import com.bravevan.widget.workers.NewsWithImageWidgetWorker_AssistedFactory;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAdvanceNewsApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends AdvanceNewsApplication_HiltComponents.SingletonC {
    private Provider<ArticlesDatabaseSyncWorker_AssistedFactory> articlesDatabaseSyncWorker_AssistedFactoryProvider;
    private Provider<NewsWidgetWorker_AssistedFactory> newsWidgetWorker_AssistedFactoryProvider;
    private Provider<NewsWithImageWidgetWorker_AssistedFactory> newsWithImageWidgetWorker_AssistedFactoryProvider;
    private Provider<ReadItLaterSyncWorker_AssistedFactory> readItLaterSyncWorker_AssistedFactoryProvider;
    private Provider<AppDatabase> provideAppDatabaseProvider;
    private Provider<DefaultDispatcherProvider> defaultDispatcherProvider;
    private Provider<MyNotificationManager> provideMyNotificationManagerProvider;
    private Provider<SyncProfileWithFirebaseCommand> provideSyncProfileWithFirebaseCommandProvider;
    private Provider<TopStoriesRepository> provideTopStoriesRepositoryProvider;
    private final ApplicationContextModule applicationContextModule;

    /**
     * Every CoroutineScope method here passes defaultDispatcherProvider.get() to its module's
     * factory and returns the result uncached, so each call yields a separately built scope. The
     * Provider fields must be assigned before any of these methods runs.
     */
    private CoroutineScope revenuecatDataCoroutineScopeCoroutineScope(
        ) {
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

    private CoroutineScope lotameCoroutineScopeCoroutineScope() {
      return AnalyticsModule_ProvideLotameCoroutineScopeFactory.provideLotameCoroutineScope(defaultDispatcherProvider.get());
    }

    /**
     * affiliateInfo() is called afresh by this sorter, advertUtilsImpl, urlsImpl and
     * getAffiliateUrlUseCase. Whether they share one instance depends on how affiliateInfo()
     * provides it.
     */
    private TopStoriesPhoneSorter topStoriesPhoneSorter() {
      return new TopStoriesPhoneSorter(affiliateInfo());
    }

    private CoroutineScope topStoriesCoroutineScopeCoroutineScope(
        ) {
      return AndroidModule_ProvideTopStoriesCoroutineScopeFactory.provideTopStoriesCoroutineScope(defaultDispatcherProvider.get());
    }

    /**
     * The use case is built new per call around the repository returned by
     * provideTopStoriesRepositoryProvider.
     */
    private FetchTopStoriesForWidgetUseCase fetchTopStoriesForWidgetUseCase() {
      return new FetchTopStoriesForWidgetUseCase(provideTopStoriesRepositoryProvider.get());
    }

    /**
     * Keys are fully qualified worker class names and must match exactly, since HiltWorkerFactory
     * looks a worker up by the class name WorkManager passes in. A renamed or moved worker class
     * with no matching key here gets no assisted factory from this map.
     */
    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // The raw Provider casts are needed because each field holds a Provider of one concrete
      // assisted factory type, while the map's value type is a Provider of the wildcard
      // WorkerAssistedFactory. ImmutableMap.of rejects duplicate keys, so two workers sharing a
      // class name fail at build time of the map rather than one silently shadowing the other.
      return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.bravevan.data.restructure.worker.ArticlesDatabaseSyncWorker", ((Provider) articlesDatabaseSyncWorker_AssistedFactoryProvider), "com.bravevan.widget.workers.NewsWidgetWorker", ((Provider) newsWidgetWorker_AssistedFactoryProvider), "com.bravevan.widget.workers.NewsWithImageWidgetWorker", ((Provider) newsWithImageWidgetWorker_AssistedFactoryProvider), "com.bravevan.data.restructure.worker.ReadItLaterSyncWorker", ((Provider) readItLaterSyncWorker_AssistedFactoryProvider));
    }

    /**
     * A new HiltWorkerFactory and a new map are built on every call. Both rest on the stored
     * Provider fields, so each worker's factory is still resolved through those providers.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    /**
     * Both local data sources are built on each call but read the database through
     * provideAppDatabaseProvider, so they use whatever AppDatabase that provider returns.
     */
    private LocalCampaignDataSource localCampaignDataSource() {
      return DaosModule_ProvideLocalCampaignDataSourceFactory.provideLocalCampaignDataSource(provideAppDatabaseProvider.get());
    }

    /**
     * The context comes from applicationContextModule, which is final and fixed when this
     * component is made, so every context-based binding here draws on the same module.
     */
    private NetworkUtils networkUtils() {
      return AdvanceUtilsModule_ProvideNetworkUtilsFactory.provideNetworkUtils(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private CoroutineScope campaignCoroutineScopeCoroutineScope() {
      return CampaignModule_ProvideCampaignCoroutineScopeFactory.provideCampaignCoroutineScope(defaultDispatcherProvider.get());
    }

    /**
     * Resources is obtained again from the application context on every call and not kept in a
     * field.
     */
    private Resources resources() {
      return AppModule_ProvideResourcesFactory.provideResources(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    private ResourceUtilsImpl resourceUtilsImpl() {
      return new ResourceUtilsImpl(resources());
    }

    /**
     * urlsImpl() calls this method, so each UrlsImpl is built with its own AdvertUtilsImpl,
     * ResourceUtilsImpl and DeviceConfigurationUtilsImpl rather than shared instances.
     */
    private AdvertUtilsImpl advertUtilsImpl() {
      return new AdvertUtilsImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), resourceUtilsImpl(), new DeviceConfigurationUtilsImpl(), affiliateInfo());
    }

    private UrlsImpl urlsImpl() {
      return new UrlsImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), advertUtilsImpl(), new InputSanitizerImpl(), affiliateInfo());
    }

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
     * The profile sync command and notification manager come from the stored providers, while the
     * SyncDataCommand wrapping them is built new on each call.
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

    private GetAffiliateUrlUseCase getAffiliateUrlUseCase() {
      return new GetAffiliateUrlUseCase(affiliateInfo());
    }

    private CoroutineScope feedsCoroutineScopeCoroutineScope() {
      return AndroidModule_ProvideFeedsCoroutineScopeFactory.provideFeedsCoroutineScope(defaultDispatcherProvider.get());
    }

    /**
     * This scope uses the app module's categories factory, which is separate from the one behind
     * categoriesCoroutineScopeCoroutineScope; the two are distinct bindings even though both take
     * the default dispatcher.
     */
    private CoroutineScope categoryManagerCoroutineScopeCoroutineScope(
        ) {
      return AppModule_ProvideCategoriesCoroutineScopeFactory.provideCategoriesCoroutineScope(defaultDispatcherProvider.get());
    }

    private CoroutineScope surveyCoroutineScopeCoroutineScope() {
      return SurveyModule_ProvideSurveyCoroutineScopeFactory.provideSurveyCoroutineScope(defaultDispatcherProvider.get());
    }
  }
}
