package com.bravevan.firebase.campaign

import android.content.Context
import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.firebase.Promotions
import com.bravevan.firebase.campaign.events.CampaignNetworkEvent
import com.bravevan.firebase.core.commands.CampaignDaysCounterCommand
import com.bravevan.firebase.core.commands.CampaignStatusCommand
import com.bravevan.firebase.core.remoteConfig.AdvanceRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The free-trial promotion of this device: which promotion is active and since when, whether its
 * free days still run (Opened) or only its offer is left (Closed), and its completion once the
 * trial was bought. Nothing is offered to a subscriber, nor while remote config disables the
 * free trial.
 */
class PromotionManager(
    private val campaignDaysCounterCommand: CampaignDaysCounterCommand,
    private val campaignStatusCommand: CampaignStatusCommand,
    private val context: Context,
    private val prefs: Prefs,
    private val coroutineScope: CoroutineScope,
    private val advanceRemoteConfig: AdvanceRemoteConfig
) {

    /**
     * No replay: an event emitted while nothing collects is dropped. The extra buffer of 7 lets
     * emit return without waiting for slow collectors until 7 events are pending.
     */
    private val mutableEvent = MutableSharedFlow<CampaignNetworkEvent>(extraBufferCapacity = 7)
    val event: SharedFlow<CampaignNetworkEvent> = mutableEvent

    private fun broadcast(event: CampaignNetworkEvent) {
        // Each event gets its own coroutine, so callers never suspend. Two broadcasts reach
        // collectors in order only if the scope's dispatcher runs them one after the other.
        coroutineScope.launch { mutableEvent.emit(event) }
    }

    init {
        // The active promotion is picked when the manager is first built (with the first story
        // opened), so startOfTheTrial has an active promotion to report on.
        checkProm()
    }

    /**
     * Read afresh on every use, so a sign-in, a sign-out or a new remote config counts from the
     * next call. A blank token counts as signed out.
     */
    private val freeTrialEnabled: Boolean
        get() = advanceRemoteConfig.enableFreeTrial(isAuthenticated = !prefs.auth0IdToken.isNullOrBlank())

    /**
     * Picks the promotion this device qualifies for (its first installed version is at least the
     * promotion's minFirstInstallVersion), starts counting its days and reports the new dates.
     */
    fun checkProm() {
        if (prefs.subscriptionStatus || !freeTrialEnabled) return
        // The first qualifying promotion in remote config order wins. With none, nothing is stored
        // and no event is sent.
        val promotion = advanceRemoteConfig.getPromotions().firstOrNull { qualifies(it) } ?: return
        // The event goes out only once the database read stored the id and date. If the read is
        // cancelled, nothing is sent.
        campaignDaysCounterCommand.execute(promotion.offerCampaignId) {
            broadcast(CampaignNetworkEvent.CampaignDatesUpdatd)
        }
    }

    /**
     * A non-subscriber opened premium content while a promotion is active: Opened while free
     * days are left, Closed while only the offer stands, nothing once the offer expired.
     */
    fun startOfTheTrial() {
        if (prefs.subscriptionStatus || !freeTrialEnabled) return
        val promotions = advanceRemoteConfig.getPromotions()
        // A failing lookup is treated as no active promotion. A failing status text is logged as
        // an empty line.
        val activePromotion = runCatching { getActivePromotion(promotions, prefs) }.getOrNull() ?: return
        Timber.d(runCatching { startOfTheTrialStatus(promotions, prefs) }.getOrDefault(""))
        // With 3 days left, Opened. With 0 or -5 and offerAvailabilityDays 7, Closed. With -8,
        // nothing.
        if (activePromotion.hasMoreDaysLeft > 0) {
            broadcast(CampaignNetworkEvent.Opened)
        } else if (-activePromotion.hasMoreDaysLeft <= activePromotion.promotions.offerAvailabilityDays) {
            broadcast(CampaignNetworkEvent.Closed)
        }
    }

    /** The trial was bought: the active promotion's campaign is complete. */
    fun markAsCompleteStatus() {
        // No subscription check here. The command writes nothing without an active promotion id.
        campaignStatusCommand.execute(STATUS_COMPLETED)
    }

    /**
     * A blank first version parses as 0, so it qualifies only for promotions whose minimum is 0 or
     * blank.
     */
    private fun qualifies(promotion: Promotions): Boolean =
        compareVersions(prefs.firstVersionInstalled, promotion.minFirstInstallVersion) >= 0

    companion object {
        const val STATUS_COMPLETED = 2L

        /** Compares dotted versions number by number ("4.10" is after "4.9"). */
        internal fun compareVersions(a: String, b: String): Int {
            // Parts that are missing or not numbers count as 0: "4" equals "4.0.0", and "4.x"
            // equals "4.0".
            val left = a.split(".").map { it.trim().toIntOrNull() ?: 0 }
            val right = b.split(".").map { it.trim().toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(left.size, right.size)) {
                val diff = left.getOrElse(i) { 0 }.compareTo(right.getOrElse(i) { 0 })
                if (diff != 0) return diff
            }
            return 0
        }
    }
}
