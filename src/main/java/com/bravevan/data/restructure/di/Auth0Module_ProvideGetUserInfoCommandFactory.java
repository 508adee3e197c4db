/*
 * Supplies GetUserInfoCommand. get() resolves the AuthenticationAPIClient and a PrefsImpl, in that
 * order, and passes them to Auth0Module's provision. create() is a static shorthand for the
 * constructor. The static provide method serves callers that already hold both values.
 */
package com.bravevan.data.restructure.di;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.bravevan.data.restructure.commands.GetUserInfoCommand;
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class Auth0Module_ProvideGetUserInfoCommandFactory implements Factory<GetUserInfoCommand> {
  private final Provider<AuthenticationAPIClient> authenticationAPIClientProvider;
  private final Provider<PrefsImpl> prefsProvider;

  public Auth0Module_ProvideGetUserInfoCommandFactory(Provider<AuthenticationAPIClient> authenticationAPIClientProvider, Provider<PrefsImpl> prefsProvider) {
    this.authenticationAPIClientProvider = authenticationAPIClientProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GetUserInfoCommand get() {
    // Both providers are read at every call, so every get() returns a new command over whatever
    // instances they yield.
    return provideGetUserInfoCommand(authenticationAPIClientProvider.get(), prefsProvider.get());
  }

  public static Auth0Module_ProvideGetUserInfoCommandFactory create(Provider<AuthenticationAPIClient> authenticationAPIClientProvider, Provider<PrefsImpl> prefsProvider) {
    return new Auth0Module_ProvideGetUserInfoCommandFactory(authenticationAPIClientProvider, prefsProvider);
  }

  public static GetUserInfoCommand provideGetUserInfoCommand(AuthenticationAPIClient authenticationAPIClient, PrefsImpl prefs) {
    // A null result from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(Auth0Module.INSTANCE.provideGetUserInfoCommand(authenticationAPIClient, prefs));
  }
}
