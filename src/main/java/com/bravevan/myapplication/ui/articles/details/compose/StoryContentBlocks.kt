package com.bravevan.myapplication.ui.articles.details.compose

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.html.CaptionedImage
import app.html.HtmlText
import app.html.YoutubeContent
import app.theme.AppTextStyles
import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.model.EmbedType
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.myapplication.R
import theme.BylineTextStyle
import theme.bannerTextStyle

/*
 * The blocks of an article on the Compose details screen, one composable per element type that
 * StoryDetailsComposeFragment.RenderItem draws. Text is HTML and goes through HtmlText; a tapped
 * link opens through the platform URI handler.
 */

/** The headline and its summary; subscribers also get the gift action. */
@Composable
fun TitleContent(item: StoryItem, isSubscribed: Boolean, onGiftClick: () -> Unit) {
    val headline = item.headlines?.basic ?: item.headline ?: item.content
    val summary = item.description?.basic?.takeIf { it.isNotBlank() } ?: item.subtitle
    Column(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
        if (!headline.isNullOrBlank()) {
            Text(
                text = headline,
                style = AppTextStyles.heading2,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
        if (!summary.isNullOrBlank()) {
            Text(
                text = summary,
                modifier = Modifier.padding(top = 8.dp),
                style = AppTextStyles.blockSubtitle,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
        if (isSubscribed) {
            TextButton(onClick = onGiftClick) {
                Text(text = stringResource(R.string.gift_this_article))
            }
        }
    }
}

/** A heading or a paragraph: the element's HTML content. */
@Composable
fun HeaderContent(modifier: Modifier, item: StoryItem) {
    val uriHandler = LocalUriHandler.current
    HtmlText(modifier = modifier, text = item.content.orEmpty()) { uriHandler.openUri(it) }
}

/** An image with its caption. */
@Composable
fun ImageContent(item: StoryItem) {
    CaptionedImage(url = item.url ?: item.image, caption = item.caption)
}

/** A bulleted list: one HTML line per list item. */
@Composable
fun ListContent(modifier: Modifier, item: StoryItem) {
    val uriHandler = LocalUriHandler.current
    Column(modifier = modifier) {
        item.items?.forEach { listItem ->
            HtmlText(
                modifier = Modifier.padding(top = 4.dp),
                text = "• ${listItem.content.orEmpty()}",
            ) { uriHandler.openUri(it) }
        }
    }
}

/** A YouTube embed: its thumbnail with a play button; a tap hands the video URL on. */
@Composable
fun YoutubeEmbedContent(item: StoryItem, onClick: (String) -> Unit) {
    val embed = item.embed
    YoutubeContent(
        block = ContentBlock.Embed(
            type = EmbedType.YOUTUBE,
            url = embed?.url ?: item.url,
            thumbnail = embed?.thumbnailUrl ?: item.image,
        ),
        clickOnYoutube = onClick,
    )
}

/** The byline: the element's own byline, else its authors. */
@Composable
fun AuthorContent(modifier: Modifier, item: StoryItem) {
    val byline = item.byLine?.takeIf { it.isNotBlank() } ?: item.authors
    if (byline.isNullOrBlank()) return
    Text(
        text = "By $byline",
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface,
        style = BylineTextStyle,
    )
}

/** A gallery: its title, then every image with its caption. */
@Composable
fun GalleryContent(item: StoryItem) {
    Column(modifier = Modifier.padding(top = 16.dp)) {
        val title = item.headlines?.basic ?: item.headline
        if (!title.isNullOrBlank()) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = AppTextStyles.heading5,
                color = MaterialTheme.colorScheme.onSurface,
            )
        }
        item.items?.forEach { image -> CaptionedImage(url = image.url ?: image.image, caption = image.caption) }
    }
}

/** Embedded markup (oEmbed, raw HTML) in a web view. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun EmbedContent(item: StoryItem) {
    val html = item.embed?.html ?: item.content
    if (html.isNullOrBlank()) return
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = WebViewClient()
            }
        },
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 20.dp, end = 16.dp),
        update = { it.loadDataWithBaseURL(item.url ?: "https://", html, "text/html", "utf-8", null) },
    )
}

/** The notice on a gifted article, with the date its free access ends. */
@Composable
fun GiftContent(item: StoryItem) {
    val text = item.content?.takeIf { it.isNotBlank() }
        ?: item.expiresOn?.let { stringResource(R.string.exclusive_gifted_text, it) }
        ?: return
    Text(
        text = text,
        modifier = Modifier.padding(start = 16.dp, top = 10.dp, end = 16.dp),
        color = MaterialTheme.colorScheme.onSurface,
        style = bannerTextStyle,
    )
}

/** A pull quote with its citation. */
@Composable
fun QuoteContent(item: StoryItem) {
    val uriHandler = LocalUriHandler.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp)
            .height(IntrinsicSize.Min),
    ) {
        Column(
            modifier = Modifier
                .width(4.dp)
                .fillMaxHeight()
                .background(MaterialTheme.colorScheme.primary),
        ) {}
        Column(modifier = Modifier.padding(start = 12.dp)) {
            val quote = item.content ?: item.items?.joinToString("<br>") { it.content.orEmpty() }
            HtmlText(modifier = Modifier, text = quote.orEmpty()) { uriHandler.openUri(it) }
            val citation = item.citation?.content ?: item.caption
            if (!citation.isNullOrBlank()) {
                Text(
                    text = citation,
                    modifier = Modifier.padding(top = 8.dp),
                    style = AppTextStyles.caption.copy(fontStyle = FontStyle.Italic),
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
    }
}

/** A table: the header row, then the rows, each cell as HTML. */
@Composable
fun TableContent(item: StoryItem) {
    val uriHandler = LocalUriHandler.current
    val colors = MaterialTheme.colorScheme
    Column(modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp)) {
        val rows = listOfNotNull(item.header) + item.rows.orEmpty()
        rows.forEachIndexed { index, row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .background(if (index % 2 == 0) colors.surfaceContainerHighest else colors.surfaceContainerLowest),
                horizontalArrangement = Arrangement.Center,
            ) {
                row.forEach { cell ->
                    HtmlText(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .border(0.5.dp, colors.outline)
                            .padding(8.dp),
                        text = cell.content.orEmpty(),
                        small = true,
                    ) { uriHandler.openUri(it) }
                }
            }
        }
    }
}
