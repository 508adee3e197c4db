/*
 * Hands out RevenuecatModule's CoroutineScope. get() pulls a DefaultDispatcherProvider from its
 * provider and calls provideTeleVisitCoroutineScope with it.
 */
package com.bravevan.payment.billing.revenuecat.di;

import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class RevenuecatModule_ProvideTeleVisitCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider;

  public RevenuecatModule_ProvideTeleVisitCoroutineScopeFactory(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    this.defaultDispatcherProviderProvider = defaultDispatcherProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached here, and the module method builds a new SupervisorJob on each call. Two
    // get() calls therefore yield two independent scopes that must be cancelled separately.
    return provideTeleVisitCoroutineScope(defaultDispatcherProviderProvider.get());
  }

  public static RevenuecatModule_ProvideTeleVisitCoroutineScopeFactory create(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    return new RevenuecatModule_ProvideTeleVisitCoroutineScopeFactory(defaultDispatcherProviderProvider);
  }

  public static CoroutineScope provideTeleVisitCoroutineScope(DefaultDispatcherProvider defaultDispatcherProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RevenuecatModule.INSTANCE.provideTeleVisitCoroutineScope(defaultDispatcherProvider));
  }
}
