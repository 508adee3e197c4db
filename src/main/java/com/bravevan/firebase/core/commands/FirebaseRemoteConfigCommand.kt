package com.bravevan.firebase.core.commands

import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig

/**
 * Fetches and activates the remote config at start-up.
 */
class FirebaseRemoteConfigCommand(private val advanceRemoteConfig: AdvanceRemoteConfig) {

    fun execute() {
        // FirebaseRepository runs this at start-up and again in start.
        advanceRemoteConfig.fetch()
    }
}
