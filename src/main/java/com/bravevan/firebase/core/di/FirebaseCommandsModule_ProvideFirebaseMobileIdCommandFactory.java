/*
 * Builds FirebaseMobileIdCommand: on each get it reads the context and preferences providers and
 * calls FirebaseCommandsModule. It keeps no instance, so every call makes a new command and the
 * one-per-application instance lives in the component.
 */
package com.bravevan.firebase.core.di;

import android.content.Context;

import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.firebase.core.commands.FirebaseMobileIdCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseCommandsModule_ProvideFirebaseMobileIdCommandFactory implements Factory<FirebaseMobileIdCommand> {
  /**
   * Bound to the application context that the module method requires.
   */
  private final Provider<Context> contextProvider;
  private final Provider<PrefsImpl> prefsProvider;

  public FirebaseCommandsModule_ProvideFirebaseMobileIdCommandFactory(Provider<Context> contextProvider, Provider<PrefsImpl> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FirebaseMobileIdCommand get() {
    // Context is read first, then prefs, matching the parameter order.
    return provideFirebaseMobileIdCommand(contextProvider.get(), prefsProvider.get());
  }

  public static FirebaseCommandsModule_ProvideFirebaseMobileIdCommandFactory create(Provider<Context> contextProvider, Provider<PrefsImpl> prefsProvider) {
    return new FirebaseCommandsModule_ProvideFirebaseMobileIdCommandFactory(contextProvider, prefsProvider);
  }

  public static FirebaseMobileIdCommand provideFirebaseMobileIdCommand(Context context, PrefsImpl prefs) {
    // A null result fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FirebaseCommandsModule.INSTANCE.provideFirebaseMobileIdCommand(context, prefs));
  }
}
