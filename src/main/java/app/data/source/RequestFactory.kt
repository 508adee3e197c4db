package app.data.source

import Nk.h_2

interface RequestFactory {

    /**
     * The produced value is nullable, so callers must handle a missing entity.
     */
    fun createRequest(topicKey: String, link: String, force: Boolean): h_2<app.story.StoryEntity?>

}
