package app.util3

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import com.bravevan.myapplication.R
import com.bravevan.myapplication.utils.customview.linkify.CustomTabsURLSpan
import java.util.ArrayDeque
import java.util.Locale
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator
import org.xml.sax.XMLReader

/**
 * Custom Html.TagHandler that reports every element opening and closing
 * to an [ElementListener], together with the span start offset and attributes.
 *
 * It wraps the underlying [ContentHandler] from XMLReader so that we
 * can both keep default behavior (text) and hook start/end elements.
 *
 * NOTE:
 * - Implements [ContentHandler] (SAX callbacks) so we can observe element stack/attrs.
 * - [HtmlSpanStyler] can be used by a listener to apply per-tag spans.
 */
class HtmlTagHandler(val listener: ElementListener) : Html.TagHandler, ContentHandler {

    /** Event sink for element open/close calls coming from the parser. */
    interface ElementListener {
        /**
         * @param opening true for start tag, false for end tag
         * @param spanStart the char offset where this element's content begins
         * @param tag tag name
         * @param output the current Editable being built by Html
         * @param attributes attributes recorded for the element, if any
         */
        fun onElement(
            opening: Boolean,
            spanStart: Int,
            tag: String,
            output: Editable,
            attributes: Attributes?
        )
    }

    /** Wrapped parser content handler (original one before we install this one). */
    private var wrappedHandler: ContentHandler? = null

    /** Current output Editable we are appending into. */
    private var output: Editable? = null

    /** Start offset for the most recently opened element (used to compute span range). */
    private var spanStart = 0

    /**
     * Stack marking whether the current parser level started through this handler.
     * Levels not started here are closed by the wrapped handler.
     */
    private val tagStack = ArrayDeque<Boolean>()

    /** Start offsets of the currently open elements, parallel to [tagStack]. */
    private val startStack = ArrayDeque<Int>()

    /** Remembered attributes for the currently open element, keyed by tag name. */
    private val attributesByTag = mutableMapOf<String, Attributes>()

    /**
     * Called by Html when it encounters an unknown element.
     * We only intercept the first time around (when [wrappedHandler] is null),
     * then receive the parser callbacks ourselves.
     */
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // Html calls this only for tags it does not know. After the swap, every later element
        // arrives through the ContentHandler callbacks instead, so only the first call matters.
        if (wrappedHandler == null) {
            this.output = output
            // Intercept: capture & replace the parser's ContentHandler
            wrappedHandler = xmlReader.contentHandler
            // From here on the parser sends every event to this handler. Any callback that does
            // not forward to the wrapped handler drops that event from Html's own conversion.
            xmlReader.contentHandler = this
            // This level belongs to the wrapped handler, so its end is delegated later
            tagStack.addLast(false)
            startStack.addLast(output.length)
        }
    }

    // ---- ContentHandler passthroughs (monitor / delegate) ----

    override fun characters(ch: CharArray, start: Int, length: Int) {
        // Text must reach the wrapped handler, because it is the one that appends characters to
        // the output Editable.
        wrappedHandler?.characters(ch, start, length)
    }

    override fun endDocument() {
        wrappedHandler?.endDocument()
    }

    /**
     * This relies on strict open/close pairing. An end event with an empty stack makes removeLast
     * throw NoSuchElementException.
     */
    override fun endElement(uri: String, localName: String, qName: String) {
        // Unwind marker for this level (if it wasn't ours, delegate end)
        if (!tagStack.removeLast()) {
            // Only the level pushed in handleTag is closed by the wrapped handler. Levels opened
            // in startElement were never started there, so their start was never forwarded.
            wrappedHandler?.endElement(uri, localName, qName)
        }

        // This is the offset saved at this element's own open. For "<p>ab<b>c</b></p>", the
        // close of p receives 0.
        val start = startStack.removeLast()

        // Notify listener that this tag ended; we may retrieve attrs we used at open
        listener.onElement(false, start, localName, output!!, attributesByTag[localName])

        // Reset marker to the new end (so next open/close pair uses correct range)
        spanStart = output!!.length

        // Clear stored attrs for this tag
        attributesByTag.remove(localName)
    }

    override fun endPrefixMapping(prefix: String) {
        wrappedHandler?.endPrefixMapping(prefix)
    }

    override fun ignorableWhitespace(ch: CharArray, start: Int, length: Int) {
        wrappedHandler?.ignorableWhitespace(ch, start, length)
    }

    override fun processingInstruction(target: String, data: String) {
        wrappedHandler?.processingInstruction(target, data)
    }

    override fun setDocumentLocator(locator: Locator) {
        wrappedHandler?.setDocumentLocator(locator)
    }

    override fun skippedEntity(name: String) {
        wrappedHandler?.skippedEntity(name)
    }

    override fun startDocument() {
        wrappedHandler?.startDocument()
    }

    /**
     * startElement is never forwarded to the wrapped handler, so Html's built-in styling does not
     * apply to elements opened after the swap. The listener is the only thing that styles them.
     */
    override fun startElement(
        uri: String,
        localName: String,
        qName: String,
        attributes: Attributes
    ) {
        // Offset recorded at the previous element event
        val start = spanStart

        // Notify listener; capture/prepare state
        listener.onElement(true, start, localName, output!!, attributes)

        // Keep attributes so we can read them on element end (e.g., <a href>)
        attributesByTag[localName] = attributes

        // Update start marker to current length (so span begins at insertion point)
        spanStart = output!!.length

        // Mark that this level was ours so we unwind it ourselves.
        tagStack.addLast(true)
        startStack.addLast(output!!.length)
    }

    override fun startPrefixMapping(prefix: String, uri: String) {
        wrappedHandler?.startPrefixMapping(prefix, uri)
    }

    /**
     * Applies per-element spans directly into the current output Editable.
     * Note: spans cover [start..output.length] at the moment of the call.
     */
    object HtmlSpanStyler {

        /**
         * Adds spans (like StyleSpan, UnderlineSpan, CustomTabsURLSpan) to the output
         * for the given element ([tag] content range is [tagStart..output.length]).
         */
        fun applyTagStyle(
            context: Context,
            tagStart: Int,
            tag: String,
            output: Editable,
            attributes: Attributes?
        ) {
            // The lookup runs on every call, including tags that match no branch below.
            val actionColor = context.getColor(R.color.button_color_on_action_color)

            // The match uses a fixed locale, so lowercasing is the same on every device. For
            // example, "I" does not become a dotless i under a Turkish locale.
            when (tag.lowercase(Locale.ENGLISH)) {
                "strong", "bold", "b" -> {
                    // <b>/<strong>: bold + color
                    output.setSpan(
                        StyleSpan(Typeface.BOLD),
                        tagStart,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The colour span is added over the same range as the bold span. Both use
                    // exclusive flags, so text typed at either edge later does not pick them up.
                    output.setSpan(
                        ForegroundColorSpan(actionColor),
                        tagStart,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                "i", "em" -> {
                    // <i>/<em>: italic + color
                    output.setSpan(
                        StyleSpan(Typeface.ITALIC),
                        tagStart,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    output.setSpan(
                        ForegroundColorSpan(actionColor),
                        tagStart,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                "u" -> {
                    // <u>: underline + color
                    output.setSpan(
                        UnderlineSpan(),
                        tagStart,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    output.setSpan(
                        ForegroundColorSpan(actionColor),
                        tagStart,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                "a" -> {
                    // <a href="...">...</a>: CustomTabs URL span + blue + underline
                    val linkColor = Color.parseColor("#3B65A5")
                    output.setSpan(
                        UnderlineSpan(),
                        tagStart,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // When there are no attributes or no href, a null URL is passed to the span.
                    output.setSpan(
                        CustomTabsURLSpan(attributes?.getValue("href")),
                        tagStart,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    output.setSpan(
                        ForegroundColorSpan(linkColor),
                        tagStart,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // Paragraph / body-level default text color
                "p", "body" -> {
                    // The range runs from tagStart to the current end, so a "body" element ending
                    // last colours everything after its recorded start.
                    output.setSpan(
                        ForegroundColorSpan(actionColor),
                        tagStart,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }
}
