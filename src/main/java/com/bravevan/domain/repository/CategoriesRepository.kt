package com.bravevan.domain.repository

import com.bravevan.domain.model.ui.categories.Category
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.network.events.NetworkEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The sections menu: cached categories, else those of the categories server.
 */
interface CategoriesRepository {
    val event: SharedFlow<NetworkEvent>
    /**
     * The flow type admits only Success, so a failed load emits no Error here.
     */
    suspend fun getCategories(): Flow<AdvanceResult.Success<List<Category>>>
    /**
     * Clearing the cache makes the next getCategories go to the server.
     */
    fun deleteAllCategories()
}
