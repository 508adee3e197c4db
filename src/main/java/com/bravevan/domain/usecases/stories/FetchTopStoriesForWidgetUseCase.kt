package com.bravevan.domain.usecases.stories

import com.bravevan.domain.repository.stories.TopStoriesRepository
import javax.inject.Inject

/**
 * Gives the widget workers the top-stories repository (getTopStoriesList).
 */
class FetchTopStoriesForWidgetUseCase @Inject constructor(
    val repository: TopStoriesRepository,
)
