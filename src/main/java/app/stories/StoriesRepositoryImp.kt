/*
 * Serves stories per category from a remote search endpoint and the local database. getStoriesBy
 * reads cached entities and maps them on collection. fetchStoriesBy posts to the remote source and
 * keeps only story-type items. It tags them with the category and inserts them with replacement,
 * so collectors of the cached flow receive them. deleteAllStories clears three tables on the
 * shared scope.
 */
package app.stories

import app.ads.AdStoryMapper
import app.database.DatabaseAccess
import app.feed.AdItemEntity
import app.logging.AppLogging
import app.network.Result
import app.repository.TopicRemote
import app.stories.ordering.StoryMapper2
import app.stories2.RemoteDataSource
import com.bravevan.domain.model.newStory.Story
import com.bravevan.networkcore.remote.response.stories.ResultItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

private const val TAG = "StoriesRepositoryImp"

class StoriesRepositoryImp(
    val remoteDataSource: RemoteDataSource,
    val database: DatabaseAccess,
    val mapper: AdStoryMapper,
    val json: Json,
    val scope: CoroutineScope,
):TopicRemote{


    /**
     * Returns mapped entities on success and passes a Failure through unchanged. Any other result
     * becomes Error(false). It writes nothing to the database.
     */
    private suspend fun fetchAndCacheStoresSyncBy(category:String): Result<List<AdItemEntity>,  Boolean>{
        val body = mapOf("website" to "nj", "section" to category)
        val header = mapOf("x-api-key" to "YOUR_API_KEY")
        val baseUrl = "https://stories-api.example/view/v1/search/stories/by-section"
        AppLogging.tag(TAG).debug("Fetching stories for category: $category with body: $body and headers: ${header.keys}")
       return when (val response = remoteDataSource.post( baseUrl, body, header)) {
            is Result.Success -> { // map Dto to entity model
                AppLogging.tag(TAG).debug("Successfully fetched stories for category: $category")
                // Assumes the success value is a ResultItem, and drops every item whose storyType
                // is not exactly "story".
                val filedSet = (response.value as ResultItem).data.filter { it.storyType == "story" } // only keep the "story" story types
               Result.Success(filedSet.map {
                    StoryMapper2.fromDtoToStoryModel(it, json, mapper, null)
                })
            }
            is Result.Failure -> response
            else -> Result.Error(false)
        }
    }

    override fun deleteAllStories(){
        // Launches on the shared scope and returns at once, so callers cannot wait for the tables
        // to be cleared.
        scope.launch {
            database.db.secondDao().clearAll()
            database.db.thirdDao().deleteAllEntries()
            database.db.thirdDao().deleteAll()
            delay(1000)

        }
    }

   override fun getStoriesBy(category: String): Flow<List<Story>> {

        // The mapping happens only when a collector subscribes to the returned flow.
        val res = database.db.secondDao().getByCategory(category)
        return MappedStoriesFlow(res, this)
    }

    // fetches from remote and caches the stories locally
    override fun fetchStoriesBy(category: String): Flow<Result<List<Story>,Boolean>> {
        // On each collection it emits Error(false) first and emits the Failure if the fetch
        // failed. On success it emits nothing more, and the stories reach readers through the
        // database flow.
        return flow {
            // 1. Fetch ->Remote
            val result = fetchAndCacheStoresSyncBy(category)
                .also {  AppLogging.tag(TAG).debug("Fetched and mapped stories for category: $category, result: $it") }

            emit(Result.Error(false))
            when (result){

                // 2. Cache -> Db
                is Result.Success -> {
                    //insert fetched/mapped from api
                    val adStories = result.value.map {
                        // Stamps the requested category on every entity so that
                        // getByCategory(category) returns them later.
                        it.copy(category = category)
                    } // entity model
                    database.insertStories(adStories, replace = true)
                        .also {    AppLogging.tag(TAG).debug("Successfully inserted stories for category: $category") }

                }
                is Result.Failure -> emit(result)
                else -> {}
            }
        }
    }

}
