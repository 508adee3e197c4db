package xmlwriter

import nl.adaptivity.xmlutil.XmlEvent

private class EventTextMapper : (XmlEvent.TextEvent) -> String {
    override fun invoke(ev: XmlEvent.TextEvent): String {
        // comment events get their comment markers back
        return when (ev.eventType.ordinal) {
            3 -> "<!--" + ev.text + "-->"
            else -> ev.text
        }
    }
}
