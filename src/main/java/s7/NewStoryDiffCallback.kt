/*
 * Lets DiffUtil decide when two Story objects are the same item and when their contents match,
 * comparing fields with != and returning false at the first difference.
 */
package s7

import androidx.recyclerview.widget.DiffUtil
import com.bravevan.domain.model.newStory.Story

class NewStoryDiffCallback : DiffUtil.ItemCallback<Story>() {

    /**
     * Any differing field, or a change in the count of secondary items or content blocks, marks
     * the pair as distinct items; list elements are not compared here.
     */
    override fun areItemsTheSame(oldItem: Story, newItem: Story): Boolean {
        if (oldItem.storyId != newItem.storyId ||
            oldItem.type != newItem.type ||
            oldItem.lastUpdatedDate != newItem.lastUpdatedDate ||
            oldItem.summary != newItem.summary ||
            oldItem.label != newItem.label ||
            oldItem.secondaryItems.size != newItem.secondaryItems.size ||
            oldItem.contentBlocks.size != newItem.contentBlocks.size ||
            oldItem.url != newItem.url ||
            oldItem.isSubscriberOnly != newItem.isSubscriberOnly ||
            oldItem.authorNames != newItem.authorNames ||
            oldItem.headline != newItem.headline
        ) {
            return false
        }
        return true
    }

    /**
     * DiffUtil calls this only for pairs that passed areItemsTheSame; here both lists are compared
     * by equality, so one changed element marks the contents changed.
     */
    override fun areContentsTheSame(oldItem: Story, newItem: Story): Boolean {
        if (oldItem.storyId != newItem.storyId ||
            oldItem.type != newItem.type ||
            oldItem.lastUpdatedDate != newItem.lastUpdatedDate ||
            oldItem.label != newItem.label ||
            oldItem.summary != newItem.summary ||
            oldItem.secondaryItems.size != newItem.secondaryItems.size ||
            oldItem.secondaryItems != newItem.secondaryItems ||
            oldItem.contentBlocks != newItem.contentBlocks ||
            oldItem.url != newItem.url ||
            oldItem.isSubscriberOnly != newItem.isSubscriberOnly ||
            oldItem.authorNames != newItem.authorNames ||
            oldItem.headline != newItem.headline
        ) {
            return false
        }
        return true
    }
}
