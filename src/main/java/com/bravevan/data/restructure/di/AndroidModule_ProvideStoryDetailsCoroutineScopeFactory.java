/*
 * Supplies the CoroutineScope from AndroidModule.provideStoryDetailsCoroutineScope. It passes the
 * resolved DefaultDispatcherProvider to AndroidModule.INSTANCE, which returns a new scope with its
 * own SupervisorJob on the io dispatcher.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class AndroidModule_ProvideStoryDetailsCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider;

  public AndroidModule_ProvideStoryDetailsCoroutineScopeFactory(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    this.defaultDispatcherProviderProvider = defaultDispatcherProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // A new scope comes back from every call, because nothing is stored here. Its SupervisorJob
    // keeps one failed child from cancelling the rest.
    return provideStoryDetailsCoroutineScope(defaultDispatcherProviderProvider.get());
  }

  public static AndroidModule_ProvideStoryDetailsCoroutineScopeFactory create(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    return new AndroidModule_ProvideStoryDetailsCoroutineScopeFactory(defaultDispatcherProviderProvider);
  }

  public static CoroutineScope provideStoryDetailsCoroutineScope(DefaultDispatcherProvider defaultDispatcherProvider) {
    // The module always constructs a scope, so checkNotNullFromProvides passes on this path.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideStoryDetailsCoroutineScope(defaultDispatcherProvider));
  }
}
