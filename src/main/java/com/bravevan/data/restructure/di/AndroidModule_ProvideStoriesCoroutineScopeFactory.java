/*
 * Supplies the CoroutineScope from AndroidModule.provideStoriesCoroutineScope. get() resolves the
 * DefaultDispatcherProvider and passes it to AndroidModule.INSTANCE, which returns a new scope
 * made from a SupervisorJob and the io dispatcher.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class AndroidModule_ProvideStoriesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider;

  public AndroidModule_ProvideStoriesCoroutineScopeFactory(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    this.defaultDispatcherProviderProvider = defaultDispatcherProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // This factory keeps nothing, so each call creates a separate scope. Cancelling one scope does
    // not stop work started in scopes from earlier calls.
    return provideStoriesCoroutineScope(defaultDispatcherProviderProvider.get());
  }

  public static AndroidModule_ProvideStoriesCoroutineScopeFactory create(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    return new AndroidModule_ProvideStoriesCoroutineScopeFactory(defaultDispatcherProviderProvider);
  }

  public static CoroutineScope provideStoriesCoroutineScope(DefaultDispatcherProvider defaultDispatcherProvider) {
    // AndroidModule always builds a scope here, so this null check never fires.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideStoriesCoroutineScope(defaultDispatcherProvider));
  }
}
