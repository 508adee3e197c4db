/*
 * Static helpers cover URL deep-linking with fallbacks, Topics-response mapping, nulls-first
 * comparison, dialog button lookup, Iterable accessors, 4x4 matrix inversion, view checks, list
 * range removal, Compose string lookup and offset MotionEvent dispatch. `tryOpenUrl` drives
 * deep-linking: it calls `openDeepLink` once for the whole URL, then for each fallback candidate,
 * stopping at the first launch that succeeds. The companion helpers keep no state between calls.
 * An instance holds only `kind`. Its playback, lifecycle and event methods do nothing, and
 * `loadConfigValue` uses `kind` to pick where its value comes from.
 */
package app.utils2

import android.adservices.topics.GetTopicsResponse
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Button
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.dialogs.AlertDialogBuilder
import app.filters.ElementFilter
import app.ime.Playback
import app.lifecycle.LifecycleListener
import app.measurement2.ServiceRegistry
import app.measurement2.ValueSupplier
import app.pointer.MotionEventHolder
import app.pointer.PointerEventData
import app.topics.EncryptedTopicEntry
import app.topics.TopicEntry
import app.topics.TopicsResult
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.internal.button.DialogActionButton
import com.google.android.gms.internal.measurement.F5
import com.google.android.gms.internal.measurement.H5
import com.google.android.gms.internal.measurement.h5_2
import com.google.android.gms.internal.measurement.n6_2
import com.google.android.gms.internal.measurement.o6_2
import com.pubmatic.sdk.common.log.POBLog
import java.util.ArrayList
import java.util.NoSuchElementException

open class AppUtils(@JvmField val kind: Int) : SessionHost, Playback, LifecycleListener, ValueSupplier {

    companion object {
        const val TYPE_NONE = 0
        const val FLAG_NONE = 0

        /** Launches ACTION_VIEW for the URL; false when no activity can handle it. */
        @JvmStatic
        fun openDeepLink(context: Context, url: String): Boolean {
            // Only ActivityNotFoundException is caught, so any other exception from startActivity
            // reaches the caller.
            return try {
                val intent = Intent(Intent.ACTION_VIEW)
                // A Context that is not an Activity needs NEW_TASK to start an activity, so the
                // flag lets callers pass any Context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.parse(url)
                context.startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                POBLog.warn(
                    "PMDeepLinkUtil",
                    "Activity not found for the uri: $url"
                )
                false
            }
        }

        /**
         * Tries the URL as a deep link, then by its encoded browser-fallback URL, then by its
         * package name. Returns true if one of them opened successfully, false otherwise
         * (null input or a valid web URL → false).
         */
        @JvmStatic
        fun tryOpenUrl(context: Context?, url: String?): Boolean {
            if (url == null || context == null || URLUtil.isValidUrl(url)) {
                return false
            }
            // Stays false unless one of the three attempts below launches an activity, and it
            // becomes the return value.
            var isDeepLinked = false
            val uri = Uri.parse(url)
            if (openDeepLink(context, uri.toString())) {
                isDeepLinked = true
                POBLog.debug("PMDeepLinkUtil", "uri based deep link success!", "URL - $uri")
            } else {
                val paramList = uri.toString().split(";")
                for (it in paramList) {
                    var fallbackUrl: String? = null
                    try {
                        if (it.contains("browser_fallback_url")) {
                            fallbackUrl = Uri.decode(it).split("=", limit = 2).dropLastWhile { part -> part.isEmpty() }[1]
                            POBLog.debug(
                                "PMDeepLinkUtil",
                                "Fall back url :$fallbackUrl"
                            )
                        }
                    } catch (ex: Exception) {
                        POBLog.error("PMDeepLinkUtil", ex.localizedMessage)
                    }
                    // The first fallback that opens ends the loop, so later pieces are never
                    // tried.
                    if (fallbackUrl != null && openDeepLink(context, fallbackUrl)) {
                        POBLog.debug(
                            "PMDeepLinkUtil",
                            "fallback based deep link success!",
                            "Fallback URL - $fallbackUrl"
                        )
                        isDeepLinked = true
                        break
                    }
                }
                // The package pass runs only if the whole URL and every fallback piece failed.
                if (!isDeepLinked) {
                    for (it in paramList) {
                        var playStoreUrl: String? = null
                        try {
                            // Any piece containing "package" qualifies. With no split limit,
                            // "package=com.ex" yields "com.ex", and only the text between the
                            // first and second '=' is used.
                            if (it.contains("package")) {
                                playStoreUrl =
                                    "https://play.google.com/store/apps/details?id=" + Uri.decode(it)
                                        .split("=").dropLastWhile { part -> part.isEmpty() }[1]
                            }
                        } catch (ex: Exception) {
                            POBLog.error("PMDeepLinkUtil", ex.localizedMessage)
                        }
                        if (playStoreUrl != null && openDeepLink(context, playStoreUrl)) {
                            POBLog.debug(
                                "PMDeepLinkUtil",
                                "package based based deep link success!",
                                "Package URL - $playStoreUrl"
                            )
                            isDeepLinked = true
                            break
                        }
                    }
                }
            }
            return isDeepLinked
        }

        /** Maps a GetTopicsResponse into the app's own topics model. */
        @JvmStatic
        fun toTopicsResult(response: GetTopicsResponse): TopicsResult {
            // One entry per response item, in the response's order, for both plain and encrypted
            // topics.
            val topics = response.topics.map { t ->
                TopicEntry(
                    topicId = t.topicId,
                    taxonomyVersion = t.taxonomyVersion,
                    modelVersion = t.modelVersion,
                )
            }
            val encryptedTopics = response.encryptedTopics.map { et ->
                EncryptedTopicEntry(
                    encryptedTopic = et.encryptedTopic,
                    keyIdentifier = et.keyIdentifier,
                    encapsulatedKey = et.encapsulatedKey,
                )
            }
            return TopicsResult(topics, encryptedTopics)
        }

        /** Nulls-first comparison; identical references compare equal. */
        @JvmStatic
        fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int {
            // The identity check also makes two nulls compare equal before the null ordering below
            // is applied.
            if (a === b) {
                return 0
            }
            if (a == null) {
                return -1
            }
            if (b == null) {
                return 1
            }
            // The unchecked cast means comparing values of unrelated types throws
            // ClassCastException from compareTo.
            @Suppress("UNCHECKED_CAST")
            return (a as Comparable<Any?>).compareTo(b)
        }

        /** The action button for `which`, or throws if the dialog has no buttons layout. */
        @JvmStatic
        fun getActionButton(
            receiver: AlertDialogBuilder,
            which: WhichButton
        ): DialogActionButton {
            return receiver.view.buttonsLayout?.actionButtons?.get(which.index)
                ?: throw IllegalStateException("The dialog does not have an attached buttons layout.")
        }

        /** First element, or `defaultValue` when empty. */
        @JvmStatic
        fun firstOrDefault(receiver: Iterable<*>, defaultValue: String): Any? {
            val iterator = receiver.iterator()
            // The iterator is asked for at most one element, so an infinite Iterable is safe here.
            return if (iterator.hasNext()) iterator.next() else defaultValue
        }

        /** Last element, throwing if the Iterable is empty. */
        @JvmStatic
        fun lastOf(receiver: Iterable<*>): Any? {
            // Lists are read by index instead of walking every element.
            if (receiver is List<*>) {
                return if (receiver.isEmpty()) {
                    throw NoSuchElementException()
                } else {
                    receiver[receiver.size - 1]
                }
            }
            val iterator = receiver.iterator()
            // On an empty non-List Iterable this next() call throws NoSuchElementException.
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last
        }

        /** Last element, or null when empty. */
        @JvmStatic
        fun lastOrNull(receiver: ArrayList<*>): Any? {
            return receiver.lastOrNull()
        }

        /**
         * Inverts a 4x4 matrix `a` into `result`.
         *
         * @return `true` if both arrays hold at least 16 values and `a` is invertible
         * (non-zero determinant).
         */
        @JvmStatic
        fun invertMatrix(a: FloatArray, result: FloatArray): Boolean {
            // Indexes 0 to 15 are read and written, so shorter arrays are rejected before any
            // access and `result` is left untouched.
            if (a.size < 16 || result.size < 16) {
                return false
            }
            val au = a[0]
            val b = a[1]
            val cc = a[2]
            val d = a[3]
            val e = a[4]
            val f = a[5]
            val g = a[6]
            val h = a[7]
            val i = a[8]
            val j = a[9]
            val k = a[10]
            val l = a[11]
            val m = a[12]
            val n = a[13]
            val o = a[14]
            val p = a[15]

            // These are the six 2x2 minors of the first two groups of four values. The block below
            // builds the same minors for the last two groups.
            val aa = au * f - b * e
            val ab = au * g - cc * e
            val ac = au * h - d * e
            val ad = b * g - cc * f
            val ae = b * h - d * f
            val af = cc * h - d * g

            val ba = i * n - j * m
            val bb = i * o - k * m
            val bc = i * p - l * m
            val bd = j * o - k * n
            val be = j * p - l * n
            val bf = k * p - l * o

            // Laplace expansion over the paired minors. For the identity matrix, aa and bf are 1
            // and the other terms are 0, so det = 1.
            val det = aa * bf - ab * be + ac * bd + ad * bc - ae * bb + af * ba
            // Only an exactly zero determinant is rejected. A nearly singular matrix passes and
            // produces very large entries.
            if (det == 0f) {
                return false
            }

            // Each result entry is a cofactor expression times 1/det. The formula works for
            // row-major and column-major data alike, as long as input and output use the same
            // layout.
            val inverse = 1f / det
            result[0] = (f * bf - g * be + h * bd) * inverse
            result[1] = (-b * bf + cc * be - d * bd) * inverse
            result[2] = (n * af - o * ae + p * ad) * inverse
            result[3] = (-j * af + k * ae - l * ad) * inverse
            result[4] = (-e * bf + g * bc - h * bb) * inverse
            result[5] = (au * bf - cc * bc + d * bb) * inverse
            result[6] = (-m * af + o * ac - p * ab) * inverse
            result[7] = (i * af - k * ac + l * ab) * inverse
            result[8] = (e * be - f * bc + h * ba) * inverse
            result[9] = (-au * be + b * bc - d * ba) * inverse
            result[10] = (m * ae - n * ac + p * aa) * inverse
            result[11] = (-i * ae + j * ac - l * aa) * inverse
            result[12] = (-e * bd + f * bb - g * ba) * inverse
            result[13] = (au * bd - b * bb + cc * ba) * inverse
            result[14] = (-m * ad + n * ab - o * aa) * inverse
            result[15] = (i * ad - j * ab + k * aa) * inverse

            return det != 0f
        }

        /** Whether the view group is laid out right-to-left. */
        @JvmStatic
        fun isRtl(group: ViewGroup): Boolean {
            return group.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        }

        /** A button counts as visible only when it is shown and has non-blank text. */
        @JvmStatic
        fun isVisible(view: View): Boolean {
            if (view is Button) {
                // Text made only of whitespace counts as empty, so a shown button with the label "
                // " is reported not visible.
                return view.visibility == View.VISIBLE && !view.text.trim().isBlank()
            }
            return view.visibility == View.VISIBLE
        }

        /**
         * Removes the elements after `to` that match `filter`, then every element in
         * the range [from, to).
         */
        @JvmStatic
        fun removeIfInRange(list: MutableList<*>, filter: ElementFilter, from: Int, to: Int) {
            // The loop walks backwards so each removal only shifts indexes already visited. It
            // runs before the range removal so that indexes `from` and `to` still point at the
            // same elements. Index `to` is neither tested nor removed.
            for (index in list.size - 1 downTo to + 1) {
                if (filter.apply(list[index])) {
                    list.removeAt(index)
                }
            }
            // Removes indexes to-1 down to from. When from >= to the loop does nothing.
            for (index in to - 1 downTo from) {
                list.removeAt(index)
            }
        }

        @JvmStatic
        fun stringResource(composer: androidx.compose.runtime.a_2, id: Int): String {
            composer.v(AndroidCompositionLocals_androidKt.a_5)
            // The second composition local must hold a Context, or the cast throws. The string is
            // then taken from that Context's resources by `id`.
            return (composer.v(AndroidCompositionLocals_androidKt.b_4) as Context).resources.getString(id)
        }

        /**
         * Runs `block` on the event's MotionEvent, shifted back by the packed `offset` and
         * optionally turned into a cancel; location and action are restored afterwards.
         */
        @JvmStatic
        fun dispatchWithOffset(
            event: PointerEventData,
            offset: Long,
            block: (MotionEvent) -> Unit,
            cancel: Boolean
        ) {
            val internalEvent = event.internalEvent
            // The input must be a MotionEventHolder, or the cast throws ClassCastException. A
            // missing internal event raises IllegalArgumentException.
            val motionEvent: MotionEvent = (if (internalEvent != null) {
                (internalEvent.input as MotionEventHolder).motionEvent
            } else {
                null
            }) ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
            // The original action is saved before any change so it can be restored after `block`
            // runs.
            val action = motionEvent.action
            if (cancel) {
                motionEvent.action = MotionEvent.ACTION_CANCEL
            }
            // `offset` packs two float bit patterns: x in the high 32 bits and y in the low 32.
            // For x = 10f and y = 2f, offset is 0x4120000040000000.
            val x = Float.fromBits((offset shr 32).toInt())
            val y = Float.fromBits((offset and 0xffffffffL).toInt())
            // Shifting by the negative offset gives `block` coordinates relative to that origin.
            motionEvent.offsetLocation(-x, -y)
            block(motionEvent)
            // The shared MotionEvent is returned to its original location and action so that later
            // consumers see it unchanged.
            motionEvent.offsetLocation(x, y)
            motionEvent.action = action
        }

    }

    /**
     * These playback and lifecycle overrides report zero and do nothing.
     */
    override fun getDuration() = 0L
    override fun getPosition() = 0L
    override fun onStart() {}
    override fun onStop() {}
    override fun onRelease() {}

    /**
     * Both arguments are ignored, and a new ShareCoroutine is returned on each call.
     */
    override fun createSession(first: Int, number: Int): Session = ShareCoroutine()
    override fun onEvent(event: Event) {}

    /**
     * A `kind` of 17 or 18 selects a specific supplier's zza(). Any other kind returns
     * h5_2.b.get().J0(), and the ServiceRegistry receiver of `let` is unused.
     */
    override fun loadConfigValue(): Any? = when(kind) {
        17->(F5.b.a.a as H5).zza()
        18->(n6_2.b.a.a as o6_2).zza()
        else->ServiceRegistry.services.let{h5_2.b.get().J0()}
    }
}
