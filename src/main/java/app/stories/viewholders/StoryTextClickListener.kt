/*
 * Handles taps on a text ad card the same way as PromoClickListener. Taps are ignored while the
 * holder has no adapter position. A non-blank ctaUrl goes to openPromo, and anything else opens
 * the story as an article.
 */
package app.stories.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.domain.model.newStory.Story

class StoryTextClickListener(
    val holder: StoryTextViewHolder,
    val story: Story
) : View.OnClickListener {
    override fun onClick(v: View?) = with(holder) {
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            story.ctaUrl
                .takeIf { it.isNullOrBlank().not() }
                ?.let(openPromo)
                ?: openArticle(story)
        }
    }
}
