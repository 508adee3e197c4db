/*
 * Serializable bullet item whose icon and text both default to null.
 */
package com.bravevan.cache.database.entities.campaign

import kotlinx.serialization.Serializable

@Serializable
data class BulletEntity(
    val icon: String? = null,
    val text: String? = null
)
