/*
 * Contract for choosing at most one Interest from three lists, plus an enabled check and a
 * suspending resolve.
 */
package app.interest

import com.bravevan.domain.model.ui.interest.Interest

interface InterestPicker {

    fun isEnabled(): Boolean

    suspend fun resolve(): Any

    fun pickInterest(
        newlyInstalled: List<Interest>,
        existing: List<Interest>,
        inactive: List<Interest>
    ): Interest?
}
