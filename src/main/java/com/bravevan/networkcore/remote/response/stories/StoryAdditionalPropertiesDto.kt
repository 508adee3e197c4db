/*
 * Carries a story's optional extra properties, here only product categories, read from the
 * product_categories JSON key.
 */
package com.bravevan.networkcore.remote.response.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoryAdditionalPropertiesDto(
    @SerialName("product_categories")
    val productCategories: ProductCategoriesDto? = null
)
