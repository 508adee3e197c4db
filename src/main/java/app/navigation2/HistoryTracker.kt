/*
 * Records a back stack entry through NavigationController.addEntry, passing the slice of entries
 * since the last recorded one, and sets the shared completion flag first.
 */
package app.navigation2

import android.os.Bundle
import app.navigation.BackStackEntry
import kotlin.jvm.internal.Ref

class HistoryTracker(
    val completedFlag: Ref.BooleanRef, val entries: ArrayList<BackStackEntry>, val startIndex: Ref.IntRef, val saver: NavigationController, val arguments: Bundle?
) : Function1<BackStackEntry, Unit> {
    override fun invoke(entry: BackStackEntry) {
        completedFlag.element = true
        val entryIndex = entries.indexOf(entry)
        // With entries A,B,C,D, start 1 and entry C at index 2, the slice is B,C and start becomes
        // 3; an entry not in the list gives an empty slice.
        val historyKeys: List<BackStackEntry> = if (entryIndex != -1) {
            entries.subList(startIndex.element, entryIndex + 1).also {
                startIndex.element = entryIndex + 1
            }
        } else {
            emptyList()
        }
        saver.addEntry(
            entry.destination,
            arguments,
            entry,
            historyKeys
        )
    }
}
