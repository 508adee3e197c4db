/*
 * Renders a featured story block: a clickable card for the lead story, then each secondary story
 * as a StoryHeadline with bulleted rows for that story's own secondary items underneath. The card
 * shows a cropped image, an optional uppercase label, the headline, an optional summary and a
 * byline. Every tap goes through the single openArticle callback, which receives whichever lead,
 * secondary or related Story was tapped. Secondary and related content sits outside the card's
 * clickable area, so tapping it does not open the lead story.
 */
@file:JvmName("FeaturedStoryKt")

package f7

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.bravevan.domain.model.newStory.Story
import com.bravevan.myapplication.R
import theme.AppColors
import theme.AppTypography
import java.util.Locale

@Composable
fun FeaturedStory(
    item: Story,
    secondaryItems: List<Story>,
    openArticle: (Story) -> Unit,
) {
    Box {
        // Column holding the featured card and the secondary stories
        Column(Modifier.padding(bottom = 15.dp)) {
            // Keyed on both the callback and the story, so a new lambda is built only when either
            // changes; otherwise the clickable modifier gets the same instance across
            // recompositions.
            val onClick = remember(openArticle, item) { { openArticle(item) } }
            // Shared base modifier; each child chains its own padding onto it, which yields a new
            // modifier and leaves this one unchanged.
            val fillMaxWidth = Modifier.fillMaxWidth()
            // Clickable card with image, label, headline, summary and byline
            Column(
                Modifier.clickable(onClick = onClick)
                    .background(MaterialTheme.colorScheme.surface, RectangleShape)
            ) {
                // The image loads asynchronously from imageUrl, and the placeholder background
                // shows through until it arrives. The 1.7777778 ratio makes the height the width
                // divided by 1.7777778, so a 360 dp wide card gets an image 202.5 dp tall.
                val painter = rememberAsyncImagePainter(item.imageUrl)
                Image(
                    painter, null,
                    fillMaxWidth.background(AppColors.imagePlaceholder, RectangleShape).aspectRatio(1.7777778f),
                    contentScale = ContentScale.Crop,
                )
                // The label is shown only for stories that are not subscriber-only, and only when
                // it is non-null and non-empty; Locale.ROOT keeps the uppercasing independent of
                // the device language.
                if (!item.isSubscriberOnly()) {
                    val label = item.label
                    if (label != null && label.isNotEmpty()) {
                        val upperCase = label.uppercase(Locale.ROOT)
                        Text(
                            upperCase, fillMaxWidth.padding(start = 35.dp, top = 8.dp, end = 20.dp),
                            color = MaterialTheme.colorScheme.onSurface, overflow = TextOverflow.Ellipsis,
                            style = AppTypography.featuredLabel,
                        )
                    }
                }
                val headline = item.headline
                // A null headline still renders an empty Text, so its padding space stays in the
                // layout.
                val headlineText = headline ?: ""
                val startPadding = 35.dp
                val topPadding = 5.dp
                val endPadding = 20.dp
                // The explicit 28.sp takes precedence over any font size set in featuredHeadline.
                Text(
                    headlineText, fillMaxWidth.padding(start = startPadding, top = topPadding, end = endPadding),
                    fontSize = 28.sp, style = AppTypography.featuredHeadline,
                )
                val description = item.summary
                // Unlike the headline, a null or empty summary is dropped entirely.
                if (description != null && description.isNotEmpty()) {
                    Text(
                        description, fillMaxWidth.padding(start = startPadding, top = topPadding, end = endPadding),
                        color = MaterialTheme.colorScheme.onSurface, overflow = TextOverflow.Ellipsis,
                        style = AppTypography.featuredSummary,
                    )
                }
                val authorNames = item.authorNames
                // A null author value becomes an empty string, so the resource is always formatted
                // with two arguments: names first, relative time second.
                val formatArgs = arrayOf<Any>(authorNames ?: "", item.relativeTime())
                val byline = stringResource(R.string.story_date_byline, *formatArgs)
                // The byline is dimmed to 60% opacity and cut to one line with an ellipsis.
                Text(
                    byline, fillMaxWidth.padding(start = startPadding, top = topPadding, end = endPadding),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    overflow = TextOverflow.Ellipsis, maxLines = 1, style = AppTypography.featuredByline,
                )
            }
            // The secondary stories are siblings of the card inside the column, not inside the
            // clickable area.
            for (secondaryItem in secondaryItems) {
                // The lambda takes the story as a parameter, so it only needs rebuilding when
                // openArticle changes; StoryHeadline passes in the secondary story it was given.
                val onSecondaryClick = remember(openArticle) { { story: Story -> openArticle(story) } }
                // The secondary story is drawn as its clickable headline.
                StoryHeadline(secondaryItem, onSecondaryClick)
                val relatedItems = secondaryItem.secondaryItems
                // Related rows appear only when the list is non-empty.
                if (!relatedItems.isEmpty()) {
                    for (relatedItem in relatedItems) {
                        // Each related row captures its own story, which is why relatedItem is an
                        // extra key.
                        val onRelatedClick = remember(openArticle, relatedItem) { { openArticle(relatedItem) } }
                        val rowPadding = 16.dp
                        // Row with a bullet and the related headline
                        Row(
                            Modifier.clickable(onClick = onRelatedClick)
                                .padding(start = rowPadding, end = rowPadding, bottom = rowPadding),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A 5 dp circular bullet; its 16 dp top padding pushes the dot down
                            // relative to the vertically centred text.
                            Box(
                                Modifier.padding(start = 25.dp, top = rowPadding).width(5.dp).height(5.dp)
                                    .background(MaterialTheme.colorScheme.onSurface, CircleShape)
                            )
                            Spacer(Modifier.width(8.dp))
                            val relatedHeadline = relatedItem.headline ?: ""
                            Text(
                                relatedHeadline,
                                Modifier.padding(start = rowPadding, top = 12.dp, end = rowPadding),
                                color = MaterialTheme.colorScheme.onSurface, fontSize = 15.sp,
                                style = AppTypography.relatedHeadline,
                            )
                        }
                    }
                }
            }
        }
    }
}
