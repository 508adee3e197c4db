package com.bravevan.firebase.core

import com.bravevan.firebase.core.commands.FirebaseDatabaseCommand
import com.bravevan.firebase.core.commands.FirebaseRemoteConfigCommand
import startup.Initializer

/**
 * The Firebase start-up steps: the application runs [remoteConfigInit] and [installTracker] once
 * when it starts; [start] fetches the remote config again when the configuration starts (the
 * minimum fetch interval keeps that from reaching the server each time).
 */
class FirebaseRepository(
    private val firebaseDatabaseCommand: FirebaseDatabaseCommand,
    private val firebaseRemoteConfigCommand: FirebaseRemoteConfigCommand
) {

    /** Fetches and activates the remote config. */
    val remoteConfigInit = Initializer { firebaseRemoteConfigCommand.execute() }

    /** Records the install (first start date, first version, installation id). */
    val installTracker = Initializer { firebaseDatabaseCommand.execute() }

    /**
     * This runs the same command as remoteConfigInit. Nothing here skips a call made soon after
     * start-up, so that is left to the fetch interval.
     */
    fun start() {
        firebaseRemoteConfigCommand.execute()
    }
}
