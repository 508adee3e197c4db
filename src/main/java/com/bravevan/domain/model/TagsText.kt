package com.bravevan.domain.model

import com.bravevan.domain.model.ui.stories.Tags

/**
 * The tag as written in the story (e.g. "@news").
 */
fun Tags.toText(): String? = text
