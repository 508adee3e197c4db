/*
 * Fills the six injected fields of a PuzzlesFragment from six providers held since construction.
 * injectMembers asks each provider for a value at call time and hands it to a static setter that
 * writes the matching fragment field directly. The setters are public and static, so a value
 * already in hand can be written without going through the providers. Each setter names its target
 * field in its annotation.
 */
package com.bravevan.myapplication.compose.puzzles;

import ads.AdProvider;
import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.analytics.Analytics;
import com.bravevan.domain.firebase.RemoteConfigService;
import com.bravevan.domain.firebase.prefs.Prefs;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import settings.AppSettings;

public final class PuzzlesFragment_MembersInjector implements MembersInjector<PuzzlesFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call asks them again. Whether
   * that yields a new or a shared object is up to the binding behind each provider.
   */
  private final Provider<Prefs> prefsProvider;
  private final Provider<AppSettings> appSettingsProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;
  private final Provider<AdProvider> adProvider;
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  /**
   * Keeps the providers only; nothing is obtained from them until injectMembers runs.
   */
  public PuzzlesFragment_MembersInjector(Provider<Prefs> prefsProvider, Provider<AppSettings> appSettingsProvider, Provider<Analytics> analyticsProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<AdProvider> adProvider, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    this.prefsProvider = prefsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.adProvider = adProvider;
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
  }

  /**
   * Static factory that only calls the constructor with the same six providers, in the same order.
   */
  public static MembersInjector<PuzzlesFragment> create(Provider<Prefs> prefsProvider, Provider<AppSettings> appSettingsProvider, Provider<Analytics> analyticsProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<AdProvider> adProvider, Provider<RemoteConfigService> remoteConfigServiceProvider) {
    return new PuzzlesFragment_MembersInjector(prefsProvider, appSettingsProvider, analyticsProvider, affiliateInfoProvider, adProvider, remoteConfigServiceProvider);
  }

  @Override
  public void injectMembers(PuzzlesFragment instance) {
    // Fields are set in this fixed order; if a provider's get throws, the fields after it stay as
    // they were.
    injectPrefs(instance, prefsProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectAffiliateInfo(instance, affiliateInfoProvider.get());
    injectAdProvider(instance, adProvider.get());
    injectRemoteConfigService(instance, remoteConfigServiceProvider.get());
  }

  /**
   * Plain field assignment with no null check, so the fragment's prefs field must not be private;
   * the same holds for the five setters below.
   */
  @InjectedFieldSignature("com.bravevan.myapplication.compose.puzzles.PuzzlesFragment.prefs")
  public static void injectPrefs(PuzzlesFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.compose.puzzles.PuzzlesFragment.appSettings")
  public static void injectAppSettings(PuzzlesFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.compose.puzzles.PuzzlesFragment.analytics")
  public static void injectAnalytics(PuzzlesFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.compose.puzzles.PuzzlesFragment.affiliateInfo")
  public static void injectAffiliateInfo(PuzzlesFragment instance, AffiliateInfo affiliateInfo) {
    instance.affiliateInfo = affiliateInfo;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.compose.puzzles.PuzzlesFragment.adProvider")
  public static void injectAdProvider(PuzzlesFragment instance, AdProvider adProvider) {
    instance.adProvider = adProvider;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.compose.puzzles.PuzzlesFragment.remoteConfigService")
  public static void injectRemoteConfigService(PuzzlesFragment instance, RemoteConfigService remoteConfigService) {
    instance.remoteConfigService = remoteConfigService;
  }
}
