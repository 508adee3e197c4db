package com.bravevan.myapplication.ui.articles.details.compose

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.html.NewsBlockCards
import app.html.WebViewContainer
import app.webview.TwitterEmbedLoader
import com.bravevan.myapplication.utils.custom_view.web_view.TwitterHeightBridge
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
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
import app.html.AuthorLine
import app.html.CaptionedImage
import app.html.ExclusiveGiftBanner
import app.html.HtmlText
import app.html.YoutubeContent
import app.theme.AppTextStyles
import com.bravevan.domain.model.newStory.ContentBlock
import com.bravevan.domain.model.newStory.Story
import com.bravevan.model.EmbedType
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.myapplication.R

/*
 * The blocks of an article on the Compose details screen, one composable per element type that
 * StoryDetailsComposeFragment.RenderItem draws. Text is HTML and goes through HtmlText; a tapped
 * link opens through the platform URI handler.
 */

/** The headline and its summary; subscribers also get the gift action. */
@Composable
fun TitleContent(item: StoryItem, isSubscribed: Boolean, onGiftClick: () -> Unit) {
    // Order is headlines.basic, then headline, then content. A blank basic is kept, so no title
    // shows even when headline is set.
    val headline = item.headlines?.basic ?: item.headline ?: item.content
    // A blank description falls back to the subtitle. A blank subtitle hides the summary.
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
        // Read from the caller's value, so the gift action appears only when a subscriber was seen
        // at draw time.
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
    // Null content draws empty text.
    HtmlText(modifier = modifier, text = item.content.orEmpty()) { uriHandler.openUri(it) }
}

/** An image with its caption. */
@Composable
fun ImageContent(item: StoryItem) {
    // url wins over image when both are set.
    CaptionedImage(url = item.url ?: item.image, caption = item.caption)
}

/** A bulleted list: one HTML line per list item. */
@Composable
fun ListContent(modifier: Modifier, item: StoryItem) {
    val uriHandler = LocalUriHandler.current
    Column(modifier = modifier) {
        // Null items draw an empty column. Each line gets the bullet, so "Item" becomes "• Item".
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

/** The byline (AuthorLine): the element's own byline, else its authors; nothing without either. */
@Composable
fun AuthorContent(modifier: Modifier, item: StoryItem) {
    // Both must be blank or null to skip the block. A null byLine is then passed as "".
    if (item.byLine.isNullOrBlank() && item.authors.isNullOrBlank()) return
    AuthorLine(modifier, Story(authorBylines = item.byLine.orEmpty(), authorNames = item.authors))
}

/**
 * A gallery, drawn by the first images and their count (NewsBlockCards); a tap opens all of them
 * with the gallery's title in GalleryActivity (GalleryLaunchAction).
 */
@Composable
fun GalleryContent(item: StoryItem) {
    // Each image keeps url (else image), caption and subtitle. The two null slots carry nothing.
    val images = item.items.orEmpty().map {
        ContentBlock.NewsImageContent(it.url ?: it.image, it.caption, null, it.subtitle, null)
    }
    Box(modifier = Modifier.padding(top = 16.dp)) {
        // The title falls back to headline only, not to content as in TitleContent.
        NewsBlockCards.NewsBlockCard(ContentBlock.Gallery(item.headlines?.basic ?: item.headline, images))
    }
}

/** Embedded markup (oEmbed, raw HTML) in a web view; a tweet goes through TwitterEmbedContent. */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun EmbedContent(item: StoryItem) {
    // Checked first, so a tweet's html is never loaded into the plain web view below.
    if (item.embed?.type == EmbedType.TWITTER) {
        TwitterEmbedContent(item)
        return
    }
    // Embed html wins over content. Blank or null draws nothing.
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

/**
 * A tweet: an empty page with a wrapper in the app's web view, which TwitterEmbedLoader fills with
 * the tweet of the embed's address; the tweet reports its height through TwitterHeightBridge, and
 * the block takes that height.
 */
@Composable
fun TwitterEmbedContent(item: StoryItem) {
    val context = LocalContext.current
    // Keyed on item, so another element gets a new web view and its height starts over at null.
    val container = remember(item) {
        WebViewContainer(context).apply {
            webView.embed = ContentBlock.Embed(type = EmbedType.TWITTER, url = item.embed?.url ?: item.url)
        }
    }
    var height by remember(item) { mutableStateOf<Int?>(null) }
    LaunchedEffect(container) {
        val webView = container.webView
        // Suspends until TwitterHeightBridge resumes the continuation. When the block leaves
        // composition, the effect is cancelled and the wait ends.
        val reported = suspendCancellableCoroutine { continuation ->
            webView.addJavascriptInterface(TwitterHeightBridge(webView, continuation), "android")
            webView.loadDataWithBaseURL(TWEET_BASE_URL, TWEET_PAGE, "text/html", "utf-8", null)
            webView.webviewScope.launch { TwitterEmbedLoader(webView).handleTwitter() }
        }
        // The reported string is cut to whole dp, so "312.7" becomes 312. Null or non-numeric
        // input keeps the wrap height.
        height = reported?.toFloatOrNull()?.toInt()
    }
    val modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 20.dp, end = 16.dp)
    // Until a height arrives, the view wraps its content.
    AndroidView(factory = { container }, modifier = height?.let { modifier.height(it.dp) } ?: modifier)
}

private const val TWEET_BASE_URL = "https://www.publisher.example/"
/**
 * The page holds only the wrapper div that the loader fills. It is fixed to device width with no
 * zoom.
 */
private const val TWEET_PAGE = "<html><head><meta name='viewport' content='width=device-width, initial-scale=1.0, " +
    "maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'></head><body><div id='wrapper'></div></body></html>"

/** The notice on a gifted article, with the date its free access ends (ExclusiveGiftBanner). */
@Composable
fun GiftContent(item: StoryItem) {
    // No expiry means no banner.
    if (item.expiresOn.isNullOrBlank()) return
    ExclusiveGiftBanner.renderGiftBanner(Story(giftExpiry = item.expiresOn))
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
            // Content wins. Otherwise items are joined with "<br>", so "a" and "b" become
            // "a<br>b".
            val quote = item.content ?: item.items?.joinToString("<br>") { it.content.orEmpty() }
            HtmlText(modifier = Modifier, text = quote.orEmpty()) { uriHandler.openUri(it) }
            // A blank citation hides the line. A blank citation content does not fall back to the
            // caption.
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
        // The header goes first, so it takes index 0 and the highest colour. Without a header, the
        // first body row does.
        val rows = listOfNotNull(item.header) + item.rows.orEmpty()
        rows.forEachIndexed { index, row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .background(if (index % 2 == 0) colors.surfaceContainerHighest else colors.surfaceContainerLowest),
                horizontalArrangement = Arrangement.Center,
            ) {
                // Cells share the row equally, so three cells take a third each. Rows with
                // different cell counts do not line up as columns.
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
