/*
 * Passes the search text unchanged to SearchRepository, with no trimming or blank check, and
 * returns the repository's result flow as it is.
 */
package com.bravevan.domain.usecases.search

import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.SearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Searches the stories for a text.
 */
class SearchStoryItemsUseCase @Inject constructor(
    private val searchRepository: SearchRepository,
) {
    /**
     * Not a suspend function, so it can be called outside a coroutine.
     */
    operator fun invoke(searchText: String): Flow<AdvanceResult<List<StoryItem>>> =
        searchRepository.searchStoryItems(searchText)
}
