package app.di;

import Gf.l0_2;

import ads.ActivityAdFactory;
import app.navigation3.BaseActivity;
import elrifen.ElriFenBridge;
import cache.CacheManager;
import com.bravevan.myapplication.ui.articles.details.gallery.GalleryActivity;
import com.bravevan.myapplication.ui.navigation.NavActivity;
import com.google.common.collect.M_2;
import device.DeviceInfo;
import app.repository.DrawingWrapper;
import app.logging.MuidLogger;
import muid.MuidManager;
import viewmodel.ViewModelComponentBuilder;
import app.work.WorkRequestStore;
import worker.WorkScheduler;

/**
 * Activity-level component: injects activities and builds the fragment, view-model and view
 * components.
 */
public final class AppComponentImpl extends ComponentBase {
    public final ScopedComponentImpl scopedComponent;
    public final l.e_2 activityModule;
public final AppComponent appComponent;
    public final AppComponentImpl selfRef = this;

    /**
     * Takes the shared app and scoped components so every object built here draws on the same
     * providers.
     */
    public AppComponentImpl(AppComponent appComponent, ScopedComponentImpl provider, l.e_2 activityModule) {
        this.appComponent = appComponent;
        this.activityModule=activityModule;
        this.scopedComponent = provider;
    }

    /**
     * Pairs the key set from c with a view-model builder over the same components.
     */
    @Override
    public final vi.a_2.c_2 a() {
        return new vi.a_2.c_2(
                this.c(),
                new ViewModelComponentBuilder(this.appComponent, this.scopedComponent));
    }

    /**
     * Each call builds a new ad factory, cache manager and MuidManager; only the analytics and
     * campaign come from providers.
     */
    @Override
    public final void injectNavActivity(NavActivity activity) {
        activity.appHelper = appComponent.createAppHelper();
        activity.remoteConfig = appComponent.getRemoteConfig();
        activity.adFactory = new ActivityAdFactory(activityModule);
        activity.cacheManager = this.createCacheManager();
        activity.analytics = appComponent.analyticsManagerProvider.get();
        activity.campaign = appComponent.campaignProvider.get();
        // Two separate cacheProvider lookups feed the work store and the bridge; the app helper
        // here is a new instance, not the one set above.
        activity.muidManager =
                new MuidManager((BaseApplication) appComponent.contextHolder.a, new WorkRequestStore(appComponent.cacheProvider.get()),
                        new ElriFenBridge(appComponent.cacheProvider.get()), appComponent.firebaseMobileIdProvider.get(), new DeviceInfo(),
                        appComponent.createPreferences(), appComponent.createAppHelper(), new MuidLogger());
    }

    /**
     * The builder is sized for exactly the 35 keys added below; adding a key means raising both
     * 35s.
     */
    @Override
    public final Ai.c_2 c() {
        l0_2.d(35, "expectedSize");
        com.google.common.collect.v_2.a_2 builder = new com.google.common.collect.v_2.a_2<>(35);
        Boolean present = Boolean.TRUE;
        builder.b("N7.f", present);
        builder.b("d8.c", present);
        builder.b("J7.j", present);
        builder.b("j8.h", present);
        builder.b("O7.e", present);
        builder.b("d8.h", present);
        builder.b("d8.m", present);
        builder.b("W7.b", present);
        builder.b("R7.a", present);
        builder.b("R7.c", present);
        builder.b("R7.k", present);
        builder.b("M7.r", present);
        builder.b("b7.l", present);
        builder.b("t7.b", present);
        builder.b("d8.t", present);
        builder.b("a8.g", present);
        builder.b("R7.u", present);
        builder.b("U7.h", present);
        builder.b("b8.b", present);
        builder.b("d8.D", present);
        builder.b("K7.i", present);
        builder.b("i7.c", present);
        builder.b("D7.h", present);
        builder.b("com.bravevan.myapplication.ui.articles.feeds.search.b", present);
        builder.b("g8.t", present);
        builder.b("v7.g", present);
        builder.b("Z6.v", present);
        builder.b("e8.p", present);
        builder.b("S7.d", present);
        builder.b("k8.v", present);
        builder.b("R7.A", present);
        builder.b("e7.E", present);
        builder.b("L7.l", present);
        builder.b("L7.q", present);
        builder.b("m8.e", present);
        M_2 map = builder.a();
        return new Ai.c_2<>(map);
    }

    /**
     * Same fields as the NavActivity path minus campaign and MuidManager.
     */
    @Override
    public final void injectBaseActivity(BaseActivity activity) {
        activity.appHelper = this.appComponent.createAppHelper();
        activity.remoteConfig = this.appComponent.getRemoteConfig();
        activity.adFactory = new ActivityAdFactory(activityModule);
        activity.cacheManager = this.createCacheManager();
        activity.analytics = appComponent.analyticsManagerProvider.get();
    }

    @Override
    public final void injectGalleryActivity(GalleryActivity activity) {
        activity.analytics = appComponent.analyticsManagerProvider.get();
    }

    @Override
    public final DrawingWrapper f() {
        return new DrawingWrapper(this.appComponent, this.scopedComponent, this.selfRef);
    }

    @Override
    public final ViewModelComponentBuilder g() {
        return new ViewModelComponentBuilder(this.appComponent, this.scopedComponent);
    }

    @Override
    public final AdMobConfig h() {
        return new AdMobConfig(this.appComponent, this.scopedComponent, this.selfRef);
    }

    /**
     * Called by every fragment injection that needs a cache, so each gets its own CacheManager.
     */
    public final CacheManager createCacheManager() {
        return new CacheManager(
                appComponent.workManagerProvider.get(), new WorkScheduler((BaseApplication) appComponent.contextHolder.a));
    }

}
