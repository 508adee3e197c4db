/*
 * When Dagger injects NotificationCampaignFragment, this copies an Analytics instance into its
 * analytics field. injectMembers fetches the value from the provider and delegates to the static
 * setter, which other generated code can also call directly.
 */
package com.bravevan.myapplication.ui.campaign.notification;

import com.bravevan.domain.analytics.Analytics;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class NotificationCampaignFragment_MembersInjector implements MembersInjector<NotificationCampaignFragment> {
  private final Provider<Analytics> analyticsProvider;

  public NotificationCampaignFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<NotificationCampaignFragment> create(Provider<Analytics> analyticsProvider) {
    return new NotificationCampaignFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(NotificationCampaignFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.campaign.notification.NotificationCampaignFragment.analytics")
  public static void injectAnalytics(NotificationCampaignFragment instance, Analytics analytics) {
    // This is a plain field write from the same package, so the analytics field cannot be private.
    // Calling it again overwrites the earlier value.
    instance.analytics = analytics;
  }
}
