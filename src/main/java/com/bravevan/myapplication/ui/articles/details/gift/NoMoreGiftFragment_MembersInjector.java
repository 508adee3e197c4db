/*
 * Fills NoMoreGiftFragment's only injected field, its analytics. The stored provider is asked for
 * a value each time injectMembers runs, and the static setter writes it.
 */
package com.bravevan.myapplication.ui.articles.details.gift;

import com.bravevan.domain.analytics.Analytics;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class NoMoreGiftFragment_MembersInjector implements MembersInjector<NoMoreGiftFragment> {
  private final Provider<Analytics> analyticsProvider;

  public NoMoreGiftFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NoMoreGiftFragment> create(Provider<Analytics> analyticsProvider) {
    return new NoMoreGiftFragment_MembersInjector(analyticsProvider);
  }

  /**
   * Each call asks the provider again, so whether the fragment keeps a shared instance depends on
   * the Analytics binding's scope.
   */
  @Override
  public void injectMembers(NoMoreGiftFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.details.gift.NoMoreGiftFragment.analytics")
  public static void injectAnalytics(NoMoreGiftFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
