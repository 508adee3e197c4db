/*
 * Concatenates two story lists, major items first, without re-sorting or removing duplicates.
 */
package com.bravevan.data.restructure.repository.stories

import com.bravevan.domain.model.ui.stories.StoryItem

internal class LoadCachedStoriesMerge {

    operator fun invoke(
        sortedMajor: List<StoryItem>,
        sortedTop: List<StoryItem>
    ): List<StoryItem> {
        // For example, [a, b] plus [c] gives [a, b, c].
        val combinedList = sortedMajor + sortedTop

        return combinedList
    }
}
