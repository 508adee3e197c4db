package com.bravevan.domain.usecases.categories

import com.bravevan.domain.repository.CategoriesRepository
import javax.inject.Inject

/**
 * Clears the cached sections menu, so the next read fetches it again.
 */
class DeleteAllCategoriesUseCase @Inject constructor(
    private val categoriesRepository: CategoriesRepository,
) {
    /**
     * Not suspend; the next getCategories then fetches the menu from the server.
     */
    operator fun invoke() = categoriesRepository.deleteAllCategories()
}
