/*
 * Handles taps on a promo row. When the holder still has an adapter position, a non-blank ctaUrl
 * goes to the holder's openPromo; otherwise the story goes to openArticle.
 */
package app.stories.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.domain.model.newStory.Story

class PromoClickListener(
    val holder: PromoViewHolder,
    val story: Story
) : View.OnClickListener {
    override fun onClick(v: View?) = with(holder) {
        // NO_POSITION means the holder is no longer tied to an adapter item, so the tap is
        // ignored.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            story.ctaUrl
                .takeIf { it.isNullOrBlank().not() }
                ?.let(openPromo)
                ?: openArticle(story)
        }
    }
}
