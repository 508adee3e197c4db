/*
 * Serves the category list cache-first. A non-empty local table is returned as it is; otherwise
 * categories are fetched remotely, filtered, stored locally and emitted. deleteAllCategories
 * clears that table, so the next getCategories goes back to the network.
 */
package app.data.repository

import app.api.Dismissable
import app.networkcore.categories.CategoriesDataSource
import app.categories.local.CategoryLocalDataSource
import app.common.Result
import app.converter.DataConverter
import app.data.mapper.CategoryMapper
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class CategoriesRepositoryImp(
  private val localDataSource: CategoryLocalDataSource,
  private val remoteDataSource: CategoriesDataSource,
  converter: DataConverter,
  private val coroutineScope: CoroutineScope
) : Dismissable {

  override fun deleteAllCategories() {
    // Runs in the injected scope, so this call returns before the rows are deleted.
    coroutineScope.launch {
      localDataSource.deleteAll()
    }
  }

  override fun getCategories(): Flow<Result<List<*>>> = flow {
    val cached = localDataSource.getCategories()
    if (cached.isNotEmpty()) {
      Logger.e("pushing dta")
      emit(Result.Success(cached.map { CategoryMapper.toCategory(it) }))
      return@flow
    }
    val result = remoteDataSource.fetchCategories("nj", "native-app-news")
    // Loading and Error results end the flow without emitting, so collectors see only completion.
    if (result !is Result.Success) {
      if (result is Result.Error) {
        Logger.e("Error: $result")
      }
      return@flow
    }
    // Betting is never stored or shown.
    val entities = result.data.categories
      .filter { it.path != "/betting" }
      .map { CategoryMapper.toEntity(it, null) }
    // Stored before emitting, so the next call is served from the cache.
    localDataSource.insertCategories(entities)
    emit(Result.Success(entities.map { CategoryMapper.toCategory(it) }))
  }
}
