/*
 * Supplies the CoroutineScope from AndroidModule.provideCategoriesCoroutineScope. get() takes a
 * DefaultDispatcherProvider from its provider and passes it to AndroidModule.INSTANCE. The result
 * is a new scope with its own SupervisorJob on the io dispatcher.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class AndroidModule_ProvideCategoriesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider;

  public AndroidModule_ProvideCategoriesCoroutineScopeFactory(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    this.defaultDispatcherProviderProvider = defaultDispatcherProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached here, so each call returns a separate scope. A holder that needs shared
    // cancellation has to keep the scope it was given.
    return provideCategoriesCoroutineScope(defaultDispatcherProviderProvider.get());
  }

  public static AndroidModule_ProvideCategoriesCoroutineScopeFactory create(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    return new AndroidModule_ProvideCategoriesCoroutineScopeFactory(defaultDispatcherProviderProvider);
  }

  public static CoroutineScope provideCategoriesCoroutineScope(DefaultDispatcherProvider defaultDispatcherProvider) {
    // AndroidModule always returns a newly built scope, so this null check passes.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideCategoriesCoroutineScope(defaultDispatcherProvider));
  }
}
