/*
 * Supplies PianoPurchaseRepository. get() takes the verification data source from its provider and
 * returns the result of PianoModule's providePianoPurchaseRepository. Nothing is cached here, so
 * sharing one repository between ValidateWithPianoCommand instances rests on the component's
 * singleton scope.
 */
package com.bravevan.piano.di;

import com.bravevan.piano.data.PianoPurchaseRepository;
import com.bravevan.piano.datasource.RemotePianoPurchaseVerificationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PianoModule_ProvidePianoPurchaseRepositoryFactory implements Factory<PianoPurchaseRepository> {
  /**
   * Read on each get() and never at construction, so the data source is resolved only when a
   * repository is requested.
   */
  private final Provider<RemotePianoPurchaseVerificationDataSource> remotePianoPurchaseVerificationDataSourceProvider;

  public PianoModule_ProvidePianoPurchaseRepositoryFactory(Provider<RemotePianoPurchaseVerificationDataSource> remotePianoPurchaseVerificationDataSourceProvider) {
    this.remotePianoPurchaseVerificationDataSourceProvider = remotePianoPurchaseVerificationDataSourceProvider;
  }

  @Override
  public PianoPurchaseRepository get() {
    return providePianoPurchaseRepository(remotePianoPurchaseVerificationDataSourceProvider.get());
  }

  public static PianoModule_ProvidePianoPurchaseRepositoryFactory create(Provider<RemotePianoPurchaseVerificationDataSource> remotePianoPurchaseVerificationDataSourceProvider) {
    return new PianoModule_ProvidePianoPurchaseRepositoryFactory(remotePianoPurchaseVerificationDataSourceProvider);
  }

  public static PianoPurchaseRepository providePianoPurchaseRepository(RemotePianoPurchaseVerificationDataSource remotePianoPurchaseVerificationDataSource) {
    // Throws a NullPointerException if the module returns null, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(PianoModule.INSTANCE.providePianoPurchaseRepository(remotePianoPurchaseVerificationDataSource));
  }
}
