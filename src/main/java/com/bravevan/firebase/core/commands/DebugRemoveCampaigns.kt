package com.bravevan.firebase.core.commands

import android.content.Context

/**
 * Debug screen: removes every campaign entry (start dates and statuses) of this device.
 */
class DebugRemoveCampaigns(private val context: Context) {

    fun execute() {
        // Prefs are untouched. The next days count stores today as the start again.
        deviceReference(context).child(CAMPAIGNS).removeValue()
    }
}
