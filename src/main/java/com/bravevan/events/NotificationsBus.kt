/*
 * Delivers LocalEvent values to all current listeners through one shared flow, and follows flagged
 * events with an EmptyEvent after three seconds.
 */
package com.bravevan.events

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class NotificationsBus : CoroutineScope {

    /**
     * With no replay or buffer, events emitted while nobody listens are lost; otherwise emit waits
     * until every collector has taken the event.
     */
    private val sharedFlow = MutableSharedFlow<LocalEvent>()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + Job()

    fun broadcast(event: LocalEvent) {
        launch {
            sharedFlow.emit(event)
            if (event.isBroadcastEvents()) {
                broadcastEmpty()
            }
        }
    }

    /**
     * Unlike broadcast, the caller waits for delivery and, for flagged events, also for the
     * three-second delay.
     */
    suspend fun suspendBroadcast(event: LocalEvent) {
        sharedFlow.emit(event)
        if (event.isBroadcastEvents()) {
            broadcastEmpty()
        }
    }

    // Emits an EmptyEvent three seconds after a broadcast event
    private suspend fun broadcastEmpty() {
        delay(3000)
        sharedFlow.emit(LocalEvent.EmptyEvent)
    }

    /**
     * The shared flow never completes, so this call only ends when the calling coroutine is
     * cancelled.
     */
    suspend fun listen(listener: suspend (LocalEvent) -> Unit) {
        sharedFlow.asSharedFlow().collect {
            listener(it)
        }
    }
}
