/*
 * Shows an HTML string as clickable Compose text by chaining Jsoup, the platform Html parser and
 * Compose annotations. HtmlText rebuilds the top-level body nodes into a simpler markup string and
 * feeds it to Html.fromHtml through an HtmlTagHandler wrapping an HtmlImageTagHandler. It then
 * maps the resulting Spanned with toAnnotatedString, which turns URL spans into UrlAnnotations
 * plus underlined link-colored styles, and copies color and bold or italic spans; other span types
 * are not carried over. A LinkClickListener built from that same annotated string handles taps,
 * and the text style is picked by scanning the rebuilt markup rather than the spans.
 */
package app.html

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.theme.AppTextStyles
import app.util3.HtmlTagHandler
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.nodes.TextNode
import theme.resolveLinkColor

/**
 * Renders HTML content as a styled clickable text.
 *
 * The top-level nodes of the parsed body are rewritten into simple tags (loose text
 * becomes `<p>`), the result is converted with [Html.fromHtml] using [HtmlTagHandler],
 * and links are colored with the theme's link color.
 * A heading tag `<h1>`–`<h6>` anywhere in the content selects the matching heading style,
 * otherwise the small or regular body style is used.
 */
@Composable
public fun HtmlText(
    modifier: Modifier,
    text: String,
    small: Boolean = false,
    onTextClick: (String) -> Unit,
) {
    val context = LocalContext.current
    val linkColor = resolveLinkColor(context)

    // Rebuild the top-level body nodes as simple tags; non-blank text nodes become paragraphs.
    val body = StringBuilder()
    for (node in Jsoup.parse(text).body().childNodes()) {
        // These are exact class comparisons, so subclasses of Element or TextNode fail both checks
        // and are dropped, as are comments and other node kinds.
        if (node.javaClass == Element::class.java) {
            val element = node as Element
            // Each attribute is written back as key="value", joined by spaces; for example, id="a"
            // class="b" on the element gives the string id="a" class="b".
            val attributes = if (element.attributes().size() > 0) {
                element.attributes()
                    .map { "${it.key}=\"${it.value}\"" }
                    .joinToString(" ") { it }
            } else {
                ""
            }
            val tag = element.tag()
            // The inner HTML keeps the child markup, and a space is always added after the tag
            // name and before the closing tag, so <b>Hi</b> becomes "<b >Hi </b>".
            body.append("<${tag.name} $attributes>${element.html()} </${tag.name}>")
        } else if (node.javaClass == TextNode::class.java) {
            // Whitespace-only text between elements is skipped, and any other loose text is
            // trimmed and wrapped as a paragraph.
            if (node.toString().trim().isNotEmpty()) {
                body.append("<p>${node.toString().trim()} </p>")
            }
        }
    }
    val html = StringBuilder("&zwj;<html>").append(body.toString()).append("</html>").toString()

    // Keyed on the context, so the image handler is built again only when the context changes.
    val contextHandler = remember(context) {
        HtmlImageTagHandler(context)
    }
    // Html.fromHtml has no built-in handling for <inject/>, so it reaches the HtmlTagHandler as an
    // unknown tag before any content. The separator flag ends paragraphs with a single line break.
    val annotatedSpanned = Html.fromHtml(
        "<inject/>$html",
        Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
        null,
        HtmlTagHandler(contextHandler),
    ).toAnnotatedString(Color(linkColor))

    // Detect heading tag and resolve text style
    val strippedText = html.replace("\\s+".toRegex(), "")
    // All whitespace is stripped first, so "<h2 >" from the rebuild step still matches "<h2>", but
    // a heading with attributes such as <h2 id="a"> becomes <h2id="a"> and does not match. The
    // levels are checked from h1 down, so markup with both h3 and h1 gets heading1.
    val shouldTreatAsHeader = when {
        strippedText.contains("<h1>", ignoreCase = true) -> AppTextStyles.heading1
        strippedText.contains("<h2>", ignoreCase = true) -> AppTextStyles.heading2
        strippedText.contains("<h3>", ignoreCase = true) -> AppTextStyles.heading3
        strippedText.contains("<h4>", ignoreCase = true) -> AppTextStyles.heading4
        strippedText.contains("<h5>", ignoreCase = true) -> AppTextStyles.heading5
        strippedText.contains("<h6>", ignoreCase = true) -> AppTextStyles.heading6
        else -> null
    }
    val baseStyle = if (small) AppTextStyles.bodySmall else AppTextStyles.body
    // Fields set in the chosen style override the ambient LocalTextStyle, and any fields it leaves
    // unset are kept from that ambient style.
    val style = LocalTextStyle.current.merge(shouldTreatAsHeader ?: baseStyle)

    val onClick = remember(annotatedSpanned, onTextClick, context) {
        LinkClickListener(annotatedSpanned, onTextClick, context)
    }
    ClickableText(
        text = annotatedSpanned,
        modifier = modifier,
        style = style,
        onClick = onClick,
    )
}

/**
 * Converts a [Spanned] (from [Html]) to Compose [AnnotatedString].
 * Supports URL annotations (colored links), foreground color spans,
 * bold, italic, and bold+italic styles.
 */
@OptIn(ExperimentalTextApi::class)
fun Spanned.toAnnotatedString(linkColor: Color): AnnotatedString {
    // The plain text is copied unchanged, so the start and end offsets from the Spanned apply
    // directly to the annotated string.
    return buildAnnotatedString {
        append(this@toAnnotatedString.toString())
        getSpans(0, length, URLSpan::class.java).forEach { span ->
            addUrlAnnotation(UrlAnnotation(span.url), getSpanStart(span), getSpanEnd(span))
            addStyle(
                SpanStyle(
                    color = linkColor,
                    textDecoration = TextDecoration.Underline,
                ),
                getSpanStart(span),
                getSpanEnd(span),
            )
        }
        // Foreground colors are added after the link styles, so a colored span inside a link is
        // layered over the link color.
        getSpans(0, this@toAnnotatedString.length, ForegroundColorSpan::class.java).forEach { span ->
            addStyle(
                SpanStyle(
                    color = Color(span.foregroundColor),
                ),
                getSpanStart(span),
                getSpanEnd(span),
            )
        }
        // StyleSpan values other than BOLD, ITALIC and BOLD_ITALIC, such as NORMAL, map to null
        // and add no style.
        getSpans(0, this@toAnnotatedString.length, StyleSpan::class.java).forEach { span ->
            val spanStyle = when (span.style) {
                Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                Typeface.BOLD_ITALIC -> SpanStyle(
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                )
                else -> null
            }
            if (spanStyle != null) {
                addStyle(spanStyle, getSpanStart(span), getSpanEnd(span))
            }
        }
    }
}
