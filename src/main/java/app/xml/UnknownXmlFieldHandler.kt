package app.xml

import androidx.fragment.app.Fragment
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import javax.xml.namespace.QName
import nl.adaptivity.xmlutil.XMLConstants
import nl.adaptivity.xmlutil.XmlReader
import nl.adaptivity.xmlutil.serialization.InputKind
import nl.adaptivity.xmlutil.serialization.UnknownChildHandler
import nl.adaptivity.xmlutil.serialization.UnknownXmlFieldException
import nl.adaptivity.xmlutil.serialization.XML
import nl.adaptivity.xmlutil.serialization.structure.XmlDescriptor
import rm.r_2

class UnknownXmlFieldHandler(
    @JvmField val variant: Int,
) : UnknownChildHandler,
    ListenerSet.Event<AnalyticsListener>,
    r_2.f_2<MediaCodecInfo> {
    constructor(eventSource: AnalyticsListener.EventTime, data: N2.n_2, value: Int) : this(2)

    constructor(eventSource: AnalyticsListener.EventTime, value: androidx.media3.common.b) : this(3)

    /** Fails for a tag or attribute that matches no field, except attributes in the ignored namespaces. */
    override fun handleUnknownChildRecovering(
        input: XmlReader,
        inputKind: InputKind,
        descriptor: XmlDescriptor,
        name: QName?,
        candidates: Collection<Any>,
    ): List<XML.ParsedData<*>> {
        if (inputKind == InputKind.Attribute) {
            // Attributes in the xsi and xml namespaces are skipped silently; every other unmatched
            // name throws.
            if (name!!.namespaceURI in arrayOf(XMLConstants.XSI_NS_URI, XMLConstants.XML_NS_URI)) {
                return emptyList()
            }
        }
        val location = input.extLocationInfo
        // Reads like "(serial name) tag/name (kind)"; the name may print as null for non-attribute
        // input.
        val xmlName = "(" + descriptor.serialDescriptor.serialName + ") " + descriptor.tagName + "/" + name + " (" + inputKind + ")"
        // The exception builds the message: "Could not find a field for name " and the name, then
        // the candidates (when there are any) and " at position" with the location (when the
        // reader reports one); it carries the same location.
        throw UnknownXmlFieldException(location, xmlName, candidates)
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
