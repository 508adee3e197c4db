package com.bravevan.firebase.campaign.model.campaigns

import kotlinx.serialization.Serializable

@Serializable(with = PrerequisiteSerializer::class)
/**
 * For filtering campaigns at display.
 * These usually are system settings or user state based.
 * [UNKNOWN] is used for any prerequisite name that is not recognised.
 */
enum class Prerequisite {
    NotificationsNotEnabled,
    UserNotSubscribed,
    /**
     * UNKNOWN must stay last so new recognised names slot in before it.
     */
    UNKNOWN,
    ;

    /**
     * The empty companion object lets extensions be declared on Prerequisite.Companion.
     */
    companion object
}
