/*
 * The remote config object built here flows into FirebaseRemoteConfigCommand in
 * FirebaseCommandsModule, and this module's repository then takes that command along with the
 * database command.
 */
package com.bravevan.firebase.core.di

import com.bravevan.domain.firebase.RemoteConfigService
import com.bravevan.firebase.core.FirebaseRepository
import com.bravevan.firebase.core.commands.FirebaseDatabaseCommand
import com.bravevan.firebase.core.commands.FirebaseRemoteConfigCommand
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Remote config (one instance, also the domain's RemoteConfigService) and the Firebase start-up
 * repository.
 */
@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {
    /**
     * Takes no inputs; every consumer shares this one instance.
     */
    @Provides
    @Singleton
    fun provideAdvanceRemoteConfig(): AdvanceRemoteConfig = AdvanceRemoteConfig()

    /**
     * This provider is unscoped, yet it returns the AdvanceRemoteConfig singleton itself rather
     * than a wrapper, so both types lead to one object.
     */
    @Provides
    fun provideRemoteConfigService(advanceRemoteConfig: AdvanceRemoteConfig): RemoteConfigService =
        advanceRemoteConfig

    /**
     * Both commands are singletons, so the repository holds the same instances other injectors
     * get.
     */
    @Provides
    @Singleton
    fun provideFirebaseRepository(
        firebaseDatabaseCommand: FirebaseDatabaseCommand,
        firebaseRemoteConfigCommand: FirebaseRemoteConfigCommand
    ): FirebaseRepository = FirebaseRepository(firebaseDatabaseCommand, firebaseRemoteConfigCommand)
}
