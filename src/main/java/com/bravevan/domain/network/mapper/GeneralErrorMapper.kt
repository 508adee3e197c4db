package com.bravevan.domain.network.mapper

import com.bravevan.domain.network.exceptions.NetworkException

/**
 * An [ErrorMapper] that maps every throwable to an unexpected exception.
 */
class GeneralErrorMapper : ErrorMapper() {

    /**
     * Every throwable this mapper handles becomes an UnexpectedException with an empty message,
     * keeping the original as its cause.
     */
    override fun handle(throwable: Throwable): NetworkException {
        return NetworkException.UnexpectedException("", throwable)
    }
}
