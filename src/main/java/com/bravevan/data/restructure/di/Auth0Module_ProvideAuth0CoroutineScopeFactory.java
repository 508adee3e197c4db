/*
 * Supplies the Auth0 coroutine scope. Each get() resolves the DefaultDispatcherProvider and calls
 * Auth0Module's provision through its object INSTANCE, then checks the result for null. create()
 * and the static method give the same result, with and without Provider wrapping.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class Auth0Module_ProvideAuth0CoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider;

  public Auth0Module_ProvideAuth0CoroutineScopeFactory(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    this.defaultDispatcherProviderProvider = defaultDispatcherProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // Every call returns a distinct scope with a fresh SupervisorJob. Cancelling one returned
    // scope leaves the others running.
    return provideAuth0CoroutineScope(defaultDispatcherProviderProvider.get());
  }

  public static Auth0Module_ProvideAuth0CoroutineScopeFactory create(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    return new Auth0Module_ProvideAuth0CoroutineScopeFactory(defaultDispatcherProviderProvider);
  }

  public static CoroutineScope provideAuth0CoroutineScope(DefaultDispatcherProvider defaultDispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(Auth0Module.INSTANCE.provideAuth0CoroutineScope(defaultDispatcherProvider));
  }
}
