/*
 * Sets LoginScreenFragment's injected analytics field from a provider. injectMembers fetches the
 * value, and the static injectAnalytics lets other code set the same field directly.
 */
package com.bravevan.myapplication.ui.login;

import com.bravevan.domain.analytics.Analytics;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class LoginScreenFragment_MembersInjector implements MembersInjector<LoginScreenFragment> {
  private final Provider<Analytics> analyticsProvider;

  public LoginScreenFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LoginScreenFragment> create(Provider<Analytics> analyticsProvider) {
    return new LoginScreenFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(LoginScreenFragment instance) {
    // The provider is asked on each call, so whether fragments share one Analytics depends on how
    // its binding is scoped.
    injectAnalytics(instance, analyticsProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.login.LoginScreenFragment.analytics")
  public static void injectAnalytics(LoginScreenFragment instance, Analytics analytics) {
    // A direct field write, so the field must be visible from this package.
    instance.analytics = analytics;
  }
}
