package com.bravevan.piano.domain.piano

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The term a conversion was made on.
 */
@Serializable
internal data class RemoteTerm(
    @SerialName("term_id")
    val termId: String? = null,
    val name: String? = null,
)
