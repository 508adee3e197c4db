package com.bravevan.domain.model.firebase

/**
 * One audience segment the user belongs to, as the debug screen lists it by [name].
 */
data class AdvanceSegment(
    val name: String
)
