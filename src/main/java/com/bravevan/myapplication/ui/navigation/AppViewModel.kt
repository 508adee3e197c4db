/*
 * Turns app-wide bus events and network changes into LiveEvent signals that the navigation UI
 * observes. The init block registers the network listener and starts listening to the bus in
 * viewModelScope. onCleared removes that listener, so the registration lasts as long as the
 * ViewModel does. Login and logout also add or remove the Firebase token before a localized
 * message is posted to events.
 */
package com.bravevan.myapplication.ui.navigation

import android.app.Application
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravevan.domain.commands.SyncDataCommand
import com.bravevan.domain.firebase.FirebaseTokenRepository
import com.bravevan.domain.usecases.configuration.EnableSubscriptionUseCase
import com.bravevan.events.LocalEvent
import com.bravevan.events.NotificationsBus
import com.bravevan.myapplication.R
import app.util3.LiveEvent
import com.bravevan.utils.NetworkUtils
import com.bravevan.utils.NetworkUtilsImpl
import javax.inject.Inject
import kotlinx.coroutines.launch

class AppViewModel @Inject constructor(
    context: Application,
    private val enableSubscriptionUseCase: EnableSubscriptionUseCase,
    private val networkUtils: NetworkUtils,
    private val notificationsBus: NotificationsBus,
    var syncDataCommand: SyncDataCommand,
    private val firebaseTokenRepository: FirebaseTokenRepository
) : ViewModel() {


    val startSubscriptionScreen = LiveEvent<Unit>()
    val closeArticle = LiveEvent<Unit>()


    val onNoInternet = LiveEvent<Unit>()
    val onInternet = LiveEvent<Unit>()

    /**
     * Messages posted for login, logout, restore and subscription events
     */
    val events = LiveEvent<String>()


    /**
     * Used to manage the visibility of the AdView
     */
    val visibilityAdBanner = LiveEvent<Int>()

    /**
     * Used to open a restore process from Local Notifications
     */
    val showRestore = LiveEvent<Unit>()

    /**
     * This is a one-off check of the current state, unlike the listener below, which reports later
     * changes through onInternet and onNoInternet.
     */
    fun isNetworkConnected() = networkUtils.isNetworkConnected()

    /**
     * Kept in a field so the same instance registered in init is the one removed in onCleared.
     */
    private val network = object : NetworkUtilsImpl.NetWorkListener {
        override fun onConnected() {
            onInternet.postValue(Unit)
        }

        override fun onDisConnected() {
            onNoInternet.postValue(Unit)
        }
    }

    /**
     * A sync starts only when params holds a non-blank bcid. For example, {bcid=abc} runs
     * syncDataCommand.execute("abc"), while a missing, empty or whitespace-only value does
     * nothing.
     */
    fun initDataSync(params: Map<String, String>) {
        val bcid = params["bcid"]
        if (!bcid.isNullOrBlank()) {
            syncDataCommand.execute(bcid)
        }
    }

    init {
        // The init block runs after the property initializers declared above it, so network is
        // already set when it is registered here.
        networkUtils.addNetWorkListener(network)

        viewModelScope.launch {
            notificationsBus.listen {
                when (it) {
                    is LocalEvent.OpenPayWall -> {
                        // The paywall opens only when enableSubscriptionUseCase returns true;
                        // otherwise the OpenPayWall event is dropped.
                        if (enableSubscriptionUseCase.invoke()) startSubscriptionScreen.postValue(
                            Unit
                        )
                    }
                    is LocalEvent.CloseArticleEvent -> closeArticle.postValue(Unit)
                    is LocalEvent.LoginUserEvent -> {
                        // The token is added before the login message is posted, and on logout it
                        // is removed before the message in the same way.
                        firebaseTokenRepository.addToken()
                        events.postValue(context.getString(R.string.login_message))
                    }
                    is LocalEvent.LogoutUserEvent -> {
                        firebaseTokenRepository.removeToken()
                        events.postValue(context.getString(R.string.logout_message))
                    }
                    is LocalEvent.UserRestoreNotifications -> {
                        events.postValue(context.getString(R.string.restored_message))
                    }
                    is LocalEvent.UserSubscribeNotifications -> {
                        events.postValue(context.getString(R.string.subscription_message))
                    }
                    is LocalEvent.AskUserToRestoreNotifications -> {
                        showRestore.postValue(Unit)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        networkUtils.removeNetWorkListener(network)
    }

    /**
     * show and hide post View.VISIBLE or View.GONE for the observer to apply to the ad banner.
     */
    fun show() {
        visibilityAdBanner.postValue(View.VISIBLE)
    }

    fun hide() {
        visibilityAdBanner.postValue(View.GONE)
    }
}
