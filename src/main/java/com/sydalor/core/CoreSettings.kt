/*
 * Process-wide SDK flags and options, each backed by an atomic holder so any thread reads the
 * latest write; stateFlag and extraFlag expose the atomic objects themselves.
 */
package com.sydalor.core

import co.touchlab.stately.concurrency.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

object CoreSettings {
    var isISIEnabled: Boolean by AtomicBoolean(true)
    var testAdType: CoreTestAdType by AtomicReference(CoreTestAdType.NATIVE)
    var shouldTestSpecificAdType: Boolean by AtomicBoolean(false)
    val stateFlag = AtomicBoolean(false)
    var gamVersion: String? by AtomicReference<String?>(null)
    var requestType: String? by AtomicReference<String?>(null)
    var devLogsEnabled: Boolean by AtomicBoolean(false)
    var autoPrefetchEnabled: Boolean by AtomicBoolean(true)
    var placeholderMode: Boolean by AtomicBoolean(true)
    var placeholderModeOverride: Boolean by AtomicBoolean(false)
    private val counter = AtomicInteger(0)
    val extraFlag = AtomicBoolean(false)

    /**
     * True only when both the local switch and the remote config's autoPrefetch allow it.
     */
    val isAutoPrefetchEnabled
        get() = autoPrefetchEnabled && CoreConfigService.config.autoPrefetch
}
