/*
 * Implements InterestPicker. isEnabled gates a recommendation prompt with a backoff that doubles
 * for each stored dismissal. pickInterest chooses one user interest. resolve runs the scoring
 * routine, which reads this class's database, storage and json.
 */
package app.data.interest

import ads.vast.DatabaseAccess
import android.content.SharedPreferences
import app.config.AppConfig
import app.interest.InterestPicker
import app.preferences.SharedPrefsStore
import com.bravevan.domain.model.ui.interest.Interest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.time.ZoneId
import java.util.Date
import kotlin.math.pow

class InterestTrackerImpl(
    val config: AppConfig,
    val database: DatabaseAccess,
    val storage: app.cache2.cache.api.LocalMediaStorage,
    val json: Json,
    val preferences: SharedPrefsStore
) : InterestPicker {

    /**
     * Example: a 24-hour base and 2 dismissals give 24 × 4 = 96 hours, capped by the max interval,
     * so 4 days. The prompt is allowed only strictly after last date + 4. A missing date reads as
     * epoch 0, so eligibility is immediate.
     */
    override fun isEnabled(): Boolean {
        val today = Date().toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        val preference: SharedPreferences = preferences.prefs

        val lastRaw = preference.getLong("LAST_RECOMMENDATION_PROMPT_DATE", 0L)
        val lastPromptDate = Date(lastRaw).toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

        val baseInterval = config.getBaseIntervalHours()

        val dismissals = preference.getInt("RECOMMENDATION_DISMISSAL_COUNT", 0)
        // Clamping to 0..10 limits the multiplier to 1..1024.
        val clampedDismissals = dismissals.coerceAtLeast(0).coerceAtMost(10)
        val multiplier = 2.0.pow(clampedDismissals.toDouble()).toInt()

        val maxInterval = config.getMaxIntervalHours()
        val intervalHours = minOf(maxInterval, baseInterval * multiplier)

        // Integer division drops partial days; under 24 hours gives 0, so any later day qualifies.
        val gapDays = intervalHours / 24
        val eligibleDate = lastPromptDate.plusDays(gapDays)

        return today.isAfter(eligibleDate)
    }

    /**
     * Returns the first match in userInterests order, or null: present among article interests and
     * absent from feed interests.
     */
    override fun pickInterest(userInterests: List<Interest>, articleInterests: List<Interest>, feedInterests: List<Interest>): Interest? {
        return userInterests.firstOrNull { userInterest ->
            articleInterests.any { it.id == userInterest.id } && feedInterests.none { it.id == userInterest.id }
        }
    }

    override suspend fun resolve(): List<Interest> = withContext(Dispatchers.IO){UserInterestsRoutine()}
}
