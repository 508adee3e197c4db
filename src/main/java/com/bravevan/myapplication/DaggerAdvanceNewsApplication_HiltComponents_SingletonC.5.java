package com.bravevan.myapplication;

import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import com.bravevan.domain.analytics.datadog.NotificationDatadogLogger;
import com.bravevan.domain.firebase.FirebaseTokenRepository;
import com.bravevan.domain.repository.Auth0Repository;
import com.bravevan.domain.repository.CaleRepository;
import com.bravevan.domain.repository.CategoriesRepository;
import com.bravevan.domain.repository.FeedsRepository;
import com.bravevan.domain.repository.GiftRepository;
import com.bravevan.domain.repository.NotificationRepository;
import com.bravevan.domain.repository.ReadLaterRepository;
import com.bravevan.domain.repository.SearchRepository;
import com.bravevan.domain.repository.stories.StoriesRepository;
import com.bravevan.domain.repository.stories.StoryDetailsRepository;
import com.bravevan.domain.repository.stories.TopStoriesRepository;
import com.bravevan.domain.usecases.auth.GetAuthEventUseCase;
import com.bravevan.domain.usecases.cale.DeleteAccountUseCase;
import com.bravevan.domain.usecases.categories.DeleteAllCategoriesUseCase;
import com.bravevan.domain.usecases.categories.GetCategoriesUseCase;
import com.bravevan.domain.usecases.feeds.GetFeedsUseCase;
import com.bravevan.domain.usecases.gifts.CreateGiftUseCase;
import com.bravevan.domain.usecases.gifts.GetGiftCountUseCase;
import com.bravevan.domain.usecases.gifts.RedeemGiftUseCase;
import com.bravevan.domain.usecases.notifications.FetchArticleNotificationIdUseCase;
import com.bravevan.domain.usecases.readLater.ReturnUIDUseCase;
import com.bravevan.domain.usecases.readLater.ToggleArticleUseCase;
import com.bravevan.domain.usecases.search.InitPubMaticAd2FactoryUseCase;
import com.bravevan.domain.usecases.search.SearchStoryItemsUseCase;
import com.bravevan.domain.usecases.stories.DeleteAllStoriesUseCase;
import com.bravevan.domain.usecases.stories.FetchTopStoriesUseCase;
import com.bravevan.domain.usecases.stories.GetStoriesByUseCase;
import com.bravevan.domain.usecases.stories.GetStoryByUseCase;
import com.bravevan.myapplication.mangers.category.CategoryManger;
import com.bravevan.myapplication.notifications.firebase.FirebaseService;
import com.bravevan.myapplication.notifications.firebase.FirebaseService_MembersInjector;
import com.bravevan.myapplication.ui.articles.details.GiftViewModel;
import com.bravevan.myapplication.ui.articles.details.StoryDetailsViewModel;
import com.bravevan.myapplication.ui.articles.details.gift.ShareGiftViewModel;
import com.bravevan.myapplication.ui.articles.feeds.FeedsViewModel;
import com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterViewModel;
import com.bravevan.myapplication.ui.articles.feeds.search.SearchViewModel;
import com.bravevan.myapplication.ui.articles.topstories.TopStoriesViewModel;
import com.bravevan.myapplication.ui.auth0.Auth0ViewModel;
import com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignViewModel;
import com.bravevan.myapplication.ui.campaign.trial.TrialCampaignViewModel;
import com.bravevan.myapplication.ui.campaign.trial.TrialCounterViewmodel;
import com.bravevan.myapplication.ui.debug.DebugViewModel;
import com.bravevan.myapplication.ui.debug.affliateList.AffiliateViewModel;
import com.bravevan.myapplication.ui.debug.campaignList.CampaignListViewModel;
import com.bravevan.myapplication.ui.debug.fragments.DebugCustomAlertViewModel;
import com.bravevan.myapplication.ui.debug.fragments.DebugShareViewModel;
import com.bravevan.myapplication.ui.debug.fragments.InterestViewModel;
import com.bravevan.myapplication.ui.debug.fragments.TaxonomyViewModel;
import com.bravevan.myapplication.ui.debug.payment.SubscriptionItemListViewModel;
import com.bravevan.myapplication.ui.interest.list.CustomAlertsViewModel;
import com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationViewModel;
import com.bravevan.myapplication.ui.login.LoginPromptScreenViewModel;
import com.bravevan.myapplication.ui.navigation.AppViewModel;
import com.bravevan.myapplication.ui.navigation.CampaignViewModel;
import com.bravevan.myapplication.ui.navigation.ConfigurationViewModel;
import com.bravevan.myapplication.ui.navigation.IntentViewModel;
import com.bravevan.myapplication.ui.navigation.NavViewModel;
import com.bravevan.myapplication.ui.payment.SubscribeViewModel;
import com.bravevan.myapplication.ui.setting.SettingsViewModel;
import com.bravevan.myapplication.ui.subscribe.BaseSubscribeViewModel;
import com.bravevan.myapplication.ui.survey.SurveyViewModel;
import com.bravevan.myapplication.ui.webview.WebViewViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerAdvanceNewsApplication_HiltComponents_SingletonC {

  /**
   * Service-scoped component. Its only job here is filling FirebaseService fields from
   * singleton-level providers.
   */
  private static final class ServiceCImpl extends AdvanceNewsApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference, so the constructor and helpers can pass this component to children under a
     * named field.
     */
    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl,
        Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectFirebaseService(FirebaseService firebaseService) {
      injectFirebaseService2(firebaseService);
    }

    /**
     * The logger is injected before the token repository. Both come from singleton providers, so
     * every FirebaseService instance shares the same logger and repository objects.
     */
    private FirebaseService injectFirebaseService2(FirebaseService instance) {
      FirebaseService_MembersInjector.injectLogger(instance, (NotificationDatadogLogger) singletonCImpl.provideNotificationDatadogLoggerProvider.get());
      FirebaseService_MembersInjector.injectFirebaseTokenRepository(instance, (FirebaseTokenRepository) singletonCImpl.provideFirebaseTokenRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Survives activity recreation. It is the parent for activity components and owns the single
   * ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends AdvanceNewsApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck caches the first result, so every call to getActivityRetainedLifecycle on this
      // component returns the same lifecycle object. Removing the wrapper would hand out a new one
      // per call.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder bound to this retained component. Activities created from
      // it share this component's lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * One provider class serves every binding in this component, dispatching on id. This avoids a
     * separate class per binding.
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

          // Only index 0 is registered for this component. Any other index is a wiring error and
          // fails immediately instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scoped to one view model's lifetime. It holds the SavedStateHandle and ViewModelLifecycle
   * passed in, and reaches shared repositories through the parent SingletonCImpl.
   */
  private static final class ViewModelCImpl extends AdvanceNewsApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AffiliateViewModel> affiliateViewModelProvider;

    private Provider<AppViewModel> appViewModelProvider;

    private Provider<Auth0ViewModel> auth0ViewModelProvider;

    private Provider<BaseSubscribeViewModel> baseSubscribeViewModelProvider;

    private Provider<CampaignListViewModel> campaignListViewModelProvider;

    private Provider<CampaignViewModel> campaignViewModelProvider;

    private Provider<ConfigurationViewModel> configurationViewModelProvider;

    private Provider<CustomAlertsViewModel> customAlertsViewModelProvider;

    private Provider<DebugCustomAlertViewModel> debugCustomAlertViewModelProvider;

    private Provider<DebugShareViewModel> debugShareViewModelProvider;

    private Provider<DebugViewModel> debugViewModelProvider;

    private Provider<FeedsViewModel> feedsViewModelProvider;

    private Provider<GiftViewModel> giftViewModelProvider;

    private Provider<IntentViewModel> intentViewModelProvider;

    private Provider<InterestRecommendationViewModel> interestRecommendationViewModelProvider;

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

    /**
     * The SavedStateHandle is stored for view models that read saved state. All providers are set
     * up in initialize before the component is used.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;

      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Each use-case method builds a new use case on every call, while the repository inside it
     * comes from a singleton-scoped provider. Two view models therefore get separate use cases
     * over the same repository.
     */
    private DeleteAllCategoriesUseCase deleteAllCategoriesUseCase() {
      return new DeleteAllCategoriesUseCase((CategoriesRepository) singletonCImpl.provideCategoriesRepositoryProvider.get());
    }

    private DeleteAllStoriesUseCase deleteAllStoriesUseCase() {
      return new DeleteAllStoriesUseCase((StoriesRepository) singletonCImpl.provideStoriesRepositoryProvider.get());
    }

    private GetAuthEventUseCase getAuthEventUseCase() {
      return new GetAuthEventUseCase((Auth0Repository) singletonCImpl.provideAuth0RepositoryProvider.get());
    }

    private GetStoryByUseCase getStoryByUseCase() {
      return new GetStoryByUseCase((StoryDetailsRepository) singletonCImpl.provideStoryDetailsRepositoryProvider.get());
    }

    private GetFeedsUseCase getFeedsUseCase() {
      return new GetFeedsUseCase((FeedsRepository) singletonCImpl.provideFeedsRepositoryProvider.get());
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
     * A new CategoryManger is created on each call, with its own GetCategoriesUseCase. The
     * affiliate info, remote config and coroutine scope come from the singleton component.
     */
    private CategoryManger categoryManger() {
      return new CategoryManger(getCategoriesUseCase(), singletonCImpl.affiliateInfo(), singletonCImpl.remoteConfigService(), singletonCImpl.categoryManagerCoroutineScopeCoroutineScope());
    }

    private ReturnUIDUseCase returnUIDUseCase() {
      return new ReturnUIDUseCase((ReadLaterRepository) singletonCImpl.provideReadLaterRepositoryProvider.get());
    }

    private InitPubMaticAd2FactoryUseCase initPubMaticAd2FactoryUseCase() {
      return new InitPubMaticAd2FactoryUseCase((SearchRepository) singletonCImpl.provideSearchRepositoryProvider.get());
    }

    private SearchStoryItemsUseCase searchStoryItemsUseCase() {
      return new SearchStoryItemsUseCase((SearchRepository) singletonCImpl.provideSearchRepositoryProvider.get());
    }

    private DeleteAccountUseCase deleteAccountUseCase() {
      return new DeleteAccountUseCase((CaleRepository) singletonCImpl.provideCaleRepositoryProvider.get());
    }

    private CreateGiftUseCase createGiftUseCase() {
      return new CreateGiftUseCase((GiftRepository) singletonCImpl.provideGiftRepositoryProvider.get());
    }

    private ToggleArticleUseCase toggleArticleUseCase() {
      return new ToggleArticleUseCase((ReadLaterRepository) singletonCImpl.provideReadLaterRepositoryProvider.get());
    }

    private FetchTopStoriesUseCase fetchTopStoriesUseCase() {
      return new FetchTopStoriesUseCase((TopStoriesRepository) singletonCImpl.provideTopStoriesRepositoryProvider.get());
    }

    // Every view model is built by the shared SwitchingProvider, selected by its index.
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each index picks which view model this provider builds. The number is the only thing tying
      // a field to its type, so indexes must stay unique and keep their pairing when entries are
      // added or reordered. These providers are not wrapped in DoubleCheck, so every get() builds
      // a fresh view model.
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
      // This is the second, distinct InterestViewModel type from the ui.interest package. Index 16
      // must keep pointing at that class and not at the debug one behind index 15.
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
    }

  }
}
