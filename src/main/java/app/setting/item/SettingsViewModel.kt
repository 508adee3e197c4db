/*
 * Builds the ordered list of rows for the settings screen and publishes it through settingsItems.
 * The rows depend on login state, stored preferences, subscription status, notification permission
 * and a remote config flag. The constructor launches two rebuilds in viewModelScope: the first
 * runs on the current state, and the second runs after userService.reset(). Observers can
 * therefore receive more than one list. The other LiveEvent fields carry one-shot messages and
 * screen signals.
 */
package app.setting.item

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.BaseApplication
import app.error.AuthClient
import app.events.NotificationsBus
import app.mapper.StoryMapper
import app.notification.NotificationManager2
import app.preferences.SharedPrefsStore
import app.remoteconfig.AppRemoteConfig
import app.signing.Tracker
import app.subscription2.SubscriptionBridge
import app.util3.LiveEvent
import com.bravevan.myapplication.R
import com.bravevan.myapplication.ui.setting.Key
import kotlinx.coroutines.launch
import revenuecat.RepositoryApi

class SettingsViewModel(
    private val context: BaseApplication,
    private val preferences: SharedPrefsStore,
    private val advanceRemoteConfig: AppRemoteConfig,
    private val appConfig: StoryMapper,
    private val myNotificationManager: NotificationManager2,
    private val userService: SubscriptionBridge,
    private val revenuecatRepository: RepositoryApi,
    private val tracker: Tracker,
    private val bus: NotificationsBus,
    private val auth0: AuthClient
) : ViewModel() {

    /**
     * Each rebuild assigns a new list built from scratch, so the most recent call to
     * loadSettingsItems decides what the screen shows.
     */
    val settingsItems = LiveEvent<List<SettingsItem>>()
    val profileImageUri = LiveEvent<Uri>()
    val errorMessage = LiveEvent<String>()
    val adOptIn = LiveEvent<Boolean>()
    val openPrivacyEvent = LiveEvent<Unit>()
    val openTermsEvent = LiveEvent<Unit>()
    val openNotificationsEvent = LiveEvent<Unit>()
    val openNightModeEvent = LiveEvent<Unit>()
    val dialogEvent = LiveEvent<Triple<String, String, String>>()
    val logoutEvent = LiveEvent<Unit>()
    val deleteAccountEvent = LiveEvent<Unit>()

    init {
        // viewModelScope runs on Main.immediate, so on the main thread this block runs before
        // claimToken() and builds the list from the state before the token is claimed.
        viewModelScope.launch {
            loadSettingsItems()
        }
        userService.claimToken()
        // This second rebuild runs after reset(), so the rows reflect the state that reset leaves
        // behind.
        viewModelScope.launch {
            userService.reset()
            loadSettingsItems()
        }
    }

    /**
     * Rebuilds every row in display order. Each section opens with a HeaderItem and is closed by
     * an AdByCategoryQuery row. All values are read at call time, so a later call picks up changes
     * to login state, preferences or notification permission.
     */
    fun loadSettingsItems() {
        val items = mutableListOf<SettingsItem>()
        items.add(HeaderItem(context.getString(R.string.account_management_title)))



        // Being logged in is not enough for EmailItem: the stored email must also be non-empty.
        // For example, a logged-in user whose USER_EMAIL_CODE_KEY holds "" still gets GuestItem.
        if (userService.isLoggedIn) {
            val email = preferences.prefs.getString("USER_EMAIL_CODE_KEY", "")
            if (email.isNullOrEmpty())
                items.add(GuestItem)
            else {
                val email  = preferences.prefs.getString("USER_EMAIL_CODE_KEY", "")
                items.add(EmailItem(email!!))
            }
        } else
            items.add(GuestItem)

        items.add(AdByCategoryQuery)

        userService.release()

        items.add(HeaderItem(context.getString(R.string.subscription_status_title)))


        // When userService is disabled, UnavailableItem replaces the status row. Otherwise the
        // status row shows the subscribed or not_subscribed string.
        if (userService.isEnabled) {
            val statusText = if (userService.isSubscribed) {
                context.getString(R.string.subscribed)
            } else {
                context.getString(R.string.not_subscribed)
            }
            items.add(SectionHeaderItem(statusText))
        } else {
            items.add(UnavailableItem)
        }

        items.add(AdByCategoryQuery)

        items.add(HeaderItem(context.getString(R.string.settings_title)))

        items.add(LinkItem(context.getString(R.string.notifications_title)))

        // The switch state is read from the notification manager only at build time, so it does
        // not change until the next rebuild.
        items.add(SwitchItem(context.getString(R.string.app_notifications), myNotificationManager.areNotificationsEnabled(), Key.NOTIFICATION))

        // These rows appear only while the remote flag is on. The flag also adds an extra
        // AdByCategoryQuery ahead of the one on the next line.
        if (advanceRemoteConfig.isEnableHomeFeedPreference) {
            items.add(AdByCategoryQuery)
            items.add(ShareCoroutine)
        }
        items.add(AdByCategoryQuery)

        items.add(HeaderItem(context.getString(R.string.data_and_services_title)))

        items.add(AdInsertAdapter)
        items.add(AdByCategoryQuery)

        items.add(HeaderItem(context.getString(R.string.rate_the_app_title)))
        items.add(AdSinceQuery)
        items.add(AdByCategoryQuery)

        items.add(HeaderItem(context.getString(R.string.legal_title)))

        // If AD_USER_INFORMATION has never been stored, the data-sale switch starts off.
        items.add(SwitchItem(context.getString(R.string.enable_data_sale_title), preferences.prefs.getBoolean(
            "AD_USER_INFORMATION", false), Key.AD))

        // The privacy URL comes from appConfig at build time, while the terms link below uses a
        // fixed address.
        items.add(LinkItem2(context.getString(R.string.privacy_policy_title), appConfig.getPrivacy()))

        items.add(LinkItem2(context.getString(R.string.terms_of_use_title), "https://www.publisher.example/legal/user-agreement.html"))

        // Only logged-in users see the subscription message row.
        if (userService.isLoggedIn) {
            items.add(InfoItem(context.getString(R.string.subscription_message)))
        }
        items.add(AdByCategoryQuery)

        items.add(HeaderItem(context.getString(R.string.appearance_title)))
        items.add(SwitchItem(context.getString(R.string.night_mode), preferences.isNightModeEnabled(), Key.NIGHT_MODE))
        items.add(AdByCategoryQuery)



        // The version row is always added last, after every section.
        items.add(VersionItem())

        settingsItems.value = items
    }

}
