/*
 * Serializable pair of optional lists whose entries may be null.
 */
package com.bravevan.cache.database.entities.taxonomy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AncestorsEntity(
    @SerialName("default")
    val defaultContent: List<String?>? = null,
    val ellipsis: List<String?>? = null
)
