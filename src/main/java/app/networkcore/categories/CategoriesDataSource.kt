/*
 * Contract for suspending category lookups keyed by owner and label, returning a Result.
 */
package app.networkcore.categories

import app.result.Result
import com.bravevan.networkcore.remote.response.category.RemoteCategoryWrapper

interface CategoriesDataSource {
    suspend fun getCategories(owner: String, label: String): Result<RemoteCategoryWrapper>
}
