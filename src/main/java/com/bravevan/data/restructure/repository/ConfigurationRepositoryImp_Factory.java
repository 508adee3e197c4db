/*
 * Assembles ConfigurationRepositoryImp from nine dependencies: Firebase and campaign repositories,
 * the cached-config command, local and remote configuration data sources, a resource handler,
 * prefs, affiliate info and a coroutine scope. Each dependency is held as a Provider and resolved
 * only when get() runs, so building the factory does no work. create() and the constructor store
 * the providers, get() resolves them, and newInstance() passes the resolved values straight to the
 * repository's constructor.
 */
package com.bravevan.data.restructure.repository;

import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource;
import com.bravevan.data.restructure.commands.AdvanceCachedConfigCommand;
import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.firebase.prefs.Prefs;
import com.bravevan.domain.network.ResourceHandler;
import com.bravevan.firebase.campaign.CampaignRepository;
import com.bravevan.firebase.core.FirebaseRepository;
import com.bravevan.networkcore.datasource.configuration.RemoteConfigurationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class ConfigurationRepositoryImp_Factory implements Factory<ConfigurationRepositoryImp> {
  // The fields hold providers, not instances, so each dependency is looked up lazily at get()
  // time. The field order mirrors the order of the repository constructor's parameters.
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<AdvanceCachedConfigCommand> advanceCachedConfigCommandProvider;

  private final Provider<LocalConfigurationDataSource> localDataSourceProvider;

  private final Provider<RemoteConfigurationDataSource> remoteDataSourceProvider;

  private final Provider<ResourceHandler> resourceHandlerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<AffiliateInfo> affiliateInfoProvider;

  private final Provider<CoroutineScope> scopeProvider;

  // The constructor only stores the providers and invokes none of them, so a dependency that is
  // expensive or not yet available is not touched until get().
  public ConfigurationRepositoryImp_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<AdvanceCachedConfigCommand> advanceCachedConfigCommandProvider,
      Provider<LocalConfigurationDataSource> localDataSourceProvider,
      Provider<RemoteConfigurationDataSource> remoteDataSourceProvider,
      Provider<ResourceHandler> resourceHandlerProvider, Provider<Prefs> prefsProvider,
      Provider<AffiliateInfo> affiliateInfoProvider, Provider<CoroutineScope> scopeProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.advanceCachedConfigCommandProvider = advanceCachedConfigCommandProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.resourceHandlerProvider = resourceHandlerProvider;
    this.prefsProvider = prefsProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ConfigurationRepositoryImp get() {
    // Resolves all nine providers left to right, in the same order as the repository constructor's
    // parameters, and builds a new repository on each call. If any provider throws, no repository
    // is created and the later providers are not resolved.
    return newInstance(firebaseRepositoryProvider.get(), campaignRepositoryProvider.get(), advanceCachedConfigCommandProvider.get(), localDataSourceProvider.get(), remoteDataSourceProvider.get(), resourceHandlerProvider.get(), prefsProvider.get(), affiliateInfoProvider.get(), scopeProvider.get());
  }

  // A static factory equivalent to the constructor. Adding a dependency means updating the fields,
  // this method, the constructor, get() and newInstance() together, so the argument lists stay
  // aligned.
  public static ConfigurationRepositoryImp_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<AdvanceCachedConfigCommand> advanceCachedConfigCommandProvider,
      Provider<LocalConfigurationDataSource> localDataSourceProvider,
      Provider<RemoteConfigurationDataSource> remoteDataSourceProvider,
      Provider<ResourceHandler> resourceHandlerProvider, Provider<Prefs> prefsProvider,
      Provider<AffiliateInfo> affiliateInfoProvider, Provider<CoroutineScope> scopeProvider) {
    return new ConfigurationRepositoryImp_Factory(firebaseRepositoryProvider, campaignRepositoryProvider, advanceCachedConfigCommandProvider, localDataSourceProvider, remoteDataSourceProvider, resourceHandlerProvider, prefsProvider, affiliateInfoProvider, scopeProvider);
  }

  public static ConfigurationRepositoryImp newInstance(FirebaseRepository firebaseRepository,
      CampaignRepository campaignRepository,
      AdvanceCachedConfigCommand advanceCachedConfigCommand,
      LocalConfigurationDataSource localDataSource,
      RemoteConfigurationDataSource remoteDataSource, ResourceHandler resourceHandler, Prefs prefs,
      AffiliateInfo affiliateInfo, CoroutineScope scope) {
    // Calls the constructor directly with no null check, unlike the module-provided bindings,
    // because a constructor cannot return null.
    return new ConfigurationRepositoryImp(firebaseRepository, campaignRepository, advanceCachedConfigCommand, localDataSource, remoteDataSource, resourceHandler, prefs, affiliateInfo, scope);
  }
}
