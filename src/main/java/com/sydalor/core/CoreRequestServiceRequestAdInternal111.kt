/*
 * Marks the wrapped section inactive when invoked, and does nothing if the wrapper is null.
 */
package com.sydalor.core

import kotlinx.coroutines.CoroutineScope

private class CoreRequestServiceRequestAdInternal111(
	private val wrapper: CoreSectionWrapper?) {
	private suspend fun CoroutineScope.onCancellation() =
		wrapper?.setActive(false)
	
	suspend operator fun invoke(scope: CoroutineScope) =
		scope.onCancellation()
}
