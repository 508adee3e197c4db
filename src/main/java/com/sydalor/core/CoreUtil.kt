/*
 * Reads and writes strings in the app's default shared preferences and looks up app and SDK
 * versions, all through appContext, which must be set first.
 */
package com.sydalor.core

import androidx.preference.PreferenceManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

internal object CoreUtil {
    internal var appContext: Context? = null

    internal fun setPreference(key: String, value: String?) {
        runCatching {
            val prefs = PreferenceManager.getDefaultSharedPreferences(appContext!!)
            // apply() writes asynchronously; a null appContext throws here and is only logged.
            prefs.edit().putString(key, value).apply()
        }.getOrElse {
            Log.errorWithCause("Failed to set key: $key.", it)
        }
    }

    internal fun getPreference(key: String): String? {
        return runCatching {
            val prefs = PreferenceManager.getDefaultSharedPreferences(appContext!!)
            prefs.getString(key, null)
        }.getOrElse {
            // A missing key and a failed lookup both give null, without logging.
            null
        }
    }

    internal fun getAppVersion(): String? {
        return runCatching {
            val packageManager: PackageManager? = appContext?.packageManager
            val pInfo: PackageInfo? = appContext?.let { packageManager?.getPackageInfo(it.packageName, 0) }
            // A null appContext yields null here; "1.0.0" is returned only when the lookup throws.
            pInfo?.versionName
        }.getOrElse {
            Log.errorWithCause("getAppVersion()", it)
            "1.0.0"
        }
    }

    fun getSdkVersion(): String {
        return appContext?.let {
            // Looks up the version string resource by name; "7.0.0" applies only when appContext
            // is null.
            it.getString(it.resources?.getIdentifier("nativo_sdk_version", "string", it.packageName) ?: 0)
        } ?: "7.0.0"
    }
}
