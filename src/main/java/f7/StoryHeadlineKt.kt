/*
 * Draws a story's headline as clickable text, using the lead item's headline when the story has
 * none, and draws nothing when neither exists.
 */
@file:JvmName("StoryHeadlineKt")

package f7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravevan.domain.model.newStory.Story
import theme.AppTypography

@Composable
fun StoryHeadline(
    story: Story,
    openArticle: (Story) -> Unit,
) {
    var headline = story.headline
    if (headline == null) {
        // Fall back to the lead item's headline
        headline = story.leadItem?.headline
    }
    if (headline != null) {
        val color = MaterialTheme.colorScheme.onSurface
        // The tap always passes the outer story, even when the text came from its lead item.
        val onClick = remember(story, openArticle) { { openArticle(story) } }
        Text(
            headline,
            Modifier.clickable(onClick = onClick).padding(start = 25.dp, end = 16.dp),
            color = color,
            style = AppTypography.storyHeadline,
        )
    }
}
