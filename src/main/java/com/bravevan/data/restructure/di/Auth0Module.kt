/*
 * Wires the Auth0 sign-in stack into the app-wide Hilt graph. An Auth0 account object is built
 * from two constants, and one AuthenticationAPIClient sits on top of it. The prefs-backed commands
 * take that client, and so does Auth0RepositoryImp, which also gets the use cases, remote config
 * and a coroutine scope. Data flows from Auth0 to the client, then into GetUserInfoCommand and
 * RefreshTokenToken, and all commands end up in the repository. Only Auth0, the client and the
 * repository are @Singleton. Commands and the scope are built anew on every request, so the
 * repository keeps whatever instances it received when it was first built.
 */
package com.bravevan.data.restructure.di

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.bravevan.data.restructure.commands.Auth0CheckSubscriberCommand
import com.bravevan.data.restructure.commands.GetUserInfoCommand
import com.bravevan.data.restructure.commands.RefreshTokenToken
import com.bravevan.data.restructure.commands.SaveUserCredentialsCommand
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.data.restructure.repository.Auth0RepositoryImp
import com.bravevan.data.restructure.threading.DefaultDispatcherProvider
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.repository.Auth0Repository
import com.bravevan.domain.usecases.configuration.EnableSubscriptionUseCase
import com.bravevan.domain.usecases.readLater.CheckReadItLaterUseCase
import com.bravevan.domain.usecases.readLater.DeleteAllSavedListUseCase
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import com.bravevan.piano.data.Auth0PianoRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Auth0 bindings: the authentication client talks to the account the Auth0 binding names.
 */
@Module
@InstallIn(SingletonComponent::class)
object Auth0Module {
    /**
     * There is one client for the component, built over the singleton Auth0, so GetUserInfoCommand
     * and RefreshTokenToken talk through the same instance.
     */
    @Provides
    @Singleton
    fun provideAuthenticationAPIClient(auth0: Auth0): AuthenticationAPIClient =
        AuthenticationAPIClient(auth0)

    /**
     * This binding is unscoped, so each injection gets a new scope with its own SupervisorJob on
     * the io dispatcher. A failing child coroutine does not cancel its siblings or the scope.
     */
    @Provides
    fun provideAuth0CoroutineScope(dispatcherProvider: DefaultDispatcherProvider): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    /**
     * The Auth0 account of the app; its client id and domain are deployment settings, kept as
     * placeholders like the other keys of this tree.
     */
    @Provides
    @Singleton
    fun provideAuth0(affiliateInfo: AffiliateInfo): Auth0 =
        Auth0(AUTH0_CLIENT_ID, AUTH0_DOMAIN)

    /**
     * This binding is unscoped. The repository and RefreshTokenToken each ask for it, so they hold
     * two separate instances.
     */
    @Provides
    fun provideSaveUserCredentialsCommand(prefs: Prefs): SaveUserCredentialsCommand =
        SaveUserCredentialsCommand(prefs)

    @Provides
    fun provideGetUserInfoCommand(authenticationAPIClient: AuthenticationAPIClient, prefs: Prefs): GetUserInfoCommand =
        GetUserInfoCommand(authenticationAPIClient, prefs)

    /**
     * This binding needs SaveUserCredentialsCommand resolved first. The instance it receives is
     * not the one handed to the repository.
     */
    @Provides
    fun provideRefreshTokenToken(
        authenticationAPIClient: AuthenticationAPIClient,
        prefs: Prefs,
        saveUserCredentialsCommand: SaveUserCredentialsCommand,
    ): RefreshTokenToken = RefreshTokenToken(authenticationAPIClient, prefs, saveUserCredentialsCommand)

    @Provides
    fun provideAuth0CheckSubscriberCommand(auth0PianoRepository: Auth0PianoRepository, prefs: Prefs): Auth0CheckSubscriberCommand =
        Auth0CheckSubscriberCommand(auth0PianoRepository, prefs)

    /**
     * Built once with twelve collaborators, passed by position, so their order must match
     * Auth0RepositoryImp's constructor. It asks for the concrete PrefsImpl, not the Prefs
     * interface.
     */
    @Provides
    @Singleton
    fun provideAuth0Repository(
        @ApplicationContext context: Context,
        affiliateInfo: AffiliateInfo,
        prefs: PrefsImpl,
        enableSubscriptionUseCase: EnableSubscriptionUseCase,
        checkReadItLaterUseCase: CheckReadItLaterUseCase,
        deleteAllSavedListUseCase: DeleteAllSavedListUseCase,
        saveUserCredentialsCommand: SaveUserCredentialsCommand,
        auth0CheckSubscriberCommand: Auth0CheckSubscriberCommand,
        getUserInfoCommand: GetUserInfoCommand,
        refreshTokenToken: RefreshTokenToken,
        advanceRemoteConfig: AdvanceRemoteConfig,
        coroutineScope: CoroutineScope,
    ): Auth0Repository = Auth0RepositoryImp(
        context, affiliateInfo, prefs, enableSubscriptionUseCase, checkReadItLaterUseCase,
        deleteAllSavedListUseCase, saveUserCredentialsCommand, auth0CheckSubscriberCommand,
        getUserInfoCommand, refreshTokenToken, advanceRemoteConfig, coroutineScope,
    )

    /**
     * The client id and domain go to the Auth0 constructor in that order. They are read only when
     * the singleton Auth0 is first built.
     */
    private const val AUTH0_CLIENT_ID = "YOUR_AUTH0_CLIENT_ID"
    private const val AUTH0_DOMAIN = "YOUR_AUTH0_DOMAIN"
}
