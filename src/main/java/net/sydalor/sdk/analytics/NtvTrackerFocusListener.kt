/*
 * Responds to global focus changes by re-running trackViewable on each viewable, but only while
 * the tracker's container is visible.
 */
package net.sydalor.sdk.analytics

import android.view.View
import android.view.ViewTreeObserver

/**
 * Re-checks all tracked viewables when the global focus changes.
 */
internal class NtvTrackerFocusListener(
    private val tracker: NtvTracker,
) : ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(
        oldFocus: View?,
        newFocus: View?,
    ) {
        val view = tracker.container
        if (NtvTracker.isViewVisible(view)) {
            // Iterates over a copy, so changes to viewables during tracking don't disturb the
            // loop.
            for (viewable in tracker.viewables.toList()) {
                tracker.trackViewable(viewable)
            }
        }
    }
}
