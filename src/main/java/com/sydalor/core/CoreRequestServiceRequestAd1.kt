/*
 * Loads the config and then either sets a placeholder for the ad request and stops, or passes the
 * request and its callbacks to the internal ad loader.
 */
package com.sydalor.core

import kotlinx.coroutines.CoroutineScope

internal class CoreRequestServiceRequestAd1(
	private val request: AdRequest) {
	suspend fun CoroutineScope.doRequest() {
		CoreConfigService.requestConfig()
		request.run {
			val requests = onSuccess
			if (CoreRequestService.trySetPlaceholder(this)) return
			CoreRequestService.requestAdInternal(this, onFailure, requests)
		}
	}
	
	suspend operator fun invoke(scope: CoroutineScope) = scope.doRequest()
}
