/*
 * Binds a story into the data-bound article row: the subtitle shows the label, or the primary
 * section name when the label is blank, and the image is loaded with Picasso or hidden. Clicking
 * the row calls openArticle with the bound story.
 */
package app.ui.stories

import android.view.View
import android.widget.ImageView
import app.ui.binding.StoryBinding
import app.util3.ResizeToViewTransformation
import com.bravevan.domain.model.newStory.Story
import com.squareup.picasso.Picasso

class ArticleViewHolder(
    val binding: StoryBinding,
    val openArticle: (Story) -> Unit
) : StoryViewHolder(binding.root) {
    override fun bind(story: Story) {
        binding.story = story
        // Applies the binding now, so the row is updated within this bind, before the manual
        // subtitle and image changes below.
        binding.executePendingBindings()

        binding.subtitle.apply {
            val label = story.label
            if (!label.isNullOrBlank()) {
                text = label
            } else {
                val primarySection = story.taxonomy?.primarySection?.name
                if (!primarySection.isNullOrBlank()) {
                    text = story.taxonomy?.primarySection?.name
                }
            }
        }

        binding.image.apply {
            val imageUrl = story.imageUrl
            if (!imageUrl.isNullOrBlank()) {
                visibility = View.VISIBLE
                adjustViewBounds = true
                scaleType = scaleType ?: ImageView.ScaleType.FIT_XY // preserve a custom scale type
                // Clearing the drawable first keeps a recycled row from showing the previous
                // story's image while Picasso loads the new one.
                setImageDrawable(null)
                if (imageUrl.isNotEmpty()) {
                    Picasso.get().load(imageUrl)
                        .transform(ResizeToViewTransformation(this))
                        .into(this)
                }
            } else {
                // Hidden when the story has no image; made visible again when one is bound.
                visibility = View.GONE
            }
        }

        itemView.setOnClickListener { openArticle(story) }
    }
}
