package com.bravevan.domain.repository

import com.bravevan.domain.model.ui.categories.Category
import com.bravevan.domain.network.AdvanceResult
import kotlinx.coroutines.flow.Flow

/**
 * The sections menu: cached categories, else those of the categories server.
 */
interface CategoriesRepository {
    suspend fun getCategories(): Flow<AdvanceResult.Success<List<Category>>>
    fun deleteAllCategories()
}
