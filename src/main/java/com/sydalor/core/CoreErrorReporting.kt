/*
 * Collects SDK errors in a thread-safe in-memory stash and later posts them to a remote logging
 * endpoint. Errors are stashed only while the auto-prefetch setting is enabled. A fatal crash
 * serializes the whole stash into the "ntv_error" preference so it outlives the process.
 * postErrorLogs sends the persisted errors first, then the in-memory ones, and clears both only if
 * every post succeeds. The object's first use starts one such post and registers a lifecycle
 * observer that repeats it whenever the app stops.
 */
package com.sydalor.core

import androidx.lifecycle.ProcessLifecycleOwner
import co.touchlab.stately.collections.ConcurrentMutableList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray

internal object CoreErrorReporting {

    /**
     * Filled by reportError, serialized by reportUncaughtException and drained by postErrorLogs,
     * possibly from different threads.
     */
    internal val errorStash: ConcurrentMutableList<CoreCompositeError> = ConcurrentMutableList()

    init {
        if (CoreSettings.isAutoPrefetchEnabled) {
            MainScope().launch {
                postErrorLogs()
                ProcessLifecycleOwner.get().lifecycle.addObserver(CoreErrorUtil.NativoErrorLifecycleListener())
            }
        }
    }

    fun reportError(error: CoreCompositeError) {
        // Errors with neither a message nor an underlying error are dropped.
        if (CoreSettings.isAutoPrefetchEnabled && (error.contextMsg != null || error.anyError != null)) {
            errorStash.add(error)
        }
    }

    fun reportHttpError(response: CoreResponse, contextStr: String?, relatedUrl: String?) {
        val httpStatus = response.statusCode
        // Success and redirect codes are ignored: 302 is not reported, but 404 is.
        if (httpStatus !in 200..399) {
            // For example, "load : Not Found HttpStatus: 404"; a null contextStr shows up as
            // "null".
            val msg = "$contextStr : ${response.message} HttpStatus: $httpStatus"
            reportError(CoreCompositeError(null, msg, relatedUrl))
        }
    }

    fun reportMessage(contextMsg: String) {
        reportError(CoreCompositeError(null, contextMsg))
    }

    fun reportUncaughtException(t: Throwable) {
        val error = CoreCompositeError(t, "Uncaught Nativo Exception")
        error.isFatal = true
        reportError(error)
        // The stash, including the fatal error just added, is written with default values so that
        // postErrorLogs can decode it on a later run.
        val errStr = try {
            Json { encodeDefaults = true }
                .encodeToString(ListSerializer(CoreCompositeError.serializer()), errorStash.toList())
        } catch (exc: Throwable) {
            Log.errorWithCause("NativoSDK: Failed to serialize error stash", exc)
            null
        }
        CoreUtil.setPreference("ntv_error", errStr)
    }

    fun reportIfAbsent(error: CoreCompositeError) {
        // Duplicates are detected with CoreCompositeError's equals.
        if (!errorStash.contains(error)) {
            reportError(error)
        }
    }

    suspend fun postErrorLogs() = runCatching {
        val hostUrl = "https://logs.example/clientErrorLogging?ntv_sdk=${CoreUtil.getSdkVersion()}"
        CoreUtil.getPreference("ntv_error")?.let { json ->
            Json.decodeFromString(
                JsonArray.serializer(), json
            ).forEach { errJson ->
                CoreRequestService.postBody(hostUrl, errJson)
            }
        }
        errorStash.forEach { err ->
            CoreRequestService.postBody(hostUrl, err)
        }
        // Reached only when no post threw, so after a failure the stash and the preference are
        // kept for the next attempt.
        errorStash.clear()
        CoreUtil.setPreference("ntv_error", null)
    }.getOrElse { exc ->
        Log.errorWithCause("Failed to post error logs", exc)
    }
}
