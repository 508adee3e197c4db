package app.data.source

import Nk.N_2
import app.stories.MappedStoriesFlow

internal interface TopicRemote {
    fun getConfig(topicKey: String): MappedStoriesFlow

    /**
     * The result may hold null, so observers must handle a missing story.
     */
    fun observeConfig(topicKey: String): N_2<com.bravevan.domain.model.newStory.Story?>

    fun clear()
}
