/*
 * Serializable ordering data with no defaults, so decoding requires all three keys.
 */
package com.bravevan.survey.model

import kotlinx.serialization.Serializable

@Serializable
data class Orders(
    val pages: List<String>,
    val randomQuestions: RandomQuestions,
    val randomStubs: RandomStubs
)
