/*
 * Holds restore state for a saved-state owner and wires it up through attach, which runs the
 * callback, registers an AttachObserver and then marks itself attached.
 */
package app.savedstate2

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import container.Container
import functions.Action
import savedstate.SavedStateOwner
import java.util.LinkedHashMap

class SavedStateRegistryAttacher(
    val owner: SavedStateOwner,
    val onAttachCallback: Action,
) {

    var restoredState: Bundle? = null
    val providers = LinkedHashMap<Any?, Any?>()
    var canRestore = true
    val pendingProviders = Container(16)
    var attached: Boolean = false
    var performedRestore: Boolean = false

    fun attach() {

        // attach is allowed only once and only while owner.b().b() reports INITIALIZED; otherwise
        // check throws IllegalStateException.
        check(owner.b().b() === Lifecycle.State.INITIALIZED) { "Restarter must be created only during owner's initialization stage" }
        check(!attached) { "SavedStateRegistry was already attached." }
        onAttachCallback.invoke()


        owner.b().a(AttachObserver(this))

        attached = true
    }

}
