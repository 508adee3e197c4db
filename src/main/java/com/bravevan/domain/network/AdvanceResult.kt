package com.bravevan.domain.network

import com.bravevan.domain.model.AdvanceError

/**
 * Outcome of a repository call: the data, a fault, or a loading switch. Not sealed: callers that
 * never see ShowLoading handle only Success and Error.
 */
abstract class AdvanceResult<out T> {
    data class Success<out T>(val response: T) : AdvanceResult<T>()
    /**
     * fault defaults to null, so an Error may carry no detail at all; callers must handle that.
     */
    data class Error(val fault: AdvanceError? = null) : AdvanceResult<Nothing>()
    data class ShowLoading(val toShow: Boolean) : AdvanceResult<Nothing>()
}
