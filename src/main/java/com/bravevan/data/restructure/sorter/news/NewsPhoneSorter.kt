package com.bravevan.data.restructure.sorter.news

import com.bravevan.data.restructure.sorter.StoriesSorter
import com.bravevan.domain.model.ui.stories.StoryItem
import javax.inject.Inject

/**
 * Phone layout of the news, sports and life sections: the automatic (AUTO) blocks come first as
 * the section mappers build them, so the order is kept as it is.
 */
class NewsPhoneSorter @Inject constructor() : StoriesSorter {
    /**
     * Returns the given list itself, not a copy, so the mappers' order is the display order.
     */
    override fun sort(stories: List<StoryItem>): List<StoryItem> = stories
}
