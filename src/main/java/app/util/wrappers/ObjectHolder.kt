/*
 * Wraps one untyped value, and each interface method reads it as a different type. The constructor
 * chosen decides what is stored: an object as given, a TitleFormatter, a Json instance or
 * SparseArray chosen by an integer, or an AtomicReference holding a string. Every method casts
 * value to the type it needs, so calling a method that does not match the constructor throws
 * ClassCastException.
 */
package app.util.wrappers

import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import app.api.TitleFormatter
import com.google.android.gms.internal.ads.Ml_2
import com.google.android.gms.internal.ads.Wv
import com.google.android.gms.internal.ads.zd_2
import logging.LoggingHost
import serialization.config.JsonSettingsInitializer
import version.VersionHolder
import java.util.concurrent.atomic.AtomicReference

class ObjectHolder : Wv, VersionHolder {
    val value: Any?

    constructor(value: Any?) {
        this.value = value
    }

    constructor(notificationRepository: TitleFormatter) : this(notificationRepository as Any?)

    /**
     * An integer of 7 stores a Json configured by JsonSettingsInitializer; any other integer
     * stores an empty SparseArray.
     */
    constructor(value: Int) : this(
        when (value) {
            7 -> kotlinx.serialization.json.Json(builderAction = JsonSettingsInitializer())
            else -> SparseArray<Any>()
        }
    )

    /**
     * A null string is allowed and gives a reference that holds null; getVersion and setVersion
     * read and write this reference.
     */
    constructor(value: String?) : this(AtomicReference(value))

    override fun a_6(receiver: Any?) {
        (receiver as zd_2).t(value as Ml_2)
    }

    @Suppress("UNCHECKED_CAST")
    override fun setVersion(version: String?) = (value as AtomicReference<String?>).set(version)

    /**
     * Returns true only when the host's name is null or empty and Log allows level 3 (Log.DEBUG)
     * for the logger's tag; a non-empty name returns false without touching the logger.
     */
    fun isDebugLoggable(): Boolean {
        val host = value as LoggingHost
        if (TextUtils.isEmpty(host.name)) {
            val logger = host.logger
            LoggingHost.requireReady(logger)
            return Log.isLoggable(logger.tag, 3)
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun getVersion(): String? = (value as AtomicReference<String?>).get()
}
