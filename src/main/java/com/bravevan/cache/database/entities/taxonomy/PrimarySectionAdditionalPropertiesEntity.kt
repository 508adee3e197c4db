/*
 * Serializable wrapper around one optional FluffyOriginalEntity, which is null when its key is
 * absent.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.Serializable

@Serializable
class PrimarySectionAdditionalPropertiesEntity(val originalRemote: FluffyOriginalEntity? = null)
