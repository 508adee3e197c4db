package com.bravevan.data.restructure.di

import com.bravevan.cache.datasource.configuration.LocalConfigurationDataSource
import com.bravevan.data.restructure.commands.AdvanceCachedConfigCommand
import com.bravevan.domain.commands.SyncDataCommand
import com.bravevan.domain.notification.MyNotificationManager
import com.bravevan.firebase.core.commands.SyncProfileWithFirebaseCommand
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Commands the screens run: syncing a campaign link's profile id, and caching the configuration.
 */
@Module
@InstallIn(SingletonComponent::class)
object CommandsModule {
    // The notification manager is part of the provision's signature; the sync itself only writes
    // the profile id.
    @Provides
    fun provideSyncDataCommand(
        syncProfileWithFirebaseCommand: SyncProfileWithFirebaseCommand,
        myNotificationManager: MyNotificationManager,
    ): SyncDataCommand = object : SyncDataCommand {
        // The id goes to the Firebase sync exactly as given. Nothing here checks for an empty or
        // blank bcid.
        override fun execute(bcid: String) = syncProfileWithFirebaseCommand.execute(bcid)
    }

    /**
     * Not scoped, so every injection point gets a new AdvanceCachedConfigCommand over whatever
     * data source is bound.
     */
    @Provides
    fun provideAdvanceCachedConfigCommand(localConfigurationDataSource: LocalConfigurationDataSource): AdvanceCachedConfigCommand =
        AdvanceCachedConfigCommand(localConfigurationDataSource)
}
