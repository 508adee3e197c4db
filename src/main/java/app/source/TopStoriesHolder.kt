/*
 * Keeps a TopStoriesRepository as a public read-only property.
 */
package app.source

import com.bravevan.domain.repository.stories.TopStoriesRepository

class TopStoriesHolder(
    val topStoriesRepository: TopStoriesRepository
)
