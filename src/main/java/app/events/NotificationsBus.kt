package app.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class NotificationsBus : CoroutineScope {

    /**
     * The getter runs on every access, so each launch gets a fresh IO context from
     * a new Job().
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()
    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * events sent with no listener are dropped.
     */
    val bus = MutableSharedFlow<Event>()

    fun broadcast(event: Event) {
        this.launch {
            bus.emit(event)
            if (event.isTerminal()) {
                // Runs inside the same launched coroutine, so the three-second wait never blocks
                // the caller.
                broadcastEmpty()
            }
        }
    }

    // Clears a terminal event by emitting Empty three seconds later
    suspend fun broadcastEmpty() {
        delay(3000)
        bus.emit(Event.Empty)
    }

    suspend fun listen(block: suspend (Event) -> Unit) {
        bus.collect(
            EventCollector(
                action = block
            )
        )
    }

    /**
     * Only Direct is accepted, and Direct is not terminal, so the Empty branch never runs here.
     */
    suspend fun suspendBroadcast(event: Event.Direct) {
        bus.emit(event)
        if (event.isTerminal()) {
            broadcastEmpty()
        }
    }
}
