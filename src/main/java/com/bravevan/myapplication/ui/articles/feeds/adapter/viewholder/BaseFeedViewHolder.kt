package com.bravevan.myapplication.ui.articles.feeds.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bravevan.domain.model.ui.stories.StoryItem

/**
 * A row of the wired FeedsAdapter that binds one [StoryItem]; Nativo slots are the only rows that
 * are not of this kind.
 */
abstract class BaseFeedViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Runs on every rebind of a recycled row, so it must reset everything the previous item set.
     */
    abstract fun bind(item: StoryItem)
}
