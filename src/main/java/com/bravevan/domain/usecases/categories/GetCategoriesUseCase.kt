/*
 * Forwards the sections-menu request to CategoriesRepository and returns its flow unchanged.
 */
package com.bravevan.domain.usecases.categories

import com.bravevan.domain.model.ui.categories.Category
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.repository.CategoriesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The sections menu.
 */
class GetCategoriesUseCase @Inject constructor(
    private val categoriesRepository: CategoriesRepository,
) {
    /**
     * The flow's element type allows only Success, so a failure can never reach collectors as an
     * AdvanceResult.Error.
     */
    suspend operator fun invoke(): Flow<AdvanceResult.Success<List<Category>>> =
        categoriesRepository.getCategories()
}
