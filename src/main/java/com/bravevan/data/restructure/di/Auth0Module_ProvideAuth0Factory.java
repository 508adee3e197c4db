/*
 * Supplies the Auth0 account object. get() resolves an AffiliateInfo, passes it to
 * Auth0Module.provideAuth0 and rejects a null result.
 */
package com.bravevan.data.restructure.di;

import com.auth0.android.Auth0;
import com.bravevan.domain.affiliateinfo.AffiliateInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class Auth0Module_ProvideAuth0Factory implements Factory<Auth0> {
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public Auth0Module_ProvideAuth0Factory(Provider<AffiliateInfo> affiliateInfoProvider) {
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public Auth0 get() {
    return provideAuth0(affiliateInfoProvider.get());
  }

  public static Auth0Module_ProvideAuth0Factory create(Provider<AffiliateInfo> affiliateInfoProvider) {
    return new Auth0Module_ProvideAuth0Factory(affiliateInfoProvider);
  }

  public static Auth0 provideAuth0(AffiliateInfo affiliateInfo) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(Auth0Module.INSTANCE.provideAuth0(affiliateInfo));
  }
}
