/*
 * Turns an HTML string into a Spanned through HtmlCompat while letting a TagHandler style or
 * consume each element. buildSpannedText puts a custom tag in front, so the framework parser
 * reports it to handleTag. handleTag then installs this object as the SAX ContentHandler and
 * forwards every event to the handler it replaced. Two parallel stacks record, for each open
 * element, whether the TagHandler claimed it and the text length at its start, so each closing
 * event can give the handler its span range. The companion adds a styling routine for fonts,
 * colours and links, plus a Jsoup pass that flattens body children into simple tags.
 */
package com.bravevan.myapplication.utils

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.core.text.HtmlCompat
import com.bravevan.myapplication.R
import com.bravevan.myapplication.utils.custom_view.linkify.CustomTabsURLSpan
import java.util.ArrayDeque
import java.util.Locale
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.xml.sax.Attributes
import org.xml.sax.ContentHandler
import org.xml.sax.Locator
import org.xml.sax.XMLReader

class HtmlParser private constructor(
    private val handler: TagHandler
) : Html.TagHandler, ContentHandler {

    /**
     * One entry per open element, true when the TagHandler claimed the opening, so the matching
     * close also skips the wrapped handler and that handler's own tag stack stays balanced.
     */
    private val tagStatus = ArrayDeque<Boolean>()
    /**
     * Text length at each element's opening, popped on close and used as the span start.
     */
    private val tagStarts = ArrayDeque<Int>()
    /**
     * Attributes of open elements keyed by local name, so the closing call gets the same
     * attributes that came with the opening.
     */
    private val attributesMap: MutableMap<String, Attributes> = mutableMapOf()
    /**
     * Text length after the latest start or end event, passed as the start to the opening call for
     * the next element.
     */
    private var skip = 0
    private lateinit var text: Editable
    /**
     * The converter's handler that this object replaced; it is null until the first tag arrives,
     * and events forwarded while it is null are dropped.
     */
    private var wrapped: ContentHandler? = null

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // On the first tag, take over the reader's content handler so every element passes through here
        if (wrapped == null) {
            text = output
            wrapped = xmlReader.contentHandler
            xmlReader.contentHandler = this
            // These first entries belong to the element whose opening triggered the takeover, so
            // its closing event, which now arrives in endElement, has entries to pop.
            tagStatus.addLast(false)
            tagStarts.addLast(output.length)
        }
    }

    /**
     * The TagHandler sees each opening first, and when it returns true the wrapped converter never
     * sees the element.
     */
    override fun startElement(uri: String, localName: String, qName: String, atts: Attributes) {
        val handled = handler.handleTag(true, skip, localName, text, atts)

        attributesMap[localName] = atts

        skip = text.length
        tagStarts.addLast(skip)

        tagStatus.addLast(handled)

        if (!handled) {
            wrapped?.startElement(uri, localName, qName, atts)
        }
    }

    /**
     * The wrapped converter closes its own element before the TagHandler runs, and the handler
     * gets a closing call for every element, whether or not it claimed the opening.
     */
    override fun endElement(uri: String, localName: String, qName: String) {
        if (!tagStatus.removeLast()) {
            wrapped?.endElement(uri, localName, qName)
        }
        // The span range runs from this tag's open to the current end. For "<b>ab</b>", the
        // open records the current length n, and the close styles n..n+2.
        handler.handleTag(false, tagStarts.removeLast(), localName, text, attributesMap[localName])

        // Moves the start for the next sibling's opening call past this element's text.
        skip = text.length

        attributesMap.remove(localName)
    }

    /**
     * The remaining callbacks only pass events through, so text and structure still reach the
     * converter.
     */
    override fun setDocumentLocator(locator: Locator) {
        wrapped?.setDocumentLocator(locator)
    }

    override fun startDocument() {
        wrapped?.startDocument()
    }

    override fun endDocument() {
        wrapped?.endDocument()
    }

    override fun startPrefixMapping(prefix: String, uri: String) {
        wrapped?.startPrefixMapping(prefix, uri)
    }

    override fun endPrefixMapping(prefix: String) {
        wrapped?.endPrefixMapping(prefix)
    }

    override fun characters(ch: CharArray, start: Int, length: Int) {
        wrapped?.characters(ch, start, length)
    }

    override fun ignorableWhitespace(ch: CharArray, start: Int, length: Int) {
        wrapped?.ignorableWhitespace(ch, start, length)
    }

    override fun processingInstruction(target: String, data: String) {
        wrapped?.processingInstruction(target, data)
    }

    override fun skippedEntity(name: String) {
        wrapped?.skippedEntity(name)
    }

    /**
     * Called with opening true before an element's content, returning whether it consumes the tag;
     * called with opening false and the recorded start once the element closes, where the return
     * value is ignored.
     */
    interface TagHandler {
        fun handleTag(
            opening: Boolean,
            start: Int,
            tag: String,
            output: Editable,
            attributes: Attributes?
        ): Boolean
    }

    companion object {
        private const val B_TAG = "b"
        private const val STRONG_TAG = "strong"
        private const val I_TAG = "i"
        private const val U_TAG = "u"
        private const val BOLD_TAG = "bold"
        private const val A_TAG = "a"
        private const val BODY_TAG = "body"
        private const val P_TAG = "p"

        /**
         * Styles the range from start to the current end of output according to tag. The name is
         * lowercased with a fixed English locale, so matching ignores case and the device locale,
         * and a null or unknown tag adds no span. Every span uses exclusive-exclusive flags, so
         * text appended later at either edge stays unstyled.
         */
        fun handleTag(
            context: Context,
            start: Int,
            tag: String?,
            output: Editable,
            attributes: Attributes?
        ) {

            val textColor = context.getColor(R.color.textColor)

            when (tag?.lowercase(Locale.ENGLISH)) {
                // All three bold names share one font and the theme text colour.
                STRONG_TAG, BOLD_TAG, B_TAG -> {
                    val fontFamily = FontFamily(Font(R.font.farnham_headline_bold))
                    output.setSpan(
                        CustomFontSpan(fontFamily),
                        start,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    output.setSpan(
                        ForegroundColorSpan(textColor),
                        start,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                I_TAG -> {
                    val fontFamily = FontFamily(Font(R.font.farnham_headline_italic))
                    output.setSpan(
                        CustomFontSpan(fontFamily),
                        start,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    output.setSpan(
                        ForegroundColorSpan(textColor),
                        start,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Plain text containers get the regular face.
                P_TAG, U_TAG, BODY_TAG -> {
                    val fontFamily = FontFamily(Font(R.font.farnham_headline))
                    output.setSpan(
                        CustomFontSpan(fontFamily),
                        start,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    output.setSpan(
                        ForegroundColorSpan(textColor),
                        start,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                A_TAG -> {
                    val fontFamily = FontFamily(Font(R.font.farnham_headline))
                    val linkColor = Color.parseColor("#3B65A5")
                    output.setSpan(UnderlineSpan(), start, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    output.setSpan(
                        CustomFontSpan(fontFamily),
                        start,
                        output.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The link target is the href attribute, null when attributes is null or has
                    // no href.
                    output.setSpan(CustomTabsURLSpan(attributes?.getValue("href")), start, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    output.setSpan(ForegroundColorSpan(linkColor), start, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        /**
         * Flattens the body's top-level children into simple markup. Each element becomes its tag,
         * its attributes and its text(), so nested tags inside it are dropped, and each non-blank
         * text node becomes a paragraph. Example: hi <b>x <i>y</i></b> gives <p>hi </p><b >x y
         * </b>. Class checks are exact, so subclasses of Element or TextNode and other node types
         * add nothing, and an empty body returns an empty string.
         */
        fun changeTextToParagraph(html: String): String {
            val htmlDoc: Document = Jsoup.parse(html)
            val body = htmlDoc.body()
            val childNodes: List<Node> = body.childNodes()
            val stringBuilder = StringBuilder()

            childNodes.forEach { child ->
                when {
                    child.javaClass == Element::class.java -> {
                        val element = child as Element
                        val attributesString = if (element.attributes().size() > 0) {
                            val attributes = element.attributes()
                            attributes.map {
                                "${it.key}=\"${it.value}\""
                            }.joinToString(" ")
                        } else {
                            ""
                        }
                        stringBuilder.append(
                            "<${element.tagName()} $attributesString>" +
                                    "${element.text()} </${element.tagName()}>"
                        )
                    }
                    child.javaClass == TextNode::class.java -> {
                        if (child.toString().trim().isNotEmpty()) {
                            stringBuilder.append("<p>${child.toString().trim()} </p>")
                        }
                    }
                }
            }
            val newText = stringBuilder.toString()
            return newText
        }

        /**
         * A new HtmlParser per call keeps the stacks and the saved handler from carrying over
         * between parses; paragraphs are separated by a single line break.
         */
        fun buildSpannedText(html: String, handler: TagHandler): Spanned {
            // The leading custom tag makes the parser call the tag handler before any content
            return HtmlCompat.fromHtml(
                "<inject/>$html",
                HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
                null,
                HtmlParser(handler = handler)
            )
        }

        /**
         * Finds an attribute by local name with a linear scan, returning null when none matches.
         */
        fun getValue(attributes: Attributes, name: String): String? {
            for (i in 0 until attributes.length) {
                if (name == attributes.getLocalName(i)) {
                    return attributes.getValue(i)
                }
            }
            return null
        }
    }
}
