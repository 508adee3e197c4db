package app.di;

import app.ui.handlers.FragmentInjector;
import adadapter.AdInsertAdapter;
import adcategory.AdByCategoryQuery;
import addata.AdDao;
import adinsert.AdInsertCallable;
import affiliates.AffiliateFragmentInjector;
import articles.ArticleFragmentInjector;
import articles.ArticleListFragmentInjector;
import articles.ArticlePagerFragmentInjector;
import auth.Auth0FragmentInjector;
import campaign.NotificationCampaignFragmentInjector;
import app.listeners.BannerComponentEntryPoint;
import app.listeners.CardComponentEntryPoint;
import app.listeners.ImageComponentEntryPoint;
import components.ListComponentEntryPoint;
import app.debug.DebugCustomComponent;
import debugtools.DebugFragmentInjector;
import app.debug.InterestComponent;
import app.debug.OpenAnalyticsComponent;
import app.debug.TaxonomyComponent;
import feeds.FeedsFragmentInjector;
import feedsparent.FeedsParentFragmentInjector;
import gift.NoMoreGiftFragmentInjector;
import home.HomeFragmentInjector;
import loginscreen.LoginScreenFragmentInjector;
import payment.PaymentEntryPoint;
import app.payment.di.PromoEntryPoint;
import app.payment.di.SubscribeEntryPoint;
import puzzles.PuzzlesFragmentInjector;
import readlater.ReadItLaterFragmentInjector;
import search.SearchFragmentInjector;
import settings.SettingsFragmentInjector;
import stories.ShareCoroutine;
import storydetail.StoryDetailFragmentInjector;
import subscription.BaseSubscribeFragmentInjector;
import survey.SurveyFragmentInjector;
import survey.SurveyIntroFragmentInjector;
import surveyoutro.SurveyOutroFragmentInjector;
import swipe.StoriesDetailsFragmentInjector;
import targeting.TargetingEntryPoint;
import topstories.TopStoriesEntryPoint;
import app.ui.bottomsheet.TrialBottomSheetInjector;
import app.ui.bottomsheet.TrialCounterBottomSheetInjector;
import app.ui.hilt.WebViewFragmentInjector;
import xmlhome.XmlHomeFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base class for {@link FragmentInjectorImpl}: the fragment-level injection points.
 */
public abstract class FragmentInjectorBase
    implements StoryDetailFragmentInjector,
            FeedsFragmentInjector,
        SearchFragmentInjector,
        TopStoriesEntryPoint,
            PuzzlesFragmentInjector,
            HomeFragmentInjector,
            SurveyFragmentInjector,
            SurveyIntroFragmentInjector,
        SurveyOutroFragmentInjector,
        Auth0FragmentInjector,
        ReadItLaterFragmentInjector,
        AdByCategoryQuery,
        AdDao,
        ShareCoroutine,
        AdInsertCallable,
            AdInsertAdapter,
        TrialBottomSheetInjector,
        TrialCounterBottomSheetInjector,
        FragmentInjector,
        TargetingEntryPoint,
        AffiliateFragmentInjector,
        DebugCustomComponent,
            DebugFragmentInjector,
            InterestComponent,
        OpenAnalyticsComponent,
            TaxonomyComponent,
            SettingsFragmentInjector,
        BannerComponentEntryPoint,
            CardComponentEntryPoint,
            ImageComponentEntryPoint,
        ListComponentEntryPoint,
        NoMoreGiftFragmentInjector,
            StoriesDetailsFragmentInjector,
        XmlHomeFragmentInjector,
            FeedsParentFragmentInjector,
        NotificationCampaignFragmentInjector,
            PaymentEntryPoint,
            PromoEntryPoint,
        SubscribeEntryPoint,
        LoginScreenFragmentInjector,
        BaseSubscribeFragmentInjector,
        ArticleFragmentInjector,
        ArticleListFragmentInjector,
        ArticlePagerFragmentInjector,
        WebViewFragmentInjector,
            DefaultViewModelFactories.FragmentEntryPoint,
            GeneratedComponent {}
