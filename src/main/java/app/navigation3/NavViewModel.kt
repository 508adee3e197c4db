/*
 * Holds NavActivity's navigation state: section lists taken from values collected from
 * firebaseHelper, one-shot request events, and StateFlows for the home feed tab, toolbar mode, tab
 * visibility and page title that the Compose content reads. Construction starts the section
 * collection in viewModelScope and asks FirebaseMessaging for the current token, with a
 * CampaignStatusCommand as the completion listener. The first home feed tab comes from
 * getDefaultHomeFeed, which combines remote config and stored preferences. setHomeFeedTab and
 * setToolbarMode replace those values later.
 */
package app.navigation3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.campaign.CampaignStatusCommand
import app.config.AppRemoteConfig
import app.config2.ConfigProvider
import app.content.ContentResult
import app.notifications.NotificationManager2
import app.preferences.SharedPrefsStore
import app.sections.Section
import app.subscription2.SubscriptionBridge
import app.util3.LiveEvent
import com.bravevan.domain.model.analytics.PageType
import com.bravevan.myapplication.ui.navigation.ToolbarModes
import com.google.android.gms.internal.ads.hM
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel that owns NavActivity's navigation state.
 *
 * Responsibilities:
 * - Sections (collected from [firebaseHelper])
 * - Home feed tab preference (StateFlow — Compose-observable)
 * - Toolbar mode (StateFlow — Compose-observable)
 * - Show/hide tabs (StateFlow — Compose-observable)
 * - Firebase messaging token request
 * - Navigation command events
 */
class NavViewModel(
    val firebaseHelper: hM,
    val notificationManager: NotificationManager2,
    val userService: SubscriptionBridge,
    val remoteConfig: AppRemoteConfig,
    private val preferences: SharedPrefsStore,
) : ViewModel() {

    // ── LiveData events ──
    private val mutableSections = MutableLiveData<List<Section>>()
    val sections: MutableLiveData<List<Section>> = mutableSections

    val loginPrompts = LiveEvent<Unit>()
    val signupPrompts = LiveEvent<Unit>()
    val subscribePrompts = LiveEvent<Unit>()

    val backRequests = LiveEvent<Unit>()
    val urlRequests = LiveEvent<Pair<String, String>>()
    val closeRequests = LiveEvent<Unit>()
    val navigateRequests = LiveEvent<Pair<String, String>>()
    val topicRequests = LiveEvent<String>()
    val interestRequests = LiveEvent<String>()
    val downloadRequests = LiveEvent<Unit>()

    // ── Compose StateFlows ──
    private val mutableHomeFeedTab = MutableStateFlow(getDefaultHomeFeed())
    /**
     * Seeded once during construction from getDefaultHomeFeed; after that it changes only through
     * setHomeFeedTab.
     */
    val homeFeedTab = mutableHomeFeedTab.asStateFlow()

    private val mutableToolbarMode = MutableStateFlow(ToolbarModes.MENU)
    val toolbarMode = mutableToolbarMode.asStateFlow()

    private val mutableShowTabs = MutableStateFlow(false)
    val showTabs = mutableShowTabs.asStateFlow()

    private val mutablePageTitle = MutableStateFlow<String?>(null)
    val title = mutablePageTitle.asStateFlow()

    /** Current analytics page type. */
    var pageType: PageType = PageType.APP_HOME

    /** Previous analytics page type. */
    var lastPageType: PageType = PageType.APP_HOME

    /**
     * Both steps start at construction. The collection lasts as long as viewModelScope, and the
     * token request completes asynchronously into the listener passed below.
     */
    init {
        // Observe content sections
        viewModelScope.launch {
            // Only ContentResult.Success values replace the sections; any other result leaves the
            // last list in place.
            firebaseHelper.d.collect { event ->
                if (event is ContentResult.Success) {
                    mutableSections.j(event.data)
                }
            }
        }

        // Request the Firebase messaging token
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            CampaignStatusCommand(5)
        )
    }

    /**
     * Both config keys are read again on every call. With enableHomeFeedPreference true, it
     * returns the stored HOME_FEED int, or 0 if none was saved, and ignores the default string.
     * Otherwise a blank value or "top_stories" gives 0, and any other string gives 1.
     */
    fun getDefaultHomeFeed(): Int {
        val defaultValue = ConfigProvider.getDefaultInstance().getString("defaultHomeFeedPreference")
        val enableHomeFeedPreference = ConfigProvider.getDefaultInstance().getBoolean("enableHomeFeedPreference")
        return if (enableHomeFeedPreference) {
            preferences.prefs.getInt("HOME_FEED", 0)
        } else if (defaultValue.isBlank() || defaultValue == "top_stories") {
            0
        } else {
            1
        }
    }

    fun setHomeFeedTab(tab: Int) {
        // StateFlow skips values equal to the current one, so setting the same tab again emits
        // nothing.
        mutableHomeFeedTab.value = tab
    }

    fun setToolbarMode(mode: ToolbarModes) {
        // The same rule applies here: assigning the mode already set causes no new emission or
        // recomposition.
        mutableToolbarMode.value = mode
    }
}
