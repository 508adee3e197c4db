/*
 * Holds the suspended state of DatabaseAccess.getStoryById; on resume it stores the result value,
 * sets the top bit of label and calls getStoryById again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cache.datasource

import app.cache.source.DatabaseAccess
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [DatabaseAccess.getStoryById].
 */
class GetStoryByIdContinuation(@JvmField val repository: DatabaseAccess, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The lower bits keep the state number, so label 1 becomes Int.MIN_VALUE + 1, a negative
        // value.
        this.label = this.label or Int.MIN_VALUE
        return repository.getStoryById(null, this)
    }
}
