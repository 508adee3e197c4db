package com.bravevan.data.restructure.di

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.bravevan.data.restructure.commands.Auth0CheckSubscriberCommand
import com.bravevan.data.restructure.commands.GetUserInfoCommand
import com.bravevan.data.restructure.commands.RefreshTokenToken
import com.bravevan.data.restructure.commands.SaveUserCredentialsCommand
import com.bravevan.data.restructure.threading.DefaultDispatcherProvider
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.piano.data.Auth0PianoRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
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
    @Provides
    @Singleton
    fun provideAuthenticationAPIClient(auth0: Auth0): AuthenticationAPIClient =
        AuthenticationAPIClient(auth0)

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

    @Provides
    fun provideSaveUserCredentialsCommand(prefs: Prefs): SaveUserCredentialsCommand =
        SaveUserCredentialsCommand(prefs)

    @Provides
    fun provideGetUserInfoCommand(authenticationAPIClient: AuthenticationAPIClient, prefs: Prefs): GetUserInfoCommand =
        GetUserInfoCommand(authenticationAPIClient, prefs)

    @Provides
    fun provideRefreshTokenToken(
        authenticationAPIClient: AuthenticationAPIClient,
        prefs: Prefs,
        saveUserCredentialsCommand: SaveUserCredentialsCommand,
    ): RefreshTokenToken = RefreshTokenToken(authenticationAPIClient, prefs, saveUserCredentialsCommand)

    @Provides
    fun provideAuth0CheckSubscriberCommand(auth0PianoRepository: Auth0PianoRepository, prefs: Prefs): Auth0CheckSubscriberCommand =
        Auth0CheckSubscriberCommand(auth0PianoRepository, prefs)

    private const val AUTH0_CLIENT_ID = "YOUR_AUTH0_CLIENT_ID"
    private const val AUTH0_DOMAIN = "YOUR_AUTH0_DOMAIN"
}
