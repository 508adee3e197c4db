/*
 * Collects small helpers behind one class: a Utils instance serves as a story view holder factory
 * and uses kind to pick the value zza returns, while the companion holds static helpers. These
 * cover bit packing, argument checks, text and XML escaping, whitespace handling, log wrappers
 * tagged FIAM.Headless, dialog text binding and ad trackers. For trackers, handleLossResponse
 * picks a request handler, and fireTracker fills in auction macros and launches the request on the
 * IO dispatcher. The helpers keep no shared state of their own.
 */
package app.support

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerHoverIcon
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdsCoroutines
import app.ads.AdsLogger
import app.ads.AdsSettings
import app.ads.DefaultRequestHandler
import app.analytics2.CompositeAnalytics
import app.bids.AdRequester
import app.bids.NimbusResponse
import app.bids.executeTracker
import app.binding.RemoteConfigBinding
import app.promo.PromoOpener
import app.text.Texts
import app.ui.feed.StoryViewHolderFactory
import app.ui.stories.AdViewHolder
import app.ui.stories.StoryViewHolder
import app.ui.stories2.StoryIdCollector
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil
import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.f6_2
import com.google.android.gms.internal.measurement.h5_2
import javax.xml.XMLConstants
import javax.xml.namespace.QName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Utils(val kind: Int) : StoryViewHolderFactory, ud.h_2, ud.G_2 {

    /**
     * Only analytics and view are used: the view is bound through RemoteConfigBinding and wrapped
     * in an AdViewHolder, whatever the other arguments are.
     */
    override fun createFeedAdapter(
        analytics: CompositeAnalytics,
        recyclerView: RecyclerView,
        sectionUrl: String,
        view: View?,
        openArticle: StoryIdCollector,
        openPromo: PromoOpener
    ): StoryViewHolder = AdViewHolder(
        analytics,
        RemoteConfigBinding.bind(view)
    )

    /**
     * Each branch reads ud.I_2.a before taking its value; kinds 15 and 16 return their values
     * unchanged, and any other kind converts the a0 result to Int.
     */
    override fun zza(): Any? = when (kind) {
        15 -> {
            ud.I_2.a
            (e6_2.b.a.a as f6_2).zza()
        }

        16 -> {
            ud.I_2.a
            h5_2.b.get().Y()
        }

        else -> {
            ud.I_2.a
            h5_2.b.get().a0()
                .toInt()
        }
    }

    /**
     * Returns null for any pair of inputs.
     */
    override fun s0(
        first: String?,
        second: String?
    ): String? = null

    companion object {
        const val DEFAULT_MODE = 0
        const val DEFAULT_KIND = 0

        /**
         * Puts the raw bits of first in the high 32 bits and those of second in the low 32. The
         * mask keeps a negative second, which toLong sign-extends, from filling the high half;
         * packFloats(1f, 2f) gives 0x3F80000040000000.
         */
        @JvmStatic
        fun packFloats(
            first: Float,
            second: Float
        ): Long {
            val firstBits = first.toRawBits().toLong()
            val secondBits = second.toRawBits().toLong()
            return firstBits.shl(32) or (secondBits and 0xFFFFFFFF)
        }

        /**
         * The key is checked before the value, so an entry where both are null is reported as a
         * null key.
         */
        @JvmStatic
        fun checkEntry(
            key: Any?,
            value: Any?
        ) {
            if (key == null) {
                throw NullPointerException(Texts.prefixed(value, "null key in entry: null="))
            }
            if (value == null) {
                throw NullPointerException("null value in entry: $key=null")
            }
        }

        @JvmStatic
        fun checkNonNegative(
            int: Int,
            name: String
        ) {
            if (int < 0) {
                throw IllegalArgumentException("$name cannot be negative but was: $int")
            }
        }

        /**
         * Returns the int array referenced by the attribute at [index], or [defaultValue] if the
         * attribute holds no resource id.
         */
        @JvmStatic
        fun resolveIntArray(
            typedArray: TypedArray,
            index: Int,
            defaultValue: IntArray
        ): IntArray {
            // getResourceId returns the -1 default when the attribute holds no resource, and only
            // that case yields defaultValue.
            val resId = typedArray.getResourceId(index, -1)
            return if (resId >= 0) typedArray.resources.getIntArray(resId) else defaultValue
        }

        /** Whether any annotation of the text is a link annotation overlapping the whole text range. */
        @JvmStatic
        fun containsLinkSpan(annotatedText: androidx.compose.ui.text.AnnotatedString): Boolean {
            val textLength = annotatedText.text.length
            // Only link annotations count, and only when they intersect the range 0 to the text
            // length.
            return annotatedText.hasLinkAnnotations(0, textLength)
        }

        /**
         * Only tab, newline, carriage return and space count; other Unicode spaces, such as a
         * non-breaking space, do not.
         */
        @JvmStatic
        fun isWhitespaceChar(
            c: Char
        ): Boolean {
            return c == '\t' || c == '\n' || c == '\r' || c == ' '
        }

        /**
         * Returns true for an empty string, because the loop finds no character to reject.
         */
        @JvmStatic
        fun isBlankText(
            text: String
        ): Boolean {
            val length = text.length
            var i = 0
            while (i < length) {
                if (!isWhitespaceChar(text[i])) return false
                i++
            }
            return true
        }

        /** Logs the given message as debug to Logcat (but only if debug logging is enabled). */
        @JvmStatic
        fun logDebug(
            message: String
        ) {
            if (Log.isLoggable("FIAM.Headless", Log.DEBUG)) {
                Log.d("FIAM.Headless", message)
            }
        }

        /** Logs the given message as an error to Logcat. */
        @JvmStatic
        fun logError(message: String) {
            Log.e("FIAM.Headless", message)
        }

        /** Logs the given message as an info to Logcat (but only if info logging is enabled). */
        @JvmStatic
        fun logInfo(
            message: String
        ) {
            if (Log.isLoggable("FIAM.Headless", Log.INFO)) {
                Log.i("FIAM.Headless", message)
            }
        }

        /** Logs the given message as a warning to Logcat. */
        @JvmStatic
        fun logWarning(message: String) {
            Log.w("FIAM.Headless", message)
        }

        /**
         * Only a null tracker takes the logging path. Otherwise the macro-filled URL and the
         * untouched tracker both go to executeTracker, which runs on Dispatchers.IO in
         * AdsCoroutines.scope, so this method returns before the request is made.
         */
        @JvmStatic
        fun fireTracker(
            tracker: String?,
            eventName: String,
            activeAd: com.google.ads.interactivemedia.v3.impl.L_2,
            requestHandler: Function3<Any?, Any?, Any?, Any?>
        ) {
            if (tracker != null) {
                val resolvedTracker = replaceAuctionMacros(tracker, activeAd)
                AdsCoroutines.scope.launch(Dispatchers.IO) {
                    executeTracker(
                        resolvedTracker,
                        requestHandler,
                        activeAd,
                        eventName,
                        tracker
                    )
                }
                return
            }
            AdsLogger.log(5, "Error firing $eventName event tracker, empty url")
        }

        @JvmStatic
        fun handleLossResponse(
            adRequester: AdRequester,
            nimbusResponse: NimbusResponse,
            activeAd: com.google.ads.interactivemedia.v3.impl.L_2
        ) {
            // AdsSettings.requestHandler is used when it is set; a missing "loss_response" entry
            // in the bid's trackers gives null, which fireTracker only logs.
            val requestHandler: Function3<Any?, Any?, Any?, Any?> = AdsSettings.requestHandler ?: DefaultRequestHandler
            fireTracker(nimbusResponse.bid.trackers["loss_response"], "Loss", activeAd, requestHandler)
        }

        /**
         * The returned modifier keeps every element of modifier and adds the hover icon element
         * last.
         */
        @JvmStatic
        fun pointerHoverIcon(
            modifier: Modifier,
            icon: PointerHoverIcon
        ): Modifier = modifier.then(PointerHoverIconModifierElement(icon))

        /** Shows the given text, or the text of the resolved resource, or hides the view if there is none. */
        @JvmStatic
        fun bindText(
            dialog: MaterialDialog,
            textView: TextView,
            textRes: Int?,
            text: CharSequence?,
            fallbackRes: Int = 0,
            typeface: Typeface?,
            colorAttr: Int? = 2130969488
        ) {
            // Text takes precedence over textRes, and textRes over fallbackRes; a resource id of 0
            // means none, which leaves the text null and hides the view.
            var resolvedText = text
            if (resolvedText == null) {
                val context: Context = dialog.windowContext
                val resId = textRes ?: fallbackRes
                resolvedText = if (resId == 0) null else context.resources.getText(resId)
            }
            // The parent is made visible as well, so the text shows even if the parent was hidden;
            // the hide path below changes only the text view, not its parent.
            if (resolvedText != null) {
                (textView.parent as View).visibility = View.VISIBLE
                textView.visibility = View.VISIBLE
                textView.text = resolvedText
                if (typeface != null) {
                    textView.typeface = typeface
                }
                MDUtil.maybeSetTextColor(textView, dialog.windowContext, colorAttr)
                return
            }
            textView.visibility = View.GONE
        }

        /**
         * Nulls are mapped to the XMLConstants defaults because the QName constructor rejects a
         * null prefix with IllegalArgumentException.
         */
        @JvmStatic
        fun createQName(
            namespace: String?,
            localName: String,
            prefix: String?
        ): QName {
            return QName(
                namespace ?: XMLConstants.NULL_NS_URI,
                localName,
                prefix ?: XMLConstants.DEFAULT_NS_PREFIX
            )
        }

        /**
         * [AUCTION_PRICE] is filled from activeAd.c, then [WINNING_SOURCE] from activeAd.d; a null
         * value leaves its macro in the URL. With c = "1.5", "u?p=[AUCTION_PRICE]" becomes
         * "u?p=1.5".
         */
        @JvmStatic
        fun replaceAuctionMacros(
            trackerUrl: String,
            activeAd: com.google.ads.interactivemedia.v3.impl.L_2
        ): String {
            return replaceMacro(
                replaceMacro(
                    trackerUrl,
                    "[AUCTION_PRICE]",
                    activeAd.c as String?
                ),
                "[WINNING_SOURCE]",
                activeAd.d as String?
            )
        }

        /**
         * Replaces every literal occurrence of macro, not just the first; the macro is not treated
         * as a pattern.
         */
        @JvmStatic
        fun replaceMacro(
            target: String,
            macro: String,
            value: String?
        ): String {
            return if (value != null) {
                target.replace(
                    macro,
                    value
                )
            } else {
                target
            }
        }

        /**
         * A default prefix gives only the local part; otherwise the prefix and local part are
         * joined with a colon, so prefix xs and local part int give "xs:int".
         */
        @JvmStatic
        fun qNameToString(
            qName: QName
        ): String {
            return if (XMLConstants.DEFAULT_NS_PREFIX == qName.prefix) qName.localPart else qName.prefix + ":" + qName.localPart
        }

        /**
         * Collapses each run of whitespace to one space and trims both ends. For "  a b  " with a
         * tab around the b, the leading run adds nothing because previousWhitespace starts true.
         * The middle run adds one space, and the trailing run adds one space that is deleted after
         * the loop, giving "a b". For an empty or all-whitespace input the builder stays empty,
         * and the length check keeps deleteCharAt from running.
         */
        @JvmStatic
        fun collapseWhitespace(string: String): String {
            val sb = StringBuilder(string.length)
            var previousWhitespace = true // Trim leading whitespace.
            for (c in string) {
                if (isWhitespaceChar(c)) {
                    if (!previousWhitespace) {
                        sb.append(' ')
                    }
                    previousWhitespace = true
                } else {
                    sb.append(c)
                    previousWhitespace = false
                }
            }

            // Remove the trailing space character.
            if (previousWhitespace && sb.length > 0) {
                sb.deleteCharAt(sb.length - 1)
            }
            return sb.toString()
        }

        /** Escapes `&`, `<` and `>` for use in XML text. */
        @JvmStatic
        fun escapeXml(
            nonVirtualContent: String
        ): String {
            // The capacity is the length plus one sixteenth, as headroom for the longer entities;
            // quotes and apostrophes pass through unchanged.
            val sb = StringBuilder(nonVirtualContent.length + (nonVirtualContent.length shr 4))
            for (c in nonVirtualContent) {
                when (c) {
                    '&' -> sb.append("&amp;")
                    '<' -> sb.append("&lt;")
                    '>' -> sb.append("&gt;")
                    else -> sb.append(c)
                }
            }
            return sb.toString()
        }

        /**
         * Reads input.g() values through input.d(i) and writes backslash escapes for the listed
         * control codes, the backslash and both quote characters.
         */
        @JvmStatic
        fun escapeBytes(
            input: pd.e_2
        ): String {
            val builder = StringBuilder(input.g())
            for (i in 0 until input.g()) {
                val b = input.d(i).toInt()
                when (b) {
                    0x07 -> builder.append("\\a")
                    0x08 -> builder.append("\\b")
                    0x0C -> builder.append("\\f")
                    0x0A -> builder.append("\\n")
                    0x0D -> builder.append("\\r")
                    0x09 -> builder.append("\\t")
                    0x0B -> builder.append("\\v")
                    0x5C -> builder.append("\\\\")
                    0x27 -> builder.append("\\'")
                    0x22 -> builder.append("\\\"")
                    else ->
                        // Printable ASCII is kept as is, anything else becomes a three-digit octal escape.
                        if (b >= 0x20 && b <= 0x7e) {
                            builder.append(b.toChar())
                        } else {
                            // Each octal digit takes three bits of the low eight bits of b,
                            // highest first. A byte of -1 has low bits 11111111 and becomes \377,
                            // and 0x01 becomes \001.
                            builder.append('\\')
                            builder.append((b ushr 6 and 0x3).toChar() + '0'.code)
                            builder.append((b ushr 3 and 0x7).toChar() + '0'.code)
                            builder.append((b and 0x7).toChar() + '0'.code)
                        }

                }
            }
            return builder.toString()
        }
    }
}
