/*
 * Serializable wrapper whose only field is read from the serialized key "Profile".
 */
package com.bravevan.domain.model.lotame

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AudienceData(
    @SerialName("Profile")
    val profile: Profile,
)
