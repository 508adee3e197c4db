/*
 * Declares fetching or observing a topic key's config as a MappedStoriesFlow or a nullable Story
 * Flow, plus clear.
 */
package app.data.source

import kotlinx.coroutines.flow.Flow
import app.stories.MappedStoriesFlow

internal interface TopicRemote {
    fun getConfig(topicKey: String): MappedStoriesFlow

    fun observeConfig(topicKey: String): Flow<com.bravevan.domain.model.newStory.Story?>

    fun clear()
}
