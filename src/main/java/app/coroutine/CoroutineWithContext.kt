/*
 * Continuation frame carrying an explicit coroutine context; resuming it returns the success value
 * or rethrows the stored failure unchanged.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CoroutineWithContext(completion: Continuation<Any?>?, context: CoroutineContext?) :
  ContinuationImpl(completion as Continuation<Any?>, context) {
  override fun invokeSuspend(result: Result<Any?>): Any? {
    return result.getOrThrow()
  }
}
