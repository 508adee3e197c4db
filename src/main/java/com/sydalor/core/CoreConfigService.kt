/*
 * Fetches the SDK's remote configuration and makes it available to the rest of the SDK. Loading
 * the object first hooks up network tracking. requestConfig then builds app and consent headers,
 * checks the current network state, posts the request and decodes the reply. The decoded config
 * completes the scope deferred, or defaultConfig does on any failure. config keeps the latest
 * successfully decoded value through configRef.
 */
package com.sydalor.core

import android.content.Context
import android.net.ConnectivityManager
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicReference

object CoreConfigService {
    /**
     * Fallback used until a fetch succeeds and whenever one fails; it is built from each parameter
     * type's defaults.
     */
    internal val defaultConfig = CoreConfig(
        gamParams = GAMParameters(),
        gamTestValues = GAMTest(),
        url = UrlConfiguration(),
        testAds = TestAdConfiguration(),
    )

    internal val configRef: AtomicReference<CoreConfig> = AtomicReference(defaultConfig)

    /**
     * Reads and writes go through configRef, so the request coroutine can swap the current config
     * atomically.
     */
    internal var config: CoreConfig by configRef

    /**
     * Completed with the first outcome of requestConfig. CompletableDeferred ignores later
     * complete calls, so a repeat request can update config but not the value awaiting callers
     * receive.
     */
    internal val scope: CompletableDeferred<CoreConfig> = CompletableDeferred()

    init {
        val networkAvailable = ConnectivityStatus.networkAvailable

        try {
            // A null appContext makes this cast throw, which lands in the catch below and marks
            // the network unavailable.
            val connectivityManager = CoreUtil.appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.registerDefaultNetworkCallback(ConnectivityStatus.networkCallback)

            val activeNetwork = connectivityManager.activeNetwork
            // The initial state comes from activeNetwork: when there is none, the flag is set
            // false now rather than left to the callback.
            if (activeNetwork == null) {
                networkAvailable.value = false
                android.util.Log.d("Connectivity status", "Disconnected")
            }
            android.util.Log.d("Connectivity status", "Started")
        } catch (e: Exception) {
            android.util.Log.d("Connectivity status", "Failed to start: ${e.message}")
            e.printStackTrace()
            networkAvailable.value = false
        }
    }

    fun requestConfig() {
        CoroutineScope(Dispatchers.Default).launch {
            val urlString = "https://sdk-api.example/sdk/config"

            var finalConfig: CoreConfig? = null

            try {
                var headerDict = mutableMapOf<String, String>()

                CoreSessionManager.clearCookiesIfNeeded()
                CoreSessionManager.managePrivacyConsentCookie()

                headerDict["ntv_sdk"] = CoreUtil.getSdkVersion()
                headerDict["ntv_appv"] = CoreUtil.getAppVersion() ?: "1.0.0"
                headerDict["ntv_bundleid"] = CoreUtil.appContext?.packageName ?: "com.example.sampleapp"

                val params = CoreConsentManager.getConsentParams()

                headerDict.putAll(params)

                // ntv_dfp is sent only when stateFlag is true and requestType is non-null. With
                // stateFlag false, the request carries just the SDK, app, bundle and consent
                // headers.
                if (CoreSettings.stateFlag.value) {
                    val requestType = CoreSettings.requestType
                    if (requestType != null) {
                        headerDict["ntv_dfp"] = requestType
                    }
                }

                // Suspends until networkAvailable emits, then uses only that first value.
                val isConnected = ConnectivityStatus.networkAvailable.first()
                if (isConnected == false) {
                    Log.warning("Unable to connect. No internet connection.")
                    return@launch
                }

                try {
                    Log.info("Starting config request")

                    val engine = CoreRequestService.httpClient

                    val config: CoreConfig? = engine.request(urlString) {
                        method = HttpMethod.Post
                        headerDict.forEach { key, value ->
                            header(key, value)
                        }
                        header(HttpHeaders.UserAgent, CoreSessionManager.delegate?.getSessionId())
                    }.let { response ->
                        try {
                            // On a decoding failure the error is reported and cookies are flagged
                            // for clearing, which clearCookiesIfNeeded acts on at the start of the
                            // next request. The block then yields null, so defaultConfig is used.
                            response.body<CoreConfig>()
                        } catch (e: Exception) {
                            Log.errorWithCause("Failed to transform config JSON: $e", e)
                            CoreErrorReporting.reportError(
                                CoreCompositeError(
                                    e,
                                    "Failed to transform config JSON: $e",
                                    urlString,
                                ),
                            )

                            CoreSessionManager.needsClearCookies = true

                            null
                        }
                    }

                    finalConfig = config
                } catch (error: Exception) {
                    Log.errorWithCause("Failed to request configuration", error)

                    when {
                        // Timeouts, unresolved hosts and refused connections are treated as
                        // connectivity problems: they are logged above but not sent to error
                        // reporting.
                        error is HttpRequestTimeoutException || error is UnknownHostException || error is ConnectException -> {
                            // Ignore
                        }
                        else -> {
                            CoreErrorReporting.reportError(
                                CoreCompositeError(
                                    error,
                                    "Failed to request configuration",
                                    urlString,
                                ),
                            )
                        }
                    }
                }

                // Only a decoded config replaces config. Otherwise the previous value stays, and
                // waiters receive defaultConfig.
                if (finalConfig != null) {
                    config = finalConfig
                    scope.complete(finalConfig)
                } else {
                    scope.complete(defaultConfig)
                }
            } catch (error2: Throwable) {
                // Catches anything thrown outside the request itself, such as while building
                // headers, and still completes scope so awaiting callers are released with the
                // default.
                val errorMessage = "Failed to make config request: \n$error2"
                Log.warning(errorMessage)
                CoreErrorReporting.reportError(
                    CoreCompositeError(
                        error2,
                        "Failed to make config request",
                    ),
                )
                scope.complete(defaultConfig)
            }
        }
    }

}
