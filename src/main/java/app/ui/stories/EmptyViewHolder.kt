package app.ui.stories

import android.view.View
import com.bravevan.domain.model.newStory.Story

/**
 * A placeholder empty view holder.
 */
class EmptyViewHolder(itemView: View) : StoryViewHolder(itemView) {
    /**
     * Placeholder rows show nothing, so there is nothing to bind.
     */
    override fun bind(story: Story) {
        // no OP
    }
}
