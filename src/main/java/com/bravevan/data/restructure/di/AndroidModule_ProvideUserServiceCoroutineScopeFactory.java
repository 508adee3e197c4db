/*
 * Supplies the CoroutineScope from AndroidModule.provideUserServiceCoroutineScope. It resolves the
 * DefaultDispatcherProvider and passes it to AndroidModule.INSTANCE, which builds a new scope from
 * a SupervisorJob and the io dispatcher.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class AndroidModule_ProvideUserServiceCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider;

  public AndroidModule_ProvideUserServiceCoroutineScopeFactory(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    this.defaultDispatcherProviderProvider = defaultDispatcherProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // Every call returns a different scope, because this factory stores none. A failed child in
    // one scope affects neither that scope's other children nor any other scope.
    return provideUserServiceCoroutineScope(defaultDispatcherProviderProvider.get());
  }

  public static AndroidModule_ProvideUserServiceCoroutineScopeFactory create(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    return new AndroidModule_ProvideUserServiceCoroutineScopeFactory(defaultDispatcherProviderProvider);
  }

  public static CoroutineScope provideUserServiceCoroutineScope(DefaultDispatcherProvider defaultDispatcherProvider) {
    // AndroidModule always constructs a scope, so this null check passes.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideUserServiceCoroutineScope(defaultDispatcherProvider));
  }
}
