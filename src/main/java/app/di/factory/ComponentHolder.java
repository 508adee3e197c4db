/*
 * Wires the campaign and support modules into a graph of providers. The constructor wraps each
 * module with LazyProvider.of and passes earlier providers into later modules. It keeps the
 * providers that other classes need as public fields. The factory classes in this package read
 * those fields directly or call the typed getters, and the getters only cast a provider's result.
 * createConfig stands apart and builds a CachePolicy with a one-day time to live.
 */
package app.di.factory;

import campaign.AnalyticsModule;
import campaign.ApplicationModule;
import campaign.ClockHolderModule;
import campaign.ClockModule;
import app.campaign.ComponentFactory;
import campaign.EventSourceModule;
import campaign.ExecutorConfig;
import campaign.ExecutorModule;
import campaign.FilterInputModule;
import app.campaign.Holder;
import campaign.LoggerModule;
import campaign.MetricsModule;
import campaign.ModuleSourceFactory;
import campaign.ReporterSourceModule;
import campaign.SchedulerModule;
import campaign.SecondaryTransportModule;
import campaign.SessionConfig;
import campaign.SessionModule;
import campaign.SettingsHolder;
import campaign.SettingsSourceModule;
import campaign.StoreInputModule;
import campaign.SubscriberBindingModule;
import campaign.SubscriberModule;
import campaign.TransportModule;

import support.AppStateFactory;
import support.DataStore;
import support.EventFilter;
import support.EventFilterFactory;
import support.EventSource;
import support.Reporter;
import support.ReporterModule;
import support.Settings;
import support.SettingsModule;
import support.SourceFactory;

import app.utils.LazyProvider;
import utils.Provider;

import app.feed2.ContextHolder;

import ads.AdsUtils;

import app.util2.AppUtils;

import app.helpers2.Helpers;

import rx.functions.ResourceProvider;

import config.ConfigSource;

import limits.CachePolicy;
import limits.PolicyModule;

import logging.EventLogger;

import state.StateHolder;

import theme.AppModule;

import java.util.concurrent.TimeUnit;

public final class ComponentHolder {
    public final Provider applicationProvider;
    public final Provider reporterProviderHolder;
    public final Provider clockProvider;
    public final Provider schedulerProvider;
    public final Provider storeProvider;
    public final Provider dataProvider;
    public final Provider sessionProvider;
    public final Provider loggerProvider;
    /**
     * This is a plain instance, not a provider. The settings module and the reporter module share
     * it.
     */
    public final SettingsHolder settingsHolder;
    public final Provider executorProvider;
    public final Provider clockHolder;
    public final Provider eventProvider;
    public final Provider filterProvider;
    public final Provider analyticsProvider;
    public final Provider transportProvider;
    public final Provider metricsProvider;
    public final Provider configProvider;
    public final Provider reporterProvider;

    /**
     * Order matters here: each provider is built before any module that takes it.
     */
    public ComponentHolder(AppModule component1, ResourceProvider resourceProvider, ConfigSource configSource, Helpers helpers, Holder transportHolder, ContextHolder contextHolder, AdsUtils adsUtils, AppUtils appUtils, StateHolder holder, SessionConfig component2, ExecutorConfig executorConfig) {

        // Built first because the data, settings, event and reporter sources all take it.
        this.applicationProvider = LazyProvider.of(new ApplicationModule(configSource));

        this.dataProvider = LazyProvider.of(new AppStateFactory(this.applicationProvider, 0));

        // Kept local because only MetricsModule consumes it.
        Provider baseComponentProvider = LazyProvider.of(new ModuleSourceFactory(component1));

        this.configProvider = LazyProvider.of(new MetricsModule(component1, baseComponentProvider));

        this.clockProvider = LazyProvider.of(new ClockModule());
        this.schedulerProvider = LazyProvider.of(new SchedulerModule());

        Provider filterInputProvider = LazyProvider.of(new FilterInputModule());

        // Holds the EventFilter, fed by the clock, scheduler and filter-input providers.
        // getAnalytics and FilterFactory read it.
        this.reporterProvider = LazyProvider.of(new EventFilterFactory(this.clockProvider, this.schedulerProvider, filterInputProvider));

        this.analyticsProvider = LazyProvider.of(new AnalyticsModule());

        Provider transportModuleProvider = LazyProvider.of(new TransportModule(transportHolder));

        LazyProvider.of(new SecondaryTransportModule(transportHolder));
        this.transportProvider = transportModuleProvider;
        // The same provider is both sessionProvider and SubscriberModule's input, so both see one
        // source.
        Provider sessionModuleProvider = LazyProvider.of(new SessionModule(component2));
        this.sessionProvider = sessionModuleProvider;

        Provider subscriberProvider = LazyProvider.of(new SubscriberModule(contextHolder, sessionModuleProvider));
        // storeProvider is the subscriber provider. ConfigFactory casts its value to
        // AnalyticsEventsSubscriber.
        this.storeProvider = subscriberProvider;

        LazyProvider.of(new SubscriberBindingModule(contextHolder, subscriberProvider));

        Provider loggerModuleProvider = LazyProvider.of(new LoggerModule(component2));
        this.loggerProvider = loggerModuleProvider;
        Provider settingsSourceProvider = LazyProvider.of(new SettingsSourceModule(adsUtils, this.applicationProvider));
        // Must exist before SettingsModule and ReporterModule are built, because both receive this
        // same instance.
        this.settingsHolder = new SettingsHolder();
        this.metricsProvider = LazyProvider.of(new SettingsModule(settingsSourceProvider, this.applicationProvider, this.settingsHolder));
        Provider eventSourceProvider = LazyProvider.of(new EventSourceModule(adsUtils, this.applicationProvider));
        this.eventProvider = LazyProvider.of(new SourceFactory(eventSourceProvider));
        LazyProvider.of(PolicyModule.InstanceHolder.INSTANCE);
        Provider reporterSourceProvider = LazyProvider.of(new ReporterSourceModule(adsUtils, this.applicationProvider));
        this.reporterProviderHolder = LazyProvider.of(new ReporterModule(reporterSourceProvider, this.settingsHolder));
        Provider storeInputProvider = LazyProvider.of(new StoreInputModule(executorConfig));
        // SourceFactory over the config source and the store input. getStore casts its result to
        // DataStore.
        this.filterProvider = LazyProvider.of(new SourceFactory(configSource, storeInputProvider));
        this.clockHolder = LazyProvider.of(new ClockHolderModule(executorConfig));
        this.executorProvider = LazyProvider.of(new ExecutorModule(executorConfig));
    }

    /**
     * Each bit of setFlags marks a required property as set: 1 is limit and 2 is timeToLiveMillis.
     * With both bits set the value is 3, and a policy is returned.
     */
    public final CachePolicy createConfig() {
        // One day converts to 86,400,000 ms. This is the only value passed to CachePolicy.
        long toMillis = TimeUnit.DAYS.toMillis(1L);
        byte setFlags = (byte) ((byte) 1 | 2);
        if (setFlags == 3) {
            return new CachePolicy(toMillis);
        }
        // Names the property for each clear bit. For example, flags of 2 append " limit" to the
        // message.
        StringBuilder sb2 = new StringBuilder();
        if ((setFlags & 1) == 0) {
            sb2.append(" limit");
        }
        if ((setFlags & 2) == 0) {
            sb2.append(" timeToLiveMillis");
        }
        throw new IllegalStateException(ComponentFactory.appendBuilder(sb2, "Missing required properties:"));
    }

    /**
     * The getters below only cast a provider's result, and their names do not match the fields
     * they read. getConfig reads metricsProvider, and getAnalytics reads reporterProvider.
     */
    public final Settings getConfig() {
        return (Settings) this.metricsProvider.get();
    }

    public final DataStore getStore() {
        return (DataStore) this.filterProvider.get();
    }

    public final EventLogger getLogger() {
        return (EventLogger) this.loggerProvider.get();
    }

    public final EventSource getEvents() {
        return (EventSource) this.eventProvider.get();
    }

    public final Reporter getReporter() {
        return (Reporter) this.reporterProviderHolder.get();
    }

    public final EventFilter getAnalytics() {
        return (EventFilter) this.reporterProvider.get();
    }
}
