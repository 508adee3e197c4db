package com.bravevan.domain.model.interest

/**
 * A story the custom-alerts server sent to the user (user history).
 */
data class CustomAlertStory(
    val id: String,
    val headline: String,
    val byline: String,
    val pubdate: String,
    val thumbUrlMedium: String? = null,
    val topics: List<String> = emptyList(),
    val section: String = "",
    val tags: List<String>? = null,
)
