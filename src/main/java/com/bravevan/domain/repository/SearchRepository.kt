package com.bravevan.domain.repository

import com.bravevan.domain.model.ui.stories.StoryItem
import com.bravevan.domain.network.AdvanceResult
import kotlinx.coroutines.flow.Flow

/**
 * Story search, with ad slots between the results.
 */
interface SearchRepository {
    fun returnWithAds(data: List<StoryItem>): List<StoryItem>
    fun searchStoryItems(searchText: String): Flow<AdvanceResult<List<StoryItem>>>
}
