/*
 * Declares the app's dependency-injection component tree as abstract classes, one per Hilt
 * component. Each class carries its scope annotation and the injector and entry-point interfaces
 * its implementation must fulfil. Children are reached through builder entry points: SingletonC
 * hands out ActivityRetainedC and ServiceC builders, ActivityRetainedC hands out ActivityC
 * builders, ActivityC hands out FragmentC and ViewC builders, and FragmentC hands out
 * ViewWithFragmentC builders. An injector interface that a class does not list cannot be obtained
 * from that component, so a new injected screen or service has to appear on the matching class.
 */
package com.bravevan.myapplication;

import app.debug.DebugCustomComponent;
import app.debug.DebugShareComponent;
import app.debug.InterestComponent;
import app.debug.OpenAnalyticsComponent;
import app.debug.TaxonomyComponent;
import app.di.ApplicationInjector;
import app.listeners.BannerComponentEntryPoint;
import app.listeners.CardComponentEntryPoint;
import app.listeners.ImageComponentEntryPoint;
import app.listeners.ModalComponentEntryPoint;
import app.ui.bottomsheet.TrialBottomSheetInjector;
import app.ui.bottomsheet.TrialCounterBottomSheetInjector;
import app.ui.handlers.FragmentInjector;
import app.ui.hilt.WebViewFragmentInjector;
import com.bravevan.myapplication.compose.puzzles.PuzzlesFragment_GeneratedInjector;
import com.bravevan.myapplication.notifications.firebase.FirebaseService_GeneratedInjector;
import com.bravevan.myapplication.ui.articles.details.StoryDetailsFragment_GeneratedInjector;
import com.bravevan.myapplication.ui.articles.details.compose.StoryDetailsComposeFragment_GeneratedInjector;
import com.bravevan.myapplication.ui.articles.details.gallery.GalleryActivity_GeneratedInjector;
import com.bravevan.myapplication.ui.articles.feeds.FeedsFragment_GeneratedInjector;
import com.bravevan.myapplication.ui.articles.feeds.readitlater.ReadItLaterFragment_GeneratedInjector;
import com.bravevan.myapplication.ui.articles.details.gift.NoMoreGiftFragment_GeneratedInjector;
import com.bravevan.myapplication.ui.articles.details.gift.ShareGiftFragment_GeneratedInjector;
import com.bravevan.myapplication.ui.articles.details.swipe.StoriesDetailsFragment_GeneratedInjector;
import com.bravevan.myapplication.ui.articles.feeds.search.SearchFragment_GeneratedInjector;
import com.bravevan.myapplication.ui.articles.topstories.TopStoriesFragment_GeneratedInjector;
import com.bravevan.myapplication.ui.auth0.Auth0Fragment_GeneratedInjector;
import com.bravevan.myapplication.ui.login.LoginScreenFragment_GeneratedInjector;
import app.payment.di.PostSubscribeLoginEntryPoint;
import app.payment.di.PromoEntryPoint;
import app.payment.di.SubscribeEntryPoint;
import app.setting.item.SettingsFragmentInjector;
import com.bravevan.myapplication.ui.subscribe.BaseSubscribeFragment_GeneratedInjector;
import com.bravevan.myapplication.ui.interest.InterestFragment_GeneratedInjector;
import com.bravevan.myapplication.ui.interest.recommendation.InterestRecommendationFragment_GeneratedInjector;
import com.bravevan.myapplication.ui.debug.affliateList.AffiliateFragment_GeneratedInjector;
import com.bravevan.myapplication.ui.debug.campaignList.CampaignListFragment_GeneratedInjector;
import com.bravevan.myapplication.ui.debug.payment.DebugSubscriptionItemListFragment_GeneratedInjector;
import com.bravevan.myapplication.ui.navigation.BaseActivity_GeneratedInjector;
import com.bravevan.myapplication.ui.navigation.NavActivity_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import sheets.SurveyOutroFragmentInjector;
import survey.SurveyFragmentInjector;
import survey.SurveyIntroFragmentInjector;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Singleton;

/**
 * The component hierarchy of the application: one abstract class per Hilt component, each listing
 * the entry points its generated implementation in
 * DaggerAdvanceNewsApplication_HiltComponents_SingletonC fulfils.
 */
public final class AdvanceNewsApplication_HiltComponents {
  /**
   * Private, so no code outside this class can create one; it only groups the nested component
   * types.
   */
  private AdvanceNewsApplication_HiltComponents() {
  }

  @Singleton
  public abstract static class SingletonC implements ApplicationInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @ServiceScoped
  public abstract static class ServiceC implements FirebaseService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * The builder extends Hilt's builder type, which takes the Android object the child component
     * is made for before build() is called.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Obtained through SingletonC's ActivityRetainedComponentBuilderEntryPoint.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity. It injects GalleryActivity, BaseActivity and NavActivity, supplies the
   * activity-level view-model factory entry points, and builds the FragmentC and ViewC children.
   */
  @ActivityScoped
  public abstract static class ActivityC implements GalleryActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      NavActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Obtained through ActivityRetainedC's ActivityComponentBuilderEntryPoint and given the
     * activity.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Serves views injected outside a fragment. It lists no injector interfaces, so only its scope
   * and its builder matter.
   */
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Obtained through ActivityC's ViewComponentBuilderEntryPoint.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  @FragmentScoped
  public abstract static class FragmentC implements WebViewFragmentInjector,
      TopStoriesFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      FeedsFragment_GeneratedInjector,
      ReadItLaterFragment_GeneratedInjector,
      StoryDetailsFragment_GeneratedInjector,
      StoryDetailsComposeFragment_GeneratedInjector,
      StoriesDetailsFragment_GeneratedInjector,
      ShareGiftFragment_GeneratedInjector,
      NoMoreGiftFragment_GeneratedInjector,
      SettingsFragmentInjector,
      Auth0Fragment_GeneratedInjector,
      LoginScreenFragment_GeneratedInjector,
      BaseSubscribeFragment_GeneratedInjector,
      SubscribeEntryPoint,
      PromoEntryPoint,
      PostSubscribeLoginEntryPoint,
      TrialBottomSheetInjector,
      TrialCounterBottomSheetInjector,
      SurveyIntroFragmentInjector,
      SurveyOutroFragmentInjector,
      SurveyFragmentInjector,
      BannerComponentEntryPoint,
      CardComponentEntryPoint,
      PuzzlesFragment_GeneratedInjector,
      InterestFragment_GeneratedInjector,
      InterestRecommendationFragment_GeneratedInjector,
      ModalComponentEntryPoint,
      ImageComponentEntryPoint,
      FragmentInjector,
      AffiliateFragment_GeneratedInjector,
      CampaignListFragment_GeneratedInjector,
      DebugSubscriptionItemListFragment_GeneratedInjector,
      TaxonomyComponent,
      InterestComponent,
      DebugCustomComponent,
      DebugShareComponent,
      OpenAnalyticsComponent,
      app.ui.notification.FragmentInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Takes the fragment the component is built for; obtained through ActivityC's
    // FragmentComponentBuilderEntryPoint.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views created inside a fragment, reached through FragmentC's
   * ViewWithFragmentComponentBuilderEntryPoint. It is ViewScoped like ViewC, but fragment bindings
   * are in reach.
   */
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Takes the view it is built for, with the enclosing FragmentC as parent.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
