/*
 * Factory for AdvanceUtilsModule.provideNetworkUtils: get() takes a Context from the provider on
 * each call and hands it to the module method, so every call builds a new NetworkUtils. The static
 * helper also serves callers that have no factory instance, and it throws if the module returns
 * null.
 */
package com.bravevan.di;

import android.content.Context;

import com.bravevan.utils.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdvanceUtilsModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final Provider<Context> contextProvider;

  public AdvanceUtilsModule_ProvideNetworkUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUtils get() {
    return provideNetworkUtils(contextProvider.get());
  }

  public static AdvanceUtilsModule_ProvideNetworkUtilsFactory create(Provider<Context> contextProvider) {
    return new AdvanceUtilsModule_ProvideNetworkUtilsFactory(contextProvider);
  }

  public static NetworkUtils provideNetworkUtils(Context context) {
    return Preconditions.checkNotNullFromProvides(AdvanceUtilsModule.INSTANCE.provideNetworkUtils(context));
  }
}
