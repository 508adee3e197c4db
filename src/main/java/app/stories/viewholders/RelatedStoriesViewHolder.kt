/*
 * Renders a story's secondary items as a vertical list of related-story rows inside a recycled
 * card. bind hides the container when the list is empty or BufferHolder reports disabled.
 * Otherwise it clears earlier rows and inflates one row per item, wiring the headline and time
 * views to separate click listeners that receive this holder. A null list with the feature enabled
 * leaves the container visible but empty.
 */
package app.stories.viewholders

import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.text.LinkifyTransformation
import app.ui.stories2.StoryIdCollector
import buffer.BufferHolder
import com.bravevan.domain.model.newStory.Story
import views.RelatedStoriesBinding

class RelatedStoriesViewHolder(
    val binding: RelatedStoriesBinding,
    val openArticle: StoryIdCollector
) : StoryViewHolder(binding.executor as ConstraintLayout) {
    override fun bind(story: Story): Unit = with(binding) {
        val list = story.secondaryItems
        val container = stack as LinearLayout
        if ((list != null && list.isEmpty()) || !BufferHolder.isEnabled()) {
            container.visibility = GONE
        } else {
            container.visibility = VISIBLE
            // Rows from an earlier bind are removed first; without this, rebinding a recycled
            // holder would append duplicate rows.
            container.removeAllViews()
            val layoutInflater = LayoutInflater.from((executor as ConstraintLayout).context)
            list?.forEach {
                // Each row is inflated without a parent and is attached by addView at the end of
                // the loop.
                val item = layoutInflater.inflate(R.layout.item_related_story, null)
                val timeView: TextView = item.findViewById(2131362805)
                val textView: TextView = item.findViewById(R.id.text)

                // The row id comes from the item's hashCode, so equal items in one list get the
                // same view id.
                item.id = it.hashCode()

                textView.transformationMethod = LinkifyTransformation()
                textView.movementMethod = LinkMovementMethod.getInstance()
                val text = it.getHeadline(timeView.context)
                textView.text = text
                timeView.text = it.relativeTimeShort()
                textView.setOnClickListener(HeadlineClickListener(this@RelatedStoriesViewHolder, it, 0))
                timeView.setOnClickListener(RelatedStoryTimeClickListener(this@RelatedStoriesViewHolder, it))

                // resolveAttribute with resolveRefs true puts the theme's selectableItemBackground
                // drawable id into typedValue.resourceId, so both views show touch feedback.
                val typedValue = TypedValue()
                (executor as ConstraintLayout).context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                timeView.setBackgroundResource(typedValue.resourceId)
                textView.setBackgroundResource(typedValue.resourceId)
                container.addView(item)
            }
        }
    }
}
