/*
 * Declares the closed set of events carried by the notifications bus, most of them argument-free
 * singletons; only ActiveSku and OpenPayWall carry data. The four Transient objects are the only
 * cases isTerminal accepts, so they alone are followed by Empty.
 */
package app.events

sealed class Event : AppEvent {

    // Events that the bus follows with an Empty event a few seconds later
    fun isTerminal(): Boolean = this is TransientAlert || this is TransientNotice || this is TransientMessage || this is TransientStatus

    data class ActiveSku(val sku: String) : Event()
    object PlainAlert : Event()
    object PlainNotice : Event()

    object PlainMessage : Event()
    object PlainStatus : Event()
    object PlainUpdate : Event()
    object PlainChange : Event()
    object PlainSignal : Event()
    object Direct : Event()
    object Empty : Event()
    object PlainRequest : Event()
    /**
     * Adding a new transient event also needs a matching check in isTerminal, or the bus never
     * clears it.
     */
    object TransientAlert : Event()
    object PlainAction : Event()
    object TransientNotice : Event()
    object PlainState : Event()
    data class OpenPayWall(val paywallId: String = "") : Event()

    object PlainPrompt : Event()

    object PlainHint : Event()

    object PlainFlag : Event()
    object PlainMark : Event()
    object PlainTrigger : Event()
    object TransientMessage : Event()

    object TransientStatus : Event()
}
