/*
 * Supplies the RemoteConfigService binding: get() pulls an AdvanceRemoteConfig from its provider
 * and hands it to FirebaseModule.INSTANCE.provideRemoteConfigService, so the service is whatever
 * that module method returns for the instance the provider yields.
 */
package com.bravevan.firebase.core.di;

import com.bravevan.domain.firebase.RemoteConfigService;
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseModule_ProvideRemoteConfigServiceFactory implements Factory<RemoteConfigService> {
  private final Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider;

  public FirebaseModule_ProvideRemoteConfigServiceFactory(Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider) {
    this.advanceRemoteConfigProvider = advanceRemoteConfigProvider;
  }

  @Override
  public RemoteConfigService get() {
    return provideRemoteConfigService(advanceRemoteConfigProvider.get());
  }

  public static FirebaseModule_ProvideRemoteConfigServiceFactory create(Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider) {
    return new FirebaseModule_ProvideRemoteConfigServiceFactory(advanceRemoteConfigProvider);
  }

  public static RemoteConfigService provideRemoteConfigService(AdvanceRemoteConfig advanceRemoteConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideRemoteConfigService(advanceRemoteConfig));
  }
}
