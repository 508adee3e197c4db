/*
 * Serializable postal address model; all seven string fields are optional and default to null when
 * missing from the input.
 */
package com.bravevan.networkcore.remote.response.stories.contentElement

import kotlinx.serialization.Serializable

@Serializable
data class AddressDto(
    val countryName: String? = null,
    val extendedAddress: String? = null,
    val locality: String? = null,
    val postOfficeBox: String? = null,
    val postalCode: String? = null,
    val region: String? = null,
    val streetAddress: String? = null
)
