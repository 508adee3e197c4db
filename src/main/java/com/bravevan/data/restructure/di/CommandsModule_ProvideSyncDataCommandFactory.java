/*
 * Supplies SyncDataCommand. get() resolves a SyncProfileWithFirebaseCommand and a
 * MyNotificationManager, then calls CommandsModule.provideSyncDataCommand through the object
 * INSTANCE. That returns an anonymous command whose execute forwards the bcid to the profile
 * command. create() and the static provide method offer the same build with and without providers.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.domain.commands.SyncDataCommand;
import com.bravevan.domain.notification.MyNotificationManager;
import com.bravevan.firebase.core.commands.SyncProfileWithFirebaseCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommandsModule_ProvideSyncDataCommandFactory implements Factory<SyncDataCommand> {
  private final Provider<SyncProfileWithFirebaseCommand> syncProfileWithFirebaseCommandProvider;
  private final Provider<MyNotificationManager> myNotificationManagerProvider;

  public CommandsModule_ProvideSyncDataCommandFactory(Provider<SyncProfileWithFirebaseCommand> syncProfileWithFirebaseCommandProvider, Provider<MyNotificationManager> myNotificationManagerProvider) {
    this.syncProfileWithFirebaseCommandProvider = syncProfileWithFirebaseCommandProvider;
    this.myNotificationManagerProvider = myNotificationManagerProvider;
  }

  @Override
  public SyncDataCommand get() {
    // Both providers are read on every call, and the module builds a new anonymous command each
    // time.
    return provideSyncDataCommand(syncProfileWithFirebaseCommandProvider.get(), myNotificationManagerProvider.get());
  }

  public static CommandsModule_ProvideSyncDataCommandFactory create(Provider<SyncProfileWithFirebaseCommand> syncProfileWithFirebaseCommandProvider, Provider<MyNotificationManager> myNotificationManagerProvider) {
    return new CommandsModule_ProvideSyncDataCommandFactory(syncProfileWithFirebaseCommandProvider, myNotificationManagerProvider);
  }

  public static SyncDataCommand provideSyncDataCommand(SyncProfileWithFirebaseCommand syncProfileWithFirebaseCommand, MyNotificationManager myNotificationManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(CommandsModule.INSTANCE.provideSyncDataCommand(syncProfileWithFirebaseCommand, myNotificationManager));
  }
}
