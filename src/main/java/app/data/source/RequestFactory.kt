/*
 * Declares a Flow of a nullable story for a topic key, link and force flag.
 */
package app.data.source

import kotlinx.coroutines.flow.Flow

interface RequestFactory {

    fun createRequest(topicKey: String, link: String, force: Boolean): Flow<app.story.StoryEntity?>

}
