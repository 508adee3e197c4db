package com.bravevan.firebase.core.commands

import com.bravevan.domain.firebase.prefs.Prefs
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * The date the app first started on this device (yyyy-MM-dd), stored on the first call.
 */
class DateOfFirstInstallCommand(private val prefs: Prefs) {

    fun execute(): String {
        // The date is stored once. Later calls return it even if the clock or time zone changed.
        if (prefs.dateOfFirstInstall.isBlank()) {
            prefs.dateOfFirstInstall = ISODateTimeFormat.date().print(DateTime())
        }
        return prefs.dateOfFirstInstall
    }
}
