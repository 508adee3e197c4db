package app.feed2

import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.f_2
import nl.adaptivity.xmlutil.o_2
import nl.adaptivity.xmlutil.p_2

/**
 * Wraps another reader so one event can be read ahead; while peeking is true the wrapped reader
 * stands one event past what the caller has consumed.
 */
class PeekingXmlReader(val reader: p_2) : o_2 {

    var peeking: Boolean = false

    // Moves to the next event and keeps it pending, so the following next() returns it again.
    fun peek(): EventType? = if (peeking) {
        // Already peeking: the pending event is returned again without moving the wrapped reader.
        reader.n1()
    } else {
        peeking = true
        // At end of input this returns null, yet peeking stays true, so the following next()
        // returns reader.n1() without advancing.
        if (reader.hasNext()) {
            reader.next()
        } else {
            null
        }
    }

    // Makes the following next() return the current event again.
    fun startPeeking() {
        // A second call in a row throws rather than stepping back twice.
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        peeking = true
    }

    override fun x(s: String?, localName: String): String {
        // Accessors like this throw while peeking, because the wrapped reader is on the pending
        // event, not the one the caller last consumed.
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.x(s, localName)
    }

    override fun R(depth: Int): String {
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.R(depth)
    }

    override fun n0(i: Int): String {
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.n0(i)
    }

    override fun getNamespaceURI(): String {
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.getNamespaceURI()
    }

    /**
     * These three are forwarded in both modes, with no peeking check.
     */
    override fun o(): f_2 = reader.o()
    override fun Y0() = reader.Y0()
    override fun O(): String = reader.O()

    override fun n1(): EventType {
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.n1()
    }

    override fun s1(): Boolean = if (peeking) {
        // While peeking, this is worked out from the pending event: false only when that event is
        // START_DOCUMENT.
        reader.n1() != EventType.START_DOCUMENT
    } else {
        reader.s1()
    }

    /**
     * A pending event has not been handed out yet, so there is always one more.
     */
    override fun hasNext(): Boolean = if (peeking) true else reader.hasNext()

    override fun next(): EventType = if (peeking) {
        // Clearing the flag here hands over the pending event without advancing the wrapped
        // reader.
        peeking = false
        reader.n1()
    } else {
        reader.next()
    }

    override fun getLocalName(): String {
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.getLocalName()
    }

    override fun i(): Int = if (peeking) {
        when (reader.n1()) {
            // While a START_ELEMENT is pending, the value is lowered by one: if reader.i() gives
            // 3, the caller sees 2.
            EventType.START_ELEMENT -> reader.i() - 1
            else -> reader.i()
        }
    } else {
        reader.i()
    }

    override fun s(index: Int): String {
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.s(index)
    }

    override fun y(): String {
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.y()
    }

    override fun d0(): String {
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.d0()
    }

    override fun t1(): String {
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.t1()
    }

    override fun i1(): List<Namespace> {
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.i1()
    }

    override fun x0(): Boolean? {
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.x0()
    }

    override fun getPrefix(): String {
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.getPrefix()
    }

    override fun o0(i: Int): String {
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.o0(i)
    }

    override fun B0(): String {
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.B0()
    }

    override fun c1(): Int {
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.c1()
    }

    override fun getVersion(): String {
        if (peeking) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.getVersion()
    }

    override fun close() {
        reader.close()
    }

    override fun toString(): String = if (peeking) {
        "PEEKING[$reader]"
    } else {
        "DIRECT[$reader]"
    }
}
