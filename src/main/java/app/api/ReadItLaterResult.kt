/*
 * Event result whose single case carries completion and a removed flag defaulting to true.
 */
package app.api

import events.Event

sealed class ReadItLaterResult : Event {
    data class ReadItLaterChecked(val isCompleted: Boolean, val removed: Boolean = true) :
        ReadItLaterResult()
}
