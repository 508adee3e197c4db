/*
 * Supplies the CoroutineScope from AndroidModule.provideLoginMangerCoroutineScope. get() resolves
 * the DefaultDispatcherProvider and hands it to AndroidModule.INSTANCE, which wraps a fresh
 * SupervisorJob and the io dispatcher in a new scope.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class AndroidModule_ProvideLoginMangerCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider;

  public AndroidModule_ProvideLoginMangerCoroutineScopeFactory(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    this.defaultDispatcherProviderProvider = defaultDispatcherProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // No scope is kept between calls, so two calls yield two independent scopes. A failure or
    // cancellation in one does not reach the other.
    return provideLoginMangerCoroutineScope(defaultDispatcherProviderProvider.get());
  }

  public static AndroidModule_ProvideLoginMangerCoroutineScopeFactory create(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    return new AndroidModule_ProvideLoginMangerCoroutineScopeFactory(defaultDispatcherProviderProvider);
  }

  public static CoroutineScope provideLoginMangerCoroutineScope(DefaultDispatcherProvider defaultDispatcherProvider) {
    // The module always constructs a scope, so checkNotNullFromProvides never throws on this path.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideLoginMangerCoroutineScope(defaultDispatcherProvider));
  }
}
