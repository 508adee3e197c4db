package app.html

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi

/**
 * Click handler of [HtmlText]: a tap on a link hands the link's URL to [onTextClick]; taps
 * elsewhere do nothing.
 */
@OptIn(ExperimentalTextApi::class)
internal class LinkClickListener(
    private val text: AnnotatedString,
    private val onTextClick: (String) -> Unit,
    private val context: Context,
) : (Int) -> Unit {

    override fun invoke(offset: Int) {
        // Start and end are both offset, so any link covering that character matches; if links
        // overlap, the first one found wins.
        text.getUrlAnnotations(offset, offset).firstOrNull()?.let { onTextClick(it.item.url) }
    }
}
