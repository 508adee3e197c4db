package com.bravevan.model

/**
 * What a PubMatic ad request needs: the ad unit, the profile, the custom targeting and the
 * publisher id.
 */
data class PubMaticInfo(
    val adUnitId: String,
    val profileId: String,
    val customTargets: String,
    val pubId: String,
)
