/*
 * Builds FirstInstallCommand from the preferences store and affiliate info. Each get reads both
 * providers and calls FirebaseCommandsModule. No instance is kept, so the one-per-application
 * instance lives in the component.
 */
package com.bravevan.firebase.core.di;

import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.firebase.core.commands.FirstInstallCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseCommandsModule_ProvideFirstInstallCommandFactory implements Factory<FirstInstallCommand> {
  private final Provider<PrefsImpl> prefsProvider;
  /**
   * Affiliate info is the second constructor input, after prefs.
   */
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public FirebaseCommandsModule_ProvideFirstInstallCommandFactory(Provider<PrefsImpl> prefsProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    this.prefsProvider = prefsProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public FirstInstallCommand get() {
    // Prefs is read before affiliate info, in parameter order.
    return provideFirstInstallCommand(prefsProvider.get(), affiliateInfoProvider.get());
  }

  public static FirebaseCommandsModule_ProvideFirstInstallCommandFactory create(Provider<PrefsImpl> prefsProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    // Only stores the two providers.
    return new FirebaseCommandsModule_ProvideFirstInstallCommandFactory(prefsProvider, affiliateInfoProvider);
  }

  public static FirstInstallCommand provideFirstInstallCommand(PrefsImpl prefs, AffiliateInfo affiliateInfo) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(FirebaseCommandsModule.INSTANCE.provideFirstInstallCommand(prefs, affiliateInfo));
  }
}
