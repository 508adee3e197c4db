/*
 * Holds a button's title and url for serialization; each defaults to null when missing.
 */
package com.bravevan.cache.database.entities.campaign

import kotlinx.serialization.Serializable

@Serializable
data class PrimaryButtonEntity(
    val title: String? = null,
    val url: String? = null
)
