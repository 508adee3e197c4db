/*
 * Decides whether the user may use subscriber content by trying three sources in order. First it
 * asks authApi for a live answer. If that gives no answer, it checks for a 24-hour temporary
 * access window that is still open. Last, it opens a new window, which it allows once for each
 * month string that TimeHelper.formatMonth returns. The first step that grants access writes the
 * subscription flag and returns Success. If none grants it, execute returns Failure with
 * Event.NoSubscription. The window state lives under TEMP_ACCESS_START_EPOCH_MILLIS and
 * TEMP_ACCESS_USED_MONTH, and the later steps read it through accessWindow.source rather than
 * prefs.
 */
package app.auth

import androidx.core.content.edit
import app.api.ContentStreams
import app.clock.TimeHelper
import app.events.Event
import app.preferences.SharedPrefsStore
import app.result.Result
import com.bravevan.domain.model.AdvanceError
import kotlinx.coroutines.flow.first

class Auth0CheckSubscriberCommand(
    private val authApi: ContentStreams,
    private val prefs: SharedPrefsStore,
    private val accessWindow: TimeHelper
) {

    // ATTEMPT TO CHECK USER SUBSCRIPTION STATUS
    suspend fun execute(): Result<Boolean> {

        // 86_400_000 ms is 24 hours. A start stored at least that long ago is cleared before the
        // API is asked. For example, start 0 and now 86,400,000 clears it. A missing key reads as
        // -1 and is skipped.
        val now = TimeHelper.nowMillis()

        // CLEAR TEMP ACCESS STATE AFTER 24 HOURS
        prefs.prefs.getLong(
            "TEMP_ACCESS_START_EPOCH_MILLIS",
            -1L
        )
            .takeIf { it != -1L }
            ?.also { start ->
                if (now - start >= 86_400_000L) {
                    prefs.setTempAccessStartEpochMillis(null)
                }
            }

        // CHECK SUBSCRIPTION THROUGH AUTH API
        val result =
            authApi.topStories().first()

        // Only Result.Success returns here. Any other result falls through to the temporary access
        // rules, so the API failure itself is never returned.
        when (result) {

            is Result.Success -> {

                prefs.setSubscriptionStatus(
                    result.value
                )

                // A confirmed answer from the API clears any temporary window start held in prefs.
                prefs.setTempAccessStartEpochMillis(
                    null
                )

                return Result.Success(
                    result.value
                )
            }

            else -> Unit
        }

        // ALLOW ACTIVE TEMP ACCESS WINDOW
        val currentTime =
            TimeHelper.nowMillis()

        // Takes the open window. With start 10,000 and currentTime 3,610,000, the gap is
        // 3,600,000, which is under 86,400,000, so access is granted.
        accessWindow.source.prefs.getLong(
            "TEMP_ACCESS_START_EPOCH_MILLIS",
            -1L
        )
            .takeIf { it != -1L }
            ?.also { start ->
                if (currentTime - start < 86_400_000L) {

                    prefs.setSubscriptionStatus(
                        true
                    )

                    return Result.Success(
                        true
                    )
                }
            }

        // CHECK MONTHLY TEMP ACCESS USAGE
        val currentMonth =
            TimeHelper.formatMonth(
                accessWindow,
                TimeHelper.nowMillis()
            )

        val lastUsedMonth =
            accessWindow.source.prefs.getString(
                "TEMP_ACCESS_USED_MONTH",
                null
            )

        // A stored month of null (never used) differs from any non-null current month, so the
        // first call in a new month opens a window. Once that window has expired, a later call in
        // the same month reaches the failure below.
        if (lastUsedMonth != currentMonth) {

            val startMillis =
                TimeHelper.nowMillis()

            accessWindow.source.setTempAccessStartEpochMillis(
                startMillis
            )

            val usedMonth =
                TimeHelper.formatMonth(
                    accessWindow,
                    startMillis
                )

            // formatMonth may yield null, and in that case the key is removed instead of being
            // written.
            accessWindow.source.prefs.edit {
                if (usedMonth == null) {
                    remove("TEMP_ACCESS_USED_MONTH")
                } else {
                    putString("TEMP_ACCESS_USED_MONTH", usedMonth)
                }
            }

            accessWindow.source.setSubscriptionStatus(
                true
            )

            return Result.Success(
                true
            )
        }

        // RETURN FAILURE WHEN TEMP ACCESS IS UNAVAILABLE
        return Result.Failure(
            AdvanceError(
                event = Event.NoSubscription
            )
        )
    }
}
