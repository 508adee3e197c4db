package com.bravevan.myapplication.ui.articles.topstories

import androidx.recyclerview.widget.DiffUtil
import com.bravevan.domain.model.ui.stories.StoryItem

/**
 * Diffs story lists: the same id is the same row, and the row is redrawn when any field of the
 * item differs (data class equality).
 */
class StoryItemListDiffUtil : DiffUtil.ItemCallback<StoryItem>() {

    /**
     * Rows match by id alone, so a changed headline is an update of the row, not a remove and
     * insert.
     */
    override fun areItemsTheSame(oldItem: StoryItem, newItem: StoryItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: StoryItem, newItem: StoryItem): Boolean = oldItem == newItem
}
