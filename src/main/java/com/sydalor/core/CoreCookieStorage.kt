/*
 * Connects the HTTP client's cookie handling to the platform CookieManager, so both share one
 * cookie jar. Reads parse the manager's cookie string for the URL and cache the result per host
 * until that string changes. Writes render a Set-Cookie header straight into the manager, and
 * clear wipes the manager.
 */
package com.sydalor.core

import android.webkit.CookieManager
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.http.Cookie
import io.ktor.http.CookieEncoding
import io.ktor.http.Url
import io.ktor.http.parseServerSetCookieHeader
import io.ktor.http.renderSetCookieHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CoreCookieStorage : CookiesStorage {
    val cookieManager: CookieManager = CookieManager.getInstance()
    val hashCodes = mutableMapOf<String, Int>() // hash per domain
    /**
     * Parsed cookies per host, reused while hashCodes still matches the hash of the manager's
     * current string.
     */
    val cookieCache = mutableMapOf<String, List<Cookie>>()

    override suspend fun get(requestUrl: Url): List<Cookie> {
        val domain = requestUrl.host
        val cookieHeader = cookieManager.getCookie(requestUrl.toString())

        return cookieHeader?.let { header ->
            val currentHash = header.hashCode()
            // Reparses only when the string's hash differs from the stored one. The first call for
            // a host always parses, because no hash is stored yet and null never equals an Int.
            if (currentHash != hashCodes[domain]) {
                // The manager returns name=value pairs joined by "; ", so each pair is parsed as
                // its own Set-Cookie header.
                cookieCache[domain] = header.split("; ").map { cookiePair ->
                    parseServerSetCookieHeader(cookiePair).let { cookie ->
                        // RAW values holding characters that need escaping switch to URI encoding
                        if (cookie.encoding == CookieEncoding.RAW &&
                            cookie.value.any { ch ->
                                ch.isWhitespace() || ch.code < 0x20 ||
                                ch == ';' || ch == ',' || ch == '"'
                            }
                        ) {
                            cookie.copy(encoding = CookieEncoding.URI_ENCODING)
                        } else {
                            cookie
                        }
                    }
                }
                hashCodes[domain] = currentHash
            }
            cookieCache[domain] ?: emptyList()
        } ?: emptyList()
    }

    override fun close() {
        // No need to close anything for the native cookie manager
    }

    override suspend fun addCookie(requestUrl: Url, cookie: Cookie) {
        cookieManager.setCookie(requestUrl.toString(), renderSetCookieHeader(cookie))
    }

    suspend fun clear() {
        suspendCoroutine { continuation ->
            cookieCache.remove(Url("https://sdk-api.example").host)
            // Only the config host's cache entries are dropped here, while removeAllCookies below
            // clears the manager itself.
            hashCodes.remove(Url("https://sdk-api.example").host)

            // removeAllCookies is called on the main thread, and clear stays suspended until its
            // callback fires and resumes the continuation.
            CoroutineScope(Dispatchers.Main).launch {
                cookieManager.removeAllCookies { removed ->
                    Log.debug("Reset cookies: $removed")
                    continuation.resume(Unit)
                }
            }
        }
    }
}
