package com.bravevan.data.restructure.interest

import com.bravevan.cache.database.entities.taxonomy.InterestEntity
import com.bravevan.cache.datasource.stories.LocalStoriesDataSource
import com.bravevan.data.restructure.mappers.dto.toInterest
import com.bravevan.domain.firebase.RemoteConfigService
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.interest.InterestTracker
import com.bravevan.domain.model.ui.interest.Interest
import com.bravevan.domain.model.ui.interest.InterestType
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.pow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds the user's interest list from stories viewed in a recent window and picks which one to
 * recommend, spacing prompts further apart after each dismissal.
 */
class InterestTrackerImpl @Inject constructor(
    private val localDataSource: LocalStoriesDataSource,
    private val remoteConfigService: RemoteConfigService,
    private val prefs: Prefs
) : InterestTracker {

    // Location interests count only for these places; none is listed for this build, so location
    // interests are left out of the reader's interests.
    private val locationWhitelist: Set<String> = emptySet()

    /**
     * Runs on the IO dispatcher because it reads stories from local storage. Returns an empty list
     * when no story was viewed within the window.
     */
    override suspend fun userInterests(): List<Interest> = withContext(Dispatchers.IO) {
        val allInterests = mutableListOf<Interest>()
        val numDays = remoteConfigService.interestTrackingDays()

        // Cutoff for the query in millis since epoch time
        val endInMillis = LocalDate.now().minusDays(numDays).atStartOfDay(
            ZoneId.systemDefault()
        ).toInstant().toEpochMilli()

        // The cutoff is local midnight numDays ago, so with numDays = 7 a story viewed at any time
        // that day still counts.
        localDataSource.getAllStoriesByViewedDate(endInMillis).forEach { story ->
            val interests = story.interests?.map(InterestEntity::toInterest)
                ?.filter { interest ->
                    // Filter interests to specific types
                    (interest.type == InterestType.LOCATION && locationWhitelist.contains(interest.name)) ||
                            interest.type == InterestType.TOPIC ||
                            interest.type == InterestType.CATEGORY ||
                            interest.type == InterestType.ENTITY
                }
            // Repeated interest ids are merged into one entry whose score is the sum, so an
            // interest seen across several stories ranks higher.
            interests?.forEach { interest ->
                val existingInterest = allInterests.find { it.id == interest.id }
                // Looping through allInterests and summing scores.
                if (existingInterest != null) {
                    val indexInList = allInterests.indexOf(existingInterest)
                    // A null score counts as 0.0 on either side of the sum. This means the merged
                    // entry always has a non-null score.
                    val existingScore = existingInterest.score?.convertScore() ?: 0.0
                    val aggregateScore = interest.score?.convertScore() ?: 0.0
                    allInterests[indexInList] = existingInterest.copy(
                        score = existingScore + aggregateScore
                    )
                } else {
                    // The first occurrence is kept unrounded; rounding only applies once a second
                    // occurrence is merged into it.
                    allInterests.add(interest)
                }
            }
        }

        return@withContext allInterests
            .sortedByDescending { it.score ?: 0.0 }
    }

    fun Double.convertScore(): Double = String.format(Locale.US, "%.3f", this).toDouble()

    /**
     * Returns a weighted [Interest] to a user.
     * @param userInterests list of weighted user interests.
     * @param articleInterests list of [Interest]s associated with the current article they are viewing.
     * @param excludedInterests list of [Interest]s the user has manually or automatically opted out of.
     * @return [Interest] to recommend to a user for customizing their news experience.
     */
    override fun recommendInterest(
        userInterests: List<Interest>,
        articleInterests: List<Interest>,
        excludedInterests: List<Interest>
    ): Interest? {
        // Relies on userInterests already being sorted by descending score, so the first match is
        // the highest-scoring one. Returns null when nothing matches.
        return userInterests.find { interest ->
            // Check if interest is related to current article
            articleInterests.any { it.id == interest.id } &&
                    // Check if we already have opted out or if we should exclude
                    !excludedInterests.any { it.id == interest.id }
        }
    }

    private fun Date.toLocalDate(zoneId: ZoneId = ZoneId.systemDefault()): LocalDate {
        return toInstant().atZone(zoneId).toLocalDate()
    }

    override fun canShowRecommendation(): Boolean {
        val currentDate = Date().toLocalDate()
        val lastRecommendationPromptDate = Date(prefs.lastRecommendationPromptDate).toLocalDate()
        // Although the unit is hours, this is converted to days below.
        val minimumPromptInterval = remoteConfigService.minimumPromptIntervalHours()

        // Geometric increase to show the recommendation less and less frequently. Will increase
        // by 2^n starting from 1, where n is the number of times the user has dismissed.
        // Exponent clamped between 0 and 10 to ensure a minimum interval is used
        // as well as not go to crazy high values.
        val geoExponent = 2.0.pow(prefs.recommendationDismissalCount.coerceIn(0, 10)).toInt()
        // With a 24 hour minimum and 3 dismissals this gives 24 * 8 = 192 hours.
        val promptingInterval = minimumPromptInterval * geoExponent

        // Ensure we don't take more than the maximum interval to prompt the user for recommendation.
        val maxPromptInterval = remoteConfigService.maximumPromptIntervalHours()
        // Integer division drops partial days, so a capped interval of 36 hours becomes 1 day.
        val nextPromptingDate = lastRecommendationPromptDate
            .plusDays(promptingInterval.coerceAtMost(maxPromptInterval).div(24))
        // isAfter is strict, so the prompt is allowed only from the day after nextPromptingDate.
        val canShowRecommendation = currentDate.isAfter(nextPromptingDate)
        return canShowRecommendation
    }
}
