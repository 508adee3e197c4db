package com.bravevan.myapplication;

import android.app.Activity;
import android.content.Context;
import com.bravevan.data.restructure.ads.pubmitc.PubMaticAd2FactoryImpl;
import com.bravevan.domain.usecases.configuration.GetSinglePromoUseCase;
import com.bravevan.domain.usecases.muid.GetElriFenKeyUseCase;
import com.bravevan.domain.usecases.muid.SetElriFenKeyUseCase;
import com.bravevan.myapplication.di.AppsModule_ProvideContextFactory;
import com.bravevan.myapplication.mangers.muid.MUIDLogger;
import com.bravevan.myapplication.mangers.muid.MUIDManager;
import com.bravevan.myapplication.ui.articles.details.GiftViewModel;
import com.bravevan.myapplication.ui.articles.details.StoryDetailsViewModel;
import com.bravevan.myapplication.ui.articles.details.gallery.GalleryActivity;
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
import com.bravevan.myapplication.ui.navigation.BaseActivity;
import com.bravevan.myapplication.ui.navigation.CampaignViewModel;
import com.bravevan.myapplication.ui.navigation.ConfigurationViewModel;
import com.bravevan.myapplication.ui.navigation.IntentViewModel;
import com.bravevan.myapplication.ui.navigation.NavActivity;
import com.bravevan.myapplication.ui.navigation.NavViewModel;
import com.bravevan.myapplication.ui.payment.SubscribeViewModel;
import com.bravevan.myapplication.ui.setting.SettingsViewModel;
import com.bravevan.myapplication.ui.subscribe.BaseSubscribeViewModel;
import com.bravevan.myapplication.ui.survey.SurveyViewModel;
import com.bravevan.myapplication.ui.webview.WebViewViewModel;
import com.bravevan.myapplication.utils.RouterImpl;
import com.bravevan.payment.billing.revenuecat.RevenueCatService;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

/**
 * Singleton-scoped Hilt component; the nested classes hold narrower scopes that read shared
 * bindings through singletonCImpl.
 */
public final class DaggerAdvanceNewsApplication_HiltComponents_SingletonC {
  /**
   * View-model-scoped component: one instance per view model, so dependencies built here through
   * viewModelCImpl methods are fresh for that view model, while singletonCImpl providers return
   * shared objects.
   */
  private static final class ViewModelCImpl extends AdvanceNewsApplication_HiltComponents.ViewModelC {

    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference, kept so providers and nested code can pass this component explicitly.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * A single Provider class for every view model binding, selected by id, instead of one
     * provider class per type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; must match one of the cases in get(). The number is only a switch
       * key and carries no meaning beyond that.
       */
      private final int id;

      // Each id builds one view model with its dependencies.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The unchecked cast relies on each id being paired with the Provider of the matching type
        // where the provider is created. Renumbering a case without updating that pairing returns
        // the wrong class and fails with ClassCastException at the caller.
        switch (id) {
          case 0: {
            return (T) new AffiliateViewModel(singletonCImpl.prefsImpl(), viewModelCImpl.deleteAllCategoriesUseCase(), viewModelCImpl.deleteAllStoriesUseCase());
          }

          case 1: {
            // Takes the Application rather than an Activity context, so the view model can outlive
            // configuration changes without holding an Activity.
            return (T) new AppViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.enableSubscriptionUseCase(), singletonCImpl.networkUtils(), singletonCImpl.provideNotificationsBusProvider.get(), singletonCImpl.syncDataCommand(), singletonCImpl.provideFirebaseTokenRepositoryProvider.get());
          }

          case 2: {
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
            return (T) new ConfigurationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl(), singletonCImpl.provideAdvanceRemoteConfigProvider.get(), singletonCImpl.provideFirebaseTokenRepositoryProvider.get(), singletonCImpl.provideCampaignRepositoryProvider.get());
          }

          case 7: {
            return (T) new CustomAlertsViewModel(singletonCImpl.provideInterestRepositoryProvider.get(), singletonCImpl.provideMyNotificationManagerProvider.get(), singletonCImpl.provideAnalyticsProvider.get());
          }

          case 8: {
            return (T) new DebugCustomAlertViewModel(singletonCImpl.prefsImpl(), singletonCImpl.remoteConfigService());
          }

          case 9: {
            // Uses provideUserServiceProvider2, a separate binding from provideUserServiceProvider
            // used in case 2; the two are not interchangeable.
            return (T) new DebugShareViewModel(singletonCImpl.provideUserServiceProvider2.get(), viewModelCImpl.getStoryByUseCase(), singletonCImpl.provideAdvanceRemoteConfigProvider.get());
          }

          case 10: {
            return (T) new DebugViewModel(singletonCImpl.prefsImpl(), singletonCImpl.provideNotificationRepositoryProvider.get(), singletonCImpl.provideTrialCampaignManagementProvider.get(), singletonCImpl.provideCampaignStatusCommandProvider.get(), singletonCImpl.provideDebugRemoveCampaignsProvider.get(), singletonCImpl.provideAdvanceRemoteConfigProvider.get());
          }

          case 11: {
            // savedStateHandle belongs to this view-model component, so each FeedsViewModel gets
            // its own saved state for its navigation entry.
            return (T) new FeedsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getFeedsUseCase(), viewModelCImpl.getStoriesByUseCase(), singletonCImpl.urlsImpl(), singletonCImpl.affiliateInfo(), singletonCImpl.provideAnalyticsProvider.get());
          }

          case 12: {
            return (T) new GiftViewModel(viewModelCImpl.getGiftCountUseCase(), singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.provideUserServiceProvider.get());
          }

          case 13: {
            return (T) new IntentViewModel(viewModelCImpl.fetchArticleNotificationIdUseCase(), singletonCImpl.provideNotificationDatadogLoggerProvider.get(), singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.redeemGiftUseCase(), singletonCImpl.provideAdvanceRemoteConfigProvider.get());
          }

          case 14: {
            return (T) new InterestRecommendationViewModel(singletonCImpl.provideInterestRepositoryProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.prefsImpl(), singletonCImpl.provideAnalyticsProvider.get());
          }

          case 15: {
            // Same simple name as case 16 but a different class; case 16 must keep its fully
            // qualified name to avoid a clash with the imported InterestViewModel.
            return (T) new InterestViewModel(singletonCImpl.provideUserServiceProvider2.get());
          }

          case 16: {
            // Fully qualified because another InterestViewModel is already imported for case 15.
            return (T) new com.bravevan.myapplication.ui.interest.InterestViewModel(singletonCImpl.provideInterestRepositoryProvider.get(), singletonCImpl.provideNotificationsBusProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.affiliateInfo(), singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.urlsImpl());
          }

          case 17: {
            return (T) new LoginPromptScreenViewModel(singletonCImpl.provideNotificationsBusProvider.get());
          }

          case 18: {
            return (T) new NavViewModel(viewModelCImpl.categoryManger(), singletonCImpl.provideMyNotificationManagerProvider.get(), singletonCImpl.provideUserServiceProvider.get());
          }

          case 19: {
            return (T) new NotificationCampaignViewModel(singletonCImpl.provideMyNotificationManagerProvider.get());
          }

          case 20: {
            return (T) new ReadItLaterViewModel(singletonCImpl.checkReadItLaterUseCase(), viewModelCImpl.returnUIDUseCase());
          }

          case 21: {
            return (T) new SearchViewModel(viewModelCImpl.initPubMaticAd2FactoryUseCase(), viewModelCImpl.searchStoryItemsUseCase());
          }

          case 22: {
            return (T) new SettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.prefsImpl(), singletonCImpl.affiliateInfo(), singletonCImpl.provideMyNotificationManagerProvider.get(), singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.bindRevenueRepositoryProvider.get(), viewModelCImpl.deleteAccountUseCase(), singletonCImpl.provideNotificationsBusProvider.get(), singletonCImpl.provideAuth0Provider.get());
          }

          case 23: {
            return (T) new ShareGiftViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.affiliateInfo(), viewModelCImpl.createGiftUseCase(), singletonCImpl.provideAnalyticsProvider.get());
          }

          case 24: {
            // The argument order must match the StoryDetailsViewModel constructor exactly; several
            // arguments share types, so swapping two singleton services can still compile.
            return (T) new StoryDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideUserServiceProvider.get(), viewModelCImpl.getStoryByUseCase(), singletonCImpl.enableSubscriptionUseCase(), singletonCImpl.provideNotificationsBusProvider.get(), singletonCImpl.provideTaboolaAdProvider.get(), singletonCImpl.prefsImpl(), viewModelCImpl.toggleArticleUseCase(), viewModelCImpl.categoryManger(), singletonCImpl.affiliateInfo(), singletonCImpl.provideTrialCampaignManagementProvider.get(), singletonCImpl.provideMinArticleViewCommandProvider.get(), singletonCImpl.provideAnalyticsProvider.get(), singletonCImpl.provideUserServiceProvider2.get(), singletonCImpl.provideInterestRepositoryProvider.get(), singletonCImpl.remoteConfigService(), singletonCImpl.provideCampaignRepositoryProvider.get());
          }

          case 25: {
            // GetSinglePromoUseCase is built directly with no dependencies and is not shared
            // between view models.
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
            return (T) new TopStoriesViewModel(viewModelCImpl.fetchTopStoriesUseCase(), singletonCImpl.urlsImpl(), singletonCImpl.affiliateInfo(), singletonCImpl.provideAnalyticsProvider.get(), viewModelCImpl.savedStateHandle);
          }

          case 30: {
            return (T) new TrialCampaignViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideCampaignRepositoryProvider.get(), singletonCImpl.provideAdvanceRemoteConfigProvider.get(), singletonCImpl.prefsImpl(), singletonCImpl.provideTrialCampaignManagementProvider.get());
          }

          case 31: {
            return (T) new TrialCounterViewmodel(singletonCImpl.prefsImpl(), singletonCImpl.provideAdvanceRemoteConfigProvider.get(), singletonCImpl.provideCampaignRepositoryProvider.get());
          }

          case 32: {
            // A new RouterImpl is created per view model rather than taken from the singleton
            // scope.
            return (T) new WebViewViewModel(new RouterImpl(), singletonCImpl.provideNotificationsBusProvider.get());
          }

          // Reached only if a provider was created with an id outside 0 to 32; the id is put into
          // the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-scoped component: bindings here are tied to one Activity instance and are built
   * through the activity-retained and singleton parents.
   */
  private static final class ActivityCImpl extends AdvanceNewsApplication_HiltComponents.ActivityC {

    /**
     * Assigned in initialize(), so it stays null until the constructor has finished calling
     * initialize.
     */
    private Provider<PubMaticAd2FactoryImpl> pubMaticAd2FactoryImplProvider;

    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    /**
     * Parents must be set before initialize(), because the provider created there captures
     * singletonCImpl and activityRetainedCImpl.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      activity = activityParam;
      initialize(activityParam);
    }

    private Context context() {
      // Starts from the application context and passes it through the app module's context
      // provider, so the result is not the Activity.
      return AppsModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private GetElriFenKeyUseCase getElriFenKeyUseCase() {
      // The get and set use cases share the same singleton profile-id provider, so reads see
      // values that writes stored.
      return new GetElriFenKeyUseCase(singletonCImpl.provideElrifenProfileIdProvider.get());
    }

    private SetElriFenKeyUseCase setElriFenKeyUseCase() {
      return new SetElriFenKeyUseCase(singletonCImpl.provideElrifenProfileIdProvider.get());
    }

    private MUIDManager mUIDManager() {
      // Built fresh each call; RevenueCatService and MUIDLogger are constructed directly, so each
      // MUIDManager gets its own instances of them.
      return new MUIDManager(context(), getElriFenKeyUseCase(), setElriFenKeyUseCase(), singletonCImpl.provideFirebaseMobileIdCommandProvider.get(), new RevenueCatService(), singletonCImpl.prefsImpl(), singletonCImpl.affiliateInfo(), new MUIDLogger());
    }

    private void initialize(final Activity activityParam) {
      // Id 0 selects the PubMaticAd2FactoryImpl case in this component's own SwitchingProvider,
      // which is separate from the view model SwitchingProvider, whose case 0 is
      // AffiliateViewModel.
      pubMaticAd2FactoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    @Override
    public void injectGalleryActivity(GalleryActivity instance) {
      // Hilt entry points delegate to the private inject methods that set the fields.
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
      // View model factories for this activity get the set of known view model keys and a builder
      // that creates a new ViewModelC for each view model, scoped under this activity's retained
      // component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }
  }
}
