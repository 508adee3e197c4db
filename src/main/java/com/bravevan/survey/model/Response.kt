/*
 * Pairs a record identifier, serialized under the key _id, with its survey session.
 */
package com.bravevan.survey.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class Response(
    @SerialName("_id")
    val _id: String,
    val surveySession: SurveySession,
)
