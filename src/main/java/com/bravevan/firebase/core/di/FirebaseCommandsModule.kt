/*
 * Hilt module in the application-wide component that builds the Firebase command objects from the
 * preferences store, the application context, affiliate info and the remote config. The database
 * command is composed from three of the other commands, so removing any of those bindings breaks
 * its binding too. The two campaign commands are the ones CampaignModule hands to
 * PromotionManager.
 */
package com.bravevan.firebase.core.di

import android.content.Context
import com.bravevan.data.restructure.firebase.prefs.PrefsImpl
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.firebase.core.commands.CampaignDaysCounterCommand
import com.bravevan.firebase.core.commands.CampaignStatusCommand
import com.bravevan.firebase.core.commands.DateOfFirstInstallCommand
import com.bravevan.firebase.core.commands.DebugRemoveCampaigns
import com.bravevan.firebase.core.commands.FirebaseDatabaseCommand
import com.bravevan.firebase.core.commands.FirebaseMobileIdCommand
import com.bravevan.firebase.core.commands.FirebaseRemoteConfigCommand
import com.bravevan.firebase.core.commands.FirstInstallCommand
import com.bravevan.firebase.core.commands.MinArticleViewCommand
import com.bravevan.firebase.core.commands.SyncProfileWithFirebaseCommand
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The Firebase commands; each is one instance for the application.
 */
@Module
@InstallIn(SingletonComponent::class)
object FirebaseCommandsModule {
    /**
     * Its three command arguments are singletons too, so the database command shares the same
     * instances that any other class injecting them receives.
     */
    @Provides
    @Singleton
    fun provideFirebaseDatabaseCommand(
        @ApplicationContext context: Context,
        dateOfFirstInstallCommand: DateOfFirstInstallCommand,
        firstInstallCommand: FirstInstallCommand,
        firebaseMobileIdCommand: FirebaseMobileIdCommand
    ): FirebaseDatabaseCommand =
        FirebaseDatabaseCommand(context, dateOfFirstInstallCommand, firstInstallCommand, firebaseMobileIdCommand)

    @Provides
    @Singleton
    fun provideDateOfFirstInstallCommand(prefs: PrefsImpl): DateOfFirstInstallCommand =
        DateOfFirstInstallCommand(prefs)

    @Provides
    @Singleton
    fun provideFirstInstallCommand(prefs: PrefsImpl, affiliateInfo: AffiliateInfo): FirstInstallCommand =
        FirstInstallCommand(prefs, affiliateInfo)

    @Provides
    @Singleton
    fun provideFirebaseMobileIdCommand(@ApplicationContext context: Context, prefs: PrefsImpl): FirebaseMobileIdCommand =
        FirebaseMobileIdCommand(context, prefs)

    /**
     * Wraps the AdvanceRemoteConfig singleton from FirebaseModule, so it works on the same object
     * that RemoteConfigService callers get.
     */
    @Provides
    @Singleton
    fun provideFirebaseRemoteConfigCommand(advanceRemoteConfig: AdvanceRemoteConfig): FirebaseRemoteConfigCommand =
        FirebaseRemoteConfigCommand(advanceRemoteConfig)

    /**
     * Takes the same inputs as the first-install command but is a separate instance.
     */
    @Provides
    @Singleton
    fun provideSyncProfileWithFirebaseCommand(prefs: PrefsImpl, affiliateInfo: AffiliateInfo): SyncProfileWithFirebaseCommand =
        SyncProfileWithFirebaseCommand(prefs, affiliateInfo)

    /**
     * CampaignModule injects this command and the status command below into PromotionManager; both
     * take the application context and the preferences store.
     */
    @Provides
    @Singleton
    fun provideCampaignDaysCounterCommand(@ApplicationContext context: Context, prefs: PrefsImpl): CampaignDaysCounterCommand =
        CampaignDaysCounterCommand(context, prefs)

    @Provides
    @Singleton
    fun provideCampaignStatusCommand(@ApplicationContext context: Context, prefs: PrefsImpl): CampaignStatusCommand =
        CampaignStatusCommand(context, prefs)

    /**
     * This is the only command here built from the context alone, with no preferences store.
     */
    @Provides
    @Singleton
    fun provideDebugRemoveCampaigns(@ApplicationContext context: Context): DebugRemoveCampaigns =
        DebugRemoveCampaigns(context)

    /**
     * Built from the application context and the preferences store, like the campaign commands.
     */
    @Provides
    @Singleton
    fun provideMinArticleViewCommand(@ApplicationContext context: Context, prefs: PrefsImpl): MinArticleViewCommand =
        MinArticleViewCommand(context, prefs)
}
