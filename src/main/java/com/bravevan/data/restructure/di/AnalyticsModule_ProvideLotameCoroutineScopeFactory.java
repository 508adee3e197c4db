/*
 * Supplies a CoroutineScope from AnalyticsModule.INSTANCE.provideLotameCoroutineScope. It passes
 * in the DefaultDispatcherProvider taken from its only provider, and the static method checks the
 * result for null before returning it.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsModule_ProvideLotameCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider;

  public AnalyticsModule_ProvideLotameCoroutineScopeFactory(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    this.defaultDispatcherProviderProvider = defaultDispatcherProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // This class keeps no scope of its own. Every call hands out whatever a new module call
    // returns, so separate calls are not guaranteed to share one scope.
    return provideLotameCoroutineScope(defaultDispatcherProviderProvider.get());
  }

  public static AnalyticsModule_ProvideLotameCoroutineScopeFactory create(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    return new AnalyticsModule_ProvideLotameCoroutineScopeFactory(defaultDispatcherProviderProvider);
  }

  public static CoroutineScope provideLotameCoroutineScope(DefaultDispatcherProvider defaultDispatcherProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideLotameCoroutineScope(defaultDispatcherProvider));
  }
}
