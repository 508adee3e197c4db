/*
 * Lists four campaign kinds plus a separate UNKNOWN constant.
 */
package com.bravevan.cache.database.entities.campaign

enum class CampaignType{
    Dialog4,
    FreeTrialAccess,
    Subscription,
    Survey,
    UNKNOWN
}
