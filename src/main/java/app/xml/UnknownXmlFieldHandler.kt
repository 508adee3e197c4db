package app.xml

import Bl.j_2
import Bl.y_2
import Cl.f_2
import Dl.s_2
import androidx.fragment.app.Fragment
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import javax.xml.namespace.QName
import nl.adaptivity.xmlutil.serialization.InputKind
import nl.adaptivity.xmlutil.serialization.e_2
import nl.adaptivity.xmlutil.serialization.i_2
import rm.r_2

class UnknownXmlFieldHandler(
    @JvmField val variant: Int,
) : e_2,
    ListenerSet.Event<AnalyticsListener>,
    r_2.f_2<MediaCodecInfo> {
    constructor(eventSource: AnalyticsListener.EventTime, data: N2.n_2, value: Int) : this(2)

    constructor(eventSource: AnalyticsListener.EventTime, value: androidx.media3.common.b) : this(3)

    /** Fails for a tag or attribute that matches no field, except attributes in the ignored namespaces. */
    override fun a(
        input: f_2,
        inputKind: InputKind,
        descriptor: s_2,
        name: QName?,
        candidates: Collection<*>,
    ) {
        if (inputKind == InputKind.Attribute) {
            // Attributes in the namespaces of i_2.k are skipped silently; every other unmatched
            // name throws.
            if (name!!.namespaceURI in i_2.k) {
                return
            }
        }
        val location = input.a.Y0()
        // Reads like "(serial name) tag/name (kind)"; the name may print as null for non-attribute
        // input.
        val xmlName = "(" + descriptor.d.a.c() + ") " + descriptor.tagName + "/" + name + " (" + inputKind + ")"
        val candidatesText =
            if (candidates.iterator().hasNext()) {
                candidates.joinToString(prefix = "\n  candidates: ", transform = y_2(0))
            } else {
                ""
            }
        // The position is only appended when the reader reports a location.
        val positionText = if (location != null) " at position $location" else ""
        val message =
            StringBuilder("Could not find a field for name ")
                .append(xmlName)
                .append(candidatesText)
                .append(positionText)
                .toString()
        // Always throws, carrying the same location as the message.
        throw j_2(null, message, location)
    }

    /** Scores codecs whose name starts with "OMX.google" above the others. */
    override fun b(mediaCodecInfo: MediaCodecInfo): Int = if (mediaCodecInfo.name.startsWith("OMX.google")) 1 else 0

    override fun invoke(listener: AnalyticsListener) {
        // The listener is only checked for null.
    }

    companion object {
        @JvmStatic
        fun appendFragment(
            query: String,
            fragment: Fragment,
            sql: String,
        ): String = StringBuilder(query).append(fragment).append(sql).toString()

        @JvmStatic
        fun concatenate(
            s1: String,
            s2: String,
            s3: String,
            s4: String,
        ): String = s1 + s2 + s3 + s4
    }
}
