package com.sydalor.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the device advertising id off the main thread; null when there is none or tracking is
 * limited.
 */
internal class AdvertiserIdentifierManager {
    /**
     * Runs on the IO dispatcher, so callers may suspend on the main thread; null without an app
     * context.
     */
    suspend fun getDeviceAdvertiserId(): String? = withContext(Dispatchers.IO) {
        CoreUtil.appContext?.let { context ->
            AdvertisingIdClient.getAdvertisingInfo(context)?.takeIf { !it.limitAdTracking }?.advertisingId
        }
    }
}
