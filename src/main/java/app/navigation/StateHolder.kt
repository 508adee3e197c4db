package app.navigation

import android.os.Bundle
import app.navigation2.NavigationState

/**
 * Holds the [NavigationState] of a back stack entry, built either from a live [NavEntry] or from a saved [Bundle].
 */
class StateHolder{
    val savedState: NavigationState

    constructor(state: Bundle){
        // The class loader must be set before NavigationState reads the bundle, so that saved
        // custom Parcelable values can be unparcelled.
        state.classLoader = StateHolder::class.java.classLoader
        savedState = NavigationState(state)
    }
    constructor(entry: NavEntry ){
        // The state is keyed by the id of the destination's owner.
        savedState = NavigationState(entry, entry.destination.owner.id)
    }

}
