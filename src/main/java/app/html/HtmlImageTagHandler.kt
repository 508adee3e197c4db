/*
 * Forwards HTML tag events to the shared span styler only when an element closes, so the text the
 * tag wrapped is already in the Editable.
 */
package app.html

import android.content.Context
import android.text.Editable
import app.util3.HtmlTagHandler
import org.xml.sax.Attributes

class HtmlImageTagHandler(private val context: Context) : HtmlTagHandler.ElementListener {

    override fun onElement(
        opening: Boolean,
        handledTagLevel: Int,
        tag: String,
        output: Editable,
        attributes: Attributes?,
    ) {
        if (!opening) {
            HtmlTagHandler.HtmlSpanStyler.applyTagStyle(
                context, handledTagLevel,
                tag, output, attributes
            )
        }
    }
}
