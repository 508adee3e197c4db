/*
 * Keeps the visitor cookie, which holds the device advertiser id, in step with the consent state.
 * managePrivacyConsentCookie compares the cookie with the device id, stores consent in the
 * ntvconsent preference and writes a fresh cookie when the id changed. clearCookiesIfNeeded later
 * reads that preference and wipes the store. All cookies share one CoreCookieStorage under a
 * single fixed URL, and failures are reported through CoreErrorReporting rather than thrown.
 */
package com.sydalor.core

import co.touchlab.stately.concurrency.AtomicBoolean
import io.ktor.http.Cookie
import io.ktor.http.CookieEncoding
import io.ktor.http.Url
import io.ktor.util.date.GMTDate
import java.util.concurrent.atomic.AtomicReference

object CoreSessionManager {

    internal var delegate: CoreSessionDelegate? by AtomicReference<CoreSessionDelegate?>(null)
    internal val cookieStorage = CoreCookieStorage()
    /**
     * One-shot request: the next clearCookiesIfNeeded call resets it and clears the store.
     */
    var needsClearCookies: Boolean by AtomicBoolean(false)
    private val advertiserIdentifierManager = AdvertiserIdentifierManager()

    private suspend fun setAdvertiserIdCookie(value: String) {
        Log.debug("Setting Advertiser Id: $value")
        // The visitor cookie expires one year from now
        val expirationTime = GMTDate().timestamp + 31536000000L
        val expires = GMTDate(expirationTime)
        val cookie = Cookie(
            "visitor",
            value,
            CookieEncoding.RAW,
            expires = expires
        )
        // Stored under the same fixed URL that getValueForCookie reads, so the two must stay
        // equal.
        cookieStorage.addCookie(Url("https://cookies.example"), cookie)
    }

    suspend fun getValueForCookie(key: String): String? {
        return runCatching {
            cookieStorage.get(Url("https://cookies.example")).find {
                it.name == key
            }?.value
        }.getOrElse {
            val error = CoreCompositeError(it, "Failed to get cookie $key")
            // An error already in the stash is not reported again; null is returned either way,
            // just as when no cookie has this name.
            if (!CoreErrorReporting.errorStash.contains(error)) {
                CoreErrorReporting.reportError(error)
            }
            null
        }
    }

    internal suspend fun clearCookies() {
        runCatching {
            cookieStorage.clear()
        }.getOrElse {
            CoreErrorReporting.reportError(CoreCompositeError(it, "Failed to clear cookies"))
            Log.debug("Failed to clear cookies")
        }
    }

    internal suspend fun clearCookiesIfNeeded() {
        if (needsClearCookies) {
            // Reset first, so the store is cleared once per request even if clearCookies fails and
            // only reports.
            needsClearCookies = false
            clearCookies()
        } else {
            val currentAdvertiserId = getValueForCookie("visitor")
            val newAdvertiserId = advertiserIdentifierManager.getDeviceAdvertiserId()
            val isConsented = CoreUtil.getPreference("ntvconsent") == "true"
            // Example: consent "true", no visitor cookie (null) and device id "abc" differ, so the
            // store is cleared; without consent nothing is cleared.
            if (isConsented && currentAdvertiserId != newAdvertiserId) {
                clearCookies()
            }
        }
    }

    suspend fun managePrivacyConsentCookie() {
        runCatching {
            val currentAdvertiserId = getValueForCookie("visitor")
            if (currentAdvertiserId == "000000") {
                CoreUtil.setPreference("ntvconsent", false.toString())
                // This return leaves managePrivacyConsentCookie itself, since runCatching's block
                // is inlined.
                return
            }
            // A null device id is mapped to the all-zero id, so both cases take the same path.
            val newAdvertiserId = advertiserIdentifierManager.getDeviceAdvertiserId() ?: "00000000-0000-0000-0000-000000000000"
            if (newAdvertiserId == "00000000-0000-0000-0000-000000000000") {
                CoreUtil.setPreference("ntvconsent", false.toString())
                return
            }
            // Consent is stored before the comparison, so it is true even when the id is unchanged
            // and no cookie is written.
            CoreUtil.setPreference("ntvconsent", true.toString())
            if (newAdvertiserId == currentAdvertiserId) return
            setAdvertiserIdCookie(newAdvertiserId)
        }.getOrElse {
            val error = CoreCompositeError(it, "Failed to managePrivacyConsentCookie")
            if (!CoreErrorReporting.errorStash.contains(error)) {
                CoreErrorReporting.reportError(error)
            }
        }
    }
}
