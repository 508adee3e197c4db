/*
 * After each global layout pass, re-runs trackViewable on every viewable while the tracker's
 * container is visible, iterating over a copy of the list.
 */
package net.sydalor.sdk.analytics

import android.view.ViewTreeObserver

/**
 * Re-checks all tracked viewables when the layout changes.
 */
internal class NtvTrackerLayoutListener(
    private val tracker: NtvTracker,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val v = tracker.container
        if (NtvTracker.isViewVisible(v)) {
            for (viewable in tracker.viewables.toList()) {
                tracker.trackViewable(viewable)
            }
        }
    }
}
