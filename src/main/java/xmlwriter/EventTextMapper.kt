package xmlwriter

import nl.adaptivity.xmlutil.m

private class EventTextMapper : (m.j_2) -> String {
    override fun invoke(ev: m.j_2): String {
        // comment events get their comment markers back
        return when (ev.b.ordinal) {
            3 -> "<!--" + ev.c + "-->"
            else -> ev.c
        }
    }
}
