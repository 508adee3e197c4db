/*
 * Declares suspend remote calls that fetch stories by url with a key and value or with query and
 * headers, fetch top stories, and run audio checks by story id.
 */
package app.stories2

interface RemoteDataSource {
    suspend fun getStoryBy(url: String, key: String, value: String): StoryEntity
    suspend fun getStoriesBy(url: String, query: Map<String, String>, headers: Map<String, String>): List<StoryEntity>
    suspend fun getTopStories2(url: String): NetworkPersister
    suspend fun checkSummaryAudio(storyId: String): String
    suspend fun checkStoryAudio(storyId: String)
}
