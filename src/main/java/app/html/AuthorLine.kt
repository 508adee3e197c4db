/*
 * Shows a "By" line using the story's bylines, falling back to its author names.
 */
package app.html

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bravevan.domain.model.newStory.Story
import theme.BylineTextStyle

@Composable
fun AuthorLine(modifier: Modifier, item: Story) {

    // authorBylines is used only when it is non-null and not blank; null, empty or whitespace-only
    // bylines fall back to authorNames.
    Text(
        text = "By ${item.authorBylines.let {
            it ?: return@let item.authorNames
            if (it.isNotBlank()) {
                return@let it
            }
            item.authorNames
        }}",
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface,
        style = BylineTextStyle
    )
}
