/*
 * Builds the categories CoroutineScope by fetching a DefaultDispatcherProvider and passing it to
 * AppModule's provider method. Each get call yields a new scope with its own SupervisorJob. The
 * static provideCategoriesCoroutineScope does the same for a caller that already holds a
 * dispatcher provider.
 */
package com.bravevan.myapplication.di;

import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideCategoriesCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider;

  public AppModule_ProvideCategoriesCoroutineScopeFactory(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    this.defaultDispatcherProviderProvider = defaultDispatcherProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher provider is fetched at each get, not when the factory is created.
    return provideCategoriesCoroutineScope(defaultDispatcherProviderProvider.get());
  }

  public static AppModule_ProvideCategoriesCoroutineScopeFactory create(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    return new AppModule_ProvideCategoriesCoroutineScopeFactory(defaultDispatcherProviderProvider);
  }

  public static CoroutineScope provideCategoriesCoroutineScope(DefaultDispatcherProvider defaultDispatcherProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null scope is never
    // handed out.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCategoriesCoroutineScope(defaultDispatcherProvider));
  }
}
