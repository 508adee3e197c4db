/*
 * Supplies the Firebase coroutine scope. get() resolves the DefaultDispatcherProvider and calls
 * CoroutineScopeModule's provision, which pairs a new SupervisorJob with the io dispatcher.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeModule_ProvideFirebaseCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider;

  public CoroutineScopeModule_ProvideFirebaseCoroutineScopeFactory(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    this.defaultDispatcherProviderProvider = defaultDispatcherProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // Every call returns a separate scope. Cancelling the scope one consumer got does not touch
    // any other consumer's.
    return provideFirebaseCoroutineScope(defaultDispatcherProviderProvider.get());
  }

  public static CoroutineScopeModule_ProvideFirebaseCoroutineScopeFactory create(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    return new CoroutineScopeModule_ProvideFirebaseCoroutineScopeFactory(defaultDispatcherProviderProvider);
  }

  public static CoroutineScope provideFirebaseCoroutineScope(DefaultDispatcherProvider defaultDispatcherProvider) {
    // A null scope from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoroutineScopeModule.INSTANCE.provideFirebaseCoroutineScope(defaultDispatcherProvider));
  }
}
