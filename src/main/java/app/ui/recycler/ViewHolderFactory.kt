/*
 * Declares building a StoryViewHolder from a view and type string for a RecyclerView parent,
 * handing it analytics and a callback that takes a Story.
 */
package app.ui.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.CompositeAnalytics
import app.ui.stories.StoryViewHolder
import com.bravevan.domain.model.newStory.Story

interface ViewHolderFactory {
    fun createHolder(
        analytics: CompositeAnalytics,
        parent: RecyclerView,
        type: String,
        view: View,
        onEvent: (Story) -> Unit
    ): StoryViewHolder
}
