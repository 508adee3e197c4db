package com.bravevan.firebase.campaign.model.campaigns

import kotlinx.serialization.Serializable

/**
 * The serializer's names are used, not the enum's own serial names.
 */
@Serializable(with = TypeSerializer::class)
/**
 * What a campaign shows: the notification prompt (Dialog4), the free-trial screen, the
 * subscription screen or a survey, as the cached CampaignType names them.
 * [UNKNOWN] is used for any type name that is not recognised.
 */
enum class Type {
    Dialog4,
    FreeTrialAccess,
    Subscription,
    Survey,
    /**
     * UNKNOWN must stay last so new recognised names slot in before it.
     */
    UNKNOWN,
    /**
     * The semicolon is needed because members follow the entries.
     */
    ;

    /**
     * The empty companion object lets extensions be declared on Type.Companion.
     */
    companion object
}
