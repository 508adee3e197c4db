/*
 * Describes one decoded conversion record, and SerialName maps its snake_case JSON keys to
 * camelCase fields.
 */
package com.bravevan.piano.domain.piano

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class RemoteConversion(
    @SerialName("term_conversion_id")
    val termConversionId: String? = null,
    val term: RemoteTerm? = null,
    val type: String? = null,
    val aid: String? = null,
    @SerialName("user_access")
    val userAccess: RemoteUserAccess? = null,
    @SerialName("create_date")
    val createDate: Float = 0F,
)
