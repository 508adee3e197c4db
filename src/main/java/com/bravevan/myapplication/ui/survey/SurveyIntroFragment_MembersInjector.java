/*
 * Dagger members injector for SurveyIntroFragment. Each injectMembers call fetches one Analytics
 * from the provider and assigns it to the fragment's analytics field through the static method
 * below.
 */
package com.bravevan.myapplication.ui.survey;

import com.bravevan.domain.analytics.Analytics;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class SurveyIntroFragment_MembersInjector implements MembersInjector<SurveyIntroFragment> {
  private final Provider<Analytics> analyticsProvider;

  public SurveyIntroFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SurveyIntroFragment> create(Provider<Analytics> analyticsProvider) {
    return new SurveyIntroFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(SurveyIntroFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The annotation names the exact field this method fills, matching the assignment in its body.
   */
  @InjectedFieldSignature("com.bravevan.myapplication.ui.survey.SurveyIntroFragment.analytics")
  public static void injectAnalytics(SurveyIntroFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
