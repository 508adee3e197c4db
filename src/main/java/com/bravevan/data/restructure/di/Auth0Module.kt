package com.bravevan.data.restructure.di

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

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
}
