/*
 * Answers login and subscription questions by delegating to the login manager and the RevenueCat
 * and Piano repositories, and runs a start-up sequence gated by affiliate feature flags.
 * initUserService first silently logs out a user who appears logged in but has no stored refresh
 * token, so every later isLoggedIn() check sees the corrected state. It then initialises
 * RevenueCat and, for logged-in users when Piano is not disabled by remote config, starts the
 * Piano check and the read-later refresh on the injected scope without waiting for either.
 */
package com.bravevan.data.restructure.firebase

import android.app.Application

import com.bravevan.domain.affiliateinfo.AffiliateInfo
import com.bravevan.domain.auth.LoginManger
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.firebase.user.UserService
import com.bravevan.domain.usecases.configuration.EnableSubscriptionUseCase
import com.bravevan.domain.usecases.readLater.CheckReadItLaterUseCase
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import com.bravevan.payment.billing.revenuecat.RevenuecatRepository
import com.bravevan.payment.billing.revenuecat.command.CheckGlobalPianoSubscriberCommand
import com.bravevan.piano.data.PianoRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserServiceImpl
    @Inject
    constructor(
        private val checkReadItLaterUseCase: CheckReadItLaterUseCase,
        private val enableSubscriptionUseCase: EnableSubscriptionUseCase,
        private val prefs: Prefs,
        private val pianoRepository: PianoRepository,
        private val revenuecatRepository: RevenuecatRepository,
        private val loginManger: LoginManger,
        private val checkGlobalPianoSubscriberCommand: CheckGlobalPianoSubscriberCommand,
        private val affiliateInfo: AffiliateInfo,
        private val advanceRemoteConfig: AdvanceRemoteConfig,
        private val scope: CoroutineScope,
    ) : UserService {

        override fun isLoggedIn(): Boolean = loginManger.isLoggedIn()

        override fun logout(publish: Boolean) {
            loginManger.logout(publish)
        }

        private fun initArticlesWorker() {
        }


        // Launches the Piano subscriber check on the injected scope and returns at once, so
        // callers cannot observe when or whether it finished.
        private fun checkPianoSubscribe() {
            scope.launch {
                checkGlobalPianoSubscriberCommand.execute()
            }
        }

        // Does nothing when the affiliate has bookmarks turned off; otherwise suspends until the
        // read-later use case completes.
        internal suspend fun refreshReadItLater() {
            if (affiliateInfo.bookmarkedEnabled) {
                checkReadItLaterUseCase()
            }
        }

        // A logged-in user counts as subscribed through either provider, an anonymous one only
        // through RevenueCat; e.g. logged out with only a Piano subscription gives false.
        override fun isUserSubscribed(): Boolean =
            if (isLoggedIn()) {
                revenuecatRepository.isRevenueCatSubscribed() || pianoRepository.isPianoSubscribed()
            } else {
                revenuecatRepository.isRevenueCatSubscribed()
            }

        override fun isRevenueCatSubscribed(): Boolean = revenuecatRepository.isRevenueCatSubscribed()

        override fun initUserService(application: Application) {
            if (affiliateInfo.hasLoginFeature) {
                // isNullOrEmpty covers both a missing and a blank token, and logout(false) runs
                // before the subscription checks below so they see the logged-out state.
                if (isLoggedIn() && (prefs.auth0RefreshToken.isNullOrEmpty())) {
                    loginManger.logout(false)
                }
                if (hasSubscription()) {
                    revenuecatRepository.initRevenueCat()
                }
                // hasSubscription() is evaluated again here, and by short-circuiting remote config
                // and login state are consulted only when it is true.
                if (hasSubscription() && !advanceRemoteConfig.disablePiano() && isLoggedIn()) {
                    checkPianoSubscribe()
                    scope.launch {
                        refreshReadItLater()
                    }
                }
            }
        }

        override fun hasSubscription(): Boolean = enableSubscriptionUseCase()

        // Gated on the affiliate's hasSubscriptionFeature flag, not on hasSubscription(), which
        // initUserService uses.
        override fun loadRevenueCat() {
            if (affiliateInfo.hasSubscriptionFeature) {
                revenuecatRepository.loadRevenueCatInfo()
            }
        }
    }
