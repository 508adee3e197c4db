/*
 * Performs one GET request for a URL and hands the text body, or null, to a callback on the main
 * dispatcher. The invoke operator wraps doRequest, which checks connectivity first and then sends
 * the session id as the User-Agent. The body is read only for text or javascript content types.
 * Any thrown failure sets the cookie-clearing flag and yields null.
 */
package com.sydalor.core

import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.first
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpHeaders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.regex.Pattern

class CoreRequestServiceRequest1(
	private val url: String,
	private val onResult: (String?) -> Unit) {
	private suspend fun CoroutineScope.doRequest() {
		// Suspends until connectivity emits a value; when offline, the callback gets null and no
		// request is sent.
		val networkAvailable: Boolean = ConnectivityStatus.networkAvailable.first()
		if (!networkAvailable) {
			withContext(Dispatchers.Main) {
				onResult(null)
			}
			return
		}
		val client = CoreRequestService.httpClient
		val builder = HttpRequestBuilder().apply {
			url(this@CoreRequestServiceRequest1.url)
			header(HttpHeaders.UserAgent, CoreSessionManager.delegate?.getSessionId())
			method = HttpMethod.Get
		}
		val response = HttpStatement(builder, client).execute()
		// A missing header becomes an empty string, which never matches, so the body is null.
		val contentType = response.headers[HttpHeaders.ContentType] ?: ""
		// Only text-like responses are read as a body
		val body: String? = if (Pattern.compile("(text|javascript)").matcher(contentType).find()) {
			try {
				response.bodyAsText(Charsets.UTF_8)
			} catch (e: Throwable) {
				val error = CoreCompositeError(e, "Failed to parse response", url)
				// An error already in the stash is not reported again.
				if (!CoreErrorReporting.errorStash.contains(error)) {
					CoreErrorReporting.reportError(error)
				}
				null
			}
		} else {
			null
		}
		withContext(Dispatchers.Main) {
			onResult(body)
		}
	}
	
	suspend operator fun invoke(scope: CoroutineScope) {
		runCatching { scope.doRequest() }
			.onFailure {
				CoreSessionManager.needsClearCookies = true
				// Timeouts, unknown hosts and refused connections still clear cookies and return
				// null, but they are not reported.
				if (it !is HttpRequestTimeoutException
					&& it !is UnknownHostException
					&& it !is ConnectException) {
					val e = CoreCompositeError(it, "Failed to make request", url)
					if (!CoreErrorReporting.errorStash.contains(e)) {
						CoreErrorReporting.reportError(e)
					}
				}
				withContext(Dispatchers.Main) {
					onResult(null)
				}
			}
	}
}
