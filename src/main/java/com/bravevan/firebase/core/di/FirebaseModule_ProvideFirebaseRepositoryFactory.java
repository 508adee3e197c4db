/*
 * Builds FirebaseRepository: it holds providers for the database command and the remote-config
 * command, reads both on get and passes them to FirebaseModule. It caches nothing, so each get
 * builds a new repository; the one-per-application instance is kept by the component.
 */
package com.bravevan.firebase.core.di;

import com.bravevan.firebase.core.FirebaseRepository;
import com.bravevan.firebase.core.commands.FirebaseDatabaseCommand;
import com.bravevan.firebase.core.commands.FirebaseRemoteConfigCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseModule_ProvideFirebaseRepositoryFactory implements Factory<FirebaseRepository> {
  private final Provider<FirebaseDatabaseCommand> firebaseDatabaseCommandProvider;
  /**
   * Stands for the command that wraps the shared AdvanceRemoteConfig.
   */
  private final Provider<FirebaseRemoteConfigCommand> firebaseRemoteConfigCommandProvider;

  public FirebaseModule_ProvideFirebaseRepositoryFactory(Provider<FirebaseDatabaseCommand> firebaseDatabaseCommandProvider, Provider<FirebaseRemoteConfigCommand> firebaseRemoteConfigCommandProvider) {
    this.firebaseDatabaseCommandProvider = firebaseDatabaseCommandProvider;
    this.firebaseRemoteConfigCommandProvider = firebaseRemoteConfigCommandProvider;
  }

  @Override
  public FirebaseRepository get() {
    // The database command is read first, then the remote-config command, matching the parameter
    // order.
    return provideFirebaseRepository(firebaseDatabaseCommandProvider.get(), firebaseRemoteConfigCommandProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseRepositoryFactory create(Provider<FirebaseDatabaseCommand> firebaseDatabaseCommandProvider, Provider<FirebaseRemoteConfigCommand> firebaseRemoteConfigCommandProvider) {
    // Only stores the providers.
    return new FirebaseModule_ProvideFirebaseRepositoryFactory(firebaseDatabaseCommandProvider, firebaseRemoteConfigCommandProvider);
  }

  public static FirebaseRepository provideFirebaseRepository(FirebaseDatabaseCommand firebaseDatabaseCommand, FirebaseRemoteConfigCommand firebaseRemoteConfigCommand) {
    // Direct path for callers holding both commands; a null result still fails the check.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirebaseRepository(firebaseDatabaseCommand, firebaseRemoteConfigCommand));
  }
}
