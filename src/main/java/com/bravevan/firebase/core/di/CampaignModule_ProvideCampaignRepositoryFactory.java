/*
 * Builds the CampaignRepository binding. It keeps one Provider per dependency, and on get it reads
 * each one and passes the values to CampaignModule in the module method's parameter order. It
 * caches nothing, so each get builds a new repository; the single instance that @Singleton asks
 * for is kept by the component holding this factory.
 */
package com.bravevan.firebase.core.di;

import com.bravevan.cache.datasource.compains.LocalCampaignDataSource;
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.firebase.campaign.CampaignRepository;
import com.bravevan.firebase.campaign.remote.RemoteCampaignDataSource;
import com.bravevan.utils.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each provider field is read only inside get, never in the constructor.
 */
public final class CampaignModule_ProvideCampaignRepositoryFactory implements Factory<CampaignRepository> {
  private final Provider<LocalCampaignDataSource> localCampaignDataSourceProvider;
  private final Provider<RemoteCampaignDataSource> remoteCampaignDataSourceProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;
  private final Provider<NetworkUtils> networkUtilsProvider;
  private final Provider<PrefsImpl> prefsProvider;
  /**
   * This is an unscoped binding, so every read of it yields a new coroutine scope.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public CampaignModule_ProvideCampaignRepositoryFactory(Provider<LocalCampaignDataSource> localCampaignDataSourceProvider, Provider<RemoteCampaignDataSource> remoteCampaignDataSourceProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PrefsImpl> prefsProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.localCampaignDataSourceProvider = localCampaignDataSourceProvider;
    this.remoteCampaignDataSourceProvider = remoteCampaignDataSourceProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.prefsProvider = prefsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public CampaignRepository get() {
    // Arguments are resolved left to right; if any provider throws, no repository is built.
    return provideCampaignRepository(localCampaignDataSourceProvider.get(), remoteCampaignDataSourceProvider.get(), affiliateInfoProvider.get(), networkUtilsProvider.get(), prefsProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Only wraps the providers, so wiring the graph resolves no dependency.
   */
  public static CampaignModule_ProvideCampaignRepositoryFactory create(Provider<LocalCampaignDataSource> localCampaignDataSourceProvider, Provider<RemoteCampaignDataSource> remoteCampaignDataSourceProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<NetworkUtils> networkUtilsProvider, Provider<PrefsImpl> prefsProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new CampaignModule_ProvideCampaignRepositoryFactory(localCampaignDataSourceProvider, remoteCampaignDataSourceProvider, affiliateInfoProvider, networkUtilsProvider, prefsProvider, coroutineScopeProvider);
  }

  /**
   * Static path for callers that already hold the six values. It skips the providers but keeps the
   * non-null check on the module's result.
   */
  public static CampaignRepository provideCampaignRepository(LocalCampaignDataSource localCampaignDataSource, RemoteCampaignDataSource remoteCampaignDataSource, AffiliateInfo affiliateInfo, NetworkUtils networkUtils, PrefsImpl prefs, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(CampaignModule.INSTANCE.provideCampaignRepository(localCampaignDataSource, remoteCampaignDataSource, affiliateInfo, networkUtils, prefs, coroutineScope));
  }
}
