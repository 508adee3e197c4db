/*
 * Activity-scoped injector built from the app-wide component, a scoped component and an activity
 * module. It fills the fields of three activity types, hands out builders for view-model, drawing
 * and ad objects, and supplies the view-model key set. Most values come from providers or factory
 * methods on appComponent, the ad factory is built from activityModule, and cache managers come
 * from createCacheManager. appComponent and scopedComponent are passed to every builder it
 * creates, and selfRef, which is this, goes to DrawingWrapper and AdMobConfig so they can reach
 * back to this component.
 */
package app.di;

import ads.ActivityAdFactory;
import app.navigation3.BaseActivity;
import elrifen.ElriFenBridge;
import cache.CacheManager;
import com.bravevan.myapplication.ui.articles.details.gallery.GalleryActivity;
import com.bravevan.myapplication.ui.navigation.NavActivity;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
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
     * All three arguments are stored as given, and nothing is built until an inject or builder
     * method is called.
     */
    public AppComponentImpl(AppComponent appComponent, ScopedComponentImpl provider, l.e_2 activityModule) {
        this.appComponent = appComponent;
        this.activityModule=activityModule;
        this.scopedComponent = provider;
    }

    /**
     * Pairs the key set from getViewModelKeys with a view-model builder over the same components.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new key map and a new ViewModelComponentBuilder are built on each call, so nothing is
        // cached between calls.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                this.getViewModelKeys(),
                new ViewModelComponentBuilder(this.appComponent, this.scopedComponent));
    }

    @Override
    public final void injectNavActivity(NavActivity activity) {
        // Each call here asks the factories again: createAppHelper runs once more for the
        // MuidManager, and cacheProvider.get() runs twice, once for the WorkRequestStore and once
        // for the ElriFenBridge.
        activity.appHelper = appComponent.createAppHelper();
        activity.remoteConfig = appComponent.getRemoteConfig();
        activity.adFactory = new ActivityAdFactory(activityModule);
        activity.cacheManager = this.createCacheManager();
        activity.analytics = appComponent.analyticsManagerProvider.get();
        activity.campaign = appComponent.campaignProvider.get();
        // contextHolder.a must hold a BaseApplication, or the cast throws ClassCastException
        // before muidManager is set.
        activity.muidManager =
                new MuidManager((BaseApplication) appComponent.contextHolder.a, new WorkRequestStore(appComponent.cacheProvider.get()),
                        new ElriFenBridge(appComponent.cacheProvider.get()), appComponent.firebaseMobileIdProvider.get(), new DeviceInfo(),
                        appComponent.createPreferences(), appComponent.createAppHelper(), new MuidLogger());
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        Preconditions.checkArgument(35 >= 0, "expectedSize cannot be negative but was: %s", 35);
        // 35 is the number of entries put below, but it only sizes the builder, so a count that
        // stops matching still builds a correct map.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(35);
        Boolean present = Boolean.TRUE;
        builder.put("N7.f", present);
        builder.put("d8.c", present);
        builder.put("J7.j", present);
        builder.put("j8.h", present);
        builder.put("O7.e", present);
        builder.put("d8.h", present);
        builder.put("d8.m", present);
        builder.put("W7.b", present);
        builder.put("R7.a", present);
        builder.put("R7.c", present);
        builder.put("R7.k", present);
        builder.put("M7.r", present);
        builder.put("b7.l", present);
        builder.put("t7.b", present);
        builder.put("d8.t", present);
        builder.put("a8.g", present);
        builder.put("R7.u", present);
        builder.put("U7.h", present);
        builder.put("b8.b", present);
        builder.put("d8.D", present);
        builder.put("K7.i", present);
        builder.put("i7.c", present);
        builder.put("D7.h", present);
        builder.put("com.bravevan.myapplication.ui.articles.feeds.search.b", present);
        builder.put("g8.t", present);
        builder.put("v7.g", present);
        builder.put("Z6.v", present);
        builder.put("e8.p", present);
        builder.put("S7.d", present);
        builder.put("k8.v", present);
        builder.put("R7.A", present);
        builder.put("e7.E", present);
        builder.put("L7.l", present);
        builder.put("L7.q", present);
        builder.put("m8.e", present);
        // buildOrThrow throws IllegalArgumentException if a key was put twice, so each name above
        // must appear only once.
        ImmutableMap map = builder.buildOrThrow();
        // LazyClassKeyMap lets callers look entries up by Class while the keys stay class-name
        // strings, and because every value is TRUE the map works as a key set.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final void injectBaseActivity(BaseActivity activity) {
        // These are the same steps as injectNavActivity, minus the campaign and MuidManager
        // fields.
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
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder(this.appComponent, this.scopedComponent);
    }

    @Override
    public final AdMobConfig h() {
        return new AdMobConfig(this.appComponent, this.scopedComponent, this.selfRef);
    }

    public final CacheManager createCacheManager() {
        // Every call builds a new CacheManager with a new WorkScheduler, so each caller gets its
        // own instance; contextHolder.a must be a BaseApplication.
        return new CacheManager(
                appComponent.workManagerProvider.get(), new WorkScheduler((BaseApplication) appComponent.contextHolder.a));
    }

}
