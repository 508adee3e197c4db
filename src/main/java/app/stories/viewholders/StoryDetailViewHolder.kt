/*
 * Binds a full story card: image, label or premium action area, byline, summary, and a footer of
 * related stories. Premium or subscriber-only stories show actionLayout and hide the date label;
 * other stories show the label only when it is non-blank. The footer follows the same rules as
 * RelatedStoriesViewHolder: it is hidden for an empty list or when BufferHolder is disabled, and
 * otherwise rebuilt from scratch with one row per secondary item.
 */
package app.stories.viewholders

import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.core.view.isVisible
import app.linkTextColor
import app.text.LinkifyTransformation
import app.ui.binding.NewsStoryCardBinding
import app.ui.stories2.StoryIdCollector
import buffer.BufferHolder
import com.bravevan.domain.model.newStory.Story
import com.bravevan.domain.model.ui.stories.StoryItemType

class StoryDetailViewHolder(
    val binding: NewsStoryCardBinding,
    val openArticle: StoryIdCollector
) : StoryViewHolder(binding.root) {
    override fun bind(story: Story): Unit = with(binding) {
        newsStory = story
        imageView.isVisible = true
        // isPremium is nullable and null counts as not premium; for example, isPremium null with
        // isSubscriberOnly false takes this branch.
        if (story.isPremium != true && !story.isSubscriberOnly) {
            actionLayout.isVisible = false

            // Both outcomes set visibility explicitly, so a recycled card never keeps the previous
            // story's label.
            dateView.apply {
                story.label
                    .takeUnless { it.isNullOrBlank() }
                    ?.let {
                        isVisible = true
                        text = it
                    }
                    ?: run { isVisible = false }
            }
        } else {
            actionLayout.isVisible = true
            dateView.isVisible = false
        }
        titleView.text = root.context.getString(
            R.string.story_date_byline, story.authorNames, story.relativeTime()
        )
        executePendingBindings()

        // Only SECONDARY stories show the summary, and every other type hides it explicitly,
        // because recycled holders keep their previous visibility.
        if (story.type == StoryItemType.SECONDARY) {
            summaryView.isVisible = true
        } else {
            summaryView.isVisible = false
        }

        contentLayout.setOnClickListener(StoryActionClickListener(this@StoryDetailViewHolder, story, 0))
        val context = root.context
        // load related stories if applicable
        footerLayout.apply {
            val list = story.secondaryItems
            if ((list != null && list.isEmpty()) || !BufferHolder.isEnabled()) {
                visibility = GONE
            } else {
                visibility = VISIBLE
                // Rows are cleared first so a recycled card does not pile up rows from earlier
                // binds.
                removeAllViews()
                val layoutInflater = LayoutInflater.from(context)
                list?.forEach {
                    // Each row is inflated without a parent and attached by addView at the end of
                    // the loop.
                    val item = layoutInflater.inflate(R.layout.item_related_story_with_dots, null)
                    val textView: TextView = item.findViewById(2131362806)
                    textView.transformationMethod = LinkifyTransformation()
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    val text = it.getHeadline(textView.context)
                    textView.text = text
                    // The link color is read from the card's context, so it follows the card's
                    // current theme.
                    textView.setLinkTextColor(context.linkTextColor())
                    textView.setOnClickListener(RelatedStoryClickListener(this@StoryDetailViewHolder, it))

                    val typedValue = TypedValue()
                    // resolveRefs true makes typedValue.resourceId hold the theme's selectable
                    // background drawable for touch feedback.
                    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                    textView.setBackgroundResource(typedValue.resourceId)
                    addView(item)
                }
            }
        }
    }
}
