/*
 * Builds and sends the ad SDK's HTTP calls over one shared Ktor client that uses OkHttp, and hands
 * the results back through callbacks or as suspend results. Public entry points wrap their
 * arguments in AdRequest objects and launch work on coroutine scopes. The placement request puts
 * together a long query string from configuration, settings, consent, section cache state and
 * caller extras, and keeps the final URL in lastUrlUsed. Cookies go through CoreSessionManager's
 * storage, and the session id is sent as the User-Agent header on placement requests and POSTs.
 */
package com.sydalor.core

import android.view.ViewGroup
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json

object CoreRequestService {
    /**
     * Every read and write of testDispatcher goes through this AtomicReference, so a value set on
     * one thread is seen by coroutines started on another.
     */
    private val testDispatcherRef = AtomicReference<CoroutineContext?>(null)
    internal var testDispatcher: CoroutineContext? by testDispatcherRef

    /**
     * testDispatcher is read only once, when the object is initialized. A later assignment changes
     * request(), which builds a new scope on each call, but it does not change this scope.
     */
    private val scope = CoroutineScope(testDispatcher ?: Dispatchers.IO)

    internal val requestMutex = Mutex()
    private val prefetchMutex = Mutex()

    /**
     * The client is created on first use. Lenient JSON that ignores unknown keys lets responses
     * that carry extra or loosely formatted fields still decode. Any request that runs longer than
     * 3000 ms fails with a timeout.
     */
    internal val httpClient by lazy {
        HttpClient(OkHttp) {
            install(ContentNegotiation) {
                json(Json {
                    isLenient = true
                    ignoreUnknownKeys = true
                })
            }
            install(HttpCookies) {
                // The cookie jar is the storage object held by CoreSessionManager, so cookies set
                // there and cookies received here are shared.
                storage = CoreSessionManager.cookieStorage
            }
            install(HttpTimeout) {
                requestTimeoutMillis = 3000L
            }

            defaultRequest {
                contentType(ContentType.Application.Json)
            }
        }
    }

    private val lastUrlUsedRef = AtomicReference("")
    /**
     * The URL of the most recent placement request, built with all of its query parameters. It
     * starts as an empty string and can be set only inside the module.
     */
    var lastUrlUsed: String by lastUrlUsedRef
        internal set

    fun request(request: String, onResult: (CoreResponse) -> Unit) {
        // An empty URL returns at once, and onResult is never called.
        if (request.isEmpty()) return

        CoroutineScope(testDispatcher ?: Dispatchers.IO).launch {
            // Every thrown failure, timeouts included, goes to offlineResponse. A completed
            // response of any status is passed to httpErrorResponse together with its status
            // description.
            runCatching { httpClient.get(request) }
                .onSuccess { httpErrorResponse(it, it.status.description, onResult) }
                .onFailure { offlineResponse(onResult) }
        }
    }

    internal suspend fun requestPlacements(
        sectionUrl: String,
        extraParams: Map<String, Any>?
    ): HttpResponse {
        // This runs before the URL or any parameter is built.
        CoreSessionManager.managePrivacyConsentCookie()

        val baseUrl = if (CoreSettings.isAutoPrefetchEnabled) {
            "https://ads.acme.example${CoreConfigService.config.url.sdkRequestPath}"
        } else {
            "https://ads.acme.example${CoreConfigService.config.url.sdkRequestPath}"
        }

        return httpClient.get(baseUrl) {
            val config = CoreConfigService.config
            val isDevLogsEnabled = CoreSettings.devLogsEnabled

            // The section value is chosen in three ways. With dev logs on and no specific test
            // type, it is the configured test section. With a specific test type, it adds that
            // type's parameter and the test placement id, then uses sectionUrl. With dev logs off,
            // it is simply sectionUrl.
            val sectionValue = if (isDevLogsEnabled) {
                if (!CoreSettings.shouldTestSpecificAdType) {
                    if (CoreSettings.isAutoPrefetchEnabled) config.testAds.SECTION else config.testAds.SECTION
                } else {
                    val testPlacementId = CoreConfigService.config.testAds.PLACEMENT
                    when (CoreSettings.testAdType) {
                        CoreTestAdType.NATIVE -> parameter("", config.testAds.NATIVE)
                        CoreTestAdType.DISPLAY -> parameter("", config.testAds.DISPLAY)
                        CoreTestAdType.VIDEO_CLICK_TO_PLAY -> parameter("", config.testAds.IN_FEED_VIDEO)
                        CoreTestAdType.VIDEO_SCROLL_TO_PLAY -> parameter("", config.testAds.IN_FEED_AUTO_PLAY_VIDEO)
                        CoreTestAdType.VIDEO_VAST_CLICK -> parameter("", config.testAds.VAST_VIDEO_CTP)
                        CoreTestAdType.VIDEO_VAST_SCROLL -> parameter("", config.testAds.VAST_VIDEO_STP)
                        CoreTestAdType.STANDARD_DISPLAY -> parameter("", 527046)
                        CoreTestAdType.STORY -> parameter("", config.testAds.STORY)
                        CoreTestAdType.NO_FILL -> parameter("", "")
                        else -> {}
                    }
                    parameter("", testPlacementId)
                    sectionUrl
                }
            } else {
                sectionUrl
            }

            parameter("", sectionValue)

            // Each non-empty cache list is joined with commas. For example, an adQueue of [a, b]
            // becomes "a,b". A section missing from CoreCache is logged as an error and gives an
            // empty map, so none of the three optional parameters below is added.
            val params = CoreCache.sections[sectionUrl]?.let { section ->
                buildMap<String, String> {
                    if (section.cache.adQueue.isNotEmpty()) put("", section.cache.adQueue.joinToString(","))
                    if (section.cache.failedRequests.isNotEmpty()) put("", section.cache.failedRequests.joinToString(","))
                    if (section.cache.listeners.isNotEmpty()) put("", section.cache.listeners.joinToString(","))
                }
            } ?: run {
                Log.error("" + sectionUrl + ". Please make sure you set your section delegate before calling AcmeSDK methods.")
                emptyMap()
            }

            if (params.containsKey("")) {
                parameter("", params[""])
            }

            if (params.containsKey("")) {
                parameter("", params[""])
            }

            if (params.containsKey("")) {
                parameter("", params[""])
            }

            if (CoreUtil.getPreference("ntvconsent") == "true") {
                parameter("", "")
            }

            CoreConsentManager.getConsentParams().forEach { (key, value) ->
                parameter(key, value)
            }

            parameter("", if (!CoreSettings.isISIEnabled) "" else "")

            var adPageIDKey = false
            // String and Number values are added as they are. A Map under the checked key is
            // flattened with buildParamString. Values of any other type are dropped without
            // notice.
            extraParams?.let { userParams ->
                userParams.forEach { (key, value) ->
                    if (key == "") adPageIDKey = true

                    if (key == "" && value is Map<*, *>) {
                        parameter(key, buildParamString(value))
                    } else if (value is String || value is Number) {
                        parameter(key, value)
                    }
                }
            }

            CoreCache.sections[sectionUrl]?.cache?.stringExtras?.forEach { (key, value) ->
                parameter(key, value)
            }

            // The section's cached extras are added only when the caller's map did not supply the
            // checked key.
            if (!adPageIDKey) {
                CoreCache.sections[sectionUrl]?.cache?.extras?.let { userParams ->
                    parameter("", buildParamString(userParams))
                }
            }

            if (!CoreConfigService.config.cookiesEnabled) {
                parameter("", "")
            }

            // When there is no app context or no app version, fixed fallback values are sent.
            val appPackageName = CoreUtil.appContext?.packageName ?: "com.acme.sampleapp"
            val appVersion = CoreUtil.getAppVersion() ?: "1.0"
            parameter("", appPackageName)
            parameter("", appVersion)
            parameter("", CoreUtil.getSdkVersion())

            // The URL is recorded only after every parameter has been added, so lastUrlUsed holds
            // the full query string.
            lastUrlUsed = url.buildString()
            val sessionId = CoreSessionManager.delegate?.getSessionId()
            header(HttpHeaders.UserAgent, sessionId)
        }
    }

    /**
     * Turns a map into entries of the form key*value; and joins list values with commas. For
     * example, {"a" to [1, 2], "b" to "x"} gives "a*1,2;b*x;". Keys that are not Strings, empty
     * lists, and values that are neither Lists nor Strings are skipped.
     */
    fun buildParamString(userParams: Map<*, *>): String {
        val allParams = StringBuilder()

        userParams.forEach { (key, value) ->
            if (key is String) {
                if (value is List<*> && value.isNotEmpty() == true) {
                    allParams.append("$key*")

                    for (index in 0 until value.size) {
                        allParams.append("${value[index]}")
                        if (index < value.size - 1) {
                            allParams.append(",")
                        }
                    }

                    allParams.append(";")
                } else if (value is String) {
                    allParams.append("$key*$value;")
                }
            }
        }

        return allParams.toString()
    }

    fun requestWithWebView(html: String) {
        // Runs on the main dispatcher and passes the given html to the delegate's setSessionId. A
        // Throwable from that call is reported only when an equal composite error is not already
        // in errorStash.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                CoreSessionManager.delegate?.setSessionId(html)
            } catch (cause: Throwable) {
                val compositeError = CoreCompositeError(cause, "Failed to make web request", html)
                if (!CoreErrorReporting.errorStash.contains(compositeError)) {
                    CoreErrorReporting.reportError(compositeError)
                }
            }
        }
    }

    fun requestAd(
        adUnitId: String,
        location: Int?,
        container: ViewGroup?,
        adUnitTargetingMap: Map<String, Any>? = null,
        onSuccess: (CoreAdData) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        requestAd(AdRequest(adUnitId, location, container, adUnitTargetingMap, onSuccess, onFailure))
    }

    internal fun requestAd(request: AdRequest) {
        // CoreRequestServiceRequestAd1 is built from the request and then called with this
        // coroutine's scope, on the shared service scope.
        scope.launch {
            CoreRequestServiceRequestAd1(request)(this)
        }
    }

    /**
     * Reports a duplicate request and returns true when an ad is already cached for the
     * request's placement; otherwise reserves the placement with a placeholder.
     */
    internal fun trySetPlaceholder(request: AdRequest): Boolean {
        // When there is no slot or no container, nothing is reserved and the method returns false,
        // so the caller still goes ahead.
        val location = request.adSlot
        if (location != null) {
            val container = request.container
            if (container != null) {
                val adUnitId = request.adUnitId
                if (CoreCache.peekAdFor(container, location, adUnitId) != null) {
                    request.onFailure(DuplicateRequestException(adUnitId, location))
                    return true
                }

                val placeholder = CorePlaceholderAdWrapper()
                val cache = CoreCache.sections[adUnitId]?.cache
                val key = PlacementKey(location, container)
                // The placeholder is stored only if the section already exists in CoreCache. Its
                // key combines the slot and the container.
                cache?.sectionsByUrl?.put(key, placeholder)
                Log.debug("Section($adUnitId) set placeholder at: $location")
            }
        }
        return false
    }

    fun prefetchAdWith(
        adUnitId: String,
        location: Int?,
        container: ViewGroup?,
        adUnitTargetingMap: Map<String, Any>? = null,
        onSuccess: (CoreAdData) -> Unit,
        onFailure: (Throwable) -> Unit
    ) {
        val request = AdRequest(adUnitId, location, container, adUnitTargetingMap, onSuccess, onFailure)
        // A duplicate has already been reported through onFailure, so no fetch is started for it.
        if (trySetPlaceholder(request)) {
            return
        }
        scope.launch {
            // The fully qualified name calls the package-level prefetchAdWith rather than calling
            // this member again.
            com.sydalor.core.prefetchAdWith(adUnitId, adUnitTargetingMap, request, location, onFailure, onSuccess)
        }
    }

    suspend fun postBody(urlString: String, body: Any?): HttpResponse? {
        // Only the first value of the connectivity flow is read. When that value is false, the
        // method returns null without sending anything, and errors thrown by post reach the
        // caller.
        if (!ConnectivityStatus.networkAvailable.first()) {
            return null
        }

        return httpClient.post(urlString) {
            val sessionId = CoreSessionManager.delegate?.getSessionId()
            header(HttpHeaders.UserAgent, sessionId)
            contentType(ContentType.Application.Json)
            setBody(body)
        }
    }
}
