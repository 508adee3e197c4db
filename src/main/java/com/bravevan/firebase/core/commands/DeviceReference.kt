package com.bravevan.firebase.core.commands

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

/**
 * This device's node in the Firebase realtime database: devices/ANDROID_ID. Its "campaigns" child
 * holds one entry per campaign id (start date and status).
 */
@SuppressLint("HardwareIds")
internal fun deviceReference(context: Context): DatabaseReference {
    // When ANDROID_ID is null, every such device shares the "unknown" node and its campaign
    // entries.
    val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
    return FirebaseDatabase.getInstance().reference.child("devices").child(androidId)
}

/**
 * Other commands use these keys too. Renaming one leaves the data stored under the old key unread.
 */
internal const val CAMPAIGNS = "campaigns"
internal const val CAMPAIGN_DATE = "date"
internal const val CAMPAIGN_STATUS = "status"
