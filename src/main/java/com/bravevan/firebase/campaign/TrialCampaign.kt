/*
 * Plain data holder pairing a campaign id and a Joda LocalDate with day counts and Promotions.
 */
package com.bravevan.firebase.campaign

import com.bravevan.domain.model.firebase.Promotions
import org.joda.time.LocalDate

data class TrialCampaign(
    val id: String,
    val date: LocalDate,
    val numberOfDays: Int,
    val hasMoreDaysLeft: Int,
    val promotions: Promotions
)
