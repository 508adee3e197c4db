/*
 * Holds keyword-data entities, with locations as a string-to-string map.
 */
package com.bravevan.networkcore.remote.response.interest

import kotlinx.serialization.Serializable

@Serializable
data class Entities(
    val location : Map<String, String>,
)
