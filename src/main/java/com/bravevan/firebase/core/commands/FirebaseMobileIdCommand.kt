package com.bravevan.firebase.core.commands

import android.content.Context
import com.bravevan.domain.firebase.prefs.Prefs
import com.google.firebase.installations.FirebaseInstallations
import timber.log.Timber

/**
 * Reads the Firebase installation id (the MUID the debug screen shows) and keeps it in prefs.
 */
class FirebaseMobileIdCommand(private val context: Context, private val prefs: Prefs) {

    fun execute(onId: (String) -> Unit = {}) {
        FirebaseInstallations.getInstance().id
            .addOnSuccessListener { id ->
                prefs.firebaseMuid = id
                // Prefs are set before the callback, so a profile sync started from onId finds the
                // muid. On failure, onId never runs and prefs keep the old id.
                onId(id)
            }
            .addOnFailureListener { Timber.e(it, "FirebaseMobileIdCommand: no installation id") }
    }
}
