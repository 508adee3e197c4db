package com.bravevan.data.restructure.di

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.bravevan.data.restructure.threading.DefaultDispatcherProvider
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
}
