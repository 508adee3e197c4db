package com.bravevan.domain.usecases.feeds

import com.bravevan.domain.repository.FeedsRepository
import javax.inject.Inject

/**
 * Loads the latest-news feed; the result arrives on the repository's event flow.
 */
class GetFeedsUseCase @Inject constructor(
    private val feedsRepository: FeedsRepository,
) {
    /**
     * Returns Unit; collect the feed repository's event flow for the outcome.
     */
    suspend operator fun invoke() = feedsRepository.getFeeds()
}
