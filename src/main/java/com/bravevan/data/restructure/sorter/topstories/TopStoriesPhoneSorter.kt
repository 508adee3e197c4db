package com.bravevan.data.restructure.sorter.topstories

import com.bravevan.data.restructure.sorter.StoriesSorter
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.model.ui.stories.StoryItemType
import javax.inject.Inject

/**
 * Phone layout of the top stories section: the stories keep their order, with an ad slot after
 * every affiliate's in-river spacing (the last, LATEST block gets none after it).
 */
class TopStoriesPhoneSorter @Inject constructor(
    private val affiliateInfo: AffiliateInfo
) : StoriesSorter {
    override fun sort(stories: List<StoryItem>): List<StoryItem> {
        val spacing = affiliateInfo.adInRiverAfter
        // A spacing of zero would make the modulo below throw, so zero or less returns the stories
        // unchanged, with no ads.
        if (spacing <= 0) return stories
        val sorted = mutableListOf<StoryItem>()
        stories.forEachIndexed { index, story ->
            sorted.add(story)
            val isLast = index == stories.lastIndex
            // With a spacing of 5 and 12 stories, ads follow the 5th and 10th. No ad follows the
            // last story or a LATEST story.
            if ((index + 1) % spacing == 0 && !isLast && story.type != StoryItemType.LATEST) {
                sorted.add(StoryItem(type = StoryItemType.AD))
            }
        }
        return sorted
    }
}
