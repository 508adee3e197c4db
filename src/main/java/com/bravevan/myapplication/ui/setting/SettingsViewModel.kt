/*
 * Builds the settings screen's row list and turns user actions into events the screen observes. On
 * creation it collects two sources: the notifications bus, where a login event rebuilds the list,
 * and the RevenueCat repository's event flow, which can post a Play Store subscription link,
 * reload RevenueCat data or rebuild the list. fillSettingItem reads login, subscription,
 * notification and preference state on each call and posts a fresh list. Toggles either call it
 * again or post settingsItemClicked so the screen follows up. Account deletion and logout run in
 * viewModelScope and report progress through the loading, success and error events.
 */
package com.bravevan.myapplication.ui.setting

import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.network.AdvanceResult
import com.bravevan.domain.notification.MyNotificationManager
import com.bravevan.domain.usecases.cale.DeleteAccountUseCase
import com.bravevan.events.LocalEvent
import com.bravevan.events.NotificationsBus
import com.bravevan.myapplication.R
import com.bravevan.myapplication.utils.SingleLiveEvent
import com.bravevan.payment.billing.revenuecat.RevenuecatRepository
import com.auth0.android.Auth0
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SettingsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val prefs: Prefs,
    private val affiliateInfo: AffiliateInfo,
    private val myNotificationManager: MyNotificationManager,
    private val userService: UserService,
    private val revenuecatRepository: RevenuecatRepository,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val bus: NotificationsBus,
    val auth0: Auth0
) : ViewModel() {

    /**
     * Every event here is set with postValue, so coroutines and callbacks can update it off the
     * main thread; settingList always receives a whole new list, never a change to the old one.
     */
    val settingList = SingleLiveEvent<List<SettingItem>>()
    val cancelSubscriptionUrl = SingleLiveEvent<Uri>()
    val openWebSubscription = SingleLiveEvent<String>()
    val showLoading = SingleLiveEvent<Boolean>()
    val showSuccess = SingleLiveEvent<Unit>()
    val showError = SingleLiveEvent<Unit>()
    val showLogoutLoading = SingleLiveEvent<Unit>()
    val hideLogoutLoading = SingleLiveEvent<Unit>()
    /**
     * The values are, in order, the affiliate name, the feedback address and the app name, as
     * openFeedback fills them.
     */
    val feedback = SingleLiveEvent<Triple<String, String, String>>()
    val showLogin = SingleLiveEvent<Unit>()
    val showInterest = SingleLiveEvent<Unit>()
    /** A switch changed; the screen follows up by its key (recreate for night mode, reload). */
    val settingsItemClicked = SingleLiveEvent<Key>()

    /**
     * Nothing in init calls fillSettingItem directly, so the list is first built only when a login
     * event or a RevenueCatLoaded event arrives, or when the screen calls it.
     */
    init {
        viewModelScope.launch {
            bus.listen {
                when (it) {
                    is LocalEvent.LoginUserEvent -> fillSettingItem()
                    else -> {}
                }
            }
        }
        // Requests RevenueCat data at creation; the RevenueCatLoaded event it can lead to is what
        // rebuilds the list in the collector below.
        userService.loadRevenueCat()
        viewModelScope.launch {
            revenuecatRepository.event.collect { event ->
                Timber.tag("SettingsViewModel").d("event $event")
                when (event) {
                    is LocalEvent.ActiveSku -> {
                        // The SKU from the event is placed in the query string, so an event with
                        // SKU "monthly" yields ...subscriptions?sku=monthly&package=... for the
                        // screen to open.
                        cancelSubscriptionUrl.postValue(
                            Uri.parse(
                                "https://play.google.com/store/account/subscriptions?sku=${event.sku}&package=YOUR_PACKAGE_NAME"
                            )
                        )
                    }
                    // When no RevenueCat subscription is reported, the user service is asked to
                    // load RevenueCat data again.
                    LocalEvent.NoRevenueCatSubscription -> {
                        userService.loadRevenueCat()
                    }
                    is LocalEvent.RevenueCatLoaded -> {
                        fillSettingItem()
                    }
                    else -> {}
                }
            }
        }
    }

    fun fillSettingItem() {
        val list = arrayListOf<SettingItem>()
        list.add(TitleSettingItem(context.getString(R.string.account_setting_title)))
        // The sign-in row shows when the user is logged out, and also when logged in without a
        // stored email; the email check above makes the !! below hold.
        if (userService.isLoggedIn()) {
            if (prefs.email.isNullOrEmpty()) {
                list.add(SignInSettingItem)
            } else {
                list.add(SignoutSettingItem(prefs.email!!))
            }
        } else {
            list.add(SignInSettingItem)
        }
        list.add(EmptySettingItem)
        // The subscriber section appears only when hasSubscription is true. Subscribers get a
        // cancel row whose label depends on the source: RevenueCat gives cancel_subscription,
        // otherwise cancel_web_subscription. Everyone else gets the subscribe row.
        if (userService.hasSubscription()) {
            list.add(TitleSettingItem(context.getString(R.string.subscriber_exclusive_access_setting_title)))
            if (userService.isUserSubscribed()) {
                list.add(
                    ActionClickSettingItem(
                        if (userService.isRevenueCatSubscribed()) {
                            context.getString(R.string.cancel_subscription)
                        } else {
                            context.getString(R.string.cancel_web_subscription)
                        }
                    )
                )
            } else {
                list.add(SubscribeSettingItem)
            }
            list.add(EmptySettingItem)
        }
        list.add(TitleSettingItem(context.getString(R.string.notification_setting_title)))
        list.add(CustomAlertActionClickSettingItem(context.getString(R.string.custom_alert_title)))
        // The switch takes the current system notification state on each rebuild, not a stored
        // preference.
        list.add(
            ActionSettingItem(
                context.getString(R.string.enable_notifications),
                myNotificationManager.checkNotificationsEnabled(),
                Key.NOTIFICATION
            )
        )
        list.add(EmptySettingItem)

        list.add(TitleSettingItem(context.getString(R.string.learn_setting_title)))
        list.add(HelpCustomAlertItem)
        list.add(EmptySettingItem)

        list.add(TitleSettingItem(context.getString(R.string.support_setting_title)))
        list.add(FeedbackSettingItem)

        list.add(EmptySettingItem)

        list.add(TitleSettingItem(context.getString(R.string.privacy_setting_title)))
        list.add(
            ActionSettingItem(
                context.getString(R.string.user_information),
                prefs.adsUserInformation,
                Key.AD
            )
        )
        list.add(
            WebViewSettingItem(
                context.getString(R.string.learn_more),
                "https://www.${affiliateInfo.affiliateName}/privacy-policy/#california_top"
            )
        )
        list.add(
            WebViewSettingItem(
                context.getString(R.string.user_agreement),
                "https://www.newsgroup.example/userAgreement/user-agreement.html"
            )
        )
        // Account deletion is offered only to logged-in users, so logout followed by a rebuild
        // removes this row.
        if (userService.isLoggedIn()) {
            list.add(DeleteActionClickSettingItem(context.getString(R.string.delete_account)))
        }
        list.add(EmptySettingItem)
        list.add(TitleSettingItem(context.getString(R.string.other)))

        list.add(
            ActionSettingItem(
                context.getString(R.string.dark_theme),
                prefs.nightModeEnabled,
                Key.NIGHT_MODE
            )
        )

        // The debug row and its spacer exist only when the affiliate enables the debug screen.
        if (affiliateInfo.debugScreenEnabled) {
            list.add(EmptySettingItem)
            list.add(DebugSettingItem)
        }
        list.add(EmptySettingItem)
        list.add(TextSettingItem("Version", affiliateInfo.buildNumber))

        settingList.postValue(list)
    }

    fun cancelSubscription() {
        // Web subscribers, meaning those subscribed but not through RevenueCat, get the
        // affiliate's account page. Everyone else triggers a repository load of the subscribed
        // SKU, and this call returns nothing to the screen directly.
        if (userService.isUserSubscribed() && !userService.isRevenueCatSubscribed()) {
            openWebSubscription.postValue("https://${affiliateInfo.affiliateName}/myaccount/")
        } else {
            revenuecatRepository.loadRevenueCatSubscribedSky()
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            // ShowLoading forwards its flag. An error clears loading before posting the error.
            // Success logs out with false, clears loading and posts success. Other result types
            // are ignored, and the list is not rebuilt here.
            deleteAccountUseCase.invoke().collect { result ->
                if (result is AdvanceResult.ShowLoading) {
                    showLoading.postValue(result.toShow)
                } else if (result is AdvanceResult.Error) {
                    showLoading.postValue(false)
                    showError.postValue(Unit)
                } else if (result is AdvanceResult.Success<*>) {
                    userService.logout(false)
                    showLoading.postValue(false)
                    showSuccess.postValue(Unit)
                }
            }
        }
    }

    /**
     * The order matters: loading is shown first, then logout runs, then the list is rebuilt so the
     * sign-in row replaces the sign-out and delete rows, and only then is loading hidden.
     */
    fun logout() {
        viewModelScope.launch {
            showLogoutLoading.postValue(Unit)
            userService.logout(true)
            fillSettingItem()
            hideLogoutLoading.postValue(Unit)
        }
    }

    fun openFeedback() {
        feedback.postValue(
            Triple(
                affiliateInfo.affiliateName,
                affiliateInfo.feedbackAddress,
                affiliateInfo.appName
            )
        )
    }

    /**
     * Logged-out users are sent to sign-in; logged-in users get the interest event.
     */
    fun checkIfLogin() {
        if (!userService.isLoggedIn()) {
            showLogin.postValue(Unit)
        } else {
            showInterest.postValue(Unit)
        }
    }

    /**
     * Notifications are allowed or refused in the system settings; the screen reloads the row
     * from the current system state.
     */
    fun onNotificationSwitchClicked() {
        settingsItemClicked.postValue(Key.NOTIFICATION)
    }

    fun onAdToggleSwitchClicked() {
        // The preference is flipped and the list rebuilt, so the switch shows the stored value
        // rather than only the tapped state.
        prefs.adsUserInformation = !prefs.adsUserInformation
        fillSettingItem()
    }

    /** Stores the theme and applies it the way the app start does (2 night, 1 day). */
    fun onNightModeSwitchClicked() {
        prefs.nightModeEnabled = !prefs.nightModeEnabled
        // The flag is read back after the write, so a switch from false to true stores true and
        // applies mode 2 before the screen is told.
        AppCompatDelegate.setDefaultNightMode(if (prefs.nightModeEnabled) 2 else 1)
        settingsItemClicked.postValue(Key.NIGHT_MODE)
    }

    fun onNightModeToggleClicked() {
        // This entry point has the same effect as the switch, so both paths store, apply and
        // report the theme the same way.
        onNightModeSwitchClicked()
    }

    /** The custom alerts row: signed-in users go to their alerts, others to sign-in. */
    fun onCustomAlertSwitchClick() {
        checkIfLogin()
    }
}
