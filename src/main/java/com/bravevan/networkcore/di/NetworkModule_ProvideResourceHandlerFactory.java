/*
 * Supplies a ResourceHandler built by NetworkModule from an Android Context, which the factory
 * reads from its provider on each get() before calling the module's shared INSTANCE.
 */
package com.bravevan.networkcore.di;

import android.content.Context;

import com.bravevan.domain.network.ResourceHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideResourceHandlerFactory implements Factory<ResourceHandler> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideResourceHandlerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceHandler get() {
    return provideResourceHandler(contextProvider.get());
  }

  public static NetworkModule_ProvideResourceHandlerFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideResourceHandlerFactory(contextProvider);
  }

  public static ResourceHandler provideResourceHandler(Context context) {
    // The module's result passes through checkNotNullFromProvides, which throws
    // NullPointerException on null, so anything injected from here is a non-null handler.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideResourceHandler(context));
  }
}
