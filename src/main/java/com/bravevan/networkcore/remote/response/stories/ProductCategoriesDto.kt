/*
 * Product category data decoded with kotlinx.serialization; every field is nullable and defaults
 * to null, so absent keys decode without error.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductCategoriesDto(
    @SerialName("buyer_personas_confidence_selection")
    val buyerPersonasConfidenceSelection: List<BuyerPersonaDto>? = null,
    @SerialName("pc_buyer_personas_confidence_selection")
    val pcBuyerPersonasConfidenceSelection: List<BuyerPersonaDto>? = null,
    @SerialName("product_classification")
    val productClassification: String? = null
) {
    companion object
}
