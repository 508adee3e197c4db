package com.bravevan.domain.interest

import com.bravevan.domain.model.ui.interest.Interest

/**
 * The user's interests, learned from the stories they read, and when to recommend one as a custom
 * alert.
 */
interface InterestTracker {
    /**
     * Suspends, so it is called from a coroutine.
     */
    suspend fun userInterests(): List<Interest>
    /**
     * Null means there is nothing to recommend.
     */
    fun recommendInterest(
        userInterests: List<Interest>,
        articleInterests: List<Interest>,
        excludedInterests: List<Interest>,
    ): Interest?

    fun canShowRecommendation(): Boolean
}
