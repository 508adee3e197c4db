/*
 * Supplies RefreshTokenToken. On each get() it resolves the AuthenticationAPIClient, a PrefsImpl
 * and a SaveUserCredentialsCommand, then passes them to Auth0Module.provideRefreshTokenToken. The
 * factory stores only providers, so it can be built before any of those dependencies exist.
 */
package com.bravevan.data.restructure.di;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.bravevan.data.restructure.commands.RefreshTokenToken;
import com.bravevan.data.restructure.commands.SaveUserCredentialsCommand;
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class Auth0Module_ProvideRefreshTokenTokenFactory implements Factory<RefreshTokenToken> {
  private final Provider<AuthenticationAPIClient> authenticationAPIClientProvider;
  private final Provider<PrefsImpl> prefsProvider;
  private final Provider<SaveUserCredentialsCommand> saveUserCredentialsCommandProvider;

  public Auth0Module_ProvideRefreshTokenTokenFactory(Provider<AuthenticationAPIClient> authenticationAPIClientProvider, Provider<PrefsImpl> prefsProvider, Provider<SaveUserCredentialsCommand> saveUserCredentialsCommandProvider) {
    this.authenticationAPIClientProvider = authenticationAPIClientProvider;
    this.prefsProvider = prefsProvider;
    this.saveUserCredentialsCommandProvider = saveUserCredentialsCommandProvider;
  }

  @Override
  public RefreshTokenToken get() {
    // Providers are called in argument order: client, prefs, then the save command. The
    // SaveUserCredentialsCommand binding in Auth0Module is unscoped, so this command gets its own
    // instance, separate from the repository's.
    return provideRefreshTokenToken(authenticationAPIClientProvider.get(), prefsProvider.get(), saveUserCredentialsCommandProvider.get());
  }

  public static Auth0Module_ProvideRefreshTokenTokenFactory create(Provider<AuthenticationAPIClient> authenticationAPIClientProvider, Provider<PrefsImpl> prefsProvider, Provider<SaveUserCredentialsCommand> saveUserCredentialsCommandProvider) {
    return new Auth0Module_ProvideRefreshTokenTokenFactory(authenticationAPIClientProvider, prefsProvider, saveUserCredentialsCommandProvider);
  }

  public static RefreshTokenToken provideRefreshTokenToken(AuthenticationAPIClient authenticationAPIClient, PrefsImpl prefs, SaveUserCredentialsCommand saveUserCredentialsCommand) {
    // Static entry point for callers that already hold the three values. It performs the same
    // module call and null check as get().
    return Preconditions.checkNotNullFromProvides(Auth0Module.INSTANCE.provideRefreshTokenToken(authenticationAPIClient, prefs, saveUserCredentialsCommand));
  }
}
