/*
 * Supplies the CoroutineScope from AndroidModule.provideFeedsCoroutineScope. It passes the
 * DefaultDispatcherProvider from its provider to AndroidModule.INSTANCE, which builds a new
 * SupervisorJob scope on the io dispatcher.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class AndroidModule_ProvideFeedsCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider;

  public AndroidModule_ProvideFeedsCoroutineScopeFactory(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    this.defaultDispatcherProviderProvider = defaultDispatcherProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // Every call builds a different scope, because this factory stores none. Cancelling one scope
    // leaves scopes from other calls running.
    return provideFeedsCoroutineScope(defaultDispatcherProviderProvider.get());
  }

  public static AndroidModule_ProvideFeedsCoroutineScopeFactory create(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    return new AndroidModule_ProvideFeedsCoroutineScopeFactory(defaultDispatcherProviderProvider);
  }

  public static CoroutineScope provideFeedsCoroutineScope(DefaultDispatcherProvider defaultDispatcherProvider) {
    // AndroidModule never returns null here, so the null check always passes.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideFeedsCoroutineScope(defaultDispatcherProvider));
  }
}
