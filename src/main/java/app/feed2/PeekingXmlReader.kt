/*
 * Lets a caller look one event ahead in an XML event stream and then still consume that event
 * through next(). The hasPeekItems flag is the only state. peekNextEvent() and pushBackCurrent()
 * set it, and next() clears it by returning the wrapped reader's current event instead of
 * advancing. While the flag is set, most accessors for the current event's data throw
 * IllegalStateException, because the wrapped reader already sits on the peeked event. hasNext,
 * isStarted and depth answer from that peeked position instead, and namespace context and location
 * info pass straight through. A caller must therefore call next() after a peek before reading
 * names, text or attributes.
 */
package app.feed2

import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.IterableNamespaceContext
import nl.adaptivity.xmlutil.Namespace
import nl.adaptivity.xmlutil.XmlPeekingReader
import nl.adaptivity.xmlutil.XmlReader
import nl.adaptivity.xmlutil.XmlUtilInternal

/**
 * Wraps another reader so one event can be read ahead; while hasPeekItems is true the wrapped reader
 * stands one event past what the caller has consumed.
 */
@OptIn(XmlUtilInternal::class)
class PeekingXmlReader(val reader: XmlReader) : XmlPeekingReader {

    /**
     * True while one event is pending. It is set by peekNextEvent or pushBackCurrent and cleared
     * within this class only by next(). There is no queue, so at most one event can be held back
     * at a time.
     */
    override var hasPeekItems: Boolean = false

    // Moves to the next event and keeps it pending, so the following next() returns it again.
    override fun peekNextEvent(): EventType? = if (hasPeekItems) {
        // A second peek without an intervening next() does not advance the wrapped reader; it
        // reports the same pending event again.
        reader.eventType
    } else {
        hasPeekItems = true
        // At end of input this returns null, yet hasPeekItems stays true, so the following next()
        // returns reader.eventType without advancing.
        if (reader.hasNext()) {
            reader.next()
        } else {
            null
        }
    }

    // Makes the following next() return the current event again.
    override fun pushBackCurrent() {
        // A second push-back while an event is already pending is refused, because the single flag
        // cannot hold two events.
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        hasPeekItems = true
    }

    override fun getAttributeValue(s: String?, localName: String): String? {
        // Like the other current-event accessors, this refuses to answer while peeking, because
        // the wrapped reader already points at the peeked event and would return that event's data
        // instead of the consumed one.
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.getAttributeValue(s, localName)
    }

    override fun getAttributeNamespace(depth: Int): String {
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.getAttributeNamespace(depth)
    }

    override fun getAttributePrefix(i: Int): String {
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.getAttributePrefix(i)
    }

    override val namespaceURI: String get() {
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.namespaceURI
    }

    /**
     * These three pass through even while peeking, so they describe the wrapped reader's position,
     * which is the peeked event.
     */
    override val namespaceContext: IterableNamespaceContext get() = reader.namespaceContext
    override val extLocationInfo get() = reader.extLocationInfo
    override val locationInfo: String? get() = reader.locationInfo

    override val eventType: EventType get() {
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.eventType
    }

    /**
     * While peeking, the document counts as started once the pending event is anything other than
     * START_DOCUMENT, so peeking the very first START_DOCUMENT still reports false.
     */
    override val isStarted: Boolean get() = if (hasPeekItems) {
        reader.eventType != EventType.START_DOCUMENT
    } else {
        reader.isStarted
    }

    /**
     * A pending event is always available to next(), so this answers true without asking the
     * wrapped reader, even after a peek that returned null at end of input.
     */
    override fun hasNext(): Boolean = if (hasPeekItems) true else reader.hasNext()

    /**
     * Consumes the pending event without moving the wrapped reader. For example, peekNextEvent()
     * returning START_ELEMENT followed by next() yields that same START_ELEMENT and leaves the
     * reader on it.
     */
    override fun next(): EventType = if (hasPeekItems) {
        hasPeekItems = false
        reader.eventType
    } else {
        reader.next()
    }

    override val localName: String get() {
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.localName
    }

    /**
     * Pending event types other than START_ELEMENT, such as END_ELEMENT or TEXT, report
     * reader.depth unchanged.
     */
    override val depth: Int get() = if (hasPeekItems) {
        when (reader.eventType) {
            // While a START_ELEMENT is pending, the value is lowered by one: if reader.depth gives
            // 3, the caller sees 2.
            EventType.START_ELEMENT -> reader.depth - 1
            else -> reader.depth
        }
    } else {
        reader.depth
    }

    override fun getAttributeLocalName(index: Int): String {
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.getAttributeLocalName(index)
    }

    override val text: String get() {
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.text
    }

    override val piTarget: String get() {
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.piTarget
    }

    override val piData: String get() {
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.piData
    }

    override val namespaceDecls: List<Namespace> get() {
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.namespaceDecls
    }

    override val standalone: Boolean? get() {
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.standalone
    }

    override val prefix: String get() {
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.prefix
    }

    override fun getAttributeValue(i: Int): String {
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.getAttributeValue(i)
    }

    override val encoding: String? get() {
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.encoding
    }

    override val attributeCount: Int get() {
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.attributeCount
    }

    override val version: String? get() {
        if (hasPeekItems) throw IllegalStateException("Attempting to read state in peeking mode")
        return reader.version
    }

    /**
     * Closes the wrapped reader whether or not an event is pending.
     */
    override fun close() {
        reader.close()
    }

    /**
     * The prefix shows whether an event is pending, for example PEEKING[...] right after
     * peekNextEvent and DIRECT[...] after the following next().
     */
    override fun toString(): String = if (hasPeekItems) {
        "PEEKING[$reader]"
    } else {
        "DIRECT[$reader]"
    }
}
