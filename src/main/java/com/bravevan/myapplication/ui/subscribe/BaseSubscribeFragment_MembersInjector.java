/*
 * Dagger members injector for BaseSubscribeFragment. injectMembers asks its provider for an
 * Analytics and passes it to the static injectAnalytics, which writes the fragment's field
 * directly, so that field cannot be private.
 */
package com.bravevan.myapplication.ui.subscribe;

import com.bravevan.domain.analytics.Analytics;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class BaseSubscribeFragment_MembersInjector implements MembersInjector<BaseSubscribeFragment> {
  private final Provider<Analytics> analyticsProvider;

  public BaseSubscribeFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BaseSubscribeFragment> create(Provider<Analytics> analyticsProvider) {
    return new BaseSubscribeFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(BaseSubscribeFragment instance) {
    // get() is called on every injection; whether the same Analytics instance comes back depends
    // on how the binding is scoped.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.subscribe.BaseSubscribeFragment.analytics")
  public static void injectAnalytics(BaseSubscribeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
