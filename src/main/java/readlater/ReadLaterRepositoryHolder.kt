/*
 * Wraps a single FeedSource so it can be passed around as the read-later repository.
 */
package readlater

import app.api.FeedSource

class ReadLaterRepositoryHolder(
    val readLaterRepository: FeedSource
)
