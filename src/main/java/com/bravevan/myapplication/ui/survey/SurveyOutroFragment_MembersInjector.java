/*
 * Dagger members injector for SurveyOutroFragment. injectMembers pulls an Analytics from the
 * provider and writes it into the fragment's analytics field through injectAnalytics.
 */
package com.bravevan.myapplication.ui.survey;

import com.bravevan.domain.analytics.Analytics;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class SurveyOutroFragment_MembersInjector implements MembersInjector<SurveyOutroFragment> {
  private final Provider<Analytics> analyticsProvider;

  public SurveyOutroFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SurveyOutroFragment> create(Provider<Analytics> analyticsProvider) {
    return new SurveyOutroFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SurveyOutroFragment instance) {
    // The provider is asked once per call, so injecting two fragments asks it twice.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.survey.SurveyOutroFragment.analytics")
  public static void injectAnalytics(SurveyOutroFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
