/*
 * Injects DebugFragment's five fields for Dagger. The constructor stores one provider per
 * dependency. injectMembers pulls a value from each provider in turn and hands it to a static
 * setter that assigns the matching field. The setters are public and static, so other generated
 * code can inject a single field without building this object.
 */
package com.bravevan.myapplication.ui.debug;

import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.Analytics;
import com.bravevan.domain.firebase.prefs.Prefs;
import com.bravevan.events.NotificationsBus;
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<Analytics> analyticsProvider;
  private final Provider<AdvanceRemoteConfig> remoteConfigProvider;
  private final Provider<Prefs> preferencesProvider;
  /**
   * Holds AffiliateInfo values, which end up in the field named sessionStore; go by the type, not
   * the name.
   */
  private final Provider<AffiliateInfo> sessionStoreProvider;
  /**
   * Holds NotificationsBus values, which end up in the field named eventLogger.
   */
  private final Provider<NotificationsBus> eventLoggerProvider;

  /**
   * The parameter order here and in create() must stay the same. Each parameter has a distinct
   * type, so a swap fails to compile instead of mixing up dependencies.
   */
  public DebugFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<AdvanceRemoteConfig> remoteConfigProvider, Provider<Prefs> preferencesProvider, Provider<AffiliateInfo> sessionStoreProvider, Provider<NotificationsBus> eventLoggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  public static MembersInjector<DebugFragment> create(Provider<Analytics> analyticsProvider, Provider<AdvanceRemoteConfig> remoteConfigProvider, Provider<Prefs> preferencesProvider, Provider<AffiliateInfo> sessionStoreProvider, Provider<NotificationsBus> eventLoggerProvider) {
    return new DebugFragment_MembersInjector(analyticsProvider, remoteConfigProvider, preferencesProvider, sessionStoreProvider, eventLoggerProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // Fields are set in this order, and each value is fetched just before its write. If a provider
    // throws, the fields already written stay set and the later ones stay unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
    injectEventLogger(instance, eventLoggerProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.debug.DebugFragment.analytics")
  public static void injectAnalytics(DebugFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.debug.DebugFragment.remoteConfig")
  public static void injectRemoteConfig(DebugFragment instance, AdvanceRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.debug.DebugFragment.preferences")
  public static void injectPreferences(DebugFragment instance, Prefs preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.debug.DebugFragment.sessionStore")
  public static void injectSessionStore(DebugFragment instance, AffiliateInfo sessionStore) {
    instance.sessionStore = sessionStore;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.debug.DebugFragment.eventLogger")
  public static void injectEventLogger(DebugFragment instance, NotificationsBus eventLogger) {
    // Like every setter here, this is a direct write that needs a non-private field and overwrites
    // any earlier value.
    instance.eventLogger = eventLogger;
  }
}
