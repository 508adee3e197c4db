/*
 * Builds SyncProfileWithFirebaseCommand, which takes the same two inputs as the first-install
 * command, the preferences store and affiliate info, yet is bound separately. Each get reads both
 * providers and calls FirebaseCommandsModule, and no instance is kept.
 */
package com.bravevan.firebase.core.di;

import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.firebase.core.commands.SyncProfileWithFirebaseCommand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseCommandsModule_ProvideSyncProfileWithFirebaseCommandFactory implements Factory<SyncProfileWithFirebaseCommand> {
  private final Provider<PrefsImpl> prefsProvider;
  /**
   * Affiliate info is passed after prefs.
   */
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public FirebaseCommandsModule_ProvideSyncProfileWithFirebaseCommandFactory(Provider<PrefsImpl> prefsProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    this.prefsProvider = prefsProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public SyncProfileWithFirebaseCommand get() {
    // Every call builds a new command; the singleton instance is held by the component around this
    // factory.
    return provideSyncProfileWithFirebaseCommand(prefsProvider.get(), affiliateInfoProvider.get());
  }

  public static FirebaseCommandsModule_ProvideSyncProfileWithFirebaseCommandFactory create(Provider<PrefsImpl> prefsProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    // No dependency is read at creation.
    return new FirebaseCommandsModule_ProvideSyncProfileWithFirebaseCommandFactory(prefsProvider, affiliateInfoProvider);
  }

  public static SyncProfileWithFirebaseCommand provideSyncProfileWithFirebaseCommand(PrefsImpl prefs, AffiliateInfo affiliateInfo) {
    // A null from the module method stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FirebaseCommandsModule.INSTANCE.provideSyncProfileWithFirebaseCommand(prefs, affiliateInfo));
  }
}
