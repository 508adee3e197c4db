/*
 * Applies one home-feed choice. Every analytics sink gets the entry's analyticsValue, the entry's
 * array position is saved under "HOME_FEED", and then the menu is closed.
 */
package app.homefeed

import app.analytics2.CompositeAnalytics
import androidx.compose.runtime.MutableState
import com.bravevan.domain.analytics.utils.HomeFeedPreference
import app.preferences.SharedPrefsStore
import settings.PrefsStore

internal class SelectHomeFeedAction(
    private val analytics: CompositeAnalytics,
    private val preferences: Array<HomeFeedPreference>,
    private val index: Int,
    private val prefs: PrefsStore,
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        analytics.analytics.forEach { it.logSearch(preferences[index].analyticsValue) }
        (prefs as SharedPrefsStore).prefs.edit().putInt("HOME_FEED", index).apply()
        expandedState.value = false
    }
}
