package com.bravevan.domain.model.firebase

/**
 * One line of a campaign's list of benefits, with the name of its icon.
 */
data class Bullet(
    val icon: String? = null,
    val text: String? = null
)
