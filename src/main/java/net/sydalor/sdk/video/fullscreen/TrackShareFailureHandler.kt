/*
 * Reports a failed share-tracking HTTP response to core error reporting, tagged with the source
 * given at construction.
 */
package net.sydalor.sdk.video.fullscreen

import com.sydalor.core.CoreErrorReporting
import com.sydalor.core.CoreResponse

internal class TrackShareFailureHandler(
    private val source: String
) : (CoreResponse) -> Unit {

    override fun invoke(response: CoreResponse) {
        CoreErrorReporting.reportHttpError(
            response,
            "Failed track share action",
            source
        )
    }
}
