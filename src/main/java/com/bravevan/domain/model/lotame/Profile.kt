/*
 * Serializable JSON profile whose audiences are read from the key Audiences, alongside pid and
 * tpid strings.
 */
package com.bravevan.domain.model.lotame

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    @SerialName("Audiences")
    val audiences: Audiences,
    val pid: String,
    val tpid: String
)
