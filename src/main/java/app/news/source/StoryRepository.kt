/*
 * Contract for fetching stories by a list of ids or by one id.
 */
package app.news.source

interface StoryRepository {
    suspend fun fetchStories(
        stories: List<String>,
    ): Any?

    suspend fun fetchStory(
        storyId: String,
    ): Any?
}
