package com.bravevan.firebase.campaign

/**
 * Lists named screens and contexts, each built with a string value.
 */
enum class PAGES(value: String) {
    TOP_STORIES("TOP_STORIES"),
    SEARCH("SEARCH"),
    FEED("FEED"),
    STORY_DETAILS("STORY_DETAILS"),
    READ_IT_LATER("READ_IT_LATER"),
    BACKGROUND("BACKROUND")
}
