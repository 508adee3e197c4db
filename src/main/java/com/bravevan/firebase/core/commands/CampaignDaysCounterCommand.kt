package com.bravevan.firebase.core.commands

import android.content.Context
import com.bravevan.domain.firebase.prefs.Prefs
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import timber.log.Timber

/**
 * Starts counting the days of a promotion's campaign on this device: the start date kept in the
 * realtime database (written with today's date the first time) becomes the active promotion
 * date in prefs, and the campaign id the active promotion id. [onUpdated] runs once both are
 * stored.
 */
class CampaignDaysCounterCommand(private val context: Context, private val prefs: Prefs) {

    fun execute(campaignId: String, onUpdated: () -> Unit = {}) {
        val campaign = deviceReference(context).child(CAMPAIGNS).child(campaignId)
        // The date is read once and not listened to afterwards, so a later change in the database
        // is not seen here.
        campaign.child(CAMPAIGN_DATE).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val stored = snapshot.getValue(String::class.java)
                // A missing or blank date means this is the first start, so today (yyyy-MM-dd,
                // default time zone) is stored. Later calls with the same ANDROID_ID reuse it.
                val date = if (stored.isNullOrBlank()) {
                    ISODateTimeFormat.date().print(DateTime()).also {
                        // The write is not awaited, so prefs take the date even if the write
                        // fails.
                        campaign.child(CAMPAIGN_DATE).setValue(it)
                    }
                } else {
                    stored
                }
                // The id and date are stored before onUpdated runs, so listeners read both new
                // values.
                prefs.activePromotionId = campaignId
                prefs.activePromotionDate = date
                onUpdated()
            }

            // Prefs stay unchanged and onUpdated never runs.
            override fun onCancelled(error: DatabaseError) {
                Timber.e("CampaignDaysCounterCommand: ${error.message}")
            }
        })
    }
}
