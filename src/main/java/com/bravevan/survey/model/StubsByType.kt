/*
 * Holds one list of survey options, serialized under the key named 0.
 */
package com.bravevan.survey.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StubsByType(
    @SerialName("0")
    val options: List<OptionSurvey>,
)
