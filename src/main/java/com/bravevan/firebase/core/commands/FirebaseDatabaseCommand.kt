package com.bravevan.firebase.core.commands

import android.content.Context

/**
 * Writes this device's install facts to its node of the realtime database: the date of the first
 * start, the first version installed and the installation id (muid).
 */
class FirebaseDatabaseCommand(
    private val context: Context,
    private val dateOfFirstInstallCommand: DateOfFirstInstallCommand,
    private val firstInstallCommand: FirstInstallCommand,
    private val firebaseMobileIdCommand: FirebaseMobileIdCommand
) {

    fun execute() {
        val device = deviceReference(context)
        // Both values are stored in prefs on the first run, so each later start writes the same
        // values again.
        device.child("dateOfFirstInstall").setValue(dateOfFirstInstallCommand.execute())
        device.child("firstVersionInstalled").setValue(firstInstallCommand.execute())
        // The muid is written later and only on success. A failure leaves the node without it.
        firebaseMobileIdCommand.execute { muid ->
            device.child("muid").setValue(muid)
        }
    }
}
