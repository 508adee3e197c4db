/*
 * Bundles ad-session state checks, array-range helpers, JSON conversion and a few small value
 * helpers. Most of them are companion functions that keep no state of their own. An instance plays
 * three roles through its interfaces: as an object constructor it hands out a new empty TreeSet,
 * as a flag value supplier its kind picks one of three value sources, and as an ad view holder
 * factory it wraps the given view in an EmptyViewHolder. The check and require helpers reject bad
 * input by throwing IllegalStateException or IllegalArgumentException.
 */
package ads

import adfactory.AdViewHolderFactory
import adsession.VolumeListener
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.CompositeAnalytics
import app.ui.stories.EmptyViewHolder
import app.ui.stories.StoryViewHolder
import com.bravevan.domain.ads.google.AdViewContainer
import com.bravevan.myapplication.R
import com.datadog.android.v2.api.InternalLogger
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.q6_2
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.internal.ObjectConstructor
import com.iab.omid.library.pubmatic.adsession.Owner
import flags.FlagRegistry
import flags.FlagValueSupplier
import geometry.Bounds
import lists.ArrayBackedList
import mathx.Rounding
import org.json.JSONArray
import org.json.JSONObject
import pagerstate.PageState
import sdkcore.JsonValues
import sdkcore.LoggerHolder
import session.SessionCallback
import ui.UiHelpers
import java.util.Date
import java.util.Locale
import java.util.TreeSet

/**
 * kind only matters in get(): 17 and 18 select their own sources, and every other value falls to
 * the default branch.
 */
class AdsUtils(val kind: Int) : ObjectConstructor<Any>, FlagValueSupplier, AdViewHolderFactory {

    /**
     * Only view is used, and it must be a non-null AdViewContainer or the cast throws; analytics,
     * recyclerView, sectionUrl and openArticle are ignored.
     */
    override fun createAdViewHolder(
        analytics: CompositeAnalytics,
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View?,
        openArticle: (Any?) -> Unit
    ): StoryViewHolder = EmptyViewHolder(view as AdViewContainer)

    override fun construct(): Any {
        // Each call returns a fresh TreeSet, so callers never share one. Because it has no
        // comparator, its elements must be mutually Comparable or inserting throws
        // ClassCastException.
        return TreeSet<Any>()
    }

    override fun get(): Any? {
        // Kind 18's result is converted to Int before it is returned; the other two branches
        // return their value as produced.
        return when (kind) {
            17 -> {
                val registeredFlags = FlagRegistry.flags
                q6_2.b.get().a()
            }
            18 -> {
                val registeredFlags = FlagRegistry.flags
                h5_2.b.get().f0().toInt()
            }
            else -> {
                val registeredFlags = FlagRegistry.flags
                h5_2.b.get().G()
            }
        }
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
        const val EMPTY_FLAGS: Int = 0
        const val DEFAULT_MODE: Int = 0
        const val CCPA_UTIL_LOGTAG = "CcpaUtil"
        /**
         * These vars live in the companion, so every AdsUtils instance and caller sees the same
         * values.
         */
        var cachedFlag: Boolean? = null
        var hasInitialized: Boolean = false
        var debugEnabled = false
        var strictMode = false
        var sessionCallback: SessionCallback? = null

        fun checkNativeOwner(adSession: VolumeListener) {
            // The owner is compared by reference with !==, so only the exact Owner.NATIVE instance
            // passes and any other owner throws.
            if (Owner.NATIVE !== adSession.impression.owner) {
                throw IllegalStateException("Impression event is not expected from the Native AdSession")
            }
        }

        fun checkNotFinished(adSession: VolumeListener) {
            if (adSession.finished) {
                throw IllegalStateException("AdSession is finished")
            }
        }

        fun checkStarted(adSession: VolumeListener) {
            // Started is checked before finished, so a session that was never started reports "not
            // started" even if it is also marked finished.
            if (!adSession.started) {
                throw IllegalStateException("AdSession is not started")
            }
            checkNotFinished(adSession)
        }

        fun clearRange(
            fromIndex: Int,
            toIndex: Int,
            reference: Array<Any?>
        ) {
            // fromIndex is inclusive and toIndex exclusive. An empty or reversed range clears
            // nothing, and indices outside the array throw ArrayIndexOutOfBoundsException.
            for (i in fromIndex until toIndex) {
                reference[i] = null
            }
        }

        fun collectionToString(
            reference: Array<Any?>,
            offset: Int,
            length: Int,
            collection: ArrayBackedList
        ): String {
            // Capacity assumes about three chars per element plus the brackets; the StringBuilder
            // grows if elements print longer.
            val sb = StringBuilder(length * 3 + 2)
            sb.append('[')
            for (i in 0 until length) {
                if (i > 0) {
                    sb.append(", ")
                }
                val element: Any? = reference.get(offset + i)
                // An element that is the collection itself prints as a placeholder instead of
                // calling its toString, which would recurse back here. Example: slots [x, y, z]
                // with offset 1 and length 2 give "[y, z]", and length 0 gives "[]".
                if (element === collection) sb.append("(this Collection)") else sb.append(element)
            }
            sb.append(']')
            return sb.toString()
        }

        fun computeOffset(stateRegistry: PageState): Long {
            // Example: currentPage 2, pageSize 1000 and pageOffsetFraction 0.25 give 2000 + 250 =
            // 2250. Converting currentPage to Long before multiplying keeps the product in Long.
            return (stateRegistry.currentPage.toLong() * stateRegistry.pageSize
                    + Rounding.round(stateRegistry.pageOffsetFraction * stateRegistry.pageSize))
        }

        fun computeRect(
            cached: Long,
            size: Long
        ): Bounds {
            // Each long packs two floats as raw bits, the first in the high 32 bits and the second
            // in the low 32.
            val left: Float = Float.fromBits((cached shr 32).toInt())
            val top: Float = Float.fromBits((cached and 0xFFFFFFFFL).toInt())
            val width: Float = Float.fromBits((size shr 32).toInt())
            val height: Float = Float.fromBits((size and 0xFFFFFFFFL).toInt())
            // Right and bottom are left + width and top + height; e.g. left 10, top 20, width 30
            // and height 40 give (10, 20, 40, 60).
            return Bounds(left, top, width + left, height + top)
        }

        fun findLifecycleOwner(whatId: View): LifecycleOwner? {
            var whatId: View? = whatId
            // Starts at the given view and climbs through its ancestors, returning the nearest one
            // tagged with a LifecycleOwner, or null if none has one. The walk ends at the first
            // parent that is not a View.
            while (whatId != null) {
                val `object` =
                    whatId.getTag(R.id.view_tree_lifecycle_owner)
                if (`object` is LifecycleOwner) {
                    return `object` // found
                }
                val current: ViewParent? = UiHelpers.parentOf(whatId)
                whatId = if (current is View) current else null
            }
            return null
        }

        fun mapToValue(value: Int): Int {
            val values = intArrayOf(1, 2, 3, 4, 5, 6)
            for (candidate in values) {
                // Maps 0..5 to 1..6 (value + 1), so 3 gives 4. Anything else, including negatives
                // and 6, falls back to 1.
                if (candidate - 1 == value) return candidate
            }
            return 1
        }

        fun normalizeCdns(value: String?) : String {
            // Null and "" both take the else branch and are logged with empty brackets.
            if(!TextUtils.isEmpty(value)) {
                val lower = value!!.lowercase(Locale.getDefault())
                // Matching is case-insensitive because of the lowercasing, so "TRUE" returns
                // "true". Any other text, e.g. "yes", is logged and replaced with "none".
                return when (lower) {
                    "none", "true", "false" -> lower
                    else -> {
                        UiHelpers.log(CCPA_UTIL_LOGTAG, "The value [$lower] for cdns is invalid. Using [none] instead.")
                        "none"
                    }
                }
            } else {
                UiHelpers.log(CCPA_UTIL_LOGTAG, "The value [] for cdns is invalid. Using [none] instead.")
                return "none"
            }
        }

        fun rangeEquals(
            reference: Array<Any?>,
            offset: Int,
            length: Int,
            collection: List<*>
        ): Boolean {
            // Different sizes fail at once. Otherwise elements are compared pairwise with equals,
            // so two nulls match. reference must hold at least offset + length slots.
            if (length != collection.size) return false

            for (i in 0 until length) {
                // Compare the specific element in our array against the element in the list.
                if (reference[offset + i] != collection[i]) {
                    return false
                }
            }

            return true
        }

        fun requireNonNull(
            collection: Any?,
            tag: String?
        ) {
            if (collection == null) {
                // tag becomes the exception message and may itself be null.
                throw IllegalArgumentException(tag)
            }
        }

        fun requireNotEmpty(
            collection: String?,
            tag: String?
        ) {
            // Rejects both null and the empty string; whitespace-only text passes.
            if (TextUtils.isEmpty(collection)) {
                throw IllegalArgumentException(tag)
            }
        }

        fun retryWithTimeout(
            timeoutNanos: Long,
            block: () -> Boolean
        ) {
            // Starting lastCheck one timeout in the past lets the first attempt run immediately.
            var lastCheck = System.nanoTime() - timeoutNanos
            var attempt = 1
            var succeeded = false
            // Up to three attempts, each at least timeoutNanos after the previous one
            while (attempt <= 3 && !succeeded) {
                if (System.nanoTime() - lastCheck >= timeoutNanos) {
                    try {
                        // A true result ends the loop, and false counts as a failed attempt. After
                        // three false results the method returns without signalling failure.
                        succeeded = block.invoke()
                    } catch (e: Exception) {
                        LoggerHolder.logger.log(
                            InternalLogger.Level.ERROR,
                            listOf(
                                InternalLogger.Target.MAINTAINER,
                                InternalLogger.Target.TELEMETRY
                            ),
                            "Internal operation failed",
                            e
                        )
                        // Any exception is logged for maintainers and telemetry and stops all
                        // further attempts, even if some remain.
                        return
                    }
                    // The gap is measured from when the previous attempt finished. While waiting,
                    // the loop re-reads the clock without sleeping. Example: with a one-second
                    // timeout and quick blocks, attempts run near 0 s, 1 s and 2 s.
                    lastCheck = System.nanoTime()
                    attempt++
                }
            }
        }

        fun setLifecycleOwner(whatId: View, onInvokeEventId: LifecycleOwner?) {
            // Writes the tag that findLifecycleOwner looks for; passing null clears it, so lookups
            // move on to ancestors.
            whatId.setTag(R.id.view_tree_lifecycle_owner, onInvokeEventId)
        }

        fun throwMissingSavedState(key: String) {
            val msg = ("No valid saved state was found for the key '" + key + "'. " +
                    "It may be missing, null, or not of the expected type. " +
                    "This can occur if the value was saved with a different type " +
                    "or if the saved state was modified unexpectedly.")
            // Always throws, quoting the key in the message to show which entry failed.
            throw IllegalArgumentException(msg)
        }

        fun toJsonElement(key: Any?): JsonElement {
            // Branch order matters: the sentinel and null forms come first, then scalars, then
            // containers, with a toString fallback last.
            return when (key) {
                // NULL_MAP_VALUE is compared with equals and becomes JSON null before any type
                // test runs.
                JsonValues.NULL_MAP_VALUE -> JsonNull.INSTANCE
                null -> JsonNull.INSTANCE
                JsonNull.INSTANCE -> JsonNull.INSTANCE
                is Boolean -> JsonPrimitive(key)
                is Int, is Long, is Float, is Double -> JsonPrimitive(key as Number)
                is String -> JsonPrimitive(key)
                is Date -> JsonPrimitive(key.time)
                is JsonArray -> key
                is Iterable<*>  -> {
                    // A JsonArray is returned unchanged by an earlier branch. Other iterables are
                    // copied element by element, with each item converted recursively; e.g.
                    // listOf(1, "a", null) becomes [1,"a",null].
                    val arr = JsonArray()
                    for (item in key) {
                        arr.add(toJsonElement(item))
                    }
                    arr
                }

                is Map<*, *> -> {
                    val obj = JsonObject()
                    for (entry in key.entries) {
                        // Keys are stringified with toString, so a null key becomes "null". When
                        // two keys print alike, JsonObject.add keeps the later value.
                        obj.add(entry.key.toString(), toJsonElement(entry.value))
                    }
                    obj
                }

                is JsonObject -> key
                is JsonPrimitive -> key

                is JSONObject -> {
                    val obj = JsonObject()
                    val keys = key.keys()
                    while (keys.hasNext()) {
                        val k = keys.next()
                        // Each org.json value is converted recursively, so nested JSONObject and
                        // JSONArray values become Gson trees too.
                        obj.add(k, toJsonElement(key.get(k)))
                    }
                    obj
                }

                is JSONArray -> {
                    val arr = JsonArray()
                    // Indices run from 0 to length - 1, so an empty JSONArray yields an empty
                    // JsonArray.
                    for (i in 0..<key.length()) {
                        arr.add(toJsonElement(key.get(i)))
                    }
                    arr
                }
                // Fallback for Enums, objects, etc: Treat as String
                else -> JsonPrimitive(key.toString())
            }
        }
    }
}
