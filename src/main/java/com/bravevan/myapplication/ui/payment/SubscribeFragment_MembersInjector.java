/*
 * Fills SubscribeFragment's injected fields. analytics is set through
 * BaseSubscribeFragment_MembersInjector's static setter, so the parent-level injection is reused
 * rather than repeated. userService is set by this class's own setter. injectMembers pulls one
 * value from each provider per call.
 */
package com.bravevan.myapplication.ui.payment;

import com.bravevan.domain.analytics.Analytics;
import com.bravevan.domain.firebase.user.UserService;
import com.bravevan.myapplication.ui.subscribe.BaseSubscribeFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class SubscribeFragment_MembersInjector implements MembersInjector<SubscribeFragment> {
  /**
   * Kept here even though its field is written by the parent's injector, because this class
   * supplies the value.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserService> userServiceProvider;

  public SubscribeFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<UserService> userServiceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<SubscribeFragment> create(Provider<Analytics> analyticsProvider, Provider<UserService> userServiceProvider) {
    return new SubscribeFragment_MembersInjector(analyticsProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(SubscribeFragment instance) {
    // The parent-level field is set first, then this class's own field, both from one
    // injectMembers call. If the analytics provider throws, userService stays unset.
    BaseSubscribeFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.payment.SubscribeFragment.userService")
  public static void injectUserService(SubscribeFragment instance, UserService userService) {
    // The only setter this class declares, since only userService belongs to SubscribeFragment's
    // own injection.
    instance.userService = userService;
  }
}
