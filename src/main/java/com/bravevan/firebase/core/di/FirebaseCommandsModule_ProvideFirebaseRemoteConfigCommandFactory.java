/*
 * Builds FirebaseRemoteConfigCommand, whose only input is the remote config object. Each get reads
 * that provider and calls FirebaseCommandsModule, and nothing is cached here.
 */
package com.bravevan.firebase.core.di;

import com.bravevan.firebase.core.commands.FirebaseRemoteConfigCommand;
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseCommandsModule_ProvideFirebaseRemoteConfigCommandFactory implements Factory<FirebaseRemoteConfigCommand> {
  /**
   * Stands for the AdvanceRemoteConfig singleton of FirebaseModule, the same object that is bound
   * as RemoteConfigService.
   */
  private final Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider;

  public FirebaseCommandsModule_ProvideFirebaseRemoteConfigCommandFactory(Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider) {
    this.advanceRemoteConfigProvider = advanceRemoteConfigProvider;
  }

  @Override
  public FirebaseRemoteConfigCommand get() {
    // Builds a new command on each call; the single instance is kept by the component.
    return provideFirebaseRemoteConfigCommand(advanceRemoteConfigProvider.get());
  }

  public static FirebaseCommandsModule_ProvideFirebaseRemoteConfigCommandFactory create(Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider) {
    return new FirebaseCommandsModule_ProvideFirebaseRemoteConfigCommandFactory(advanceRemoteConfigProvider);
  }

  public static FirebaseRemoteConfigCommand provideFirebaseRemoteConfigCommand(AdvanceRemoteConfig advanceRemoteConfig) {
    // The module's result passes the non-null check before it is returned.
    return Preconditions.checkNotNullFromProvides(FirebaseCommandsModule.INSTANCE.provideFirebaseRemoteConfigCommand(advanceRemoteConfig));
  }
}
