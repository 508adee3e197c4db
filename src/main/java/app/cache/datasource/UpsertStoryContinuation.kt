/*
 * Holds the suspended state of DatabaseAccess.upsertStory, with fields for a story and a source
 * between suspensions. On resume it stores the result value, sets the top bit of label and calls
 * upsertStory again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cache.datasource

import app.cache.source.DatabaseAccess
import app.feed.AdItemEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [DatabaseAccess.upsertStory].
 */
class UpsertStoryContinuation(@JvmField val repository: DatabaseAccess, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    @JvmField var story: AdItemEntity? = null
    @JvmField var source: DatabaseAccess? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return repository.upsertStory(null, this)
    }
}
