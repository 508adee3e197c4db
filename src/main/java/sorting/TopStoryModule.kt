/*
 * Holds one story module: an optional label and lead story, secondary, auto and latest story
 * lists, its item type, optional call-to-action text and link, and a treatment.
 */
package sorting

import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.stories.StoryItemType

data class TopStoryModule(
    val label: String?,
    val lead: Story?,
    val secondary: ArrayList<Story?>,
    val auto: ArrayList<Story?>,
    val latest: ArrayList<Story?>,
    val type: StoryItemType,
    val ctaHeadline: String? = null,
    val ctaUrl: String? = null,
    val treatment: String?
)
