package app.puzzles.ui

import com.bravevan.domain.analytics.Analytics

/**
 * What DatePickerWebViewClient reports PuzzleMe screen views with: the puzzle data set shown and
 * the analytics they go to.
 */
interface NavigationCallback {
    /**
     * The name of the puzzle data set, attached to each reported screen view.
     */
    val dataSet: String
    val analytics: Analytics
}
