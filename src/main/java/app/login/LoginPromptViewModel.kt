/*
 * Turns selected bus notifications into login events: a coroutine in viewModelScope listens on the
 * bus for as long as the view model's scope is active.
 */
package app.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.Event
import app.events.NotificationsBus
import app.util3.LiveEvent
import kotlinx.coroutines.launch

class LoginPromptViewModel(
    private val notificationsBus: NotificationsBus,
) : ViewModel() {
    val loginEvents = LiveEvent<Unit>()

    init {
        viewModelScope.launch {
            notificationsBus.listen {
                // Only these three events post to loginEvents, and every other event is ignored.
                if (
                    it == Event.PlainEventR ||
                    it == Event.PlainEventT ||
                    it == Event.PlainEventL
                ) {
                    loginEvents.post(Unit)
                }
            }
        }
    }
}
