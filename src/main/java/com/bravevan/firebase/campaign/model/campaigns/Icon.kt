package com.bravevan.firebase.campaign.model.campaigns

import kotlinx.serialization.Serializable

@Serializable(with = IconSerializer::class)
/**
 * For representations of bullets in the UI.
 * [UNKNOWN] is used for any icon name that is not recognised.
 */
enum class Icon {
    Tick,
    UNKNOWN,
    ;

    /**
     * The empty companion object lets extensions be declared on Icon.Companion.
     */
    companion object
}
