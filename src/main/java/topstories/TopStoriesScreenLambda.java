/*
 * Re-invokes TopStoriesSection with the view model, article list, cell layouts and four
 * collaborators it captured, whenever Compose calls it with a composer and an int.
 */
package topstories;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import app.analytics2.CompositeAnalytics;
import app.ads.banner.BannerLoader;
import app.navigation3.NavRouter;
import app.subscription2.SubscriptionBridge;
import com.bravevan.myapplication.compose.articles.topstories.types.TopStoriesTypes;

public final class TopStoriesScreenLambda implements Function2 {
    public final TopStoriesViewModel $state;
    public final ArrayList $articles;
    public final TopStoriesTypes[] $cellLayouts;
    /**
     * Field names do not match the stored types: $provider holds the SubscriptionBridge, $store
     * the NavRouter, $preferences the CompositeAnalytics and $tracker the BannerLoader.
     * TopStoriesSection receives them in that order.
     */
    public final SubscriptionBridge $provider;
    public final NavRouter $store;
    public final CompositeAnalytics $preferences;
    public final BannerLoader $tracker;

    /**
     * The changed argument is not stored; invoke always passes updateChangedFlags(1).
     */
    public TopStoriesScreenLambda(TopStoriesViewModel topStoriesViewModel, ArrayList articleList, TopStoriesTypes[] types, SubscriptionBridge subscriptionBridge, NavRouter navRouter, CompositeAnalytics compositeAnalytics, BannerLoader bannerLoader, int $changed) {
        this.$state = topStoriesViewModel;
        this.$articles = articleList;
        this.$cellLayouts = types;
        this.$provider = subscriptionBridge;
        this.$store = navRouter;
        this.$preferences = compositeAnalytics;
        this.$tracker = bannerLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming int only gets a null check through getClass(), so a null there throws
        // NullPointerException.
        TopStoriesComposables.TopStoriesSection(this.$state, this.$articles, this.$cellLayouts, this.$provider, this.$store, this.$preferences, this.$tracker, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
