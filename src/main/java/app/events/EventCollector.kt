/*
 * Adapts a suspend action into a FlowCollector, casting each emitted value to Event before handing
 * it on.
 */
package app.events

import kotlinx.coroutines.flow.FlowCollector

class EventCollector<T>(private val action: suspend (Event) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) = action(value as Event)
}
