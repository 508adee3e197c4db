/*
 * Pops a back stack entry through NavigationController.popEntry, after setting both shared flags
 * to true.
 */
package app.navigation2

import app.navigation.BackStackEntry
import kotlin.jvm.internal.Ref

class NavigationEntryCleanup(
    val firstFlag: Ref.BooleanRef,
    val secondFlag: Ref.BooleanRef,
    val saver: NavigationController,
    val removeOnPop: Boolean,
    val onComplete: ArrayDeque<*>
) : Function1<BackStackEntry, Unit> {
    override fun invoke(entry: BackStackEntry) {
        firstFlag.element = true
        secondFlag.element = true
        saver.popEntry(
            entry,
            removeOnPop,
            onComplete
        )
    }
}
