/*
 * Holds one process-wide, nullable SharedPreferences reference, which stays null until something
 * assigns it.
 */
package app.logging

import android.content.SharedPreferences

object PrefsHolder {
    var prefs: SharedPreferences? = null
}
