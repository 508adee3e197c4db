/*
 * Fills TrialCounterBottomSheetFragment.analytics for Dagger. injectMembers asks the provider for
 * an Analytics on each call and passes it to the static injectAnalytics, which writes the field
 * directly.
 */
package com.bravevan.myapplication.ui.campaign.trial;

import com.bravevan.domain.analytics.Analytics;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class TrialCounterBottomSheetFragment_MembersInjector implements MembersInjector<TrialCounterBottomSheetFragment> {
  private final Provider<Analytics> analyticsProvider;

  public TrialCounterBottomSheetFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TrialCounterBottomSheetFragment> create(Provider<Analytics> analyticsProvider) {
    return new TrialCounterBottomSheetFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(TrialCounterBottomSheetFragment instance) {
    // The provider is queried on every injection. Whether it returns a shared or a fresh Analytics
    // depends on the scope of its binding.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.campaign.trial.TrialCounterBottomSheetFragment.analytics")
  public static void injectAnalytics(TrialCounterBottomSheetFragment instance, Analytics analytics) {
    // This is a direct write, so the field must be visible within this package.
    instance.analytics = analytics;
  }
}
