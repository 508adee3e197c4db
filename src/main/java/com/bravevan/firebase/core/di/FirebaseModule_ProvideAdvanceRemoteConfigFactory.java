/*
 * Builds AdvanceRemoteConfig, which has no dependencies. Get calls FirebaseModule directly and
 * keeps no instance, so the single instance is held by the component.
 */
package com.bravevan.firebase.core.di;

import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideAdvanceRemoteConfigFactory implements Factory<AdvanceRemoteConfig> {
  public FirebaseModule_ProvideAdvanceRemoteConfigFactory() {
  }

  @Override
  public AdvanceRemoteConfig get() {
    return provideAdvanceRemoteConfig();
  }

  public static FirebaseModule_ProvideAdvanceRemoteConfigFactory create() {
    return new FirebaseModule_ProvideAdvanceRemoteConfigFactory();
  }

  public static AdvanceRemoteConfig provideAdvanceRemoteConfig() {
    // The module's result passes the non-null check before it is returned.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideAdvanceRemoteConfig());
  }
}
