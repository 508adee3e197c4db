package com.bravevan.data.restructure.sorter

import com.bravevan.domain.model.ui.stories.StoryItem

/** Puts a section's cached stories in the order the screen shows them. */
interface StoriesSorter {
    /**
     * Both phone sorters can return the given list itself rather than a copy.
     */
    fun sort(stories: List<StoryItem>): List<StoryItem>
}
