/*
 * Dagger members injector for SurveyFragment. injectMembers takes an Analytics from its provider
 * and stores it through the static injectAnalytics, which can also be called alone with an
 * instance the caller already holds.
 */
package com.bravevan.myapplication.ui.survey;

import com.bravevan.domain.analytics.Analytics;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class SurveyFragment_MembersInjector implements MembersInjector<SurveyFragment> {
  private final Provider<Analytics> analyticsProvider;

  public SurveyFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SurveyFragment> create(Provider<Analytics> analyticsProvider) {
    return new SurveyFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SurveyFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.survey.SurveyFragment.analytics")
  public static void injectAnalytics(SurveyFragment instance, Analytics analytics) {
    // A direct field write, so the analytics field has to be reachable from this package.
    instance.analytics = analytics;
  }
}
