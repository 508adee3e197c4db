package com.bravevan.domain.model.newStory

import kotlinx.serialization.Serializable

/**
 * A reader profile a story is aimed at; rank orders the profiles (higher first).
 */
@Serializable
data class BuyerPersona(
    val rank: Int? = null,
)
