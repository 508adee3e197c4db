/*
 * Holds one section record as a kotlinx-serializable value, nesting parent and
 * additional-properties objects.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.Serializable

/**
 * All fields default to null, so input lacking any key still decodes; equality compares all eleven
 * fields.
 */
@Serializable
data class SectionsEntity(
    val id: String? = null,
    val website: String? = null,
    val type: String? = null,
    val version: String? = null,
    val name: String? = null,
    val sectionDescription: String? = null,
    val path: String? = null,
    val parentID: String? = null,
    val parentRemote: PrimarySectionParentEntity? = null,
    val additionalPropertiesRemote: PrimarySectionAdditionalPropertiesEntity? = null,
    val websiteSectionID: String? = null
)
