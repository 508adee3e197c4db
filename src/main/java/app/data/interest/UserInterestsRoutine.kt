/*
 * Ranks interests from recently stored stories. Each story's interests are filtered, merged by id
 * with summed scores, then sorted by total score, highest first.
 */
package app.data.interest

import app.config2.ConfigProvider
import app.interest.MassachusettsTowns
import app.stories.ordering.StoryMapper
import com.bravevan.cache.database.AppDatabase2
import com.bravevan.domain.model.ui.interest.Interest
import com.bravevan.domain.model.ui.interest.InterestType
import java.time.LocalDate
import java.time.ZoneId

/**
 * A null score counts as 0.0. Comparing b to a yields descending order.
 */
private class InterestScoreComparator : Comparator<Interest> {
    override fun compare(a: Interest, b: Interest): Int = compareValues(b.score ?: 0.0, a.score ?: 0.0)
}

internal suspend fun InterestTrackerImpl.UserInterestsRoutine(): List<Interest> {
    val scoreMap = ArrayList<Interest>()
    val allowedLocations = MassachusettsTowns.TOWNS
    val days = ConfigProvider.getDefaultInstance().getLong("interestTrackingDays")
    // Local midnight of the day `days` ago, in epoch milliseconds; 7 means the start of the day a
    // week back.
    val anchor = LocalDate.now().minusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    val stories = (database.source as AppDatabase2).secondDao().getRecentStories(anchor)
        .map { StoryMapper.toStory(it, json, storage) }
    // LOCATION interests survive only if their name is a listed town. A repeat id keeps the first
    // entry's id, name and type and adds its score: 0.5 then 0.25 gives 0.75.
    stories.forEach { story ->
        story.interests?.filter { interest -> interest.type != InterestType.LOCATION || interest.name in allowedLocations }?.forEach { interest ->
            scoreMap.indexOfFirst { it.id == interest.id }.takeIf { it >= 0 }?.let { index -> val previous = scoreMap[index]; scoreMap[index] = Interest(previous.id, previous.name, previous.type, (previous.score ?: 0.0) + (interest.score ?: 0.0)) } ?: scoreMap.add(interest)
        }
    }
    return scoreMap.sortedWith(InterestScoreComparator())
}
