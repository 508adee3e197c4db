/*
 * Joins the major and top story lists into one new list, keeping their order and any duplicates.
 */
package com.bravevan.data.restructure.repository.stories

import com.bravevan.domain.model.ui.stories.StoryItem

internal class LoadCachedStoriesMerge2 {

    operator fun invoke(
        sortedMajor: List<StoryItem>,
        sortedTop: List<StoryItem>
    ): List<StoryItem> {
        // For example, [a] plus [b, a] gives [a, b, a].
        val combinedList = sortedMajor + sortedTop

        return combinedList
    }

}
