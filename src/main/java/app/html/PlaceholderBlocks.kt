package app.html

import androidx.compose.runtime.Composable
import com.bravevan.domain.model.newStory.Story

internal object PlaceholderBlocks {

    /**
     * Kept as a no-op so callers can invoke it for any story.
     */
    @Composable
    fun showPlaceholder(story: Story) {
        // Renders nothing for any story.
    }
}
