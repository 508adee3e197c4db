/*
 * Supplies a NotificationDatadogLogger from
 * AnalyticsModule.INSTANCE.provideNotificationDatadogLogger. That module method takes no inputs,
 * so this factory holds no providers and its constructor does nothing.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.domain.analytics.datadog.NotificationDatadogLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideNotificationDatadogLoggerFactory implements Factory<NotificationDatadogLogger> {
  public AnalyticsModule_ProvideNotificationDatadogLoggerFactory() {
  }

  @Override
  public NotificationDatadogLogger get() {
    // Each call reaches the module again, and no logger is kept here.
    return provideNotificationDatadogLogger();
  }

  public static AnalyticsModule_ProvideNotificationDatadogLoggerFactory create() {
    return new AnalyticsModule_ProvideNotificationDatadogLoggerFactory();
  }

  public static NotificationDatadogLogger provideNotificationDatadogLogger() {
    // A null logger from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideNotificationDatadogLogger());
  }
}
