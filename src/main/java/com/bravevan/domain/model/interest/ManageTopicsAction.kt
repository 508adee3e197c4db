package com.bravevan.domain.model.interest

/**
 * Enum class to represent actions for managing topics.
 *
 * This enum provides two constants:
 * [ADD] - Represents the action to add a topic.
 * [REMOVE] - Represents the action to remove a topic.
 *
 * Each constant is associated with a string value:
 * "add" for [ADD].
 * "remove" for [REMOVE].
 */
enum class ManageTopicsAction (val value: String) {
    /**
     * Represents the action to add a topic.
     */
    ADD("add"),

    /**
     * represents action to remove a topic.
     */
    REMOVE("remove")
}
