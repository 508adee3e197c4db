package com.bravevan.firebase.core.commands

import android.content.Context
import com.bravevan.domain.firebase.prefs.Prefs

/**
 * Counts one more story viewed on this device, in prefs and in the device's database node.
 */
class MinArticleViewCommand(private val context: Context, private val prefs: Prefs) {

    fun execute() {
        prefs.minArticleViews = prefs.minArticleViews + 1
        // The prefs count overwrites whatever the node holds, so the device's own total wins.
        deviceReference(context).child("minArticleViews").setValue(prefs.minArticleViews)
    }
}
