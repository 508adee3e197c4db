/*
 * Builds the Auth0Repository by collecting twelve collaborators from their providers and passing
 * them to Auth0Module.provideAuth0Repository, which constructs Auth0RepositoryImp. The constructor
 * and create() only store providers, and nothing is resolved until get(). The static provide
 * method is the shared last step. It calls the module through its object INSTANCE and turns a null
 * result into a NullPointerException.
 */
package com.bravevan.data.restructure.di;

import android.content.Context;

import com.bravevan.data.restructure.commands.Auth0CheckSubscriberCommand;
import com.bravevan.data.restructure.commands.GetUserInfoCommand;
import com.bravevan.data.restructure.commands.RefreshTokenToken;
import com.bravevan.data.restructure.commands.SaveUserCredentialsCommand;
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl;
import com.bravevan.domain.affiliateinfo.AffiliateInfo;
import com.bravevan.domain.repository.Auth0Repository;
import com.bravevan.domain.usecases.configuration.EnableSubscriptionUseCase;
import com.bravevan.domain.usecases.readLater.CheckReadItLaterUseCase;
import com.bravevan.domain.usecases.readLater.DeleteAllSavedListUseCase;
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

public final class Auth0Module_ProvideAuth0RepositoryFactory implements Factory<Auth0Repository> {
  /**
   * There is one provider per parameter of the module method, kept in the same order. get() reads
   * them top to bottom.
   */
  private final Provider<Context> contextProvider;
  private final Provider<AffiliateInfo> affiliateInfoProvider;
  private final Provider<PrefsImpl> prefsProvider;
  private final Provider<EnableSubscriptionUseCase> enableSubscriptionUseCaseProvider;
  private final Provider<CheckReadItLaterUseCase> checkReadItLaterUseCaseProvider;
  private final Provider<DeleteAllSavedListUseCase> deleteAllSavedListUseCaseProvider;
  private final Provider<SaveUserCredentialsCommand> saveUserCredentialsCommandProvider;
  private final Provider<Auth0CheckSubscriberCommand> auth0CheckSubscriberCommandProvider;
  private final Provider<GetUserInfoCommand> getUserInfoCommandProvider;
  private final Provider<RefreshTokenToken> refreshTokenTokenProvider;
  private final Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider;
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Every parameter has a distinct type, so a misordered argument fails to compile rather than
   * wiring the wrong dependency.
   */
  public Auth0Module_ProvideAuth0RepositoryFactory(Provider<Context> contextProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<PrefsImpl> prefsProvider, Provider<EnableSubscriptionUseCase> enableSubscriptionUseCaseProvider, Provider<CheckReadItLaterUseCase> checkReadItLaterUseCaseProvider, Provider<DeleteAllSavedListUseCase> deleteAllSavedListUseCaseProvider, Provider<SaveUserCredentialsCommand> saveUserCredentialsCommandProvider, Provider<Auth0CheckSubscriberCommand> auth0CheckSubscriberCommandProvider, Provider<GetUserInfoCommand> getUserInfoCommandProvider, Provider<RefreshTokenToken> refreshTokenTokenProvider, Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.affiliateInfoProvider = affiliateInfoProvider;
    this.prefsProvider = prefsProvider;
    this.enableSubscriptionUseCaseProvider = enableSubscriptionUseCaseProvider;
    this.checkReadItLaterUseCaseProvider = checkReadItLaterUseCaseProvider;
    this.deleteAllSavedListUseCaseProvider = deleteAllSavedListUseCaseProvider;
    this.saveUserCredentialsCommandProvider = saveUserCredentialsCommandProvider;
    this.auth0CheckSubscriberCommandProvider = auth0CheckSubscriberCommandProvider;
    this.getUserInfoCommandProvider = getUserInfoCommandProvider;
    this.refreshTokenTokenProvider = refreshTokenTokenProvider;
    this.advanceRemoteConfigProvider = advanceRemoteConfigProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public Auth0Repository get() {
    // All twelve providers are called, in argument order, before the module runs. If any of them
    // throws, Auth0RepositoryImp is never constructed. Each call builds a new repository, and this
    // class keeps no instance, so @Singleton caching is not done here.
    return provideAuth0Repository(contextProvider.get(), affiliateInfoProvider.get(), prefsProvider.get(), enableSubscriptionUseCaseProvider.get(), checkReadItLaterUseCaseProvider.get(), deleteAllSavedListUseCaseProvider.get(), saveUserCredentialsCommandProvider.get(), auth0CheckSubscriberCommandProvider.get(), getUserInfoCommandProvider.get(), refreshTokenTokenProvider.get(), advanceRemoteConfigProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Takes the same twelve providers as the constructor and returns a new factory. No dependency is
   * resolved yet.
   */
  public static Auth0Module_ProvideAuth0RepositoryFactory create(Provider<Context> contextProvider, Provider<AffiliateInfo> affiliateInfoProvider, Provider<PrefsImpl> prefsProvider, Provider<EnableSubscriptionUseCase> enableSubscriptionUseCaseProvider, Provider<CheckReadItLaterUseCase> checkReadItLaterUseCaseProvider, Provider<DeleteAllSavedListUseCase> deleteAllSavedListUseCaseProvider, Provider<SaveUserCredentialsCommand> saveUserCredentialsCommandProvider, Provider<Auth0CheckSubscriberCommand> auth0CheckSubscriberCommandProvider, Provider<GetUserInfoCommand> getUserInfoCommandProvider, Provider<RefreshTokenToken> refreshTokenTokenProvider, Provider<AdvanceRemoteConfig> advanceRemoteConfigProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new Auth0Module_ProvideAuth0RepositoryFactory(contextProvider, affiliateInfoProvider, prefsProvider, enableSubscriptionUseCaseProvider, checkReadItLaterUseCaseProvider, deleteAllSavedListUseCaseProvider, saveUserCredentialsCommandProvider, auth0CheckSubscriberCommandProvider, getUserInfoCommandProvider, refreshTokenTokenProvider, advanceRemoteConfigProvider, coroutineScopeProvider);
  }

  /**
   * Callers that already hold resolved values use this method directly. It performs the same
   * provision and null check as get().
   */
  public static Auth0Repository provideAuth0Repository(Context context, AffiliateInfo affiliateInfo, PrefsImpl prefs, EnableSubscriptionUseCase enableSubscriptionUseCase, CheckReadItLaterUseCase checkReadItLaterUseCase, DeleteAllSavedListUseCase deleteAllSavedListUseCase, SaveUserCredentialsCommand saveUserCredentialsCommand, Auth0CheckSubscriberCommand auth0CheckSubscriberCommand, GetUserInfoCommand getUserInfoCommand, RefreshTokenToken refreshTokenToken, AdvanceRemoteConfig advanceRemoteConfig, CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(Auth0Module.INSTANCE.provideAuth0Repository(context, affiliateInfo, prefs, enableSubscriptionUseCase, checkReadItLaterUseCase, deleteAllSavedListUseCase, saveUserCredentialsCommand, auth0CheckSubscriberCommand, getUserInfoCommand, refreshTokenToken, advanceRemoteConfig, coroutineScope));
  }
}
