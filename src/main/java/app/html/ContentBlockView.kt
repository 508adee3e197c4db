/*
 * Turns an HTML list block into Compose rows of a small dot bullet beside clickable text,
 * recursing with start padding into child lists that have no HTML of their own. Each item's HTML
 * is parsed with Html.fromHtml and a custom tag handler, then converted to an annotated string
 * whose string annotations drive tap handling. A tap looks up annotations at the tapped character:
 * image or video tags open ImageActivity, link tags go to onLinkClick, and otherwise the first
 * annotation is forwarded only if it looks like a web address.
 */
package app.html

import android.content.Intent
import android.text.Html
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.extensions.getDeviceDisplayWidthIgnoreOrientation
import app.theme.AppTextStyles
import app.units.convertDisplayWidth
import app.util3.HtmlTagHandler
import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.myapplication.ui.activities.ImageActivity

object ContentBlockView {

    /**
     * Renders an HTML list block as bulleted rows, recursing into nested lists.
     */
    @Composable
    fun RenderBlocks(
        modifier: Modifier,
        block: ContentBlock.HtmlList,
        onLinkClick: (String) -> Unit
    ) {
        // The context is used to build the tag listener, to read the display width and to start
        // ImageActivity on taps.
        val context = LocalContext.current
        val displayWidth = context.getDeviceDisplayWidthIgnoreOrientation()

        Column {
            block.items.forEach { htmlBlock ->
                val children = htmlBlock.children
                val htmlText = htmlBlock.html
                // An item is treated as a nested list only when it has no HTML and at least one
                // child; an item with both renders only its HTML, and one with neither renders
                // nothing.
                if (htmlText == null && !children.isNullOrEmpty()) {
                    // Children render as a list of the same listType, with a fresh modifier giving
                    // their rows 32dp start and 4dp top padding in place of this call's modifier.
                    RenderBlocks(
                        modifier = Modifier
                            .padding(start = 32.dp, top = 4.dp, end = 16.dp),
                        block = ContentBlock.HtmlList(block.listType, children),
                        onLinkClick = onLinkClick
                    )
                } else {
                    htmlText?.let { text ->
                        val tagListener = remember(context) {
                            // Keyed on context, so the same listener is reused across
                            // recompositions and rebuilt only when the context changes.
                            ContextTagHandler(context)
                        }
                        // The unknown <inject/> tag is prepended to every item, so the tag handler
                        // is called at the start of each item's text; paragraph breaks become
                        // single line breaks.
                        val spannable = Html.fromHtml(
                            "<inject/>$text",
                            Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH,
                            null,
                            HtmlTagHandler(tagListener)
                        )
                        // The annotations this produces are what the click handler below looks up
                        // by offset.
                        val finalText = spannable.toAnnotatedString(convertDisplayWidth(displayWidth))
                        val textColor = MaterialTheme.colorScheme.onSurface

                        Row(modifier = modifier, verticalAlignment = Alignment.Top) {
                            // The 8dp top padding lowers the 5dp dot toward the first text line,
                            // and it shares the text color.
                            Canvas(
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .size(5.dp),
                                onDraw = ColorFillDrawer(textColor)
                            )
                            ClickableText(
                                text = finalText,
                                modifier = Modifier.padding(start = 10.dp),
                                style = AppTextStyles.listItem.copy(color = textColor),
                                onClick = { offset ->
                                    val annotation = finalText.getStringAnnotations(offset, offset)
                                    if (annotation.isNotEmpty()) {
                                        // These tag names must equal the tags attached when the
                                        // annotated string was built; a tag that never matches
                                        // just yields an empty list.
                                        val urlTag = "android:href"
                                        val imageTag = "image"
                                        val videoTag = "video"
                                        val url = finalText.getStringAnnotations(urlTag, offset, offset)
                                        val image = finalText.getStringAnnotations(imageTag, offset, offset)
                                        val video = finalText.getStringAnnotations(videoTag, offset, offset)
                                        // Image wins over video and only the first match of each
                                        // is used, so a tap on text tagged with both image and
                                        // video opens the image; an empty result means neither tag
                                        // was present.
                                        val imgUrl: String = image.takeIf { it.isNotEmpty() }?.first()?.item
                                            ?: video.takeIf { it.isNotEmpty() }?.first()?.item.orEmpty()
                                        val hrefUrl: String = url.takeIf { it.isNotEmpty() }?.first()?.item.orEmpty()

                                        // Branch order sets priority: image or video first, then a
                                        // link, then the untagged fallback.
                                        when {
                                            imgUrl.isNotEmpty() -> {
                                                // Video URLs also land here, since they were folded
                                                // into imgUrl.
                                                Intent(context, ImageActivity::class.java).apply {
                                                    putExtra(ImageActivity.ARG_JUST_INTENT, imgUrl)
                                                    context.startActivity(this)
                                                }
                                            }

                                            hrefUrl.isNotEmpty() -> {
                                                onLinkClick(hrefUrl)
                                            }

                                            else -> {
                                                // With none of the three tags, the first
                                                // annotation's value is forwarded only if it
                                                // contains "http" or "www", so a value such as
                                                // "note" is ignored.
                                                annotation.first().item.takeIf {
                                                    it.contains("http") || it.contains("www")
                                                }?.let { notAnnotatedUrl ->
                                                    onLinkClick(notAnnotatedUrl)
                                                }
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

}
