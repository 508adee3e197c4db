/*
 * Serializable holder of site-level text fields.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.Serializable

/**
 * Plain class: instances compare by reference. Missing keys decode to null.
 */
@Serializable
class SiteClassEntity(
    val siteDescription: String? = null,
    val siteKeywords: String? = null,
    val siteTitle: String? = null,
    val headline: String? = null,
    val siteSection: String? = null
)
