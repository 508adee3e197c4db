/*
 * Holds one survey question record for kotlinx.serialization. Every property has a default, so a
 * missing key decodes to an empty string, zero or null rather than failing.
 */
package com.bravevan.survey.model

import kotlinx.serialization.Serializable

@Serializable
data class OptionSurvey(
    val _id: String = "",
    val crossVersionId: String = "",
    val linkId: String = "",
    val linkOrder: Int = 0,
    val linkedVersions: List<String>? = null,
    val number: Int = 0,
    val options: OptionsX? = null,
    val order: Int = 0,
    val page: String = "",
    val pageBlock: String = "",
    val question: String = "",
    val stubText: String = "",
    val study: String = "",
    val type: Int = 0,
    val version: String = ""
)
