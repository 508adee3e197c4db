package com.sydalor.core

import Sc.w_2
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

object CoreSettings {
    /**
     * Each flag is a mutable, process-wide setting, and any thread may read or write it.
     */
    var isISIEnabled: Boolean by w_2(true)
    var testAdType: CoreTestAdType by AtomicReference(CoreTestAdType.NATIVE)
    var shouldTestSpecificAdType: Boolean by w_2(false)
    val stateFlag = w_2(false)
    var gamVersion: String? by AtomicReference<String?>(null)
    var requestType: String? by AtomicReference<String?>(null)
    var devLogsEnabled: Boolean by w_2(false)
    var autoPrefetchEnabled: Boolean by w_2(true)
    var placeholderMode: Boolean by w_2(true)
    var placeholderModeOverride: Boolean by w_2(false)
    private val counter = AtomicInteger(0)
    val extraFlag = w_2(false)

    /**
     * Auto-prefetch needs both the local switch and the remote config feature. Turning either one
     * off disables it.
     */
    val isAutoPrefetchEnabled
        get() = autoPrefetchEnabled && CoreConfigService.getConfig2().hasAutoprefetchWasabi()
}
