/*
 * Pairs a numeric placement id, serialized under placementID, with an optional ad JSON object.
 */
package com.sydalor.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
class CorePlacement internal constructor(
    @SerialName("placementID")
    val placementId: Int,
    val ad: JsonObject? = null
) {
    /**
     * Compares the id and the ad JSON structurally, so two placements built separately from the
     * same data are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CorePlacement) return false

        if (placementId != other.placementId) return false
        if (ad != other.ad) return false

        return true
    }

    override fun hashCode(): Int {
        var result = placementId.hashCode()
        // Uses 0 for a missing ad, so placements equal under equals hash alike.
        result = 31 * result + (ad?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CorePlacement(placementID=$placementId, ad=$ad)"
    }


}
