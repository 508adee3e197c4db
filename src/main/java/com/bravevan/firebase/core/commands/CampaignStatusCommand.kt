package com.bravevan.firebase.core.commands

import android.content.Context
import com.bravevan.domain.firebase.prefs.Prefs

/**
 * Stores the status of the active promotion's campaign for this device (2 once the trial was
 * bought). Nothing is written without an active promotion.
 */
class CampaignStatusCommand(private val context: Context, private val prefs: Prefs) {

    fun execute(status: Long) {
        val campaignId = prefs.activePromotionId
        // A blank id means no active promotion, so nothing is written.
        if (campaignId.isBlank()) return
        deviceReference(context).child(CAMPAIGNS).child(campaignId).child(CAMPAIGN_STATUS).setValue(status)
    }
}
