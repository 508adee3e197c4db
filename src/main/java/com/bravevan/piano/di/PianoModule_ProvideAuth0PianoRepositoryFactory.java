/*
 * Builds Auth0PianoRepository for the graph. get() pulls the verification data source, a PrefsImpl
 * and the AffiliateInfo from their providers and passes them to PianoModule's
 * provideAuth0PianoRepository. This class caches nothing, so each get() makes a new repository.
 * One instance per app comes only from the component's handling of the module's singleton scope.
 */
package com.bravevan.piano.di;

import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.piano.data.Auth0PianoRepository;
import com.bravevan.piano.datasource.RemotePianoPurchaseVerificationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PianoModule_ProvideAuth0PianoRepositoryFactory implements Factory<Auth0PianoRepository> {
  private final Provider<RemotePianoPurchaseVerificationDataSource> remotePianoPurchaseVerificationDataSourceProvider;
  /**
   * Typed as the concrete PrefsImpl, which is handed on as the Prefs that the module method
   * declares.
   */
  private final Provider<PrefsImpl> prefsProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;

  public PianoModule_ProvideAuth0PianoRepositoryFactory(Provider<RemotePianoPurchaseVerificationDataSource> remotePianoPurchaseVerificationDataSourceProvider, Provider<PrefsImpl> prefsProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    this.remotePianoPurchaseVerificationDataSourceProvider = remotePianoPurchaseVerificationDataSourceProvider;
    this.prefsProvider = prefsProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
  }

  @Override
  public Auth0PianoRepository get() {
    // The three providers are read in parameter order on every call, and none is read at
    // construction.
    return provideAuth0PianoRepository(remotePianoPurchaseVerificationDataSourceProvider.get(), prefsProvider.get(), affiliateInfoProvider.get());
  }

  public static PianoModule_ProvideAuth0PianoRepositoryFactory create(Provider<RemotePianoPurchaseVerificationDataSource> remotePianoPurchaseVerificationDataSourceProvider, Provider<PrefsImpl> prefsProvider, Provider<AffiliateInfo> affiliateInfoProvider) {
    return new PianoModule_ProvideAuth0PianoRepositoryFactory(remotePianoPurchaseVerificationDataSourceProvider, prefsProvider, affiliateInfoProvider);
  }

  public static Auth0PianoRepository provideAuth0PianoRepository(RemotePianoPurchaseVerificationDataSource remotePianoPurchaseVerificationDataSource, PrefsImpl prefs, AffiliateInfo affiliateInfo) {
    // A null repository from the module raises a NullPointerException here rather than reaching
    // the sign-in chain.
    return Preconditions.checkNotNullFromProvides(PianoModule.INSTANCE.provideAuth0PianoRepository(remotePianoPurchaseVerificationDataSource, prefs, affiliateInfo));
  }
}
