/*
 * Immutable serializable record of one survey question with its text, ordering, page placement,
 * version links, options, stubs by type and visibility.
 */
package com.bravevan.survey.model

import kotlinx.serialization.Serializable

/**
 * Every property lacks a default, so decoding fails unless each field is present.
 */
@Serializable
data class SurveyQuestion(
    val _id: String,
    val crossVersionId: String,
    val linkId: String,
    val linkOrder: Int,
    val linkedVersions: List<String>,
    val number: Int,
    val options: Options,
    val order: Int,
    val page: String,
    val pageBlock: String,
    val questionText: String,
    val stubsByType: Map<String, List<OptionSurvey>>,
    val study: String,
    val type: Int,
    val version: String,
    val versionNum: Int,
    val visible: Boolean
)
