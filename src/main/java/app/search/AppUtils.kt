/*
 * Gathers static helpers for deep comparison and hashing of Bundles, cached system-feature checks,
 * URL parameter and charset handling, and a gated refresh of ad debug logging. The companion's
 * nullable Boolean fields hold the only state the feature checks share: each is filled on its
 * first call and returned for the rest of the process. An AppUtils instance also acts as an
 * ObjectConstructor, FileProvider, MessageLog, FlagSource and SectionAdapterFactory, with most
 * overrides returning null, an empty string or nothing. The constructor's type value matters only
 * to resolveValue, which picks its branch from it.
 */
package app.search

import adconfig.AdSettingsClient
import adlog.AdDebugState
import adlog.AdLogger
import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.CompositeAnalytics
import app.ui.stories.AdViewHolder
import app.ui.stories.StoryViewHolder
import bindings.RemoteConfigBinding
import builders.ValuesBuilder
import bytes.BytePacket
import bytes.BytePackets
import charsets.CharsetNames
import com.google.android.gms.internal.ads.Qo
import com.google.android.gms.internal.ads.vc_2
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.q5_2
import com.google.android.gms.internal.measurement.q6_2
import com.google.android.gms.internal.measurement.r5_2
import com.google.gson.internal.ObjectConstructor
import coroutine.CoroutineCreation
import flags.FlagSource
import flags.ReadItLaterItemsFlow
import geometry.RoundRect
import http.ParameterMap
import http.ParameterMapBuilder
import http.ParameterMapImpl
import http.RequestAttributes
import http.UrlCodec
import http.ValueMap
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import java.io.File
import java.io.Serializable
import java.nio.charset.Charset
import logging.MessageLog
import platform.PlatformVersion
import saveable.ListSaveFunction
import saveable.Savers
import sections.SectionAdapterFactory
import sequences.StepIterator
import app.ui.binding.LongKeyedListSource
import storage.FileProvider

/**
 * resolveValue is the only reader of type: 20 and 21 select their own branches, and every other
 * value falls to the default branch.
 */
open class AppUtils(val type: Int) :
    ObjectConstructor<Any>,
    FileProvider,
    MessageLog,
    FlagSource,
    SectionAdapterFactory {

    companion object {
        /**
         * Stays null until isWatchDevice first runs, then holds that answer for the whole process.
         */
        var cachedWatchFeature: Boolean? = null

        /**
         * Stays null until isChinaDevice first runs, then holds that answer for the whole process.
         */
        var cachedCnFeature: Boolean? = null

        const val CONST_ZERO_A = 0

        const val CONST_ZERO_B = 0

        const val CONST_ZERO_C = 0

        /**
         * Stays null until hasServicesUpdater first runs, then holds the combined answer.
         */
        var cachedServicesUpdater: Boolean? = null

        /**
         * The first four RoundRect arguments are r, g, b and a, and the four remaining slots all
         * receive the same packed Long.
         */
        fun createColorState(
            r: Float,
            g: Float,
            b: Float,
            a: Float,
            colorSpacePacked: Long
        ): RoundRect {
            // Splits the packed Long into its high and low 32-bit halves as Floats and reassembles
            // them in the same order, so combined keeps each half in place; 0x3F800000_00000000
            // gives float1 = 1.0f and float2 = 0.0f.
            val float1 = Float.fromBits((colorSpacePacked shr 32).toInt())
            val float2 = Float.fromBits((colorSpacePacked and 0xFFFFFFFFL).toInt())
            val combined = (float1.toRawBits().toLong() shl 32) or
                    (float2.toRawBits().toLong() and 0xFFFFFFFFL)
            // All four slots get combined, so isUniformColor on the result is true only when the
            // two halves are equal.
            return RoundRect(
                r,
                g,
                b,
                a,
                combined,
                combined,
                combined,
                combined
            )
        }

        /**
         * Returns null when the charset parameter is absent and when Charset.forName rejects the
         * name; illegal and unsupported names both throw subclasses of IllegalArgumentException,
         * so one catch covers both.
         */
        fun RequestAttributes.getCharset(): Charset? {
            val charsetName = this.parameter("charset")
            return charsetName?.let {
                try {
                    Charset.forName(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }

        /**
         * Compares arrays by content and nested Bundles recursively, where Bundle's own equals
         * compares references.
         */
        fun areBundlesEqual(bundle1: Bundle, bundle2: Bundle): Boolean {
            // The same instance, or different entry counts, settle the answer before any value is
            // read.
            if (bundle1 === bundle2) {
                return true
            }
            if (bundle1.size() != bundle2.size()) {
                return false
            }
            for (key in bundle1.keySet()) {
                val value1 = bundle1.get(key)
                val value2 = bundle2.get(key)
                // Values that are identical or already equal skip the type checks, so only
                // mismatches reach content comparison.
                if (value1 !== value2 && value1 != value2) {
                    // A null on one side and a non-null on the other can never match.
                    if (value1 == null || value2 == null) {
                        return false
                    }
                    if (value1 is Bundle && value2 is Bundle) {
                        if (!areBundlesEqual(value1, value2)) {
                            return false
                        }
                    } else if (value1 is Array<*> && value2 is Array<*>) {
                        if (!value1.contentDeepEquals(value2)) {
                            return false
                        }
                    } else if (value1 is ByteArray && value2 is ByteArray) {
                        if (!value1.contentEquals(value2)) {
                            return false
                        }
                    } else if (value1 is ShortArray && value2 is ShortArray) {
                        if (!value1.contentEquals(value2)) {
                            return false
                        }
                    } else if (value1 is IntArray && value2 is IntArray) {
                        if (!value1.contentEquals(value2)) {
                            return false
                        }
                    } else if (value1 is LongArray && value2 is LongArray) {
                        if (!value1.contentEquals(value2)) {
                            return false
                        }
                    } else if (value1 is FloatArray && value2 is FloatArray) {
                        if (!value1.contentEquals(value2)) {
                            return false
                        }
                    } else if (value1 is DoubleArray && value2 is DoubleArray) {
                        if (!value1.contentEquals(value2)) {
                            return false
                        }
                    } else if (value1 is CharArray && value2 is CharArray) {
                        if (!value1.contentEquals(value2)) {
                            return false
                        }
                    } else if (value1 is BooleanArray && value2 is BooleanArray) {
                        if (!value1.contentEquals(value2)) {
                            return false
                        }
                    } else if (value1 != value2) {
                        return false
                    }
                }
            }
            return true
        }

        /**
         * Uses the same per-type handling as areBundlesEqual but hashes only values, not keys. An
         * empty bundle gives 1, and a single key holding intArrayOf(1) gives 31 * 1 + 32 = 63.
         */
        fun hashBundle(bundle: Bundle): Int {
            var result = 1
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                result = 31 * result + when (value) {
                    is Bundle -> hashBundle(value)
                    is Array<*> -> value.contentDeepHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is BooleanArray -> value.contentHashCode()
                    null -> 0
                    else -> value.hashCode()
                }
            }
            return result
        }

        /**
         * When the string contains a '>', only the text after the last '>' is kept. Each
         * backslash-apostrophe pair then becomes a bare apostrophe, so "a>b\'c" becomes "b'c".
         */
        fun unescapeQuotes(encodedUrl: String): String {
            return if (encodedUrl.contains(">")) {
                val preProcessId = encodedUrl.split(">").last()
                preProcessId.replace("\\\'", "\'")
            } else {
                encodedUrl.replace("\\\'", "\'")
            }
        }

        /**
         * Names and values are re-encoded through UrlCodec with different encode arguments. A name
         * with no values still reaches appendAll, with an empty list.
         */
        fun convertParameters(params: ValueMap): ParameterMap {
            val set: ValuesBuilder = ParameterMapBuilder()
            for (name in params.names()) {
                val values = params.getAll(name) ?: emptyList()
                val encodedName = UrlCodec.encode(
                    0, 0, 15, name
                )
                val mappedValues = values.map {
                    UrlCodec.encode(
                        0, 0, 11, it
                    )
                }
                set.appendAll(
                    mappedValues, encodedName
                )
            }
            return ParameterMapImpl(set.values)
        }

        /**
         * Only the first call queries the package manager; later calls return the cached answer
         * and ignore the context passed in.
         */
        fun isWatchDevice(context: Context): Boolean {
            val packageManager = context.packageManager

            if (cachedWatchFeature == null) {
                cachedWatchFeature = packageManager.hasSystemFeature("android.hardware.type.watch")
            }
            // The result is the cached watch feature.
            return cachedWatchFeature ?: false
        }

        fun toStateFlow(p: Function2<*, *, *>): StepIterator<Any> {
            val iterator = StepIterator<Any>()
            // The iterator is both the receiver and the completion of the coroutine.
            iterator.nextStep = CoroutineCreation.createUnintercepted(p, iterator, iterator)
            return iterator
        }

        fun createListSaver(
            p: Function2<*, *, *>,
            f: Function1<*, *>
        ): LongKeyedListSource {
            val saveFunction = ListSaveFunction(p)
            val defaultSaver = Savers.defaultSaver
            return LongKeyedListSource(
                saveFunction, f
            )
        }


        /**
         * canonicalName is null for anonymous and local classes, so those fall back to simpleName,
         * which is empty for anonymous ones.
         */
        fun getActivityName(activity: Activity): String =
            activity.javaClass.canonicalName ?: activity.javaClass.simpleName

        /**
         * readRemaining suspends until the channel is closed, so this does not return while the
         * sender is still writing.
         */
        suspend fun readSerializable(y: ByteReadChannel): Serializable {
            return BytePackets.readBytes(y.readRemaining() as BytePacket)
        }

        /**
         * Only a content type of exactly text, in any letter case, gets the charset name. TEXT
         * matches but text/plain does not, and every other type returns the receiver unchanged.
         */
        fun RequestAttributes.withCharset(charset: Charset): RequestAttributes {
            return if (this.contentType.lowercase() == "text") {
                this.withCharsetName(CharsetNames.nameOf(charset))
            } else {
                this
            }
        }

        var uiModeManager: UiModeManager? = null

        /**
         * Runs a chain of early exits: the flag, then the development setting, then the current
         * enablement. Fresh settings are requested only when all of these pass and logging is
         * still off.
         */
        fun updateAdDebugLogging(context: Context) {
            val enablementMonitor = AdDebugState.lock

            // Skip if the ad debug logging flag is off.
            val isAdDebugLoggingEnabled = vc_2.a.c() as Boolean
            if (!isAdDebugLoggingEnabled) {
                return
            }

            // Skip if developer debug setting is disabled at the environment level.
            val developerDebug = try {
                // A missing setting defaults to 0, which the following check treats as disabled.
                Settings.Global.getInt(
                    context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
                )
            } catch (e: Exception) {
                AdLogger.warning("Fail to determine debug setting.", e)
                return
            }
            if (developerDebug == 0) {
                return
            }


            // The value is read while holding AdDebugState.lock, which orders the read with any
            // code that synchronizes on the same object.
            val debugLoggingEnabled = synchronized(enablementMonitor) {
                AdDebugState.debugLoggingEnabled
            }
            if (!debugLoggingEnabled) {
                // The request result goes to Qo.d together with a label naming this update.
                val applicationSettings = AdSettingsClient(context).requestUpdate()
                AdLogger.info("Updating ad debug logging enablement.")
                Qo.d(
                    applicationSettings, "AdDebugLogUpdater.updateEnablement"
                )
            }
        }

        fun isChinaDevice(context: Context): Boolean {
            if (cachedCnFeature == null) {
                cachedCnFeature = context.packageManager.hasSystemFeature("cn.google")
            }
            return cachedCnFeature
                ?: false
        }

        var cachedFlagW: Boolean? = null

        var cachedFlagX: Boolean? = null

        var cachedFlagY: Boolean? = null

        /**
         * Both features must be present, and && skips the second lookup when the first is missing.
         */
        fun hasServicesUpdater(context: Context): Boolean {
            if (cachedServicesUpdater == null) {
                val packageManager = context.packageManager
                cachedServicesUpdater =
                    packageManager.hasSystemFeature("com.google.android.feature.services_updater") && packageManager.hasSystemFeature(
                        "cn.google.services"
                    )
            }
            return cachedServicesUpdater ?: false
        }

        /**
         * True when all four slots hold the same Long and its high and low 32 bits match. The
         * infix ushr and and bind tighter than ==, so 0x00000005_00000005 passes and
         * 0x00000005_00000006 fails.
         */
        fun isUniformColor(color: RoundRect): Boolean {
            val v1 = color.topLeftRadius
            val v2 = color.topRightRadius
            val v3 = color.bottomRightRadius
            val v4 = color.bottomLeftRadius

            return v1 ushr 32 == v1 and 0xFFFF_FFFFL && v1 == v2 && v1 == v3 && v1 == v4
        }
    }

    /**
     * None of the directory and file lookups in this class offers a location; each returns null.
     */
    override fun getCacheDirectory(): File? {
        return null
    }

    /**
     * Messages are discarded.
     */
    override fun logMessage(s: String) {}

    override fun createSectionAdapter(
        analytics: CompositeAnalytics,
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View?,
        openArticle: Function1<*, *>
    ): StoryViewHolder {
        // The holder gets the analytics and a RemoteConfigBinding built from view, which may be
        // null.
        return AdViewHolder(
            analytics, RemoteConfigBinding.fromView(view)
        )
    }

    override fun resolveFile(file: File): File? {
        return null
    }

    override fun getExternalFilesDir(): File? {
        return null
    }

    /**
     * Each call builds a new LinkedHashSet, so callers never share one, and it keeps insertion
     * order.
     */
    override fun construct(): Any {
        return LinkedHashSet<Any>()
    }

    override fun getVersion(): String {
        return ""
    }

    /**
     * Each branch reads ReadItLaterItemsFlow.items and discards it, then yields its last
     * expression. Type 21 converts its result to Int.
     */
    override fun resolveValue(): Any {
        return when (type) {

            20 -> {
                ReadItLaterItemsFlow.items
                q6_2.b.get().h()
            }

            21 -> {
                ReadItLaterItemsFlow.items
                h5_2.b.get().t().toInt()
            }

            else -> {
                ReadItLaterItemsFlow.items
                (q5_2.b.a.a as r5_2).zzb()
            }
        }
    }
}
