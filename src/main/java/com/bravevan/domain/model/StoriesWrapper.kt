package com.bravevan.domain.model

import com.bravevan.domain.model.ui.stories.StoryItem

/**
 * The home feed as the stories server sends it: curated (editors') and auto (latest by section)
 * lists, plus the page elements and the latest stories.
 */
data class StoriesWrapper(
    val curated: CuratedWrapper? = null,
    val auto: AutoWrapper? = null,
    val elements: List<StoryItem>? = null,
    val latest: List<StoryItem>? = null,
)

/**
 * Every list defaults to null, so a field missing from the server leaves it null. Callers handle
 * both null and empty lists.
 */
data class CuratedWrapper(
    val topStories: List<StoryItem>? = null,
    val news: List<StoryItem>? = null,
    val sports: List<StoryItem>? = null,
    val lifeAndCulture: List<StoryItem>? = null,
)

/**
 * Unlike CuratedWrapper, this has no topStories list.
 */
data class AutoWrapper(
    val news: List<StoryItem>? = null,
    val sports: List<StoryItem>? = null,
    val lifeAndCulture: List<StoryItem>? = null,
)
