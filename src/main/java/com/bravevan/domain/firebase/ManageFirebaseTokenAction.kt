package com.bravevan.domain.firebase

/**
 * Represents the action used for managing Firebase tokens.
 *
 * This enumeration defines the following actions:
 * - [ADD]: Indicates adding a Firebase token.
 * - [REMOVE]: Indicates removing a Firebase token.
 */
enum class ManageFirebaseTokenAction {
    /**
     * Indicates a request to add a Firebase token.
     */
    ADD,

    /**
     * Indicates a request to remove a Firebase token.
     */
    REMOVE
}
