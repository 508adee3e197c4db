package com.bravevan.domain.network.mapper

import com.bravevan.domain.model.AdvanceError
import com.bravevan.domain.network.exceptions.NetworkException

/**
 * Turns an error into a NetworkException: one that already is stays as it is; any other throwable
 * goes to handle. An AdvanceError without a throwable maps to an UnexpectedException with its
 * message.
 */
abstract class ErrorMapper {

    abstract fun handle(throwable: Throwable): NetworkException

    /**
     * A NetworkException passes through unchanged, so mapping an already mapped error never wraps
     * it again.
     */
    fun map(throwable: Throwable): NetworkException =
        throwable as? NetworkException ?: handle(throwable)

    fun map(advanceError: AdvanceError): NetworkException {
        // Without a throwable, the cause's text is the message, else the name, else an empty
        // string.
        val throwable = advanceError.throwable
            ?: return NetworkException.UnexpectedException(
                advanceError.message ?: "",
                RuntimeException(advanceError.message ?: advanceError.name ?: "")
            )
        return map(throwable)
    }
}
