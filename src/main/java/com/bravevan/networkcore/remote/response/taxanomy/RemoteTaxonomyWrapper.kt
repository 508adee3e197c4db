/*
 * Holds an optional taxonomy, which decodes to null when its key is missing.
 */
package com.bravevan.networkcore.remote.response.taxanomy

import kotlinx.serialization.Serializable

@Serializable
data class RemoteTaxonomyWrapper(
    val taxonomy: RemoteTaxonomy? = null,
)
