/*
 * Supplies the CoroutineScope from AndroidModule.provideReadLaterCoroutineScope. It takes a
 * DefaultDispatcherProvider from its provider and lets AndroidModule.INSTANCE build a new scope
 * from a SupervisorJob and the io dispatcher.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class AndroidModule_ProvideReadLaterCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider;

  public AndroidModule_ProvideReadLaterCoroutineScopeFactory(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    this.defaultDispatcherProviderProvider = defaultDispatcherProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each call yields a new scope, since nothing is stored. A child coroutine that fails there
    // does not cancel the scope itself, because of its SupervisorJob.
    return provideReadLaterCoroutineScope(defaultDispatcherProviderProvider.get());
  }

  public static AndroidModule_ProvideReadLaterCoroutineScopeFactory create(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    return new AndroidModule_ProvideReadLaterCoroutineScopeFactory(defaultDispatcherProviderProvider);
  }

  public static CoroutineScope provideReadLaterCoroutineScope(DefaultDispatcherProvider defaultDispatcherProvider) {
    // The module always returns a constructed scope, so this null check passes.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideReadLaterCoroutineScope(defaultDispatcherProvider));
  }
}
