/*
 * Reports where a saved trial promotion stands today. getActivePromotion matches the saved id and
 * counts the days since the saved start date; startOfTheTrialStatus turns that into a trial, offer
 * or expiry message.
 */
@file:JvmName("UtilsKt")

package com.bravevan.firebase.campaign

import com.bravevan.domain.firebase.prefs.Prefs
import com.bravevan.domain.model.firebase.Promotions
import org.joda.time.Days
import org.joda.time.LocalDate
import kotlin.math.abs

fun getActivePromotion(list: List<Promotions>, prefs: Prefs): TrialCampaign? {
    if (list.isEmpty()) return null

    val promotion = if (prefs.activePromotionId.isBlank()) {
        null
    } else {
        promotionFirstMatch(list, prefs)
    }


    // The saved date is parsed even when nothing matched, so it must be an ISO date.
    val activePromotionDate = LocalDate.parse(prefs.activePromotionDate)
    val now = LocalDate.now()
    val daysBetween = Days.daysBetween(activePromotionDate, now).days

    val trialCampaign = promotion?.let {
        // Remaining days go negative once the trial is over: 7 free days begun 10 days ago gives
        // -3.
        TrialCampaign(it.id!!, activePromotionDate, daysBetween, (it.numberOfFreeDays - daysBetween), it)
    }

    return trialCampaign

}

private fun promotionFirstMatch(list: List<Promotions>, prefs: Prefs): Promotions =
    list.first { it.offerCampaignId == prefs.activePromotionId }

fun startOfTheTrialStatus(list: List<Promotions>, prefs: Prefs): String {

    val activePromotion = getActivePromotion(list, prefs) ?: return ""

    return if (activePromotion.hasMoreDaysLeft > 0) {
        "Show trial event reminder since we have numberOfFreeDays is ${activePromotion.promotions.numberOfFreeDays} and we have ${activePromotion.hasMoreDaysLeft} left"
    } else {
        // Trial is over: days past the trial end, offset by the offer window, decide whether the offer still applies
        val daysLeftInTheOffer = activePromotion.promotions.offerAvailabilityDays
        // Example: 5 offer days and -8 days left gives 8 - 5 = 3, which is within 5, so the offer
        // applies; 0 days left also lands here.
        val dayOfTheTheOffer =
            abs(activePromotion.hasMoreDaysLeft) - activePromotion.promotions.offerAvailabilityDays
        return if (dayOfTheTheOffer <= daysLeftInTheOffer) {
            "Offer start, Show trial blocker reminder for $dayOfTheTheOffer and will be valid for $daysLeftInTheOffer"
        } else {
            "The offer is expired"
        }

    }


}
