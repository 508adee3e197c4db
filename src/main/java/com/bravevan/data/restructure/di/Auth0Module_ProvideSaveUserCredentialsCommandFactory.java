/*
 * Supplies SaveUserCredentialsCommand from a PrefsImpl. get() resolves the prefs, calls
 * Auth0Module's provision and rejects a null result.
 */
package com.bravevan.data.restructure.di;

import com.bravevan.data.restructure.commands.SaveUserCredentialsCommand;
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class Auth0Module_ProvideSaveUserCredentialsCommandFactory implements Factory<SaveUserCredentialsCommand> {
  private final Provider<PrefsImpl> prefsProvider;

  public Auth0Module_ProvideSaveUserCredentialsCommandFactory(Provider<PrefsImpl> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SaveUserCredentialsCommand get() {
    // Each call builds a separate command. The repository and RefreshTokenToken each end up with
    // their own.
    return provideSaveUserCredentialsCommand(prefsProvider.get());
  }

  public static Auth0Module_ProvideSaveUserCredentialsCommandFactory create(Provider<PrefsImpl> prefsProvider) {
    return new Auth0Module_ProvideSaveUserCredentialsCommandFactory(prefsProvider);
  }

  public static SaveUserCredentialsCommand provideSaveUserCredentialsCommand(PrefsImpl prefs) {
    return Preconditions.checkNotNullFromProvides(Auth0Module.INSTANCE.provideSaveUserCredentialsCommand(prefs));
  }
}
