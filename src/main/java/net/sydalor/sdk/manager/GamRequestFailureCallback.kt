package net.sydalor.sdk.manager

import android.view.ViewGroup
import com.sydalor.core.CoreCache

/**
 * Reports a failed ad request for a GAM creative to the section, with the GAM ad's container.
 */
internal class GamRequestFailureCallback(
    private val container: ViewGroup,
    private val sectionUrl: String
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Only sectionUrl and container identify the failure; the other arguments are null.
        CoreCache.failAdIn(sectionUrl, null, container, null, error)
    }
}
