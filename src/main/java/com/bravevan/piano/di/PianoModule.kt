/*
 * Binds the Piano classes in the app-wide component: one shared purchase repository over the
 * verification data source, a command built over it, and the status and sign-in repositories on
 * top of those.
 */
package com.bravevan.piano.di

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.piano.data.Auth0PianoRepository
import com.bravevan.piano.data.PianoPurchaseRepository
import com.bravevan.piano.data.PianoRepository
import com.bravevan.piano.data.ValidateWithPianoCommand
import com.bravevan.piano.datasource.RemotePianoPurchaseVerificationDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Piano bindings: the purchase repository over the verification data source, the validation
 * command over it, and the two repositories the payment and sign-in chains use.
 */
@Module
@InstallIn(SingletonComponent::class)
object PianoModule {
    @Provides
    @Singleton
    fun providePianoPurchaseRepository(
        remotePianoPurchaseVerificationDataSource: RemotePianoPurchaseVerificationDataSource,
    ): PianoPurchaseRepository = PianoPurchaseRepository(remotePianoPurchaseVerificationDataSource)

    /**
     * This binding is unscoped, so each injection builds a new command. All of those commands wrap
     * the one singleton purchase repository.
     */
    @Provides
    fun provideValidateWithPianoCommand(pianoPurchaseRepository: PianoPurchaseRepository): ValidateWithPianoCommand =
        ValidateWithPianoCommand(pianoPurchaseRepository)

    /**
     * As a singleton, this repository keeps the first command it received for the whole lifetime
     * of the app.
     */
    @Provides
    @Singleton
    fun providePianoRepository(prefs: Prefs, validateWithPianoCommand: ValidateWithPianoCommand): PianoRepository =
        PianoRepository(prefs, validateWithPianoCommand)

    /**
     * Auth0PianoRepository makes its own PianoPurchaseRepository from the data source, so it does
     * not share the instance bound above.
     */
    @Provides
    @Singleton
    fun provideAuth0PianoRepository(
        remotePianoPurchaseVerificationDataSource: RemotePianoPurchaseVerificationDataSource,
        prefs: Prefs,
        affiliateInfo: AffiliateInfo,
    ): Auth0PianoRepository = Auth0PianoRepository(remotePianoPurchaseVerificationDataSource, prefs, affiliateInfo)
}
