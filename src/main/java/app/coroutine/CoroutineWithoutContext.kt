/*
 * Continuation frame without a context of its own; resuming it returns the success value or
 * rethrows the failure.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

internal class CoroutineWithoutContext(completion: Continuation<Any?>?) :
  RestrictedContinuationImpl(completion as Continuation<Any?>) {
  override fun invokeSuspend(result: Result<Any?>): Any? {
    return result.getOrThrow()
  }
}
