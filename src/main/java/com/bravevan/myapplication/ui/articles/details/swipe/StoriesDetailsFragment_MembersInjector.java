/*
 * Fills StoriesDetailsFragment's one injected field, its analytics. The constructor only keeps the
 * provider. injectMembers reads it and writes the value through the static setter.
 */
package com.bravevan.myapplication.ui.articles.details.swipe;

import com.bravevan.domain.analytics.Analytics;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class StoriesDetailsFragment_MembersInjector implements MembersInjector<StoriesDetailsFragment> {
  private final Provider<Analytics> analyticsProvider;

  public StoriesDetailsFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StoriesDetailsFragment> create(Provider<Analytics> analyticsProvider) {
    return new StoriesDetailsFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(StoriesDetailsFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * This assignment comes from another class, so the fragment's analytics field must be visible
   * within this package; no null check is made.
   */
  @InjectedFieldSignature("com.bravevan.myapplication.ui.articles.details.swipe.StoriesDetailsFragment.analytics")
  public static void injectAnalytics(StoriesDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
