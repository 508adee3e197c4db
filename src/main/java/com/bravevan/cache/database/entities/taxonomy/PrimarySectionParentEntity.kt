/*
 * Serializable holder of one optional parentDefault string, which is null when missing from the
 * input.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.Serializable

@Serializable
class PrimarySectionParentEntity(val parentDefault: String? = null)
