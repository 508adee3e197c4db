/*
 * Supplies user-facing text for connection, timeout and unexpected errors.
 */
package com.bravevan.domain.network.providers

interface MessagesProvider {
    fun getConnectionErrorMessage(): String
    fun getTimeoutErrorMessage(): String
    fun getUnexpectedErrorMessage(): String
}
