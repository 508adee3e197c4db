/*
 * Keeps the feed in the database and lets callers watch it. fetchFeeds pulls stories from the
 * remote source and writes them through pagingFeeds. observeStories exposes the stored rows mapped
 * to Story models. Fetched stories therefore reach collectors only through the database flow,
 * never through fetchFeeds.
 */
package app.data.repository

import app.api.BookmarkSource
import app.common.Result
import app.config.AppDataSource
import app.converter.DataConverter
import app.database.DatabaseAccess
import feeds.RemoteFeedsDataSource
import app.stories.ordering.StoryMapper
import app.stories.ordering.StoryMapper2
import com.bravevan.domain.model.newStory.Story
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import java.util.LinkedHashMap

class FeedsRepositoryImp(
  private val remoteDataSource: RemoteFeedsDataSource,
  private val pagingFeeds: DatabaseAccess,
  dataSource: AppDataSource,
  val converter: DataConverter,
  val json: Json,
  coroutineScope: CoroutineScope
) : BookmarkSource {

  /**
   * Built once per repository. Each list the DAO emits is remapped in full to Story models.
   */
  private val storiesFlow: Flow<List<Story>> =
    pagingFeeds.database.secondDao().observeStories().map { entities ->
      entities.map { StoryMapper.toStoryModel(it, json, converter) }
    }

  override fun fetchFeeds(): Flow<Result<*>> = flow {
    val result = remoteDataSource.fetchFeeds("nj", LinkedHashMap<String, String>())
    // Loading(false) is emitted after the request whatever its outcome. Success then emits nothing
    // more.
    emit(Result.Loading(false))
    if (result is Result.Success) {
      val stories = result.data.map { StoryMapper2.toFeedEntity(it) }
      pagingFeeds.insertStories(stories, true)
    } else if (result is Result.Error) {
      emit(Result.Error(result.error))
    }
  }

  override fun observeStories(): Flow<List<Story>> = storiesFlow
}
