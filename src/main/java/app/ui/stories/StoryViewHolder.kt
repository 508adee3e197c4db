/*
 * Base row holder for the story list; each subclass fills its views from a Story in bind.
 */
package app.ui.stories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.domain.model.newStory.Story

abstract class StoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(story: Story)
}
