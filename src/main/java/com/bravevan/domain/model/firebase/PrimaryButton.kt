package com.bravevan.domain.model.firebase

/**
 * The main button of a campaign screen: its label and the link it opens.
 */
data class PrimaryButton(
    val title: String? = null,
    val url: String? = null
)
