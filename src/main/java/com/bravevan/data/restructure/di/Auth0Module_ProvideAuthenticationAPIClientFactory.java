/*
 * Supplies the AuthenticationAPIClient. get() resolves Auth0 from its provider and wraps it
 * through Auth0Module.provideAuthenticationAPIClient.
 */
package com.bravevan.data.restructure.di;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class Auth0Module_ProvideAuthenticationAPIClientFactory implements Factory<AuthenticationAPIClient> {
  private final Provider<Auth0> auth0Provider;

  public Auth0Module_ProvideAuthenticationAPIClientFactory(Provider<Auth0> auth0Provider) {
    this.auth0Provider = auth0Provider;
  }

  @Override
  public AuthenticationAPIClient get() {
    // Each call resolves Auth0 again and builds a new client. This class keeps no instance between
    // calls.
    return provideAuthenticationAPIClient(auth0Provider.get());
  }

  public static Auth0Module_ProvideAuthenticationAPIClientFactory create(Provider<Auth0> auth0Provider) {
    return new Auth0Module_ProvideAuthenticationAPIClientFactory(auth0Provider);
  }

  public static AuthenticationAPIClient provideAuthenticationAPIClient(Auth0 auth0) {
    return Preconditions.checkNotNullFromProvides(Auth0Module.INSTANCE.provideAuthenticationAPIClient(auth0));
  }
}
