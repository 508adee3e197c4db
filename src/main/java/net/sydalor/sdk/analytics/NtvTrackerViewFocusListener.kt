/*
 * When the view it is registered on gains or loses focus, re-runs trackViewable on each viewable
 * if the tracker's container is visible; which view changed and in which direction are ignored.
 */
package net.sydalor.sdk.analytics

import android.view.View

/**
 * Re-checks all tracked viewables when a view's focus changes.
 */
internal class NtvTrackerViewFocusListener(
    private val tracker: NtvTracker,
) : View.OnFocusChangeListener {
    override fun onFocusChange(
        view: View?,
        hasFocus: Boolean,
    ) {
        val v = tracker.container
        if (NtvTracker.isViewVisible(v)) {
            for (viewable in tracker.viewables.toList()) {
                tracker.trackViewable(viewable)
            }
        }
    }
}
