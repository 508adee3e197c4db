/*
 * Turns the dispatcher provider into a campaign coroutine scope by delegating to CampaignModule.
 * It stores no result, so every get returns a new scope.
 */
package com.bravevan.firebase.core.di;

import com.bravevan.data.restructure.threading.DefaultDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class CampaignModule_ProvideCampaignCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider;

  public CampaignModule_ProvideCampaignCoroutineScopeFactory(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    this.defaultDispatcherProviderProvider = defaultDispatcherProviderProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher provider is read anew on each call.
    return provideCampaignCoroutineScope(defaultDispatcherProviderProvider.get());
  }

  public static CampaignModule_ProvideCampaignCoroutineScopeFactory create(Provider<DefaultDispatcherProvider> defaultDispatcherProviderProvider) {
    return new CampaignModule_ProvideCampaignCoroutineScopeFactory(defaultDispatcherProviderProvider);
  }

  public static CoroutineScope provideCampaignCoroutineScope(DefaultDispatcherProvider defaultDispatcherProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method ever returns
    // null, so a null fails here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(CampaignModule.INSTANCE.provideCampaignCoroutineScope(defaultDispatcherProvider));
  }
}
