package com.bravevan.myapplication.utils

import android.net.Uri
import java.util.UUID

/**
 * Group 1 is the UUID alone, in 8-4-4-4-12 hex form of either case, found after "gift=" anywhere
 * in the string.
 */
private val GIFT_UUID = Regex(
    "gift=([0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12})"
)

/**
 * Campaign links carry the campaign in the "campaign" query parameter and the offer or message id
 * in "id". Returns null when the link has no campaign; the id may be missing.
 */
fun Uri.getCampaignInfo(): Pair<String, String?>? {
    // An empty campaign parameter gives "" rather than null. getQueryParameter throws for an
    // opaque Uri such as a mailto: link.
    val campaign = getQueryParameter("campaign") ?: return null
    return Pair(campaign, getQueryParameter("id"))
}

/**
 * A gift link is an article link with a gift=<uuid> parameter. Returns the article link with its
 * query string cut off and the gift's UUID, or null when the link holds no gift UUID that parses.
 * Only the first gift=<uuid> match counts.
 */
fun String.extractArticleUrlAndUuid(): Pair<String, String>? {
    val uuid = GIFT_UUID.find(this)?.groups?.get(1)?.value ?: return null
    try {
        UUID.fromString(uuid)
    } catch (_: IllegalArgumentException) {
        return null
    }
    // Everything from the first '?' on is dropped; a string with no '?' is kept whole.
    return Pair(substringBefore('?'), uuid)
}
