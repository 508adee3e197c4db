/*
 * Session listener that sets an observable state to true when a session starts and false when it
 * ends.
 */
package app.lanrevan

import androidx.compose.runtime.mutableStateOf

class VisibilityFlag : LanreVanCallback.SessionListener {

    val visibleState = mutableStateOf(false)

    override fun onSessionStarted() { visibleState.value = true }
    override fun onSessionEnded() { visibleState.value = false }
}
