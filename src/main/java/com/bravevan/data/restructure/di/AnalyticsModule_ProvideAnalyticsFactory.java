/*
 * Builds the Analytics object for the dependency graph from five adapters: one each from the
 * Google, ElriFen, Firebase, Velledex and Lotame adapter providers, all handed to
 * AnalyticsModule.INSTANCE.provideAnalytics. The constructor and the static create method only
 * store the providers, so no adapter is built until get() runs. get() resolves the providers in
 * that fixed order, and the static provideAnalytics checks the module's result before returning
 * it.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.domain.analytics.Analytics;
import com.bravevan.domain.analytics.adapters.ElriFenAnalyticsAdapter;
import com.bravevan.domain.analytics.adapters.FirebaseAnalyticsAdapter;
import com.bravevan.domain.analytics.adapters.GoogleAnalyticsAdapter;
import com.bravevan.domain.analytics.adapters.LotameAdapter;
import com.bravevan.domain.analytics.adapters.VelledexAnalyticsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider;
  private final Provider<ElriFenAnalyticsAdapter> elriFenAnalyticsAdapterProvider;
  private final Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider;
  private final Provider<VelledexAnalyticsAdapter> velledexAnalyticsAdapterProvider;
  private final Provider<LotameAdapter> lotameAdapterProvider;

  /**
   * Keeps the providers without calling them, so a provider that would fail only fails later,
   * inside get().
   */
  public AnalyticsModule_ProvideAnalyticsFactory(Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider, Provider<ElriFenAnalyticsAdapter> elriFenAnalyticsAdapterProvider, Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider, Provider<VelledexAnalyticsAdapter> velledexAnalyticsAdapterProvider, Provider<LotameAdapter> lotameAdapterProvider) {
    this.googleAnalyticsAdapterProvider = googleAnalyticsAdapterProvider;
    this.elriFenAnalyticsAdapterProvider = elriFenAnalyticsAdapterProvider;
    this.firebaseAnalyticsAdapterProvider = firebaseAnalyticsAdapterProvider;
    this.velledexAnalyticsAdapterProvider = velledexAnalyticsAdapterProvider;
    this.lotameAdapterProvider = lotameAdapterProvider;
  }

  @Override
  public Analytics get() {
    // Each call asks all five providers again and calls the module again, because this class keeps
    // no instance of its own. If a provider throws, the providers after it are not asked and no
    // Analytics is built.
    return provideAnalytics(googleAnalyticsAdapterProvider.get(), elriFenAnalyticsAdapterProvider.get(), firebaseAnalyticsAdapterProvider.get(), velledexAnalyticsAdapterProvider.get(), lotameAdapterProvider.get());
  }

  /**
   * Static entry point that wraps the same five providers. It does no checks of its own.
   */
  public static AnalyticsModule_ProvideAnalyticsFactory create(Provider<GoogleAnalyticsAdapter> googleAnalyticsAdapterProvider, Provider<ElriFenAnalyticsAdapter> elriFenAnalyticsAdapterProvider, Provider<FirebaseAnalyticsAdapter> firebaseAnalyticsAdapterProvider, Provider<VelledexAnalyticsAdapter> velledexAnalyticsAdapterProvider, Provider<LotameAdapter> lotameAdapterProvider) {
    return new AnalyticsModule_ProvideAnalyticsFactory(googleAnalyticsAdapterProvider, elriFenAnalyticsAdapterProvider, firebaseAnalyticsAdapterProvider, velledexAnalyticsAdapterProvider, lotameAdapterProvider);
  }

  public static Analytics provideAnalytics(GoogleAnalyticsAdapter googleAnalyticsAdapter, ElriFenAnalyticsAdapter elriFenAnalyticsAdapter, FirebaseAnalyticsAdapter firebaseAnalyticsAdapter, VelledexAnalyticsAdapter velledexAnalyticsAdapter, LotameAdapter lotameAdapter) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null Analytics is never handed out.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalytics(googleAnalyticsAdapter, elriFenAnalyticsAdapter, firebaseAnalyticsAdapter, velledexAnalyticsAdapter, lotameAdapter));
  }
}
