package com.bravevan.domain.model.interest

/**
 * Enum class to represent actions for managing keywords.
 * Each action has a corresponding string value used for referencing the action.
 *
 * @property value String representation of the action.
 */
enum class ManageKeywordAction(val value: String) {
    /**
     * Action to select a keyword.
     * This action indicates adding or marking a keyword as selected.
     */
    SELECT("select"),

    /**
     * Action to unselect a keyword.
     * This action indicates removing or marking a keyword as unselected.
     */
    UNSELECT("unselect")
}
