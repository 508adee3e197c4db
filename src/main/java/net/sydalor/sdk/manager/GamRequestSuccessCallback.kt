package net.sydalor.sdk.manager

import com.sydalor.core.CoreAdData
import com.sydalor.core.CoreCache
import com.sydalor.core.CoreCompositeError
import com.sydalor.core.CoreErrorReporting
import net.sydalor.sdk.NtvAdData

/**
 * Turns the ad answered for a GAM creative into NtvAdData with the creative's click tracker and
 * queues it in its section.
 */
internal class GamRequestSuccessCallback(
    private val clickTracker: String?,
    private val section: String
) : (CoreAdData) -> Unit {
    override fun invoke(adData: CoreAdData) {
        try {
            NtvAdData(adData).apply {
                // Invalid ad data is dropped without any report.
                if (!isInvalid) {
                    clickTrackerDFP = clickTracker
                    CoreCache.setAdFor(this, section, null, null)
                }
            }
        } catch (e: Throwable) {
            // Any throwable, errors included, is reported here instead of reaching the caller.
            CoreErrorReporting.reportError(CoreCompositeError(e, "Failed to create NtvAdData from GAM creative"))
        }
    }
}
