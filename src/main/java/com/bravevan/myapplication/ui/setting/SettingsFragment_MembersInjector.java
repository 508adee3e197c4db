/*
 * Fills SettingsFragment's two injected fields, preferenceStore of type Prefs and analytics, from
 * their providers. injectMembers sets them in that order and fetches each value anew on every
 * call. Each static setter writes one field, so either field can be set alone.
 */
package com.bravevan.myapplication.ui.setting;

import com.bravevan.domain.firebase.prefs.Prefs;
import com.bravevan.domain.analytics.Analytics;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Named after the field it fills, preferenceStore, rather than after the Prefs type.
   */
  private final Provider<Prefs> preferenceStoreProvider;
  private final Provider<Analytics> analyticsProvider;

  public SettingsFragment_MembersInjector(Provider<Prefs> preferenceStoreProvider, Provider<Analytics> analyticsProvider) {
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<Prefs> preferenceStoreProvider, Provider<Analytics> analyticsProvider) {
    return new SettingsFragment_MembersInjector(preferenceStoreProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Runs first; if this provider throws, analytics is left unset as well.
    injectPreferenceStore(instance, preferenceStoreProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.setting.SettingsFragment.preferenceStore")
  public static void injectPreferenceStore(SettingsFragment instance, Prefs preferenceStore) {
    // A direct field write, so preferenceStore must be visible from this package.
    instance.preferenceStore = preferenceStore;
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.setting.SettingsFragment.analytics")
  public static void injectAnalytics(SettingsFragment instance, Analytics analytics) {
    // Same direct write for analytics; it is independent of the preferences setter.
    instance.analytics = analytics;
  }
}
