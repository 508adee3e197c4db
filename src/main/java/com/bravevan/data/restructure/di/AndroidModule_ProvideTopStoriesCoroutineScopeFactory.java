/*
 * Supplies the CoroutineScope from AndroidModule.provideTopStoriesCoroutineScope. get() takes the
 * DefaultDispatcherProvider from its provider and hands it to AndroidModule.INSTANCE, which wraps
 * a fresh SupervisorJob and the io dispatcher in a new scope.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class AndroidModule_ProvideTopStoriesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider;

  public AndroidModule_ProvideTopStoriesCoroutineScopeFactory(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    this.defaultDispatcherProviderProvider = defaultDispatcherProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached, so separate calls give separate scopes with independent cancellation. A
    // holder must keep its own scope in order to cancel the work it started.
    return provideTopStoriesCoroutineScope(defaultDispatcherProviderProvider.get());
  }

  public static AndroidModule_ProvideTopStoriesCoroutineScopeFactory create(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    return new AndroidModule_ProvideTopStoriesCoroutineScopeFactory(defaultDispatcherProviderProvider);
  }

  public static CoroutineScope provideTopStoriesCoroutineScope(DefaultDispatcherProvider defaultDispatcherProvider) {
    // AndroidModule always returns a built scope, so this check does not throw.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideTopStoriesCoroutineScope(defaultDispatcherProvider));
  }
}
