/*
 * Reports a failed CTA-tracking HTTP response to core error reporting with a fixed message and the
 * CTA URL given at construction, and does nothing more.
 */
package net.sydalor.sdk.injector

import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.CoreResponse

internal class ClickTrackingCallback(private val ctaUrl: String?) : (CoreResponse) -> Unit {
    override fun invoke(response: CoreResponse) {
        CoreErrorReporting.reportHttpError(response, "Failed to track CTA", ctaUrl)
    }
}
