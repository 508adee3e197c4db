/*
 * Serializable pair of optional strings: the "default" key maps to defaultValue, and missing keys
 * give null.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OriginalParentEntity(@SerialName("default") val defaultValue: String? = null, val ellipsis: String? = null)
