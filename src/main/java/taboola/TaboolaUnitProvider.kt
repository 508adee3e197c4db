package taboola

import com.taboola.android.TBLClassicUnit

/**
 * Contract for creating a [TBLClassicUnit] for a given placement name.
 */
interface TaboolaUnitProvider {
    /**
     * Creates a [TBLClassicUnit] for the given [placementName].
     *
     * @param placementName The Taboola placement name to configure
     * @return The created [TBLClassicUnit], or null
     */
    fun createUnit(placementName: String): TBLClassicUnit?
}
