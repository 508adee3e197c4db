/*
 * Passes each opening HTML tag, with the held Context, to
 * HtmlTagHandler.HtmlSpanStyler.applyTagStyle so that it styles the output from spanStart onward;
 * closing tags add nothing.
 */
package app.html

import android.content.Context
import android.text.Editable
import app.util3.HtmlTagHandler
import org.xml.sax.Attributes

internal class ContextTagHandler(private val context: Context) : HtmlTagHandler.ElementListener {

    override fun onElement(
        isClosing: Boolean,
        spanStart: Int,
        tag: String,
        output: Editable,
        attributes: Attributes?,
    ) {
        if (!isClosing) {
            HtmlTagHandler.HtmlSpanStyler.applyTagStyle(
                context,
                spanStart,
                tag,
                output,
                attributes,
            )
        }
    }
}
