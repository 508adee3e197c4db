package com.bravevan.myapplication;

import androidx.lifecycle.ViewModel;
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
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAdvanceNewsApplication_HiltComponents_SingletonC {

      /**
       * Holds one provider per view model class. The Hilt view model factory reads the map below
       * to pick the provider for a requested class name, so a view model missing from the map
       * cannot be created by this component.
       */
      private static final class ViewModelCImpl extends AdvanceNewsApplication_HiltComponents.ViewModelC {

        
        /**
         * Keeps a reference to this component under the same name the switching providers use, so
         * code here and in those providers reads alike.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        
        /**
         * The singleton component outlives this one; the reference is set once and never
         * reassigned.
         */
        private final SingletonCImpl singletonCImpl;

        
        /**
         * The activity-retained component is the direct parent of this one and is shared by every
         * view model built through it.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;

        
        /**
         * Each provider field below is keyed into the map returned by getHiltViewModelMap. A field
         * still null when that method runs goes into the map as a null value, which ImmutableMap
         * rejects, so every field must be assigned before the map is built.
         */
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

        
        /**
         * The trailing 2 separates this field from the one above, which holds a provider for a
         * different class with the same simple name.
         */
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

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
          // Keys are the fully qualified class names of the view models, so two classes with the
          // same simple name stay distinct: both InterestViewModel entries appear, one from the
          // debug fragments package and one from the interest package. Renaming or moving a view
          // model class changes its key, and a lookup by the old name no longer finds a provider.
          // The expected size of 33 matches the number of put calls; it only sizes the builder,
          // and a mismatch does not fail. Adding the same key twice makes build throw, since
          // ImmutableMap rejects duplicate keys.
          return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(33).put("com.bravevan.myapplication.ui.debug.affliateList.AffiliateViewModel", ((Provider) affiliateViewModelProvider)).put("com.bravevan.myapplication.ui.navigation.AppViewModel", ((Provider) appViewModelProvider)).put("com.bravevan.myapplication.ui.auth0.Auth0ViewModel", ((Provider) auth0ViewModelProvider)).put("com.bravevan.myapplication.ui.subscribe.BaseSubscribeViewModel", ((Provider) baseSubscribeViewModelProvider)).put("com.bravevan.myapplication.ui.debug.campaignList.CampaignListViewModel", ((Provider) campaignListViewModelProvider)).put("com.bravevan.myapplication.ui.navigation.CampaignViewModel", ((Provider) campaignViewModelProvider)).put("com.bravevan.myapplication.ui.navigation.ConfigurationViewModel", ((Provider) configurationViewModelProvider)).put("com.bravevan.myapplication.ui.interest.list.CustomAlertsViewModel", ((Provider) customAlertsViewModelProvider)).put("com.bravevan.myapplication.ui.debug.fragments.DebugCustomAlertViewModel", ((Provider) debugCustomAlertViewModelProvider)).put("com.bravevan.myapplication.ui.debug.fragments.DebugShareViewModel", ((Provider) debugShareViewModelProvider)).put("com.bravevan.myapplication.ui.debug.DebugViewModel", ((Provider) debugViewModelProvider)).put("com.bravevan.myapplication.ui.articles.feeds.FeedsViewModel", ((Provider) feedsViewModelProvider)).put("com.bravevan.myapplication.ui.articles.details.GiftViewModel", ((Provider) giftViewModelProvider)).put("com.bravevan.myapplication.ui.navigation.IntentViewModel", ((Provider) intentViewModelProvider)).put("com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationViewModel", ((Provider) interestRecommendationViewModelProvider)).put("com.bravevan.myapplication.ui.debug.fragments.InterestViewModel", ((Provider) interestViewModelProvider)).put("com.bravevan.myapplication.ui.interest.InterestViewModel", ((Provider) interestViewModelProvider2)).put("com.bravevan.myapplication.ui.login.LoginPromptScreenViewModel", ((Provider) loginPromptScreenViewModelProvider)).put("com.bravevan.myapplication.ui.navigation.NavViewModel", ((Provider) navViewModelProvider)).put("com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignViewModel", ((Provider) notificationCampaignViewModelProvider)).put("com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterViewModel", ((Provider) readItLaterViewModelProvider)).put("com.bravevan.myapplication.ui.articles.feeds.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.bravevan.myapplication.ui.setting.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.bravevan.myapplication.ui.articles.details.gift.ShareGiftViewModel", ((Provider) shareGiftViewModelProvider)).put("com.bravevan.myapplication.ui.articles.details.StoryDetailsViewModel", ((Provider) storyDetailsViewModelProvider)).put("com.bravevan.myapplication.ui.payment.SubscribeViewModel", ((Provider) subscribeViewModelProvider)).put("com.bravevan.myapplication.ui.debug.payment.SubscriptionItemListViewModel", ((Provider) subscriptionItemListViewModelProvider)).put("com.bravevan.myapplication.ui.survey.SurveyViewModel", ((Provider) surveyViewModelProvider)).put("com.bravevan.myapplication.ui.debug.fragments.TaxonomyViewModel", ((Provider) taxonomyViewModelProvider)).put("com.bravevan.myapplication.ui.articles.topstories.TopStoriesViewModel", ((Provider) topStoriesViewModelProvider)).put("com.bravevan.myapplication.ui.campaign.trial.TrialCampaignViewModel", ((Provider) trialCampaignViewModelProvider)).put("com.bravevan.myapplication.ui.campaign.trial.TrialCounterViewmodel", ((Provider) trialCounterViewmodelProvider)).put("com.bravevan.myapplication.ui.webview.WebViewViewModel", ((Provider) webViewViewModelProvider)).build();
        }

        @Override
        public Map<String, Object> getHiltViewModelAssistedMap() {
          // No view model here takes assisted arguments, so this map is always empty.
          return ImmutableMap.<String, Object>of();
        }

        /**
         * One generic class stands in for all the providers in this component. The integer id
         * tells instances apart, so each view model provider field can hold its own instance with
         * its own id. Two instances built with the same id are interchangeable.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
          private final SingletonCImpl singletonCImpl;

          private final ActivityRetainedCImpl activityRetainedCImpl;

          private final ViewModelCImpl viewModelCImpl;

          private final int id;

          /**
           * The three component references are kept so that the provider can later reach bindings
           * from the singleton, activity-retained and view model scopes. The id is fixed at
           * construction and never changes afterwards.
           */
          SwitchingProvider(SingletonCImpl singletonCImpl,
              ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.viewModelCImpl = viewModelCImpl;
            this.id = id;
          }

        }
      }
}
