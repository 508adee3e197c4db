/*
 * Holds the list of conversions decoded from a successful term-conversion response.
 */
package com.bravevan.piano.domain.piano


import kotlinx.serialization.Serializable

@Serializable
internal data class RemoteTermConversionSuccess(
    val conversions: List<RemoteConversion>,
) : RemoteTermConversion
