/*
 * Records a back stack entry through addEntry with the destination and arguments captured at
 * construction and an empty history list, marking the shared handled flag first.
 */
package app.navigation2

import android.os.Bundle
import app.navigation.BackStackEntry
import app.navigation.SaveNewItemsContinuation
import kotlin.jvm.internal.Ref

class NavigationEntryHandler(val handled: Ref.BooleanRef, val stateSaver: NavigationController, val destination: SaveNewItemsContinuation, val arguments: Bundle?) :
    Function1<BackStackEntry, Unit> {
    override fun invoke(it: BackStackEntry) {
        handled.element = true
        stateSaver.addEntry(
            destination,
            arguments,
            it,
            emptyList()
        )
    }
}
