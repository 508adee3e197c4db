package com.bravevan.domain.model.newStory

import kotlinx.serialization.Serializable

/**
 * The product categories the stories server attaches to a story (kept as JSON with the story).
 */
@Serializable
class ProductCategories
