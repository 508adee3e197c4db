/*
 * Builds DateOfFirstInstallCommand, whose only input is the preferences store. Each get reads that
 * provider and calls FirebaseCommandsModule, keeping nothing between calls.
 */
package com.bravevan.firebase.core.di;

import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.firebase.core.commands.DateOfFirstInstallCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseCommandsModule_ProvideDateOfFirstInstallCommandFactory implements Factory<DateOfFirstInstallCommand> {
  private final Provider<PrefsImpl> prefsProvider;

  public FirebaseCommandsModule_ProvideDateOfFirstInstallCommandFactory(Provider<PrefsImpl> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DateOfFirstInstallCommand get() {
    // Every call builds a new command from the current prefs binding.
    return provideDateOfFirstInstallCommand(prefsProvider.get());
  }

  public static FirebaseCommandsModule_ProvideDateOfFirstInstallCommandFactory create(Provider<PrefsImpl> prefsProvider) {
    // No dependency is resolved at creation.
    return new FirebaseCommandsModule_ProvideDateOfFirstInstallCommandFactory(prefsProvider);
  }

  public static DateOfFirstInstallCommand provideDateOfFirstInstallCommand(PrefsImpl prefs) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FirebaseCommandsModule.INSTANCE.provideDateOfFirstInstallCommand(prefs));
  }
}
